/*
 * Runs HomeActivity under Robolectric with LocalWeb as proxy, so gallery images come only from the
 * local server. startHome builds the activity and takes the gallery, the first child of
 * galleryLayout. stubOf tells which drawable resource a slide was built from. drag plays a
 * synthetic gesture and draws frames until the snap animation ends.
 */
package edu.uc.android.ucalumni.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.uc.android.ucalumni.LocalWeb;
import edu.uc.android.ucalumni.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private static final String IMAGES = "/content/dam/alumni/images/mobile/app/";

	@Rule
	public final LocalWeb web = new LocalWeb();

	private HomeActivity home;
	private ViewGroup gallery;

	private void startHome() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		gallery = (ViewGroup) ((ViewGroup) home.findViewById(R.id.galleryLayout)).getChildAt(0);
	}

	private int stubOf(int slide) {
		return shadowOf(((ImageView) gallery.getChildAt(slide)).getDrawable()).getCreatedFromResId();
	}

	private boolean checked(int radio) {
		return ((RadioButton) home.findViewById(radio)).isChecked();
	}

	@Test
	public void homeScreenShowsSlidesAndButtons() throws Exception {
		startHome();
		assertEquals(7, gallery.getChildCount());
		for (int i = 0; i < 7; i++) {
			// Relies on slide1 to slide7 having consecutive resource ids, so slide1 + i is the
			// stub of the slide at index i.
			assertEquals(R.drawable.slide1 + i, stubOf(i));
		}
		assertTrue(checked(R.id.radio0));
		int[] labels = { R.id.lblNews, R.id.lblEvents, R.id.lblSocial, R.id.lblDirectory,
				R.id.lblMyInfo, R.id.lblNetwork, R.id.lblPerks, R.id.lblGive };
		String[] words = { "News", "Events", "Social", "Directory", "My Info", "Network", "Perks", "Give" };
		for (int i = 0; i < labels.length; i++) {
			assertEquals(words[i], ((TextView) home.findViewById(labels[i])).getText().toString());
		}
	}

	@Test
	public void galleryShowsDownloadedImagesAndKeepsStubOfFailedOne() throws Exception {
		// 1600 by 960 is twice the 800 by 480 bound checked below in each direction, so that check
		// passes only if the images are reduced.
		BufferedImage image = new BufferedImage(1600, 960, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", jpeg);
		for (int i = 1; i <= 6; i++) {
			// Only images 1 to 6 get a body; the seventh path answers 404, so that slide keeps its
			// stub.
			web.bodies.put(IMAGES + i + ".jpg", jpeg.toByteArray());
		}
		startHome();
		LocalWeb.waitUntil(() -> {
			boolean loaded = web.requests.size() == 7;
			for (int i = 0; i < 6; i++) {
				loaded &= ((ImageView) gallery.getChildAt(i)).getDrawable() instanceof BitmapDrawable;
			}
			return loaded;
		});

		for (int i = 0; i < 6; i++) {
			Bitmap bitmap = ((BitmapDrawable) ((ImageView) gallery.getChildAt(i)).getDrawable()).getBitmap();
			assertTrue(bitmap.getWidth() <= 800 && bitmap.getHeight() <= 480);
		}
		assertEquals(R.drawable.slide7, stubOf(6));
		File cache = new File(Environment.getExternalStorageDirectory(), "UCImages/Cache");
		// Six cached files: the 404 leaves none behind.
		assertEquals(6, cache.list().length);
	}

	// drags the gallery from x1 to x2 in the given time, then lets it settle
	private void drag(float x1, float x2, long millis) {
		long down = SystemClock.uptimeMillis();
		float y = gallery.getHeight() / 2;
		gallery.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y, 0));
		for (int step = 1; step <= 4; step++) {
			gallery.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * step / 4,
					MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 4, y, 0));
		}
		gallery.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x2, y, 0));
		// frames drawn for half a second move the gallery on
		Canvas canvas = new Canvas(Bitmap.createBitmap(gallery.getWidth(), gallery.getHeight(), Bitmap.Config.ARGB_8888));
		// Drawing the decor view is what runs computeScroll; idling the looper 16 ms before each
		// draw moves on the clock the Scroller reads.
		for (int frame = 0; frame < 30; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			home.getWindow().getDecorView().draw(canvas);
		}
	}

	@Test
	public void swipeShowsNextSlideAndBack() {
		startHome();
		int width = gallery.getWidth();
		assertTrue(width > 0);

		// Moves leftward by 0.8 of the width, past half a screen, so fling or not the switcher
		// goes to screen 1 and scrollX ends at one width.
		drag(width * 0.9f, width * 0.1f, 800);
		assertTrue(checked(R.id.radio1));
		assertEquals(width, gallery.getScrollX());

		drag(width * 0.1f, width * 0.9f, 800);
		assertTrue(checked(R.id.radio0));
		assertEquals(0, gallery.getScrollX());
	}

	@Test
	public void shortDragSnapsBackButShortFlingSwitches() {
		startHome();
		int width = gallery.getWidth();

		// 0.2 of the width in 0.8 s is 0.25 widths a second, below the 1000-pixel fling speed for
		// widths under 4000 pixels, and short of half a screen, so it snaps back.
		drag(width * 0.6f, width * 0.4f, 800);
		assertTrue(checked(R.id.radio0));
		assertEquals(0, gallery.getScrollX());

		// The same distance in 40 ms is 5 widths a second, a leftward fling once the width passes
		// 200 pixels, so it switches though under half a screen.
		drag(width * 0.6f, width * 0.4f, 40);
		assertTrue(checked(R.id.radio1));
		assertEquals(width, gallery.getScrollX());

		// no screen before the first one
		startHome();
		// Rightward travel is clamped at scrollX 0, and the fast rightward fling finds no earlier
		// screen, so rounding picks screen 0.
		drag(width * 0.4f, width * 0.9f, 40);
		assertTrue(checked(R.id.radio0));
		assertEquals(0, gallery.getScrollX());
	}
}
