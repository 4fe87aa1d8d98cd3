package edu.uc.android.ucalumni.model;

/**
 * Social network types for the social list
 */
public class SocialChoiceType {
	/**
	 * Facebook
	 */
	public static final int FACEBOOK = 1;

	/**
	 * Twitter
	 */
	public static final int TWITTER = 2;

	/**
	 * Pinterest
	 */
	public static final int PINTEREST = 3;

	/**
	 * Instagram
	 */
	public static final int INSTAGRAM = 4;

	/**
	 * Linkedin
	 */
	public static final int LINKEDIN = 5;
}
