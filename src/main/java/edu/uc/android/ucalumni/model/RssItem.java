/*
 * Holds an item's title and description, set once at construction, and its link, date and error
 * flag, set afterwards through setters. Link and date start as empty strings and the flag as
 * false, so the getters of an item built with the constructor alone give those values, not null.
 */
package edu.uc.android.ucalumni.model;

/**
 * One item of an RSS feed, as a row of the RSS listview shows it
 */
public class RssItem {

	private String mTitle;
	private String mDescription;
	private String mLink = "";
	private String mDate = "";
	private boolean mError = false;

	/**
	 * 
	 * @param title title of the item
	 * @param description description of the item
	 */
	public RssItem(String title, String description) {
		mTitle = title;
		mDescription = description;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getLink() {
		return mLink;
	}

	public void setLink(String link) {
		mLink = link;
	}

	/**
	 * 
	 * @return the text of the item's dc:date, empty when the item has none
	 */
	public String getDate() {
		return mDate;
	}

	public void setDate(String date) {
		mDate = date;
	}

	/**
	 * 
	 * @return true when the item only tells that the feed could not be loaded
	 */
	public boolean getError() {
		return mError;
	}

	public void setError(boolean error) {
		mError = error;
	}
}
