// Stand-in for the StartApp ad service, which can't be had here: an empty banner view that shows no ad.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.startapp.android.publish.StartAppAd;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
		Log.i(StartAppAd.TAG, "banner");
	}
}
