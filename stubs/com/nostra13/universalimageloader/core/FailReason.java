/*
 * Stand-in (stubs/) for the image loader library, written from HomeActivity's calls: why an image
 * could not be shown.
 */
package com.nostra13.universalimageloader.core;

public enum FailReason {
	/** the image could not be downloaded, read or decoded */
	IO_ERROR,
	/** there was no memory to decode it */
	OUT_OF_MEMORY
}
