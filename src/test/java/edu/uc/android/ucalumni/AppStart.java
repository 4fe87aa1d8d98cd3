/*
 * Asks the package manager for the launch intent of the app's own package and builds the activity
 * it names through the full lifecycle with setup. It then prints the activity title, the text of
 * the eight home labels and the number of slides. Nothing is asserted: it fails only when the
 * launcher activity cannot be built or lacks one of these views.
 */
package edu.uc.android.ucalumni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (not a test): launches the manifest's launcher activity in Robolectric, the app's host,
 * and prints what its screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Title: " + activity.getTitle());
		int[] labels = { R.id.lblNews, R.id.lblEvents, R.id.lblSocial, R.id.lblDirectory,
				R.id.lblMyInfo, R.id.lblNetwork, R.id.lblPerks, R.id.lblGive };
		StringBuilder words = new StringBuilder("Buttons:");
		for (int id : labels) {
			words.append(" [").append(((TextView) activity.findViewById(id)).getText()).append("]");
		}
		System.out.println(words);
		// The slides are the children of galleryLayout's first child, not of galleryLayout itself.
		ViewGroup gallery = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.galleryLayout)).getChildAt(0);
		System.out.println("Slides: " + gallery.getChildCount());
	}
}
