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
import edu.uc.android.ucalumni.model.AboutItemType;
import edu.uc.android.ucalumni.util.PhoneInfo;

public class AboutActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		// Callers must launch this with extras holding "title", because getExtras() returns null
		// when no extras were passed.
		setTitle(getIntent().getExtras().getString("title"));
		
		//one item a row: version (opens support), privacy, feedback, copyright
		AboutItem[] items = {
				new AboutItem(AboutItemType.VERSION),
				new AboutItem(AboutItemType.PRIVACY),
				new AboutItem(AboutItemType.FEEDBACK),
				new AboutItem(AboutItemType.COPYRIGHT)
		};
		
		// The array order sets the row positions that onListItemClick reads back.
		AboutArrayAdapter adapter = new AboutArrayAdapter(items);
		
		setListAdapter(adapter);		
	}
	

	@Override
	public void onListItemClick(ListView l, View v, int position, long id){
		
		// Only the first three types have an action, so tapping the copyright row does nothing.
		AboutItem chosenItem = (AboutItem) l.getItemAtPosition(position);
		
		// The intent is built before the type check but is started only in the version and privacy
		// branches.
		Intent intent = new Intent(this, WebViewActivity.class);
		
		//show the support page in a webview
		if (chosenItem.getType() == AboutItemType.VERSION){
			intent.putExtra("title", "Support");
			intent.putExtra("url", Constants.supportUrl);
			startActivity(intent);
		} else if (chosenItem.getType() == AboutItemType.PRIVACY){
			intent.putExtra("title", "Privacy");
			intent.putExtra("url", Constants.privacyUrl);
			startActivity(intent);
		}else if (chosenItem.getType() == AboutItemType.FEEDBACK){
			sendFeedbackEmail();
		}

	}
	
	private void sendFeedbackEmail(){
		Intent i = new Intent(Intent.ACTION_SEND);
	    // The message/rfc822 type steers the chooser toward email apps.
	    i.setType("message/rfc822");
	    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{Constants.supportEmail});
	    i.putExtra(Intent.EXTRA_SUBJECT, Constants.supportSubject);
	    // The body is whatever PhoneInfo.getPhoneInfo returns for this context.
	    i.putExtra(Intent.EXTRA_TEXT   , PhoneInfo.getPhoneInfo(this));
	    try {
	        // If no app can handle the send, a short toast is shown instead.
	        startActivity(Intent.createChooser(i, "Send Feeback email using..."));
	    } catch (ActivityNotFoundException ex) {
	        Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	    }
	}
}
