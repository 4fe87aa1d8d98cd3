package edu.uc.android.ucalumni.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

/**
 * Attempts to get valuable information for the device for logging purposes
 */
public class PhoneInfo {

	// Class Members
	private static String TAG = PhoneInfo.class.getSimpleName();

	/**
	 * Determine if a device is a tablet or mobile phone
	 * 
	 * @return true if tablet, else false
	 */
	public static boolean isTablet(Activity reference) {
		// Diagonal in inches. Example: 1280x800 pixels at 160 dpi gives 8 by 5 inches, so sqrt(64
		// + 25) is about 9.4, which counts as a tablet.
		double minTabletDiag = 6; // In inches, 6 or higher is considered a
									// tablet
		Display display = reference.getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// The cast keeps the division from truncating to whole inches. densityDpi is the density
		// bucket, not the exact screen dpi, so the size is approximate.
		double x = Math.pow((double) dm.widthPixels / dm.densityDpi, 2);
		double y = Math.pow((double) dm.heightPixels / dm.densityDpi, 2);
		double screenDiagonal = Math.sqrt(x + y);
		if (screenDiagonal >= minTabletDiag)
			return true;
		else
			return false;
	}

	/**
	 * Attempts to return the android and application information
	 * 
	 * @param ctx
	 *            Used to look up carrier and application version
	 * @return String describing platform, device, android version, carrier
	 *         and application version, UNKNOWN on failure
	 */
	public static String getPhoneInfo(Context ctx) {
		// If a later step throws, the fields built so far are returned. UNKNOWN remains only if
		// the first assignment fails.
		String phoneInfo = "UNKNOWN";

		try {
			// Platform
			phoneInfo = "Platform: " + Build.MANUFACTURER + " " + Build.MODEL;
			// Device
			phoneInfo += " | Device: " + Build.DEVICE;
			// Android
			phoneInfo += " | Android Version: " + Build.VERSION.RELEASE;
			// Carrier
			phoneInfo += " | Carrier: " + getCarrierInfo(ctx);
			// Application version
			phoneInfo += " | Version: " + getAppVersion(ctx);
		} catch (Exception e) {
		}

		return phoneInfo;
	}

	/**
	 * Get the carrier information
	 * 
	 * @param ctx
	 *            Used to access the telephony service
	 * @return String representing carrier info, UNKNOWN if not found
	 */
	public static String getCarrierInfo(Context ctx) {
		String carrier = "UNKNOWN";

		try {
			TelephonyManager manager = (TelephonyManager) ctx
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A null manager throws here, is caught, and leaves UNKNOWN.
			carrier = manager.getNetworkOperatorName();
		} catch (Exception ex) {
			Log.d(TAG, "Could not fetch carrier information.", ex);
		}

		return carrier;
	}

	/**
	 * Returns the version name for this application
	 * 
	 * @return String representing the application version name
	 */
	public static String getAppVersion(Context ctx) {
		String appVersion = "UNKNOWN";

		try {
			// Only NameNotFoundException is caught, so any other failure reaches the caller.
			PackageInfo info = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0);
			// versionName may be null when the package declares none.
			appVersion = info.versionName;
		} catch (PackageManager.NameNotFoundException ex) {
			Log.d(TAG, "Could not app version information.", ex);
		}

		return appVersion;
	}
}
