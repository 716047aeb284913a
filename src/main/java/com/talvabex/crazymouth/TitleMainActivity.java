package com.talvabex.crazymouth;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * The title screen of the app
 * 
 * Activity includes an AdMob Advertisement
 */
public class TitleMainActivity extends Activity {

	private AdView adView;
	LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_main);
		
		// Rate me feature
		AppRater.app_launched(this);

		// Initialise the AdMob advert
		this.adView = new AdView(this, AdSize.BANNER,
				"ca-app-pub-0000000000000000/0000000000");

		// Add the adView to it
		layout = (LinearLayout) findViewById(R.id.adunit);
		// Requires a LinearLayout with id adunit in activity_title_main.
		layout.addView(this.adView);

		// Initiate a generic request to load it with an ad
		new LoadAdvert().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_title_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	// Method to rate the app
	public void rateMe(View v) {
		AppRater.showRateDialog(this, null);
	}

	@Override
	public void onDestroy() {
		// If there is an AdView then it will be destroyed
		if (this.adView != null) {
			// adView is null only if onCreate failed before creating it.
			this.adView.destroy();
		}
		super.onDestroy();
	}

	// Function to show the MouthSelection activity
	public void showMouthSelection(View v) {
		// Finishing after starting MouthSelection drops this screen from the back stack.
		// MouthSelection's back handler starts it again.
		Intent intent = new Intent(getApplicationContext(), MouthSelection.class);
		startActivity(intent);
		
		// Finish off the activity
		finish();
	}

	private class LoadAdvert extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			System.out.println("Loading ad....");

			// Start loading the ad
			TitleMainActivity.this.adView.loadAd(new AdRequest());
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
