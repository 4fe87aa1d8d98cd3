/*
 * Scrolls the switcher itself while its children stay put, laid out side by side and measured to
 * its full size. ACTION_DOWN stops any running animation, ACTION_MOVE scrolls by the finger's
 * travel within the first and last screen, and ACTION_UP or ACTION_CANCEL chooses a target screen
 * from the measured velocity and hands it to snapToScreen. That starts the Scroller and tells the
 * listener of a new screen at once. computeScroll runs on each draw, steps the scroll and posts
 * another frame until the Scroller is done. mCurrentScreen is the state they all share.
 */
package edu.uc.android.ucalumni;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Shows its children side by side, one a screen, each the size of the switcher. A horizontal drag
 * moves them; on release it snaps to the next or previous screen (after a fling or a drag past half
 * a screen) or back to the one shown.
 */
public class RealViewSwitcher extends ViewGroup {

	/**
	 * Told whenever another screen is shown
	 */
	public static interface OnScreenSwitchListener {
		void onScreenSwitched(int screen);
	}

	// pixels a second that make a release a fling
	private static final int SNAP_VELOCITY = 1000;

	private final Scroller mScroller;
	/**
	 * Obtained on the first event of a gesture and recycled at its release, so it is null between
	 * gestures.
	 */
	private VelocityTracker mVelocityTracker;
	private OnScreenSwitchListener mOnScreenSwitchListener;
	private int mCurrentScreen = 0;
	private float mLastMotionX;

	public RealViewSwitcher(Context context) {
		super(context);
		mScroller = new Scroller(context);
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener onScreenSwitchListener) {
		mOnScreenSwitchListener = onScreenSwitchListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(childWidth, childHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			// Child i spans x from i * width, so scrollX = screen * width shows that screen: at
			// 480 pixels wide, screen 2 starts at 960.
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// keep the screen shown in place
		mScroller.forceFinished(true);
		scrollTo(mCurrentScreen * w, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		float x = ev.getX();

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mScroller.forceFinished(true);
			mLastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// follow the finger, no further than the first and the last screen
			int maxScrollX = (getChildCount() - 1) * getWidth();
			int scrollX = getScrollX() + (int) (mLastMotionX - x);
			scrollTo(Math.max(0, Math.min(maxScrollX, scrollX)), 0);
			mLastMotionX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mVelocityTracker.computeCurrentVelocity(1000);
			float velocityX = mVelocityTracker.getXVelocity();
			mVelocityTracker.recycle();
			mVelocityTracker = null;
			if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
				snapToScreen(mCurrentScreen - 1);
			} else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getChildCount() - 1) {
				snapToScreen(mCurrentScreen + 1);
			} else {
				// Nearest screen: at width 480 a scrollX of 250 gives (250 + 240) / 480 = 1.
				snapToScreen((getScrollX() + getWidth() / 2) / getWidth());
			}
			break;
		}
		return true;
	}

	private void snapToScreen(int screen) {
		int delta = screen * getWidth() - getScrollX();
		// Duration in milliseconds equals the distance in pixels, so a 480-pixel snap lasts 480
		// ms.
		mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
		invalidate();
		if (screen != mCurrentScreen) {
			mCurrentScreen = screen;
			if (mOnScreenSwitchListener != null) {
				mOnScreenSwitchListener.onScreenSwitched(screen);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), 0);
			postInvalidate();
		}
	}
}
