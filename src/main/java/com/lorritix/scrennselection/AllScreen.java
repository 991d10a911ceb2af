/*
 * Shows a grid of six preview bitmaps for choosing a call screen style. Tapping a cell saves a
 * screen number through Savedata and writes a matching label into the static screenslectio text
 * view of MainActivityFackCall. Each tap also shows and reloads the shared Startmenu ad, then
 * closes this activity. Startmenu.startAppAd and MainActivityFackCall.screenslectio are read as
 * static fields, so both must already exist when a cell is tapped.
 */
package com.lorritix.scrennselection;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lorritix.fackcallgirlsms.R;
import com.lorritix.yourcall.Startmenu;
import com.prankspicalfakecall.MainActivityFackCall;
import com.prankspicalfakecall.Savedata;

import java.util.ArrayList;

public class AllScreen extends Activity {
	GridView gridView;
	ArrayList<Itemscreenslection> gridArray = new ArrayList<Itemscreenslection>();
	CustomGridViewAdapter customGridAdapter;
	AllScreen allScreen;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scrennslectio);
		// Kept so the anonymous click listener can hand this activity to Savedata as its Context.
		allScreen = this;

		// grid items 3 and 4 show the s5 and s4 previews, saved as screens 4 and 3
		Bitmap s1 = BitmapFactory.decodeResource(getResources(), R.drawable.s1);
		Bitmap s2 = BitmapFactory.decodeResource(getResources(), R.drawable.s2);
		Bitmap s3 = BitmapFactory.decodeResource(getResources(), R.drawable.s3);
		Bitmap s5 = BitmapFactory.decodeResource(getResources(), R.drawable.s5);
		Bitmap s4 = BitmapFactory.decodeResource(getResources(), R.drawable.s4);
		Bitmap s6 = BitmapFactory.decodeResource(getResources(), R.drawable.s6);
		gridArray.add(new Itemscreenslection(s1, ""));
		gridArray.add(new Itemscreenslection(s2, ""));
		gridArray.add(new Itemscreenslection(s3, ""));
		gridArray.add(new Itemscreenslection(s5, ""));
		gridArray.add(new Itemscreenslection(s4, ""));
		gridArray.add(new Itemscreenslection(s6, ""));

		gridView = (GridView) findViewById(R.id.gridView1);
		// The adapter draws each Itemscreenslection with R.layout.row_grid, so a grid position is
		// the same as its index in gridArray.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray);
		gridView.setAdapter(customGridAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// On every tap the ad that is already loaded is shown and the next one is
				// requested straight away.
				Startmenu.startAppAd.showAd();
				Startmenu.startAppAd.loadAd();
				if (position == 3) {
					MainActivityFackCall.screenslectio
							.setText("  Android(4.1-4.3)  ");
					Savedata.savescreen_no(4, allScreen);
				} else if (position == 4) {
					MainActivityFackCall.screenslectio
							.setText("  Android(2.3 x)  ");
					Savedata.savescreen_no(3, allScreen);
				} else {

					// For positions 0, 1, 2 and 5 the saved number equals the grid position. For
					// example, tapping position 5 saves 5 and sets the label to "HTC One".
					Savedata.savescreen_no(position, allScreen);
					if (position == 0) {
						MainActivityFackCall.screenslectio
								.setText("Samsung S6");
					} else if (position == 1) {
						MainActivityFackCall.screenslectio
								.setText("  Samsung not4  ");
					} else if (position == 2) {
						MainActivityFackCall.screenslectio
								.setText(" HTC One x ");
					}  else if (position == 5) {
						MainActivityFackCall.screenslectio
								.setText("HTC One");
					}
				}
				// Closing returns to the previous screen, whose label has already been changed
				// through the static view.
				AllScreen.this.finish();
			}

		});

	}

}
