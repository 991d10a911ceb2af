/*
 * Holds the activity it was made with and, on each show(), builds a new AlertDialog on it, titled
 * with the app name and showing the eula string.
 */
package com.lorritix.yourcall;

import android.app.Activity;
import android.app.AlertDialog;

import com.lorritix.fackcallgirlsms.R;

/**
 * The terms dialog that the terms screen and the options popup open.
 */
public class SimpleEula {
	private Activity mActivity;

	public SimpleEula(Activity context) {
		mActivity = context;
	}

	public void show() {
		// The OK button has no listener, so it only closes the dialog and records nothing.
		new AlertDialog.Builder(mActivity).setTitle(R.string.app_name)
				.setMessage(R.string.eula)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
