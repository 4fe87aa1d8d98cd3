/*
 * Shows an RSS feed as a list and opens the items that are tapped. onCreate reads the "title" and
 * "url" extras, so it needs the launching Intent to carry them. It then starts LoadFeedTask, which
 * parses the feed off the UI thread into an adapter field that onPostExecute attaches to the list.
 * A tap goes to the event detail screen when the title is "Events"; otherwise the item's link
 * opens in WebViewActivity.
 */
package edu.uc.android.ucalumni.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.model.RssArrayAdapter;
import edu.uc.android.ucalumni.model.RssFeedProvider;
import edu.uc.android.ucalumni.model.RssItem;

public class RssActivity extends ListActivity {

	LoadFeedTask mRssTask;
	ProgressBar mProgressBar;
	RssArrayAdapter mItemsAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rss);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mRssTask = new LoadFeedTask();
		Bundle extras = getIntent().getExtras();
		String rssUrl = extras.getString("url");
		String title = extras.getString("title");
		setTitle(title);
		mRssTask.execute(rssUrl);
		
	}

	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		RssItem chosenItem = (RssItem) l.getItemAtPosition(position);
		
		// The route depends on the screen title set from the launching Intent, not on the feed's
		// content.
		if ( getTitle().toString().equalsIgnoreCase("Events") ) {
			Intent intent = new Intent(RssActivity.this, EventDetailActivity.class);
			intent.putExtra("title", "Event Quick View");
			intent.putExtra("itemtitle", chosenItem.getTitle());
			intent.putExtra("when", chosenItem.getDate());
			intent.putExtra("description", chosenItem.getDescription());
			intent.putExtra("link", chosenItem.getLink());
			startActivity(intent);
		} else {
			Intent intent = new Intent(RssActivity.this, WebViewActivity.class);
			intent.putExtra("title", chosenItem.getTitle());
			intent.putExtra("url", chosenItem.getLink());
			startActivity(intent);
		}
		
	}
	
	@Override
	public void onBackPressed() {
		// A cancelled AsyncTask runs onCancelled instead of onPostExecute, so leaving the screen
		// stops the adapter from being attached after the activity is gone.
		mRssTask.cancel(true);
		super.onBackPressed();
	}

	
	private class LoadFeedTask extends AsyncTask<String,Integer,String> {

		@Override
		protected String doInBackground(String... params) {
			mProgressBar.setVisibility(View.VISIBLE);
			RssItem[] items;
			try {
				items = RssFeedProvider.parse(params[0]);
			} catch (Exception e) {
				RssItem errorItem = new RssItem("Weak signal strength!", "error");
				errorItem.setError(true);
				items = new RssItem[] { errorItem };
			}
			// The adapter is passed through this field instead of the return value, which is
			// always null and unused.
			mItemsAdapter = new RssArrayAdapter(items);
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			setListAdapter(mItemsAdapter);
			mProgressBar.setVisibility(View.GONE);
		}
		
	}
}
