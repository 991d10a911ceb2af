/*
 * Loads the bothoption layout and gives only its fackcall view a listener, which opens
 * MainActivityFackCall.
 */
package com.prankspicalfakecall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorritix.fackcallgirlsms.R;

/**
 * Options screen, opened by the start button; it leads to the call screen.
 */
public class BothOption extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bothoption);
		findViewById(R.id.fackcall).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// BothOption is not finished, so Back from the call screen returns here.
				startActivity(new Intent(BothOption.this, MainActivityFackCall.class));
			}
		});
	}
}
