/*
 * Call screen. screenslectio opens AllScreen, callerbutton opens GalleryViewTestActivity,
 * callbutton schedules showCall, and decline finishes the activity. The choices made in the other
 * two screens come back only through Savedata's preferences and the static fields here. The delay
 * is read when the button is pressed; the screen and the caller are read when the call fires.
 */
package com.prankspicalfakecall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorritix.fackcallgirlsms.R;
import com.lorritix.scrennselection.AllScreen;
import com.lorritix.yourcall.CallCircleGallery;
import com.lorritix.yourcall.GalleryViewTestActivity;

/**
 * The call screen: picks the screen and the caller, and places the fake call NOTIFY_INTERVAL ms
 * after the call button.
 */
public class MainActivityFackCall extends Activity {
	/**
	 * Static so that another activity can change this label. Each onCreate replaces it, so it
	 * refers to the view of the instance created last.
	 */
	public static TextView screenslectio;
	/** Delay of the call in ms; the caller choice sets it. */
	public static int NOTIFY_INTERVAL = 5000;
	/** Screen number n shows s(n+1). */
	static final int[] SCREENS = { R.drawable.s1, R.drawable.s2, R.drawable.s3,
			R.drawable.s4, R.drawable.s5, R.drawable.s6 };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fackcall);
		screenslectio = (TextView) findViewById(R.id.screenslectio);
		screenslectio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivityFackCall.this, AllScreen.class));
			}
		});
		findViewById(R.id.callerbutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivityFackCall.this, GalleryViewTestActivity.class));
			}
		});
		findViewById(R.id.callbutton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Handler() binds to the main thread's looper. NOTIFY_INTERVAL is read at the
				// press, and every press queues another call.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						showCall();
					}
				}, NOTIFY_INTERVAL);
			}
		});
		findViewById(R.id.decline).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Example: a saved screen 4 and caller 1 show s5 and gf2. A choice saved while the delay runs
	 * still takes effect.
	 */
	void showCall() {
		View incoming = findViewById(R.id.incoming);
		// The saved number indexes SCREENS directly, so it must be 0 to 5, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		incoming.setBackgroundResource(SCREENS[Savedata.getscreen_no(this)]);
		((ImageView) findViewById(R.id.caller))
				.setImageResource(CallCircleGallery.CALLERS[Savedata.getGfimage(this)]);
		// Background and picture are set before the view becomes visible, so the previous choice
		// is never shown.
		incoming.setVisibility(View.VISIBLE);
	}
}
