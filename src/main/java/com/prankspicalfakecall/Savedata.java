/*
 * Static access to the preferences that hold the chosen screen number and caller number. Savers
 * write with commit, so a getter called right after sees the value.
 */
package com.prankspicalfakecall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen call screen and caller, kept in the same preferences file as the terms flag.
 */
public class Savedata {
	/**
	 * The caller choice screen sets this and GFimage; nothing in this class reads or writes them.
	 */
	public static boolean _fackgfcall;
	public static int GFimage;

	/**
	 * Every method opens the same "PROJECT_NAME" file, so new keys must not clash with the terms
	 * flag stored there.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
	}

	public static void savescreen_no(int no, Context context) {
		prefs(context).edit().putInt("SCREEN_NO", no).commit();
	}

	public static int getscreen_no(Context context) {
		// Defaults to 0 when nothing is saved, which MainActivityFackCall maps to s1.
		return prefs(context).getInt("SCREEN_NO", 0);
	}

	public void saveCustomGf(boolean onoff, Context context) {
		prefs(context).edit().putBoolean("CUSTAM_GF", onoff).commit();
	}

	/**
	 * These savers are instance methods, unlike the static getters, so callers make a Savedata
	 * just to save. GF_IMAGE is the key getGfimage reads.
	 */
	public void saveGfimage(int no, Context context) {
		prefs(context).edit().putInt("GF_IMAGE", no).commit();
	}

	public static int getGfimage(Context context) {
		return prefs(context).getInt("GF_IMAGE", 0);
	}
}
