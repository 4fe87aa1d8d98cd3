/*
 * Stand-in (stubs/) for the image loader library, written from HomeActivity's calls: told how the
 * loading of one image goes. All calls come on the main thread.
 */
package com.nostra13.universalimageloader.core;

/**
 * Callbacks for the start, failure and completion of one image load.
 */
public interface ImageLoadingListener {

	void onLoadingStarted();

	void onLoadingFailed(FailReason failReason);

	void onLoadingComplete();
}
