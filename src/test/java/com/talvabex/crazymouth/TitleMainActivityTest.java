/*
 * Robolectric tests for the title screen. They cover the manifest launcher, the ad's life, the
 * options menu, the rate button's dialog, the rate prompt's launch and day limits, and the
 * mouth-choice button. Each start() builds a new activity through setup and counts as one launch
 * for AppRater. The saved counts carry over between start() calls within a test. passDays moves
 * the clock AppRater reads, so the three-day limit can be crossed.
 */
package com.talvabex.crazymouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.ads.AdView;

/**
 * Without this instrumentation, System.currentTimeMillis inside AppRater would not move when
 * passDays advances the looper clock.
 */
@RunWith(RobolectricTestRunner.class)
// AppRater's clock follows the test's
@Config(instrumentedPackages = "com.talvabex.crazymouth")
public class TitleMainActivityTest {

	private ActivityController<TitleMainActivity> start() {
		return Robolectric.buildActivity(TitleMainActivity.class).setup();
	}

	private static AlertDialog latestDialog() {
		// Null until a dialog is shown, and again after ShadowAlertDialog.reset.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void launchIntentOpensTitleScreenWithLoadingAd() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talvabex.crazymouth");
		// The activity class comes from the manifest's launch intent, so the test checks which
		// activity the manifest declares as launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		assertTrue(activity instanceof TitleMainActivity);
		LinearLayout adunit = activity.findViewById(R.id.adunit);
		AdView ad = (AdView) adunit.getChildAt(0);
		assertEquals(View.VISIBLE, ad.getVisibility());
	}

	@Test
	public void adEndsWithTitleScreen() {
		ActivityController<TitleMainActivity> controller = start();
		View ad = ((LinearLayout) controller.get().findViewById(R.id.adunit)).getChildAt(0);

		controller.destroy();

		assertEquals(View.GONE, ad.getVisibility());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		TitleMainActivity activity = start().get();
		// The popup menu only supplies an empty Menu to fill.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.rateme)).getMenu();

		assertTrue(activity.onCreateOptionsMenu(menu));

		assertEquals(1, menu.size());
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void rateMeShowsDialogWhoseChoicesRateOrClose() {
		TitleMainActivity activity = start().get();
		activity.findViewById(R.id.rateme).performClick();
		AlertDialog dialog = latestDialog();
		assertTrue(dialog.isShowing());

		choose(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.talvabex.crazymouth", market.getDataString());

		// A new dialog is opened for each choice, and each choice must dismiss it.
		for (int choice : new int[] { DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE }) {
			activity.findViewById(R.id.rateme).performClick();
			dialog = latestDialog();
			choose(dialog, choice);
			assertFalse(dialog.isShowing());
		}
		// rateMe gives no editor, so its "No thanks" leaves the prompt by use in force
		passDays(3);
		// The first start() was launch 1, so these reach launch 8 after three days; a prompt
		// showing proves the earlier "No thanks" stored nothing.
		for (int i = 0; i < 7; i++) {
			start();
		}
		assertTrue(latestDialog().isShowing());
	}

	@Test
	public void ratePromptWaitsForSevenLaunches() {
		// Launch 1 stores the first-launch time before the clock moves.
		start();
		passDays(3);
		for (int launch = 2; launch <= 6; launch++) {
			start();
		}
		// Launches 1 to 6 have passed three days but not seven launches.
		assertNull(latestDialog());

		start();
		// Launch 7 meets both limits.
		assertTrue(latestDialog().isShowing());
	}

	@Test
	public void ratePromptWaitsForThreeDaysAndEndsWithNoThanks() {
		for (int launch = 1; launch <= 7; launch++) {
			start();
		}
		// Seven launches on day zero meet the count but not the days.
		assertNull(latestDialog());

		passDays(3);
		start();
		// "Remind me later" writes nothing, so launch 9 prompts again.
		choose(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
		start();
		assertTrue(latestDialog().isShowing());
		choose(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
		// Clears the last dialog, so the null below proves launch 10 showed none.
		ShadowAlertDialog.reset();
		start();
		assertNull(latestDialog());
	}

	@Test
	public void chooseMouthOpensListAndFinishes() {
		TitleMainActivity activity = start().get();
		activity.findViewById(R.id.button1).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MouthSelection.class.getName(), next.getComponent().getClassName());
		// The title screen must finish after opening the list.
		assertTrue(activity.isFinishing());
	}

	private static void choose(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the work the click posted to the main looper, such as dismissing the dialog, before
		// the test checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void passDays(int days) {
		// Advances the main looper's clock by whole days.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(days));
	}
}
