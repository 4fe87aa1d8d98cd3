/*
 * Holds the fixed web addresses and support email details for the app. AboutActivity opens
 * supportUrl and privacyUrl in WebViewActivity and addresses feedback mail with supportEmail and
 * supportSubject.
 */
package edu.uc.android.ucalumni;

/*
 * All of the global constants for the application
 */
public class Constants {

	public final static String facebookUrl = "http://facebook.com/examplealumni";
	public final static String twitterUrl = "http://twitter.com/examplealumni";
	public final static String linkedinUrl = "http://www.linkedin.com/groups?gid=12345&trk=hb_side_g";
	public final static String instagramUrl = "http://Instagram.com/examplealumni";
	public final static String pinterestUrl = "http://pinterest.com/examplealumni/";
	
	
	/**
	 * These fill the recipient and subject lines of the feedback email built in
	 * AboutActivity.sendFeedbackEmail.
	 */
	public final static String supportEmail = "feedback@alumni.example";
	public final static String supportSubject = "Mobile App Feedback";
	/**
	 * The About screen loads both pages in WebViewActivity, from its version row and its privacy
	 * row.
	 */
	public final static String supportUrl = "http://www.alumni.example/it/";
	public final static String privacyUrl = "http://m.alumni.example/alumni/privacy.html";
	
	public final static String imageBaseUrl = "http://www.alumni.example/content/dam/alumni/images/mobile/app/";

	public final static String eventsRssUrl = "http://calendar.alumni.example/wv3/extracts/ALUMNI/next5.rss";
	/**
	 * The query string is part of the feed address, so edits must keep it inside this one literal.
	 */
	public final static String newsRssUrl = "http://www.alumni.example/news/rss/department/default.aspx?DeptIDList=75&numDays=120";
	
	public final static String directoryUrl = "http://m.alumni.example/webapps/alumni/directory/";
	public final static String perksUrl = "http://m.alumni.example/alumni/perks.html";
	public final static String networkUrl = "http://m.alumni.example/alumni/regions.html";
	public final static String myInfoUrl = "http://m.alumni.example/webapps/alumni/Records/changeinfo.aspx";
	public final static String giveUrl = "http://m.alumni.example/alumni/giveback.html/";

}
