// Stand-in for the StartApp ad service, which can't be had here: it logs what is asked and shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	/**
	 * Initializes nothing; StartApp's init sets up its SDK.
	 */
	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
		Log.i(StartAppAd.TAG, "init " + developerId + " " + appId + " returnAds=" + returnAds);
	}
}
