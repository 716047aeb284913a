package com.talvabex.crazymouth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Allowing the user to select the mouth they would like to use.
 * 
 * Includes an Admob advertisement
 */
public class MouthSelection extends Activity  {
	private AdView adView;
	LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Selection runs in portrait while MouthDisplay forces landscape.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.mouth_selection);

		this.adView = new AdView(this, AdSize.BANNER,
				"ca-app-pub-0000000000000000/0000000000");

		// Add the adView to it
		layout = (LinearLayout) findViewById(R.id.adunit);
		// Requires mouth_selection to contain a LinearLayout with id adunit. Otherwise
		// findViewById returns null and addView throws.
		layout.addView(this.adView);

		// Initiate a generic request to load it with an ad
		new LoadAdvert().execute("test");

	}

	/**
	 * Each showMouthN sends its number as a decimal string under the "smile" key. The value must
	 * match a case in MouthDisplay.showMouth, so a new mouth needs both a handler here and a case
	 * there. The public void method taking a View is the form a click handler bound by name
	 * requires.
	 */
	public void showMouth1(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		// The number is sent as a String, not an int, because MouthDisplay reads it with getString
		// and parses it itself.
		i.putExtra("smile", "1");

		// Start the activity
		startActivity(i);
	}

	public void showMouth2(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "2");

		// Start the activity
		startActivity(i);
	}

	public void showMouth3(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "3");

		// Start the activity
		startActivity(i);
	}

	public void showMouth4(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "4");

		// Start the activity
		startActivity(i);
	}

	public void showMouth5(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "5");

		// Start the activity
		startActivity(i);
	}

	public void showMouth6(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "6");

		// Start the activity
		startActivity(i);
	}

	public void showMouth7(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "7");

		// Start the activity
		startActivity(i);
	}

	public void showMouth8(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "8");

		// Start the activity
		startActivity(i);
	}

	public void showMouth9(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "9");

		// Start the activity
		startActivity(i);
	}

	public void showMouth10(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "10");

		// Start the activity
		startActivity(i);
	}

	public void showMouth11(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "11");

		// Start the activity
		startActivity(i);
	}

	public void showMouth12(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "12");

		// Start the activity
		startActivity(i);
	}

	public void showMouth13(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "13");

		// Start the activity
		startActivity(i);
	}

	public void showMouth14(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "14");

		// Start the activity
		startActivity(i);
	}

	public void showMouth15(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "15");

		// Start the activity
		startActivity(i);
	}

	public void showMouth16(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "16");

		// Start the activity
		startActivity(i);
	}

	public void showMouth17(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "17");

		// Start the activity
		startActivity(i);
	}

	public void showMouth18(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "18");

		// Start the activity
		startActivity(i);
	}

	public void showMouth19(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "19");

		// Start the activity
		startActivity(i);
	}

	public void showMouth20(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "20");

		// Start the activity
		startActivity(i);
	}

	public void showMouth21(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "21");

		// Start the activity
		startActivity(i);
	}

	public void showMouth22(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "22");

		// Start the activity
		startActivity(i);
	}

	public void showMouth23(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "23");

		// Start the activity
		startActivity(i);
	}

	public void showMouth24(View v) {
		// Pass the mouth type to the display activity
		Intent i = new Intent(getApplicationContext(), MouthDisplay.class);
		i.putExtra("smile", "24");

		// Start the activity
		startActivity(i);
	}

	@Override
	public void onDestroy() {
		// adView is still null if onCreate failed before creating it. Destroying it here releases
		// the ad before the activity goes.
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	// Override the back button to return to main screen
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// TitleMainActivity finishes itself when it opens this screen, so back has to start the
		// title screen again rather than rely on the back stack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent intent = new Intent(getApplicationContext(),
					TitleMainActivity.class);
			startActivity(intent);
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Starts the ad request from onPreExecute, which AsyncTask runs on the UI thread before
	 * doInBackground. The background step does no loading and only returns a fixed string.
	 */
	private class LoadAdvert extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			System.out.println("Loading ad....");

			// Start loading the ad
			MouthSelection.this.adView.loadAd(new AdRequest());
		}

		@Override
		protected String doInBackground(String... params) {
			return "All Done";
		}

		@Override
		protected void onPostExecute(String result) {
			if (result == "All Done") {
				System.out.println("Loaded Complete....");
			}
		}
	}

}
