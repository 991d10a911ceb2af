/*
 * Array adapter for the screen choice grid. Each cell is inflated from the layout id given to the
 * constructor and filled from one Itemscreenslection: its bitmap goes to item_image and its title
 * to item_text.
 */
package com.lorritix.scrennselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorritix.fackcallgirlsms.R;

import java.util.ArrayList;

/**
 * Inflates the given row layout for each preview and binds its image and title.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Itemscreenslection> {
	/**
	 * getView inflates this id itself instead of using ArrayAdapter's default text view.
	 */
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId,
			ArrayList<Itemscreenslection> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Only a null convertView is inflated, because a recycled row already has the layout;
		// attachToRoot is false because the grid attaches the row itself.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		// getItem indexes the list passed to the constructor; both views are rebound on every
		// call, so a recycled row never keeps the previous item's picture or title.
		Itemscreenslection item = getItem(position);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.image);
		((TextView) row.findViewById(R.id.item_text)).setText(item.title);
		return row;
	}
}
