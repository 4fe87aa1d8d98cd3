package edu.uc.android.ucalumni.model;

/**
 * Stores the social network type for a social list item
 */
public class SocialChoiceItem {

	private int mSocialNetworkType = SocialChoiceType.FACEBOOK;

	/**
	 * Any int is accepted; nothing checks it against SocialChoiceType values.
	 */
	public SocialChoiceItem(int type) {
		mSocialNetworkType = type;

	}

	/**
	 * 
	 * @return Social network type of the current item
	 */
	public int getType() {
		return mSocialNetworkType;
	}
}
