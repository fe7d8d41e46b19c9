// Stand-in for the Chartboost ad SDK: an ad service, not rebuilt here. It logs what it is handed
// and keeps whether its interstitial shows.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost";

	private boolean mShowing = false;

	public Chartboost(Activity activity, String appId, String appSignature) {
		Log.v(TAG, "started with app id " + appId + " and signature " + appSignature);
	}

	/** Starts the session for the activity, which shows an interstitial. */
	public void onStart(Activity activity) {
		mShowing = true;
		Log.v(TAG, "session started, interstitial shown");
	}

	/** Closes a showing interstitial and returns true, else returns false. */
	public boolean onBackPressed() {
		if (!mShowing)
			return false;
		mShowing = false;
		Log.v(TAG, "interstitial closed");
		return true;
	}

	public void onStop(Activity activity) {
		mShowing = false;
		Log.v(TAG, "session ended");
	}
}
