/*
 * Stand-in for the ad SDK's AdView, which no registry serves: an empty view that serves no ad.
 * It shows once an ad is asked for and hides for good when destroyed.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setVisibility(INVISIBLE);
	}

	public void loadAd(AdRequest request) {
		setVisibility(VISIBLE);
	}

	public void destroy() {
		setVisibility(GONE);
	}
}
