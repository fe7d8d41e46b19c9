/*
 * Wires two ad SDKs into an activity's lifecycle through static methods. init keeps the activity,
 * opens the Chartboost session and adds a MoPub banner. The activity then forwards start and stop
 * to Chartboost, and resume, pause and destroy to the banner. init must run first, because every
 * other method dereferences the fields it sets.
 */
package com.torletor.Google;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.mopub.mobileads.MoPubView;

/** Static state shared by the whole process: Chartboost and a MoPub banner at the window's bottom. */
public class GoogleSocial {
	private static final String TAG = "GoogleSocial";

	protected static Activity s_activity = null;
	protected static Chartboost mChartboost = null;
	protected static MoPubView mBanner = null;

	public static void init(Activity activity, String chartboostAppId, String chartboostAppSignature,
			String bannerId, boolean bannerTesting) {
		Log.v(TAG, "init");
		s_activity = activity;
		mChartboost = new Chartboost(activity, chartboostAppId, chartboostAppSignature);

		mBanner = new MoPubView(activity);
		mBanner.setAdUnitId(bannerId);
		mBanner.setTesting(bannerTesting);
		// addContentView layers the banner over the existing layout instead of replacing it: full
		// width, its own height, pinned to the bottom by the gravity in these params.
		activity.addContentView(mBanner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		mBanner.loadAd();
	}

	public static void onStart() {
		mChartboost.onStart(s_activity);
	}

	public static void onResume() {
		mBanner.resume();
	}

	public static void onPause() {
		mBanner.pause();
	}

	public static void onStop() {
		mChartboost.onStop(s_activity);
	}

	public static void onDestroy() {
		mBanner.destroy();
	}

	public static boolean onBackPressed() {
		// True means Chartboost consumed the press, so the caller should not act on it as well.
		return mChartboost.onBackPressed();
	}
}
