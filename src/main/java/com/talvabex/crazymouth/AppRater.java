/*
 * Counts app launches in the "apprater" preferences and, once enough launches and days since the
 * first one have passed, shows a dialog offering to open the app's store page. app_launched raises
 * the count, stores the first-launch time and commits both through one editor. It passes that same
 * editor to showRateDialog, so "No thanks" can set dontshowagain. After that flag is set,
 * app_launched returns at once on every launch and no counter changes again.
 */
package com.talvabex.crazymouth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

/**
 * Asks the user to rate the app once it has been used for a while
 */
public class AppRater {
	/**
	 * Measured from the stored first-launch time: first launch at t allows the prompt from t + 3 ×
	 * 86,400,000 = t + 259,200,000 ms.
	 */
	private final static int DAYS_UNTIL_PROMPT = 3;
	/**
	 * The compared count includes the current launch, so the seventh launch is the first one that
	 * can prompt.
	 */
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	// Counts the launch and shows the rate dialog once enough launches and days have passed
	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Checked before any edit, so nothing more is written once the user has declined.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();
		// On the first run the default 0 is read and 1 is stored.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);

		long now = System.currentTimeMillis();
		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no time is stored yet, so the first launch becomes the point the days are
		// counted from.
		if (firstLaunch == 0) {
			firstLaunch = now;
			editor.putLong("date_firstlaunch", firstLaunch);
		}

		// Nothing resets the count or the time, so once both limits are met the dialog returns on
		// every launch until "No thanks".
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& now >= firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
			// show() returns without waiting for a button, so the commit below runs first; the "No
			// thanks" button later writes its flag through the same editor and commits it.
			showRateDialog(context, editor);
		}
		// Runs on every counted launch, so the count and first-launch time persist even when no
		// dialog is shown.
		editor.commit();
	}

	// Without an editor, "No thanks" only closes the dialog
	public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		String appName = context.getString(R.string.app_name);
		new AlertDialog.Builder(context)
				.setTitle("Rate " + appName)
				.setMessage("If you enjoy " + appName + ", please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate " + appName, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Remind me later", null)
				.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Once dontshowagain is committed, app_launched stops at its first check
						// on every later launch.
						if (editor != null) {
							editor.putBoolean("dontshowagain", true);
							editor.commit();
						}
					}
				})
				.show();
	}
}
