// Stand-in for the MoPub banner view: an ad service, not rebuilt here. A plain grey strip that
// keeps its ad unit id and logs what it does.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class MoPubView extends View {
	private static final String TAG = "MoPubView";

	private String mAdUnitId = null;
	private boolean mTesting = false;

	public MoPubView(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
		setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setTesting(boolean testing) {
		mTesting = testing;
	}

	public void loadAd() {
		// Only logs; the real view requests an ad from the network and shows it.
		Log.v(TAG, "loadAd " + mAdUnitId + (mTesting ? " in test mode" : ""));
	}

	public void resume() {
		Log.v(TAG, "resumed");
	}

	public void pause() {
		Log.v(TAG, "paused");
	}

	public void destroy() {
		Log.v(TAG, "destroyed");
	}
}
