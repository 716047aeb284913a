/*
 * Robolectric tests for the MouthSelection list screen. Each of the 24 choices must start
 * MouthDisplay with a "smile" extra equal to its 1-based position. Back must finish the list and
 * open the title screen. The ad view must be visible after setup and GONE once the activity is
 * destroyed.
 */
package com.talvabex.crazymouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class MouthSelectionTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh activity through
	 * setup.
	 */
	private ActivityController<MouthSelection> controller = Robolectric.buildActivity(MouthSelection.class).setup();
	private MouthSelection activity = controller.get();

	@Test
	public void eachChoiceOpensItsMouth() {
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.adunit).getParent();
		// Reaches the choices as the first child of the first child of the ad unit's parent, so a
		// change to that layout breaks this path.
		ViewGroup choices = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
		assertEquals(24, choices.getChildCount());

		for (int n = 1; n <= 24; n++) {
			choices.getChildAt(n - 1).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads the one
			// started by that pass's click.
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(MouthDisplay.class.getName(), next.getComponent().getClassName());
			assertEquals(String.valueOf(n), next.getStringExtra("smile"));
		}
		LinearLayout adunit = activity.findViewById(R.id.adunit);
		// Visible means an ad was requested during setup.
		assertEquals(View.VISIBLE, ((AdView) adunit.getChildAt(0)).getVisibility());
	}

	@Test
	public void backFinishesAndOpensTitleScreen() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(TitleMainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void adEndsWithListScreen() {
		View ad = ((LinearLayout) activity.findViewById(R.id.adunit)).getChildAt(0);

		// Runs the activity's destroy step, which must destroy the ad and leave it GONE.
		controller.destroy();

		assertEquals(View.GONE, ad.getVisibility());
	}
}
