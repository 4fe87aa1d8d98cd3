/*
 * Supplies the rows of the About list. The row count comes from the AboutItem array, but each
 * row's text is picked by position alone, and the items themselves are never read. getView reuses
 * a recycled row or inflates a new one, then fills its one label. The fourth row is drawn small
 * and gray and cannot be focused or clicked.
 */
package edu.uc.android.ucalumni.model;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import edu.uc.android.ucalumni.R;
import edu.uc.android.ucalumni.util.PhoneInfo;

/**
 * Controls the adapter for the About listview
 */
public class AboutArrayAdapter extends BaseAdapter {

	private final AboutItem[] adapterItems;

	/**
	 * 
	 * @param aboutItems
	 *            about items for selected categories
	 */
	public AboutArrayAdapter(AboutItem[] aboutItems) {
		adapterItems = aboutItems;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());

			// attachToRoot is false so the list can attach the row itself.
			rowView = inflater.inflate(R.layout.about_listview_row, parent,
					false);
		}

		TextView lblAboutItemName = (TextView) rowView
				.findViewById(R.id.lblAboutItemName);

		// row content depends on its position
		if (position == 0) {
			// If the package lookup fails, PhoneInfo returns "UNKNOWN" in place of the version
			// name.
			lblAboutItemName.setText("Version: " + PhoneInfo.getAppVersion(parent.getContext()) + " by Northwind Labs");
		} else if (position == 1) {
			lblAboutItemName.setText("Privacy");

		} else if (position == 2) {
			lblAboutItemName.setText("Send Feedback");
		} else if (position == 3) {
			lblAboutItemName.setText("Copyright \u00a9 2013 The Northwind Graduates Society");
			lblAboutItemName.setTextSize(10f);
			lblAboutItemName.setTextColor(Color.GRAY);
			// Only this row changes these flags. Its separate view type keeps the changed view
			// from being reused for the other rows.
			rowView.setFocusable(false);
			rowView.setClickable(false);
			rowView.setFocusableInTouchMode(false);
		}

		return rowView;
	}

	@Override
	public int getViewTypeCount() {
		// The copyright row has its own small gray style, so its view is never recycled for another row.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 3 maps to type 1 and every other position to 0. The values must stay below the
		// count of 2.
		return position == 3 ? 1 : 0;
	}

	@Override
	public int getCount() {
		return adapterItems != null ? adapterItems.length : 0;
	}

	@Override
	public Object getItem(int i) {
		return adapterItems[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
}
