/*
 * Shows one full-screen landscape mouth picture, chosen by a numeric string in the launching
 * intent's "smile" extra. onCreate sets up the window, reads that extra and hands it to showMouth.
 * showMouth maps numbers 1 to 20 to still backgrounds and 21 to 24 to frame animations, all on the
 * single ImageView imageView1. The back key closes the activity and returns to whatever launched
 * it.
 */
package com.talvabex.crazymouth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * Displays the mouths on the screen
 */
public class MouthDisplay extends Activity {
	/**
	 * Set by showMouth to the view that holds the mouth; it stays null if the number matches no
	 * case.
	 */
	ImageView image;
	/**
	 * Raw selection string, for example "7"; it is kept as text and parsed only inside showMouth.
	 */
	String smile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Window features must be requested before setContentView below, or Android throws, so
		// this order must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Pull out the data
		Bundle extras = getIntent().getExtras();
		// getExtras returns null when the intent carried no extras, and this call would then
		// throw, so any launcher must supply "smile".
		smile = extras.getString("smile");

		// Inflated before showMouth runs so that findViewById can find imageView1.
		setContentView(R.layout.mouth_display);

		// Show the correct mouth
		showMouth(smile);

	}

	/**
	 * Parses smile as a decimal int, so "3" selects goldteeth2. A null or non-numeric string
	 * throws NumberFormatException, and a number outside 1 to 24 matches no case and leaves the
	 * view unchanged.
	 */
	public void showMouth(String smile) {
		this.smile = smile;

		//Switch based to display the correctly selected mouth
		switch (Integer.parseInt(smile)) {
		case (1):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.braces);
			break;
		case (2):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.mexican2);
			break;
		case (3):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.goldteeth2);
			break;
		case (4):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.moustache1);
			break;
		case (5):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.fishface);
			break;
		case (6):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.openmouth);
			break;
		case (7):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.goldie);
			break;
		case (8):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.fatlips);
			break;
		case (9):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.straightmouth);
			break;
		case (10):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.blackteeth);
			break;
		case (11):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.eyemouth);
			break;
		case (12):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.jessicalips);
			break;
		case (13):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.glow1);
			break;
		case (14):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.glow2);
			break;
		case (15):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.goatee1);
			break;
		case (16):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.goatee2);
			break;
		case (17):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.happy2);
			break;
		case (18):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.openmouth2);
			break;
		case (19):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.redlipstick);
			break;
		case (20):
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.warped);
			break;
		case (21): {
			// Here we will animate the mouth one
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.moving_lips_animation);

			// The cast holds only because the resource set just above becomes an
			// AnimationDrawable; a still image here would throw ClassCastException. Calling start
			// is what begins the frame playback.
			AnimationDrawable frameAnimation = (AnimationDrawable) image
					.getBackground();
			frameAnimation.start();
			break;
		}
		case (22): {
			// Here we will animate the mouth two
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.supple_lips_animation);
			AnimationDrawable frameAnimation = (AnimationDrawable) image
					.getBackground();
			frameAnimation.start();
			break;
		}
		case (23): {
			// Here we will animate the mouth three
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.blackwhite_lips_animation);
			AnimationDrawable frameAnimation = (AnimationDrawable) image
					.getBackground();
			frameAnimation.start();
			break;
		}
		
		case (24): {
			// Here we will animate the mouth four
			image = (ImageView) findViewById(R.id.imageView1);
			image.setBackgroundResource(R.drawable.terry_lips_animation);
			AnimationDrawable frameAnimation = (AnimationDrawable) image
					.getBackground();
			frameAnimation.start();
			break;
		}
		
		}

	}

	/**
	 * Only delegates to the superclass; the activity holds nothing of its own to release.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// Override the back button to return to mouth selection
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes the activity and is still passed to super, so the default back
		// handling also runs; other keys go straight to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
