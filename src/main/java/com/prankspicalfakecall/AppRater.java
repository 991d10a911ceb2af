/*
 * Keeps a launch counter and a rated flag in the private "apprater" preferences. app_launched is
 * meant to be called once per launch, with a context that can show a dialog, because it builds an
 * AlertDialog on that context.
 */
package com.prankspicalfakecall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the start menu's launches and, from the third on, asks for a rating until it is given.
 */
public class AppRater {
	private static final int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once the flag is set, the counter stops growing too.
		if (prefs.getBoolean("rated", false)) {
			return;
		}
		// The launch is counted before the check: the first call stores 1, the second 2, and the
		// third stores 3 and shows the dialog.
		int launches = prefs.getInt("launches", 0) + 1;
		// commit writes synchronously, so the count is on disk before the dialog appears.
		prefs.edit().putInt("launches", launches).commit();
		if (launches < LAUNCHES_UNTIL_PROMPT) {
			return;
		}
		// "Later" has no listener, so the flag stays false and the prompt returns on every
		// following launch (4, 5 and so on).
		new AlertDialog.Builder(context).setMessage("Enjoying the app? Please rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The flag is saved before the store intent starts, so the prompt stops
						// even if no app can open that intent.
						prefs.edit().putBoolean("rated", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				}).setNegativeButton("Later", null).show();
	}
}
