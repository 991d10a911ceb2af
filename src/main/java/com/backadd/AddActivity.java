/*
 * Has no layout of its own: onCreate shows whatever ad object Startmenu's static startAppAd holds,
 * then calls finish() in the same call, so no screen of its own stays open.
 */
package com.backadd;

import android.app.Activity;
import android.os.Bundle;

import com.lorritix.yourcall.Startmenu;

/**
 * Opened on the way out of the start menu: shows the shared ad and closes.
 */
public class AddActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Startmenu.startAppAd.showAd();
		finish();
	}
}
