/*
 * Robolectric tests for MouthDisplay, which is driven by the "smile" string extra. show builds the
 * activity with that extra and runs it through setup. mouthOf reads the background of imageView1.
 * The tests check that numbers 1 to 20 show fixed images and 21 to 24 show running animations.
 * They also check that 25 sets no background, that the screen is landscape and full screen without
 * an action bar, and that back finishes the activity.
 */
package com.talvabex.crazymouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MouthDisplayTest {

	/**
	 * Entry n-1 is the image expected for smile n, so the order must match MouthDisplay's
	 * numbering; the 20 entries cover the loop from 1 to 20.
	 */
	private static final int[] MOUTHS = { R.drawable.braces, R.drawable.mexican2, R.drawable.goldteeth2,
			R.drawable.moustache1, R.drawable.fishface, R.drawable.openmouth, R.drawable.goldie, R.drawable.fatlips,
			R.drawable.straightmouth, R.drawable.blackteeth, R.drawable.eyemouth, R.drawable.jessicalips,
			R.drawable.glow1, R.drawable.glow2, R.drawable.goatee1, R.drawable.goatee2, R.drawable.happy2,
			R.drawable.openmouth2, R.drawable.redlipstick, R.drawable.warped };

	private MouthDisplay show(String smile) {
		// The number travels as a string such as "7", not as an int extra.
		Intent intent = new Intent().putExtra("smile", smile);
		return Robolectric.buildActivity(MouthDisplay.class, intent).setup().get();
	}

	private static Drawable mouthOf(MouthDisplay activity) {
		// The mouth is set as the view's background, not its image, so every check reads the
		// background.
		return activity.findViewById(R.id.imageView1).getBackground();
	}

	@Test
	public void eachStaticMouthShowsItsDrawableFullScreen() {
		for (int n = 1; n <= 20; n++) {
			MouthDisplay activity = show(String.valueOf(n));
			// getDrawable returns a new object on each call, so the test compares shared constant
			// states, which match when both come from the same resource.
			assertEquals(activity.getDrawable(MOUTHS[n - 1]).getConstantState(),
					mouthOf(activity).getConstantState());
		}
		MouthDisplay activity = show("1");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// A null action bar means the window was created without one.
		assertNull(activity.getActionBar());
	}

	@Test
	public void numberOutsideTheMouthsLeavesLayoutAsItWas() {
		// 25 is one past the last animated mouth, 24, so no background is set and null comes back.
		assertNull(mouthOf(show("25")));
	}

	@Test
	public void animatedMouthsRunTheirFrames() {
		// Each row holds the smile number, the expected frame count and the first frame's image;
		// for example, "21" must give 13 frames starting with lips1.
		int[][] animations = { { 21, 13, R.drawable.lips1 }, { 22, 10, R.drawable.two1 },
				{ 23, 11, R.drawable.three1 }, { 24, 20, R.drawable.four1 } };
		for (int[] animation : animations) {
			MouthDisplay activity = show(String.valueOf(animation[0]));
			AnimationDrawable lips = (AnimationDrawable) mouthOf(activity);
			// Setup alone must have started the animation.
			assertTrue(lips.isRunning());
			assertEquals(animation[1], lips.getNumberOfFrames());
			assertTrue(bitmapOf(activity.getDrawable(animation[2])).sameAs(bitmapOf(lips.getFrame(0))));
			// The first two frames must differ, so a single repeated image fails.
			assertFalse(bitmapOf(lips.getFrame(0)).sameAs(bitmapOf(lips.getFrame(1))));
		}
	}

	private static Bitmap bitmapOf(Drawable drawable) {
		// sameAs compares pixels; a frame that is not a bitmap drawable throws ClassCastException
		// here.
		return ((BitmapDrawable) drawable).getBitmap();
	}

	@Test
	public void backFinishes() {
		MouthDisplay activity = show("1");
		// The key is handed straight to onKeyDown.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertTrue(activity.isFinishing());
	}
}
