/*
 * Follows the News and Events screens end to end. A home button's intent starts RssActivity, its
 * feed request goes through LocalWeb and its rows come from FEED. Tapping a row starts a
 * WebViewActivity for news or an EventDetailActivity for events. loadedList idles the main looper
 * until the list gets an adapter. The last test calls RssFeedProvider.parse directly against the
 * local server.
 */
package edu.uc.android.ucalumni.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static edu.uc.android.ucalumni.activities.Screens.clickRow;
import static edu.uc.android.ucalumni.activities.Screens.rowText;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.uc.android.ucalumni.LocalWeb;
import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.model.RssFeedProvider;
import edu.uc.android.ucalumni.model.RssItem;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RssActivityTest {

	private static final String NEWS = "/news/rss/department/default.aspx";
	private static final String EVENTS = "/wv3/extracts/ALUMNI/next5.rss";
	/**
	 * Two items: the first has a link, a CDATA description with markup and a dc:date, the second
	 * has no dc:date.
	 */
	private static final String FEED = "<?xml version=\"1.0\"?>\n"
			+ "<rss version=\"2.0\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel><title>Feed</title>"
			+ "<item><title>Reunion</title><link>http://alumni.example/reunion</link>"
			+ "<description><![CDATA[Class of <b>1988</b>]]></description>"
			+ "<dc:date>2013-04-05T18:00:00-0400</dc:date></item>"
			+ "<item><title>Awards</title><link>http://alumni.example/awards</link>"
			+ "<description>Nominate a graduate</description></item>"
			+ "</channel></rss>";

	@Rule
	public final LocalWeb web = new LocalWeb();

	private Intent clickOnHome(int button) {
		return Screens.clickOnHome(Robolectric.buildActivity(HomeActivity.class).setup().get(), button);
	}

	private ListView loadedList(Intent intent) throws Exception {
		RssActivity rss = Robolectric.buildActivity(RssActivity.class, intent).setup().get();
		ListView list = rss.getListView();
		LocalWeb.waitUntil(() -> list.getAdapter() != null);
		return list;
	}

	@Test
	public void newsShowsFeedAndOpensItemPage() throws Exception {
		web.bodies.put(NEWS, FEED.getBytes("UTF-8"));
		Intent intent = clickOnHome(R.id.btnNews);
		assertEquals("News", intent.getStringExtra("title"));
		ListView list = loadedList(intent);
		// Recorded with its full URL because it came through the proxy, so host, path and query
		// string are all checked.
		assertTrue(web.requests.contains("http://www.university.example" + NEWS + "?DeptIDList=75&numDays=120"));
		assertEquals(2, list.getCount());
		assertEquals("Reunion", rowText(list, 0, R.id.lblTitle));
		// The description keeps its b tags as plain characters, so the row text is not rendered as
		// HTML.
		assertEquals("Class of <b>1988</b>", rowText(list, 0, R.id.lblDescription));
		assertEquals("Awards", rowText(list, 1, R.id.lblTitle));

		Intent page = clickRow(list, 1);
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("Awards", page.getStringExtra("title"));
		assertEquals("http://alumni.example/awards", page.getStringExtra("url"));
	}

	@Test
	public void eventOpensQuickViewAndItsDetails() throws Exception {
		// Fixes the default zone to UTC so the shown time does not depend on the machine: 18:00 at
		// offset -0400 is 22:00 UTC, which the check below expects as 10:00:00.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		web.bodies.put(EVENTS, FEED.getBytes("UTF-8"));
		ListView list = loadedList(clickOnHome(R.id.btnEvents));
		Intent quickView = clickRow(list, 0);
		assertEquals(EventDetailActivity.class.getName(), quickView.getComponent().getClassName());

		EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class, quickView).setup().get();
		assertEquals("Event Quick View", event.getTitle().toString());
		assertEquals("Reunion", ((TextView) event.findViewById(R.id.lblEventTile)).getText().toString());
		String when = ((TextView) event.findViewById(R.id.lblEventTime)).getText().toString();
		assertTrue(when, when.contains("2013") && when.contains("10:00:00"));
		assertEquals("Class of <b>1988</b>",
				((TextView) event.findViewById(R.id.lblEventDescription)).getText().toString());

		event.findViewById(R.id.btnEventDetails).performClick();
		Intent page = shadowOf(event).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("Reunion", page.getStringExtra("title"));
		assertEquals("http://alumni.example/reunion", page.getStringExtra("url"));

		// Built with no extras, the detail screen shows an empty title rather than failing.
		event = Robolectric.buildActivity(EventDetailActivity.class).setup().get();
		assertEquals("", ((TextView) event.findViewById(R.id.lblEventTile)).getText().toString());
	}

	@Test
	public void unreadableFeedShowsOneRowThatCannotBeTapped() throws Exception {
		// No body is put for the news path, so LocalWeb answers 404 and the list shows a single
		// error row.
		ListView list = loadedList(clickOnHome(R.id.btnNews));
		assertEquals(1, list.getCount());
		assertEquals("Weak signal strength!", rowText(list, 0, R.id.lblTitle));
		// isEnabled false at position 0 is what keeps taps on the error row from doing anything.
		assertFalse(list.getAdapter().isEnabled(0));
	}

	@Test
	public void parserReadsItemsAndRejectsWhatIsNotRss() throws Exception {
		web.bodies.put("/feed", FEED.getBytes("UTF-8"));
		// Any host works through the proxy; only the path /feed picks the body.
		RssItem[] items = RssFeedProvider.parse("http://feeds.example/feed");
		assertEquals(2, items.length);
		assertEquals("2013-04-05T18:00:00-0400", items[0].getDate());
		// The second item has no dc:date, so its date is an empty string, not null.
		assertEquals("", items[1].getDate());

		web.bodies.put("/atom", "<feed><entry><title>x</title></entry></feed>".getBytes("UTF-8"));
		web.bodies.put("/html", "<html><body>Sign in<br></body></html>".getBytes("UTF-8"));
		// The Atom document parses but its root is feed, and the HTML one is not well-formed XML
		// since br is never closed; parse must throw for both.
		for (String url : new String[] { "http://feeds.example/atom", "http://feeds.example/html" }) {
			try {
				RssFeedProvider.parse(url);
				fail(url);
			} catch (Exception expected) {
			}
		}
	}
}
