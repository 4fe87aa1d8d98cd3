/*
 * Lists five social networks and opens the chosen network's page in WebViewActivity. onCreate
 * builds one SocialChoiceItem per network, and the array order sets the on-screen order.
 * onListItemClick gets the tapped item back from the list and maps its type to a fixed title and
 * URL. The network pages themselves are never loaded here; WebViewActivity receives only the
 * "title" and "url" extras.
 */
package edu.uc.android.ucalumni.activities;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.model.SocialArrayAdapter;
import edu.uc.android.ucalumni.model.SocialChoiceItem;
import edu.uc.android.ucalumni.model.SocialChoiceType;

public class SocialChoiceActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_choice);
		SocialChoiceItem[] socialChoices = { new SocialChoiceItem(SocialChoiceType.FACEBOOK), new SocialChoiceItem(SocialChoiceType.TWITTER),
											new SocialChoiceItem(SocialChoiceType.PINTEREST), new SocialChoiceItem(SocialChoiceType.INSTAGRAM), 
											new SocialChoiceItem(SocialChoiceType.LINKEDIN) };
		SocialArrayAdapter adapter = new SocialArrayAdapter(this, socialChoices);
		setListAdapter(adapter);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The adapter returns the same SocialChoiceItem objects built in onCreate, so getType
		// holds one of the five enum values.
		SocialChoiceItem chosenItem = (SocialChoiceItem) l.getItemAtPosition(position);
		// The Intent is created once; each branch adds only the extras for its network.
		Intent intent = new Intent(SocialChoiceActivity.this, WebViewActivity.class);
		
		// Enum constants are compared by identity; a type matching no branch starts no activity
		// and the tap is ignored.
		if ( chosenItem.getType() == SocialChoiceType.FACEBOOK ) {
			intent.putExtra("title", "Facebook");
			intent.putExtra("url", "http://facebook.com/exampleassociation");
			startActivity(intent);
		} else if ( chosenItem.getType() == SocialChoiceType.TWITTER ) {
			intent.putExtra("title", "Twitter");
			intent.putExtra("url", "http://twitter.com/examplegrads");
			startActivity(intent);
		} else if ( chosenItem.getType() == SocialChoiceType.PINTEREST ) {
			intent.putExtra("title", "Pinterest");
			intent.putExtra("url", "http://pinterest.com/examplecampus/");
			startActivity(intent);
		} else if ( chosenItem.getType() == SocialChoiceType.INSTAGRAM ) {
			intent.putExtra("title", "Instagram");
			intent.putExtra("url", "http://Instagram.com/examplecampus");
			startActivity(intent);
		} else if ( chosenItem.getType() == SocialChoiceType.LINKEDIN ) {
			intent.putExtra("title", "LinkedIn");
			intent.putExtra("url", "http://www.linkedin.com/groups?gid=47002&trk=hb_side_g");
			startActivity(intent);
		}
	}

}
