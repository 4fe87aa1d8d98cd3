package edu.uc.android.ucalumni.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import edu.uc.android.ucalumni.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EventDetailActivity extends Activity {
	
	private String mItemTitle;
	private TextView mLblTitle;
	private TextView mLblWhen;
	private TextView mLblDescription;
	private String mWhen;
	private String mDescription;

	private String mLink;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event_detail);
		
		mLblTitle = (TextView) findViewById(R.id.lblEventTile);
		mLblWhen = (TextView) findViewById(R.id.lblEventTime);
		mLblDescription = (TextView) findViewById(R.id.lblEventDescription);
		
		//pull the extras with the data that should be displayed
		Bundle extras = getIntent().getExtras();
		// Without extras every field stays null: the labels show empty and the time shows now.
		if(extras != null) {
			//get the activity title and the item title
			setTitle(extras.getString("title"));
			mItemTitle = extras.getString("itemtitle");
			
			//when it occurs, the description, and the link extras
			mWhen = extras.getString("when");
			mDescription = extras.getString("description");
			mLink = extras.getString("link");
		}

		
		//format the when date
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		// Starts as the current time, so text that is missing or fails to parse still displays a date.
		Date convertedDate = new Date();
		try{
			if(mWhen != null)
			    convertedDate = sdf.parse(mWhen);
		}catch(ParseException pe){
			pe.printStackTrace();
		}

		//set the field values
		mLblTitle.setText(mItemTitle);
		// Shown in the device locale and time zone, so the feed's offset is converted here.
		mLblWhen.setText(convertedDate.toLocaleString());
		mLblDescription.setText(mDescription);

	}
	
	//click handler for the event details button
	public void doViewDetails(View v){
		
		//send the link and title to the webview activity. It will open the details web page
		Intent intent = new Intent(this, WebViewActivity.class);
    	// WebViewActivity gets the same title and link this screen received.
    	intent.putExtra("title", mItemTitle);   
    	intent.putExtra("url", mLink);
            
	    startActivity(intent);
        
		
	}
}
