package edu.uc.android.ucalumni.model;

/**
 * Stores item types for the about list items
 */
public class AboutItem {

	private int mAboutItemType = AboutItemType.VERSION;

	/**
	 * Any int is accepted; nothing checks it against AboutItemType values.
	 */
	public AboutItem(int type) {
		mAboutItemType = type;

	}

	/**
	 * 
	 * @return Type of the current about item
	 */
	public int getType() {
		return mAboutItemType;
	}
}
