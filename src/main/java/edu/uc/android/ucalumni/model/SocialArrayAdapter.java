/*
 * Supplies the rows of the social network list. The count comes from the SocialChoiceItem array,
 * but each row's icon and name are picked by position alone, from five fixed cases covering
 * positions 0 to 4. getView reuses a recycled row or inflates the row layout, then sets its image
 * and label.
 */
package edu.uc.android.ucalumni.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import edu.uc.android.ucalumni.R;

/**
 * Controls the adapter for the social network listview
 */
public class SocialArrayAdapter extends BaseAdapter {

	private final SocialChoiceItem[] adapterItems;
	private final Context context;
	
	/**
	 * 
	 * @param context context of the caller
	 * @param socialItems social network items to list
	 */
	public SocialArrayAdapter(Context context, SocialChoiceItem[] socialItems) {
		this.context = context;
		adapterItems = socialItems;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		if(rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());

			rowView = inflater.inflate(R.layout.social_listview_row, parent, false);
		}

		TextView lblNetworkName = (TextView) rowView.findViewById(R.id.lblNetworkName);
		ImageView imgType = (ImageView) rowView.findViewById(R.id.imgType);
		// row content depends on its position
		if (position == 0) {
			// Positions 0 through 4 each set both the small icon and the matching name, so a
			// recycled view never keeps a stale pair.
			imgType.setImageResource(R.drawable.facebook_small);
			lblNetworkName.setText("Facebook");
			
		} else if (position == 1) {
			 imgType.setImageResource(R.drawable.twitter_small);
			 lblNetworkName.setText("Twitter");
			 
		} else if (position == 2) {
			imgType.setImageResource(R.drawable.pinterest_small);
			lblNetworkName.setText("Pinterest");
		} else if (position == 3) {
			imgType.setImageResource(R.drawable.instagram_small);
			lblNetworkName.setText("Instagram");
			
		} else if (position == 4) {
			imgType.setImageResource(R.drawable.linkedin_small);
			lblNetworkName.setText("LinkedIn");
		}

		return rowView;
	}

	@Override
	public int getCount() {
		return adapterItems != null ? adapterItems.length : 0;
	}

	@Override
	public Object getItem(int i) {
		// This returns the SocialChoiceItem itself, whose type getView never reads.
		return adapterItems[i];
	}

	@Override
	public long getItemId(int i) {
		// The row id is simply the position.
		return i;
	}
}
