/*
 * Stand-in (stubs/) for the image loader library, written from HomeActivity's calls: downloads
 * images on a pool of threads into the disc cache, decodes them within the configured size, keeps
 * them in memory and shows them on the main thread.
 */
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImageLoader {

	private static ImageLoader instance;

	private ImageLoaderConfiguration configuration;
	private ExecutorService executor;
	private Handler handler;
	// bitmaps by URL and size
	private final Map<String, Bitmap> memoryCache = new HashMap<String, Bitmap>();

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	/**
	 * Takes the configuration; a later call replaces it, stops the loads still running and empties
	 * the memory cache
	 */
	public synchronized void init(final ImageLoaderConfiguration configuration) {
		if (executor != null) {
			executor.shutdownNow();
		}
		synchronized (memoryCache) {
			memoryCache.clear();
		}
		this.configuration = configuration;
		handler = new Handler(Looper.getMainLooper());
		executor = Executors.newFixedThreadPool(configuration.threadPoolSize, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "image-loader");
				thread.setPriority(configuration.threadPriority);
				return thread;
			}
		});
	}

	/**
	 * Shows the stub image of the options at once, then the image of the URL once it has loaded
	 */
	public void displayImage(final String url, final ImageView imageView, DisplayImageOptions options,
			final ImageLoadingListener listener) {
		// Before init the configuration is null and the reads below throw NullPointerException;
		// the library instead fails with its own error saying it was not initialized.
		final ImageLoaderConfiguration config = configuration;
		final DisplayImageOptions displayOptions = options != null ? options : config.defaultDisplayImageOptions;
		// the view's size once laid out, never more than the configured maximum
		int width = config.maxImageWidthForMemoryCache;
		int height = config.maxImageHeightForMemoryCache;
		if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
			width = Math.min(width, imageView.getWidth());
			height = Math.min(height, imageView.getHeight());
		}
		final int maxWidth = width;
		final int maxHeight = height;
		final String memoryKey = url + "_" + width + "x" + height;

		Bitmap cached;
		synchronized (memoryCache) {
			cached = memoryCache.get(memoryKey);
		}
		if (cached != null) {
			imageView.setImageBitmap(cached);
			// A null listener throws here and at every later call, unlike the library, which puts
			// an empty listener in its place.
			listener.onLoadingComplete();
			return;
		}
		if (displayOptions.stubImage != 0) {
			imageView.setImageResource(displayOptions.stubImage);
		}
		listener.onLoadingStarted();

		executor.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				FailReason failReason = FailReason.IO_ERROR;
				try {
					bitmap = decode(download(url, config), maxWidth, maxHeight, displayOptions.decodingType);
				} catch (IOException e) {
				} catch (OutOfMemoryError e) {
					failReason = FailReason.OUT_OF_MEMORY;
				}
				if (bitmap != null) {
					putCached(url, memoryKey, bitmap, config.denyCacheImageMultipleSizesInMemory);
				}
				final Bitmap loaded = bitmap;
				final FailReason reason = failReason;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (loaded != null) {
							imageView.setImageBitmap(loaded);
							listener.onLoadingComplete();
						} else {
							listener.onLoadingFailed(reason);
						}
					}
				});
			}
		});
	}

	private void putCached(String url, String memoryKey, Bitmap bitmap, boolean oneSizePerUrl) {
		synchronized (memoryCache) {
			if (oneSizePerUrl) {
				Iterator<String> keys = memoryCache.keySet().iterator();
				while (keys.hasNext()) {
					if (keys.next().startsWith(url + "_")) {
						keys.remove();
					}
				}
			}
			// Kept without limit here; the library's memory cache has a size limit and drops
			// bitmaps as it fills.
			memoryCache.put(memoryKey, bitmap);
		}
	}

	// the cached file of the URL, downloaded first when the disc cache lacks it
	private static File download(String url, ImageLoaderConfiguration config) throws IOException {
		File file = config.discCache.get(url);
		if (file.exists()) {
			return file;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(config.httpConnectTimeout);
		connection.setReadTimeout(config.httpReadTimeout);
		File partFile = new File(file.getPath() + ".part");
		try {
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(partFile);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
			} finally {
				out.close();
				in.close();
			}
		} finally {
			connection.disconnect();
		}
		if (!partFile.renameTo(file)) {
			throw new IOException("Could not cache " + url);
		}
		return file;
	}

	// the image within the maximum size, or null when it can't be decoded
	private static Bitmap decode(File file, int maxWidth, int maxHeight, DecodingType decodingType) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		int scale = 1;
		while (bounds.outWidth / scale > maxWidth || bounds.outHeight / scale > maxHeight) {
			scale *= 2;
		}
		BitmapFactory.Options decoding = new BitmapFactory.Options();
		if (decodingType == DecodingType.MEMORY_SAVING) {
			decoding.inSampleSize = scale;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decoding);
		if (bitmap == null) {
			// a body that is no image is not kept
			file.delete();
		} else if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
			bitmap = Bitmap.createScaledBitmap(bitmap, bounds.outWidth / scale, bounds.outHeight / scale, true);
		}
		return bitmap;
	}
}
