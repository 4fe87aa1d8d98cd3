/*
 * Stand-in (stubs/) for the image loader library's disc cache, written from HomeActivity's calls:
 * keeps every downloaded image, with no size limit, in one folder.
 */
package com.nostra13.universalimageloader.cache.disc.impl;

import java.io.File;

public class UnlimitedDiscCache {

	private final File cacheDir;

	public UnlimitedDiscCache(File cacheDir) {
		this.cacheDir = cacheDir;
	}

	/**
	 * The file that holds (or will hold) the image of the URL; makes the folder when missing
	 */
	public File get(String imageUri) {
		cacheDir.mkdirs();
		return new File(cacheDir, String.valueOf(imageUri.hashCode()));
	}
}
