package edu.uc.android.ucalumni.model;

/**
 * Item types for the about list
 */
public class AboutItemType {
	/**
	 * Version
	 */
	public static final int VERSION = 1;

	/**
	 * Privacy
	 */
	public static final int PRIVACY = 2;

	/**
	 * Feedback
	 */
	public static final int FEEDBACK = 3;
	
	/**
	 * Copyright
	 */
	public static final int COPYRIGHT = 4;
}
