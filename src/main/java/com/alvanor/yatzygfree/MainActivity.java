/*
 * Loads the native "game" library and connects the Android activity lifecycle to ad, in-app
 * purchase, social and leaderboard helpers. onCreate stores this instance in the static s_act and
 * then sets up each helper from string resources. Leaderboard setup starts a sign-in through
 * gameServicesSignIn, so s_act must already be set at that point. The other lifecycle callbacks
 * forward to GoogleSocial, and onDestroy tears down GoogleSocial and GoogleIAP. The static methods
 * let code with no activity reference reach the games client, and each of them depends on s_act.
 */
package com.alvanor.yatzygfree;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.torletor.Google.GoogleIAP;
import com.torletor.Google.GoogleLeaderboard;
import com.torletor.Google.GoogleSocial;

public class MainActivity extends BaseGameActivity {
	private static String TAG = "MainActivity";

	static { System.loadLibrary("game"); }

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		Log.v(TAG, "=== onCreate start ===");
		super.onCreate(savedInstanceState);
		// This must come before initLeaderboard below, because that call reaches
		// gameServicesSignIn, which dereferences s_act.
		s_act = this;

		GoogleSocial.init(this,
				getResources().getString(R.string.chartboost_appid),
				getResources().getString(R.string.chartboost_appsign),
				getResources().getString(R.string.mopub_banner_id),
				false);

		AppLovinSdk.initializeSdk(this);
		AppLovinInterstitialAd.show(this);
		AppLovinInterstitialAd.show(this);

		GoogleIAP.initiate(this, getResources().getString(R.string.google_iap_base64));
		// The leaderboard id is set before initLeaderboard, so a later GoogleLeaderboard.sendScore
		// uses this resource value rather than the empty default.
		GoogleLeaderboard.setLeaderId(getResources().getString(R.string.google_leaderboard));
		GoogleLeaderboard.initLeaderboard(this);

		Log.v(TAG, "=== onCreate end ===");
	}

	@Override
	protected void onDestroy() { 
		Log.v(TAG, "=== onDestroy start ===");
		super.onDestroy();

		GoogleSocial.onDestroy();
		GoogleIAP.destroy();

		Log.v(TAG, "=== onDestroy end ===");
	}

	@Override
	protected void onStart() {
		Log.v(TAG, "=== onStart start ===");
        super.onStart();
		GoogleSocial.onStart();
		Log.v(TAG, "=== onStart end ===");
	}

	@Override
	protected void onResume() { 
		Log.v(TAG, "=== onResume start ===");
		AppLovinInterstitialAd.show(this);
		AppLovinInterstitialAd.show(this);

		super.onResume();
		GoogleSocial.onResume();

		Log.v(TAG, "=== onResume end ===");
	}

	@Override
	protected void onPause() { 
		Log.v(TAG, "=== onPause start ===");
		super.onPause();

		AppLovinInterstitialAd.show(this);
		AppLovinInterstitialAd.show(this);
		GoogleSocial.onPause();

		Log.v(TAG, "=== onPause end ===");
	}

	@Override
	protected void onStop() {
		Log.v(TAG, "=== onStop start ===");
        super.onStop();
        GoogleSocial.onStop();
		Log.v(TAG, "=== onStop end ===");
	}

	@Override
	public void onBackPressed() {
		// When GoogleSocial reports that it handled the press, the method returns before the
		// default handling would close the activity.
		if (GoogleSocial.onBackPressed())
			return;

		AppLovinInterstitialAd.show(this);
		AppLovinInterstitialAd.show(this);

		super.onBackPressed();
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data) {
		// In-app purchase results are offered to GoogleIAP first, and only results it does not
		// claim reach the base class.
		if (GoogleIAP.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	/**
	 * Set only in onCreate and never cleared. Before that, the static methods below hit a null
	 * reference, which the updateTopScoreLeaderboard and updateAchievement methods catch and log.
	 */
	private static MainActivity s_act = null;

	public static void gameServicesSignIn()
	{
		// Posts the sign-in to the UI thread, so it can be requested from any thread. An exception
		// inside the runnable is only logged and never reaches the caller.
		s_act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					s_act.beginUserInitiatedSignIn();
				}
				catch (Exception e) {
					Log.e("MainActivity", "exception");
				}
			}
		});
	}

	public static void updateTopScoreLeaderboard(int score) {
		try {
			s_act.getGamesClient().submitScore("leaderboardid", score);
		}
		catch (Exception e) {
			Log.e("MainActivity", "exception");
		}
	}

	public static void updateTopScoreLeaderboard(String leaderId, int score) {
		try {
			// GoogleLeaderboard sends every score through this overload, with an id taken from its
			// own state.
			s_act.getGamesClient().submitScore(leaderId, score);
		}
		catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}

	public static void updateAchievement(String id, int percentage) {
		try {
			// The value is added to the achievement's progress as increment steps, so repeated
			// calls accumulate.
			s_act.getGamesClient().incrementAchievement(id, percentage);
		}
		catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}

	public static void showLeaderboards()
	{   
		s_act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The leaderboard screen's result comes back through onActivityResult, where
					// GoogleIAP sees it before the base class.
					s_act.startActivityForResult(s_act.getGamesClient().getAllLeaderboardsIntent(), 5001);
				}
				catch (Exception e) {
					Log.e("MainActivity", "exception eee");
				}
			}
		});
	}

	public static void showAchievements()
	{
		s_act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					s_act.startActivityForResult(s_act.getGamesClient().getAchievementsIntent(), 5001);
				}
				catch (Exception e) {
					Log.e("MainActivity", "exception eee");
				}
			}
		});
	}
}
