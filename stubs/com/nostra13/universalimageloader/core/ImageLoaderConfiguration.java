/*
 * Stand-in (stubs/) for the image loader library, written from HomeActivity's calls: the settings
 * that ImageLoader.init takes.
 */
package com.nostra13.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;

/**
 * Holds loader settings preset to fixed defaults, which the Builder's setters overwrite in place
 * on one instance.
 */
public final class ImageLoaderConfiguration {

	int maxImageWidthForMemoryCache = 800;
	int maxImageHeightForMemoryCache = 480;
	int httpConnectTimeout = 5000;
	int httpReadTimeout = 20000;
	int threadPoolSize = 3;
	int threadPriority = Thread.NORM_PRIORITY;
	boolean denyCacheImageMultipleSizesInMemory = false;
	UnlimitedDiscCache discCache;
	DisplayImageOptions defaultDisplayImageOptions = DisplayImageOptions.createSimple();

	public static class Builder {

		private final ImageLoaderConfiguration config = new ImageLoaderConfiguration();

		public Builder(Context context) {
			config.discCache = new UnlimitedDiscCache(context.getCacheDir());
		}

		public Builder maxImageWidthForMemoryCache(int maxImageWidth) {
			config.maxImageWidthForMemoryCache = maxImageWidth;
			return this;
		}

		public Builder maxImageHeightForMemoryCache(int maxImageHeight) {
			config.maxImageHeightForMemoryCache = maxImageHeight;
			return this;
		}

		public Builder httpConnectTimeout(int timeout) {
			config.httpConnectTimeout = timeout;
			return this;
		}

		public Builder httpReadTimeout(int timeout) {
			config.httpReadTimeout = timeout;
			return this;
		}

		public Builder threadPoolSize(int threadPoolSize) {
			config.threadPoolSize = threadPoolSize;
			return this;
		}

		public Builder threadPriority(int threadPriority) {
			config.threadPriority = threadPriority;
			return this;
		}

		/** keeps one size of each image in memory: a new size replaces the one kept */
		public Builder denyCacheImageMultipleSizesInMemory() {
			config.denyCacheImageMultipleSizesInMemory = true;
			return this;
		}

		public Builder discCache(UnlimitedDiscCache discCache) {
			config.discCache = discCache;
			return this;
		}

		public Builder defaultDisplayImageOptions(DisplayImageOptions options) {
			config.defaultDisplayImageOptions = options;
			return this;
		}

		/**
		 * Returns the builder's one instance, so setters called later still change it, unlike the
		 * library, whose build makes a new configuration.
		 */
		public ImageLoaderConfiguration build() {
			return config;
		}
	}
}
