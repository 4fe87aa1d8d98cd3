/*
 * Declares an empty class with no fields or methods.
 */
package edu.uc.android.ucalumni.model;

public class ImageFeedLoader {
}
