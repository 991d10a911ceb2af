/*
 * A Gallery built from layout XML through the two-argument constructor, which installs a fixed
 * adapter over CALLERS, so no other code sets its adapter. CALLERS is public because
 * MainActivityFackCall indexes it with the saved caller number, so both screens show the same
 * picture for the same number.
 */
package com.lorritix.yourcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lorritix.fackcallgirlsms.R;

/**
 * The gallery of the five callers. The item id is the position, which is the caller's GFimage.
 */
public class CallCircleGallery extends Gallery {
	/** The callers' pictures by GFimage; the call screen shows the same ones. */
	public static final int[] CALLERS = { R.drawable.gf1, R.drawable.gf2,
			R.drawable.gf3, R.drawable.gf4, R.drawable.gf5 };

	public CallCircleGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The adapter is set inside the constructor, so the five pictures are in place as soon as
		// the view is inflated.
		setAdapter(new BaseAdapter() {
			public int getCount() {
				return CALLERS.length;
			}

			public Object getItem(int position) {
				// Returns the drawable resource id boxed as an Integer, not an image.
				return CALLERS[position];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A new ImageView is built on every call and convertView is never reused.
				ImageView image = new ImageView(getContext());
				image.setImageResource(CALLERS[position]);
				return image;
			}
		});
	}
}
