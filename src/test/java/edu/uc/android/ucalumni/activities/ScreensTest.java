/*
 * Builds a new HomeActivity before each test and follows every navigation as an intent. A helper
 * taps, start checks that the intent names the expected activity and builds it, and assertPage
 * checks the title and the URL handed to the WebView. Beyond the web pages, the tests cover the
 * social list, the About screen with its feedback email, and two utility classes.
 */
package edu.uc.android.ucalumni.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static edu.uc.android.ucalumni.activities.Screens.clickOnHome;
import static edu.uc.android.ucalumni.activities.Screens.clickRow;
import static edu.uc.android.ucalumni.activities.Screens.rowText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import edu.uc.android.ucalumni.AppValues;
import edu.uc.android.ucalumni.Constants;
import edu.uc.android.ucalumni.LocalWeb;
import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.util.PhoneInfo;

/**
 * Web pages, Social and About, each opened from the home screen
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Rule
	public final LocalWeb web = new LocalWeb();

	private HomeActivity home;

	// after the rule, so that the home screen's images come from the local server
	@Before
	public void startHome() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Comparing class names first gives a clear failure when a tap leads to another screen.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void assertPage(Intent intent, String title, String url) {
		WebViewActivity page = start(WebViewActivity.class, intent);
		assertEquals(title, page.getTitle().toString());
		// getLastLoadedUrl gives the argument of the last loadUrl call, which the activity took
		// from the url extra.
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void homeButtonsOpenTheirPages() {
		assertPage(clickOnHome(home, R.id.btnDirectory), "Directory", "http://m.university.example/webapps/alumni/directory/");
		assertPage(clickOnHome(home, R.id.btnMyInfo), "My Info", "http://m.university.example/webapps/alumni/Records/changeinfo.aspx");
		assertPage(clickOnHome(home, R.id.btnNetwork), "Network", "http://m.university.example/alumni/regions.html");
		assertPage(clickOnHome(home, R.id.btnPerks), "Perks", "http://m.university.example/alumni/perks.html");
		assertPage(clickOnHome(home, R.id.btnGive), "Give", "http://m.university.example/alumni/giveback.html/");
	}

	@Test
	public void webViewHidesProgressBarOnceLoaded() {
		WebViewActivity page = start(WebViewActivity.class, clickOnHome(home, R.id.btnPerks));
		WebView webView = (WebView) page.findViewById(R.id.webView);
		View progressBar = page.findViewById(R.id.progressBar);
		assertEquals(View.VISIBLE, progressBar.getVisibility());
		// Robolectric's WebView never loads the page, so the test calls the activity's own
		// WebViewClient to play the end of loading.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://m.university.example/alumni/perks.html");
		assertEquals(View.GONE, progressBar.getVisibility());
	}

	@Test
	public void socialListsNetworksAndOpensTheChosenOne() {
		ListView list = start(SocialChoiceActivity.class, clickOnHome(home, R.id.btnSocial)).getListView();
		String[] names = { "Facebook", "Twitter", "Pinterest", "Instagram", "LinkedIn" };
		int[] icons = { R.drawable.facebook_small, R.drawable.twitter_small, R.drawable.pinterest_small,
				R.drawable.instagram_small, R.drawable.linkedin_small };
		assertEquals(5, list.getCount());
		for (int i = 0; i < 5; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.lblNetworkName)).getText().toString());
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.imgType)).getDrawable()).getCreatedFromResId());
			assertEquals(names[i], clickRow(list, i).getStringExtra("title"));
		}
		// Row 3 is Instagram; its page is followed through to check the URL, not only the title.
		assertPage(clickRow(list, 3), "Instagram", "http://Instagram.com/examplecampus");
	}

	private AboutActivity openAbout() {
		// clickMenuItem passes the item to the activity's options-item handling, as a real menu
		// tap would.
		shadowOf(home).clickMenuItem(R.id.menu_about);
		return start(AboutActivity.class, shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void aboutShowsVersionAndOpensSupportAndPrivacy() {
		AboutActivity about = openAbout();
		ListView list = about.getListView();
		assertEquals("About", about.getTitle().toString());
		assertEquals("Version: 1.0 by Northwind Labs", rowText(list, 0, R.id.lblAboutItemName));
		assertEquals("Privacy", rowText(list, 1, R.id.lblAboutItemName));
		assertEquals("Send Feedback", rowText(list, 2, R.id.lblAboutItemName));
		assertTrue(rowText(list, 3, R.id.lblAboutItemName).startsWith("Copyright"));

		assertPage(clickRow(list, 0), "Support", Constants.supportUrl);
		assertPage(clickRow(list, 1), "Privacy", Constants.privacyUrl);
		assertNull(clickRow(list, 3));
	}

	@Test
	public void feedbackComposesEmailOrTellsThereIsNoClient() {
		ListView list = openAbout().getListView();
		// The email goes inside a chooser, so the SEND intent is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = clickRow(list, 2);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertEquals(Constants.supportEmail, email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(Constants.supportSubject, email.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = email.getStringExtra(Intent.EXTRA_TEXT);
		// Only the ends are fixed; the platform text between them comes from the simulated device.
		assertTrue(body, body.startsWith("Platform: ") && body.endsWith(" | Version: 1.0"));

		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
		// installed activity handles, which plays a device with no email app; the first tap above
		// went through because the check was off.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// The activity must handle that failure, start nothing and show the toast instead.
		assertNull(clickRow(list, 2));
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void isTabletTellsPhoneFromTablet() {
		assertFalse(PhoneInfo.isTablet(home));
		// 1280 by 800 dp at mdpi is tablet-sized; a new activity is built so that it is created
		// under the changed qualifiers.
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
		assertTrue(PhoneInfo.isTablet(Robolectric.buildActivity(HomeActivity.class).setup().get()));
	}

	@Test
	public void appValuesKeepsTheContext() {
		// assertSame fails if the stored context is the application context or any object other
		// than the activity passed in.
		AppValues.initValues(home);
		assertSame(home, AppValues.getAppContext());
	}
}
