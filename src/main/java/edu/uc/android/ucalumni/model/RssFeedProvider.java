/*
 * Opens an HTTP connection to the URL and throws an IOException for any status but 200, or for a
 * document whose root element is not rss. Otherwise it turns each item element into an RssItem
 * whose fields getText reads. The finally block disconnects the connection whether parsing returns
 * or throws.
 */
package edu.uc.android.ucalumni.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Loads the items of an RSS feed
 */
public class RssFeedProvider {

	/**
	 * Fetches the feed at the URL, exactly as given, and reads its items
	 * 
	 * @param rssUrl address of the feed
	 * @return the feed's items, in the feed's order
	 * @throws Exception when the feed can't be fetched or isn't RSS
	 */
	public static RssItem[] parse(String rssUrl) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(rssUrl).openConnection();
		try {
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + status + " for " + rssUrl);
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(connection.getInputStream());
			if (!"rss".equals(doc.getDocumentElement().getNodeName()))
				throw new IOException("Not an RSS feed: " + rssUrl);

			NodeList nodes = doc.getElementsByTagName("item");
			RssItem[] items = new RssItem[nodes.getLength()];
			for (int i = 0; i < items.length; i++) {
				Element node = (Element) nodes.item(i);
				items[i] = new RssItem(getText(node, "title"), getText(node, "description"));
				items[i].setLink(getText(node, "link"));
				// The default DocumentBuilderFactory is not namespace aware, so dc:date is matched
				// by its literal prefixed name; an item without it keeps an empty date.
				items[i].setDate(getText(node, "dc:date"));
			}
			return items;
		} finally {
			connection.disconnect();
		}
	}

	// text of the item's first child element with the tag, empty when there is none
	private static String getText(Element item, String tag) {
		NodeList nodes = item.getElementsByTagName(tag);
		// Gives an empty string, never null, and trims the whitespace around the text.
		return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : "";
	}
}
