/*
 * Robolectric tests of the call flow, entered as the app does: terms accepted, Startmenu,
 * BothOption, then the call screen built from the intent BothOption started. They check which
 * screen and caller the delayed call shows, the exact delay, and what the screen choice and caller
 * choice save. Since preferences and the static fields in MainActivityFackCall and Savedata
 * persist, each case sets what it reads.
 */
package com.prankspicalfakecall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorritix.fackcallgirlsms.R;
import com.lorritix.scrennselection.AllScreen;
import com.lorritix.yourcall.GalleryViewTestActivity;
import com.lorritix.yourcall.Startmenu;
import com.startapp.android.publish.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
	MainActivityFackCall call;

	/**
	 * The call screen is built from the intent actually started, so the test also covers
	 * BothOption's button.
	 */
	@Before
	public void startAsTheAppDoes() {
		Startmenu.saveuse_TC(true, RuntimeEnvironment.getApplication());
		Robolectric.setupActivity(Startmenu.class);
		BothOption option = Robolectric.setupActivity(BothOption.class);
		option.findViewById(R.id.fackcall).performClick();
		call = Robolectric.buildActivity(MainActivityFackCall.class, next(option, MainActivityFackCall.class))
				.setup().get();
	}

	/**
	 * Asserts the target class of the next started intent and returns that intent for building the
	 * activity.
	 */
	static Intent next(Activity from, Class<?> to) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * A row view is built through the adapter and passed to performItemClick with the adapter's
	 * id, so the item listener gets the same arguments as for a real tap.
	 */
	static void click(AdapterView<?> view, int position) {
		view.performItemClick(view.getAdapter().getView(position, null, view), position,
				view.getAdapter().getItemId(position));
	}

	/**
	 * Example: with 5000 the view is still gone after 4999 ms and visible after 1 ms more, so the
	 * call fires exactly at the interval.
	 */
	void assertCallAfter(int interval, int screen, int caller) {
		MainActivityFackCall.NOTIFY_INTERVAL = interval;
		View incoming = call.findViewById(R.id.incoming);
		incoming.setVisibility(View.GONE);
		call.findViewById(R.id.callbutton).performClick();
		// The view is hidden first, so the check doesn't pass because of an earlier call.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval - 1));
		assertEquals(View.GONE, incoming.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.VISIBLE, incoming.getVisibility());
		// getCreatedFromResId checks which drawable resource the background was made from.
		assertEquals(screen, shadowOf(incoming.getBackground()).getCreatedFromResId());
		ImageView picture = call.findViewById(R.id.caller);
		assertEquals(caller, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void callShowsSavedScreenAndCallerAfterTheDelay() {
		call.findViewById(R.id.screenslectio).performClick();
		next(call, AllScreen.class);
		call.findViewById(R.id.callerbutton).performClick();
		next(call, GalleryViewTestActivity.class);

		// Both arrays are indexed from 0, so screen 4 and caller 1 give s5 and gf2.
		Savedata.savescreen_no(4, call);
		new Savedata().saveGfimage(1, call);
		assertCallAfter(5000, R.drawable.s5, R.drawable.gf2);
		// Screen 0 and caller 4 give s1 and gf5, this time after 15000 ms.
		Savedata.savescreen_no(0, call);
		new Savedata().saveGfimage(4, call);
		assertCallAfter(15000, R.drawable.s1, R.drawable.gf5);

		call.findViewById(R.id.decline).performClick();
		assertTrue(call.isFinishing());
	}

	@Test
	public void screenChoiceSavesSwappedNumberAndSetsLabel() {
		// Tapping grid position 3 saves 4 and position 4 saves 3, while 0 saves 0; the labels are
		// the texts expected on the call screen.
		int[][] cases = { { 3, 4 }, { 4, 3 }, { 0, 0 } };
		String[] labels = { "  Android(4.1-4.3)  ", "  Android(2.3 x)  ", "Samsung S6" };
		for (int i = 0; i < cases.length; i++) {
			AllScreen screens = Robolectric.setupActivity(AllScreen.class);
			AdapterView<?> grid = screens.findViewById(R.id.gridView1);
			// Six previews, one for each entry of SCREENS.
			assertEquals(6, grid.getAdapter().getCount());
			click(grid, cases[i][0]);
			// The call activity is only a context here; any context opens the same preferences
			// file.
			assertEquals(cases[i][1], Savedata.getscreen_no(call));
			assertEquals(labels[i], MainActivityFackCall.screenslectio.getText().toString());
			assertTrue(screens.isFinishing());
		}
	}

	@Test
	public void callerChoiceSavesCallerAndDelay() {
		// Picking caller 1 sets a 15000 ms delay and caller 3 a 60000 ms delay.
		int[][] cases = { { 1, 15000 }, { 3, 60000 } };
		for (int[] pick : cases) {
			GalleryViewTestActivity gallery = Robolectric.setupActivity(GalleryViewTestActivity.class);
			RelativeLayout layout = gallery.findViewById(R.id.gallerylayout);
			// Children 1 and 2 of gallerylayout must be banners, the first pinned to the bottom
			// and the second to the top.
			int[] edges = { RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_TOP };
			for (int i = 0; i < 2; i++) {
				View banner = layout.getChildAt(i + 1);
				assertTrue(banner instanceof Banner);
				assertEquals(RelativeLayout.TRUE,
						((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRule(edges[i]));
			}
			click(gallery.findViewById(R.id.gallery), pick[0]);
			// A pick must land in the static GFimage and in preferences, and must set _fackgfcall.
			assertEquals(pick[0], Savedata.GFimage);
			assertEquals(pick[0], Savedata.getGfimage(call));
			assertTrue(Savedata._fackgfcall);
			assertEquals(pick[1], MainActivityFackCall.NOTIFY_INTERVAL);
			// After a pick the gallery opens the call screen and finishes itself.
			next(gallery, MainActivityFackCall.class);
			assertTrue(gallery.isFinishing());
		}
	}
}
