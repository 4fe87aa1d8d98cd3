/*
 * Binds an array of RssItem objects to list rows, each showing an item's title and description.
 * Rows are recycled or newly inflated. Rows whose item reports an error are disabled through
 * isEnabled, which is why areAllItemsEnabled returns false.
 */
package edu.uc.android.ucalumni.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import edu.uc.android.ucalumni.R;

/**
 * Controls the adapter for the RSS listview
 */
public class RssArrayAdapter extends BaseAdapter {

	private final RssItem[] adapterItems;

	/**
	 * 
	 * @param rssItems rss items for selected categories
	 */
	public RssArrayAdapter(RssItem[] rssItems) {
		adapterItems = rssItems;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		if(rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());

			rowView = inflater.inflate(R.layout.rss_listview_row, parent, false);
		}

		TextView lblTitle = (TextView) rowView.findViewById(R.id.lblTitle);
		TextView lblDescription = (TextView) rowView.findViewById(R.id.lblDescription);

		// The position indexes the array directly, so it must be below getCount.
		RssItem curItem = adapterItems[position];

		lblTitle.setText(curItem.getTitle());
		lblDescription.setText(curItem.getDescription());

		// This keeps the labels from taking focus away from the row itself.
		lblTitle.setFocusable(false);
		lblDescription.setFocusable(false);

		return rowView;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int i) {
		// An item with an error yields false, so its row cannot be selected.
		return !adapterItems[i].getError();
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
