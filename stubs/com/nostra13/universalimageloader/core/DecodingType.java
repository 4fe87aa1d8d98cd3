/*
 * Stand-in (stubs/) for the image loader library, written from HomeActivity's calls: how an image
 * is decoded within the configured maximum size.
 */
package com.nostra13.universalimageloader.core;

public enum DecodingType {
	/** decodes every pixel, then scales the bitmap down */
	FAST,
	/** lets the decoder skip pixels (a reduced sample size), so the full image is never in memory */
	MEMORY_SAVING
}
