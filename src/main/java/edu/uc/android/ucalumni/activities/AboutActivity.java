package edu.uc.android.ucalumni.activities;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import edu.uc.android.ucalumni.Constants;
import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.model.AboutArrayAdapter;
import edu.uc.android.ucalumni.model.AboutItem;
import edu.uc.android.ucalumni.util.PhoneInfo;

public class AboutActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		// Requires a "title" extra on the launching intent; a launch with no extras bundle throws
		// here.
		setTitle(getIntent().getExtras().getString("title"));
		
		//1 = support, 2 = privacy, 3 = feedback, 4 = version
		AboutItem[] items = {
				new AboutItem(1),
				new AboutItem(2),
				new AboutItem(3),
				new AboutItem(4)
		};
		
		AboutArrayAdapter adapter = new AboutArrayAdapter(items);
		
		setListAdapter(adapter);		
	}
	

	@Override
	public void onListItemClick(ListView l, View v, int position, long id){
		
		// Only types 1 to 3 have an action, so tapping the version row (type 4) does nothing.
		AboutItem chosenItem = (AboutItem) l.getItemAtPosition(position);
		
		Intent intent = new Intent(this, WebViewActivity.class);
		
		//show the support page in a webview
		if (chosenItem.getType() == 1){
			intent.putExtra("title", "Support");
			intent.putExtra("url", Constants.supportUrl);
			startActivity(intent);
		} else if (chosenItem.getType() == 2){
			intent.putExtra("title", "Privacy");
			intent.putExtra("url", Constants.privacyUrl);
			startActivity(intent);
		}else if (chosenItem.getType() == 3){
			sendFeedbackEmail();
		}

	}
	
	private void sendFeedbackEmail(){
		Intent i = new Intent(Intent.ACTION_SEND);
	    // The message/rfc822 type keeps the chooser to apps that handle email.
	    i.setType("message/rfc822");
	    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{Constants.supportEmail});
	    i.putExtra(Intent.EXTRA_SUBJECT, Constants.supportSubject);
	    // The body is prefilled with device details so the feedback arrives with that information.
	    i.putExtra(Intent.EXTRA_TEXT   , PhoneInfo.getPhoneInfo(this));
	    // If no app can handle the send, show a toast so the activity does not crash.
	    try {
	        startActivity(Intent.createChooser(i, "Send Feeback email using..."));
	    } catch (ActivityNotFoundException ex) {
	        Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	    }
	}
}
