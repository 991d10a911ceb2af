// Stand-in for the StartApp ad service, which can't be had here: it logs what is asked and shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
		Log.i(TAG, "ad object for " + context.getClass().getSimpleName());
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}

	/**
	 * Shows no splash screen, whereas StartApp's showSplash displays one.
	 */
	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.i(TAG, "showSplash " + config);
	}
}
