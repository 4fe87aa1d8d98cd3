/*
 * Stand-in (stubs/) for the image loader library, written from HomeActivity's calls: how one
 * image is shown.
 */
package com.nostra13.universalimageloader.core;

public final class DisplayImageOptions {

	// drawable shown while the image loads and kept when it fails; 0 for none
	int stubImage = 0;
	DecodingType decodingType = DecodingType.FAST;

	public static DisplayImageOptions createSimple() {
		return new Builder().build();
	}

	public static class Builder {

		private final DisplayImageOptions options = new DisplayImageOptions();

		public Builder showStubImage(int stubImageRes) {
			options.stubImage = stubImageRes;
			return this;
		}

		public Builder decodingType(DecodingType decodingType) {
			options.decodingType = decodingType;
			return this;
		}

		public DisplayImageOptions build() {
			// Returns the builder's own object; the library's build makes a new one.
			return options;
		}
	}
}
