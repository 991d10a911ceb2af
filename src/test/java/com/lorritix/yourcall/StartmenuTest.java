/*
 * Robolectric tests of Startmenu's two states, chosen by the terms flag that saveuse_TC writes
 * before each activity is built. Without acceptance they check the terms links and the exit and
 * accept buttons. With acceptance they check the banner, the start and option buttons, the Back
 * exit through AddActivity and the launch-counting rating prompt. Each test sets the flag, builds
 * the activity, clicks a view, then reads from the shadows what was started or shown.
 */
package com.lorritix.yourcall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.backadd.AddActivity;
import com.lorritix.fackcallgirlsms.R;
import com.prankspicalfakecall.BothOption;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartmenuTest {
	static final String POLICY = "http://www.privacy-site.example/privacypolicy.php";

	/**
	 * The flag is saved before setupActivity because the tests expect onCreate to pick the layout
	 * from it.
	 */
	static Startmenu start(boolean accepted) {
		Startmenu.saveuse_TC(accepted, RuntimeEnvironment.getApplication());
		return Robolectric.setupActivity(Startmenu.class);
	}

	/**
	 * The dialog is dismissed, so the next check sees a freshly shown one.
	 */
	static void assertEula() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.eula),
				shadowOf(dialog).getMessage().toString());
		dialog.dismiss();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call checks the following
	 * start.
	 */
	static void assertStarts(Startmenu menu, String action, String data) {
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(action, next.getAction());
		assertEquals(data, next.getDataString());
	}

	@Test
	public void firstLaunchShowsTermsAndAcceptingOpensMenu() {
		Startmenu menu = start(false);
		// A missing start button shows that the terms layout was set instead of the menu.
		assertNull(menu.findViewById(R.id.startbutton));
		// Both tc and btc must open the eula, and both pp and bpp must open the policy page.
		for (int id : new int[] { R.id.tc, R.id.btc }) {
			menu.findViewById(id).performClick();
			assertEula();
		}
		for (int id : new int[] { R.id.pp, R.id.bpp }) {
			menu.findViewById(id).performClick();
			assertStarts(menu, Intent.ACTION_VIEW, POLICY);
		}
		// Accepting saves the flag, finishes this instance and starts Startmenu again; the new
		// instance must then show the menu.
		menu.findViewById(R.id.eccessbutton).performClick();
		assertTrue(Startmenu.get_TC(menu));
		assertTrue(menu.isFinishing());
		Intent restart = shadowOf(menu).getNextStartedActivity();
		assertEquals(Startmenu.class.getName(), restart.getComponent().getClassName());
		assertNotNull(Robolectric.buildActivity(Startmenu.class, restart).setup().get()
				.findViewById(R.id.startbutton));
	}

	@Test
	public void exitTextCloses() {
		Startmenu menu = start(false);
		menu.findViewById(R.id.exittext).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void acceptedMenuHasBottomBannerStartAndOptions() {
		Startmenu menu = start(true);
		assertFalse(menu.getActionBar().isShowing());
		RelativeLayout layout = menu.findViewById(R.id.startmenu);
		// The banner must be the last child of the layout, pinned to its bottom edge.
		View banner = layout.getChildAt(layout.getChildCount() - 1);
		assertTrue(banner instanceof Banner);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams())
				.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

		menu.findViewById(R.id.startbutton).performClick();
		assertEquals(BothOption.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		menu.findViewById(R.id.optionbutton).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		// The listener is taken from the shadow and called directly, so the popup never has to be
		// shown or tapped.
		PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
		listener.onMenuItemClick(popup.getMenu().findItem(R.id.privacy));
		assertStarts(menu, Intent.ACTION_VIEW, POLICY);
		listener.onMenuItemClick(popup.getMenu().findItem(R.id.terms));
		assertEula();
	}

	@Test
	public void backOpensAddActivityOnlyWhenAccepted() {
		Startmenu menu = start(true);
		// When terms are accepted, Back finishes and opens AddActivity, which finishes during
		// create.
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(AddActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(Robolectric.buildActivity(AddActivity.class, next).create().get().isFinishing());

		// When terms are not accepted, Back only finishes and starts nothing.
		menu = start(false);
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void raterAsksFromThirdLaunchUntilRated() {
		// No dialog exists right after setup, even on the third launch: it appears only once the
		// main looper runs, so the prompt is posted, not shown during onCreate.
		for (int launch = 1; launch <= 3; launch++) {
			start(true);
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Rate sets the flag and starts the store view on the application context, where the
		// shadow records it.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.lorritix.fackcallgirlsms", market.getDataString());
		// reset clears the recorded dialogs, so a null after the fourth launch proves that the
		// rated flag stopped the prompt.
		ShadowAlertDialog.reset();
		start(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
