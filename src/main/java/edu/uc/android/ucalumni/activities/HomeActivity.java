/*
 * Builds the home screen: a swipeable gallery of seven image slides, seven radio buttons that mark
 * the visible slide, and eight image buttons that open the app's sections. onCreate first looks up
 * the radio buttons, then calls prepareButtons, prepareGallery and prepareImageLoader in that
 * order. The order matters because prepareImageLoader indexes imageViews, which prepareGallery
 * fills, and the switch listener writes to the radio fields. Each slide first shows a bundled
 * drawable while the image loader fetches a remote picture into it, caching files on external
 * storage. The menu and button handlers only build Intents that carry a "title" extra and, for
 * feed and web screens, a "url" extra.
 */
package edu.uc.android.ucalumni.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.DecodingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.FailReason;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.ImageLoadingListener;

import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.RealViewSwitcher;

import java.io.File;

public class HomeActivity extends Activity {
	
	private LinearLayout mGalleryLayout;
	/**
	 * One view per slide, filled by getImageViews; index i here matches mDefaultImageIds[i], the
	 * i-th download in prepareImageLoader and radio button i+1.
	 */
	private ImageView[] imageViews;
	/**
	 * Position markers for slides 0 to 6; onScreenSwitchListener checks the one for the current
	 * slide.
	 */
	private RadioButton mRadio1, mRadio2, mRadio3, mRadio4, mRadio5,
			mRadio6, mRadio7;

	private ImageButton mBtnNews, mBtnEvents, mBtnSocial, mBtnDirectory,
			mBtnMyInfo, mBtnNetwork, mBtnPerks, mBtnGive;

	
	private static Animation fade;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_home);
		
		mGalleryLayout = (LinearLayout) findViewById(R.id.galleryLayout);
		// Both the lookups and this animation load must run after setContentView, because
		// findViewById searches only the inflated layout.
		fade = AnimationUtils.loadAnimation(this, R.anim.fadein);
		
		mRadio1 = (RadioButton) findViewById(R.id.radio0);
		mRadio2 = (RadioButton) findViewById(R.id.radio1);
		mRadio3 = (RadioButton) findViewById(R.id.radio2);
		mRadio4 = (RadioButton) findViewById(R.id.radio3);
		mRadio5 = (RadioButton) findViewById(R.id.radio4);
		mRadio6 = (RadioButton) findViewById(R.id.radio5);
		mRadio7 = (RadioButton) findViewById(R.id.radio6);
		
		// Must run after the radio lookups above and before the gallery can report a switch, since
		// the listener dereferences these fields.
		prepareButtons();
		prepareGallery();
		// Must follow prepareGallery, because it reads imageViews[0] to imageViews[6] directly.
		prepareImageLoader();
		
	}
	
	private void prepareButtons() {
		mBtnNews = (ImageButton) findViewById(R.id.btnNews);
		mBtnEvents = (ImageButton) findViewById(R.id.btnEvents);
		mBtnSocial = (ImageButton) findViewById(R.id.btnSocial);
		mBtnDirectory = (ImageButton) findViewById(R.id.btnDirectory);
		mBtnMyInfo = (ImageButton) findViewById(R.id.btnMyInfo);
		mBtnNetwork = (ImageButton) findViewById(R.id.btnNetwork);
		mBtnPerks = (ImageButton) findViewById(R.id.btnPerks);
		mBtnGive = (ImageButton) findViewById(R.id.btnGive);
		
		// darken a button while it is pressed
		View.OnTouchListener listener = new View.OnTouchListener()  {
            @Override
            public boolean onTouch(View view, MotionEvent me) {
            	ImageButton button = (ImageButton) view;
                if (me.getAction()==MotionEvent.ACTION_DOWN)
                	button.setColorFilter(Color.argb(150, 155, 155, 155));
                else if (me.getAction()==MotionEvent.ACTION_UP)
                	button.setColorFilter(Color.argb(0, 155, 155, 155));
                // Returning false leaves the event unconsumed, so the button's own click handling
                // still runs after the tint changes.
                return false;
            }
        };
        
        mBtnNews.setOnTouchListener(listener);
        mBtnEvents.setOnTouchListener(listener);
        mBtnSocial.setOnTouchListener(listener);
        mBtnDirectory.setOnTouchListener(listener);
        mBtnMyInfo.setOnTouchListener(listener);
        mBtnNetwork.setOnTouchListener(listener);
        mBtnPerks.setOnTouchListener(listener);
        mBtnGive.setOnTouchListener(listener);
	}
	
	/**
	 * Its length sets the slide count: seven ids give seven image views. The same drawables
	 * reappear as loading stubs in prepareImageLoader. Because prepareImageLoader uses fixed
	 * indexes 0 to 6, fewer ids would throw inside its try block and leave the later slides
	 * unloaded.
	 */
	private Integer[] mDefaultImageIds = { R.drawable.slide1, R.drawable.slide2,
			R.drawable.slide3, R.drawable.slide4, R.drawable.slide5, 
			R.drawable.slide6, R.drawable.slide7 };
	
	/**
	 * Wraps the image views in a RealViewSwitcher that fills the gallery layout, and registers the
	 * listener that keeps the radio buttons in step with the visible slide.
	 */
	private void prepareGallery() {
		//create a new switcher
		RealViewSwitcher realViewSwitcher = new RealViewSwitcher(getApplicationContext());
		
		//Set layout param for switcher
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		realViewSwitcher.setLayoutParams(params);
		// With fading turned off, the switcher's scrollbar stays drawn and does not vanish after
		// scrolling stops.
		realViewSwitcher.setScrollbarFadingEnabled(false);
		
		//instantiate image views
		imageViews = getImageViews();
		
		//add views to switcher
		for (int i = 0; i < imageViews.length; i++) {
			// Insertion order is slide order, so the screen index passed to onScreenSwitched
			// equals the array index.
			realViewSwitcher.addView(imageViews[i]);
		}
		realViewSwitcher.setOnScreenSwitchListener(onScreenSwitchListener);
		
		//add switcher to layout
		mGalleryLayout.addView(realViewSwitcher);
	}
	
	
	/**
	 * Builds empty, full-size image views, one per default drawable id; none gets a picture here,
	 * because the loader sets the stub and then the download.
	 */
	public ImageView[] getImageViews() {
		ImageView[] images = new ImageView[mDefaultImageIds.length];
		for (int i = 0; i < images.length; i++) {
			ImageView image = new ImageView(this);
			image.setAdjustViewBounds(true);
			// FIT_XY stretches each picture to fill the view exactly, without keeping its aspect
			// ratio.
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			image.setLayoutParams(params);
			images[i] = image;
		}
		return images;
	}
	
	
	/**
	 * Sets up the shared ImageLoader and starts one download for each slide. Any exception thrown
	 * here, including an index past the end of imageViews, is printed and swallowed, so onCreate
	 * still finishes with whatever images were already assigned.
	 */
	private void prepareImageLoader() {
		
		try {
			//create imageloader instance
			ImageLoader imgLoader = ImageLoader.getInstance();
			
			//get external directory
			File cacheDir = new File(Environment.getExternalStorageDirectory(),
					"UCImages/Cache");
			
			//Create config
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
					.maxImageWidthForMemoryCache(800)
					.maxImageHeightForMemoryCache(480)
					.httpConnectTimeout(5000)
					.httpReadTimeout(30000)
					.threadPoolSize(7)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.denyCacheImageMultipleSizesInMemory()
					.discCache(new UnlimitedDiscCache(cacheDir))
					.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
					.build();
			imgLoader.init(config);
			
			// Each slide's stub is its own bundled drawable (slide n for the view at index n-1),
			// so the gallery shows the built-in picture until the download replaces it.
			// MEMORY_SAVING decoding keeps bitmap memory down.
			DisplayImageOptions options1 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide1)
					.decodingType(DecodingType.MEMORY_SAVING).build();

			DisplayImageOptions options2 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide2)
					.decodingType(DecodingType.MEMORY_SAVING).build();

			DisplayImageOptions options3 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide3)
					.decodingType(DecodingType.MEMORY_SAVING).build();

			DisplayImageOptions options4 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide4)
					.decodingType(DecodingType.MEMORY_SAVING).build();

			DisplayImageOptions options5 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide5)
					.decodingType(DecodingType.MEMORY_SAVING).build();

			DisplayImageOptions options6 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide6)
					.decodingType(DecodingType.MEMORY_SAVING).build();

			DisplayImageOptions options7 = new DisplayImageOptions.Builder()
					.showStubImage(R.drawable.slide7)
					.decodingType(DecodingType.MEMORY_SAVING).build();
			
			
			

			// All seven listeners have empty bodies, so starting, completing or failing a load
			// triggers nothing in this activity.
			ImageLoadingListener listener1 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};

			ImageLoadingListener listener2 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};

			ImageLoadingListener listener3 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};

			ImageLoadingListener listener4 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};

			ImageLoadingListener listener5 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};

			ImageLoadingListener listener6 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};

			ImageLoadingListener listener7 = new ImageLoadingListener() {

				@Override
				public void onLoadingComplete() {
				}

				@Override
				public void onLoadingFailed(FailReason failReason) {
				}

				@Override
				public void onLoadingStarted() {
				}

			};
			
			// start loading images
			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/1.jpg",
					imageViews[0], options1, listener1);

			// Same pattern for every slide: remote file n.jpg goes to imageViews[n-1] with options
			// n and listener n, for n from 1 to 7.
			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/2.jpg",
					imageViews[1], options2, listener2);

			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/3.jpg",
					imageViews[2], options3, listener3);

			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/4.jpg",
					imageViews[3], options4, listener4);

			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/5.jpg",
					imageViews[4], options5, listener5);

			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/6.jpg",
					imageViews[5], options6, listener6);

			imgLoader.displayImage(
					"http://www.university.example/content/dam/alumni/images/mobile/app/7.jpg",
					imageViews[6], options7, listener7);
		} catch (Exception ex) {
			// Failures are only logged; the gallery stays on screen with stub or blank slides.
			ex.printStackTrace();
		}
	}
	
	/**
	 * Built as a field initializer when the activity is constructed, but it reads the radio fields
	 * only when a switch happens, after onCreate has assigned them.
	 */
	private final RealViewSwitcher.OnScreenSwitchListener onScreenSwitchListener = new RealViewSwitcher.OnScreenSwitchListener() {
		@Override
		public void onScreenSwitched(final int screen) {
			// Screen indexes are zero-based: a swipe to the third slide passes 2 and checks
			// mRadio3. An index outside 0 to 6 changes nothing.
			switch (screen) {
			case 0: {
				mRadio1.setChecked(true);
				break;
			}
			case 1: {
				mRadio2.setChecked(true);
				break;
			}
			case 2: {
				mRadio3.setChecked(true);
				break;
			}
			case 3: {
				mRadio4.setChecked(true);
				break;
			}
			case 4: {
				mRadio5.setChecked(true);
				break;
			}
			case 5: {
				mRadio6.setChecked(true);
				break;
			}
			case 6: {
				mRadio7.setChecked(true);
				break;
			}
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_home, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // About opens AboutActivity with the title "About" and reports the item as handled;
	        // every other item goes to the default handling.
	        case R.id.menu_about:
	            Intent intent = new Intent(this, AboutActivity.class);
	            intent.putExtra("title", "About");
				startActivity(intent);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	
	/**
	 * The launch handlers share the public void (View) signature that an android:onClick layout
	 * attribute needs. This one gives RssActivity the feed URL and the "News" title.
	 */
	public void doNews(View v) {
		Intent intent = new Intent(this, RssActivity.class);
		intent.putExtra("title", "News");
		intent.putExtra("url", "http://www.university.example/news/rss/department/default.aspx?DeptIDList=75&numDays=120");
		startActivity(intent);
	}
	
	public void doEvents(View v) {
		Intent intent = new Intent(this, RssActivity.class);
		// RssActivity compares this exact title, ignoring case, to send taps to
		// EventDetailActivity, so renaming it changes how event items open.
		intent.putExtra("title", "Events");
		intent.putExtra("url", "http://calendar.university.example/wv3/extracts/ALUMNI/next5.rss");
		startActivity(intent);
	}
	
	/**
	 * No "url" extra here: SocialChoiceActivity builds its own list of links.
	 */
	public void doSocial(View v) {
		Intent intent = new Intent(this, SocialChoiceActivity.class);
		intent.putExtra("title", "Social");
		startActivity(intent);
	}
	
	/**
	 * This and the handlers below open a mobile web page in WebViewActivity, passing the toolbar
	 * title and the page URL.
	 */
	public void doDirectory(View v) {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "Directory");
		intent.putExtra("url", "http://m.university.example/webapps/alumni/directory/");
		startActivity(intent);
	}
	
	public void doMyInfo(View v) {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "My Info");
		intent.putExtra("url", "http://m.university.example/webapps/alumni/Records/changeinfo.aspx");
		startActivity(intent);
	}
	
	public void doNetwork(View v) {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "Network");
		intent.putExtra("url", "http://m.university.example/alumni/regions.html");
		startActivity(intent);
	}
	
	public void doPerks(View v) {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "Perks");
		intent.putExtra("url", "http://m.university.example/alumni/perks.html");
		startActivity(intent);
	}
	
	public void doGive(View v) {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", "Give");
		intent.putExtra("url", "http://m.university.example/alumni/giveback.html/");
		startActivity(intent);
	}

}
