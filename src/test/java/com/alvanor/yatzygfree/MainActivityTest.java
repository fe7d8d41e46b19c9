/*
 * Robolectric tests that drive MainActivity through its lifecycle. They check what reached games
 * services, billing and the ad networks by reading the lines each SDK class logs under its own
 * tag. Every test starts from a freshly set-up activity. Static entry points on MainActivity and
 * GoogleLeaderboard take no activity argument, and the assertions expect them to reach this
 * activity's games client.
 */
package com.alvanor.yatzygfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;
import com.torletor.Google.GoogleIAP;
import com.torletor.Google.GoogleLeaderboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		// setup runs create, start, postCreate, resume and visible, so every launch hook has fired
		// before each test body.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Keeps only each message's text, in the order logged, so whole sequences can be compared with
	 * List.of.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	private void assertStartedFor5001(String screen) {
		// This call removes the entry it returns, so two checks in a row each need their own
		// start.
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_" + screen, started.intent.getAction());
		assertEquals(5001, started.requestCode);
	}

	@Test
	public void startSignsIn() {
		// Setup alone must leave the client connected, so MainActivity signs in somewhere in its
		// launch lifecycle.
		assertTrue(activity.getGamesClient().isConnected());
	}

	@Test
	public void scoresReachTheGamesClient() {
		MainActivity.updateTopScoreLeaderboard("board", 12);
		MainActivity.updateTopScoreLeaderboard(34);
		GoogleLeaderboard.sendScore(56);
		GoogleLeaderboard.addLeaderId("first");
		GoogleLeaderboard.addLeaderId("second");
		GoogleLeaderboard.sendScores(1, 78);
		// The one-argument update falls back to "leaderboardid", and sendScore uses the
		// google_leaderboard string. sendScores(1, 78) picks "second", the second id added, so the
		// index counts from zero. The leading "connected" comes from sign-in during setup.
		assertEquals(List.of("connected", "submitScore(board, 12)", "submitScore(leaderboardid, 34)",
				"submitScore(" + activity.getString(R.string.google_leaderboard) + ", 56)",
				"submitScore(second, 78)"), logs("GamesClient"));
	}

	@Test
	public void sendScoresIgnoresAnIndexWithNoId() {
		// No id was ever added at index 99, and the call must neither submit anything nor throw.
		GoogleLeaderboard.sendScores(99, 10);
		assertEquals(List.of("connected"), logs("GamesClient"));
	}

	@Test
	public void scoreWhileNotConnectedIsDropped() {
		// After destroy the client is disconnected, so the update has to be skipped rather than
		// reach submitScore, which would throw.
		controller.pause().stop().destroy();
		MainActivity.updateTopScoreLeaderboard("board", 12);
		assertEquals(List.of("connected", "disconnected"), logs("GamesClient"));
	}

	@Test
	public void achievementStepsReachTheGamesClient() {
		MainActivity.updateAchievement("first", 3);
		MainActivity.updateAchievement("second", 5);
		assertEquals(List.of("connected", "incrementAchievement(first, 3)", "incrementAchievement(second, 5)"),
				logs("GamesClient"));
	}

	@Test
	public void leaderboardsScreenStartsForResult() {
		MainActivity.showLeaderboards();
		assertStartedFor5001("LEADERBOARDS");
		// GoogleLeaderboard.showLeaderboard opens the same all-leaderboards screen as
		// MainActivity.showLeaderboards.
		GoogleLeaderboard.showLeaderboard();
		assertStartedFor5001("LEADERBOARDS");
	}

	@Test
	public void achievementsScreenStartsForResult() {
		MainActivity.showAchievements();
		assertStartedFor5001("ACHIEVEMENTS");
		activity.getGamesClient().disconnect();
		// With the client disconnected, nothing may be started, so the connection has to be
		// checked before the intent is requested.
		MainActivity.showAchievements();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void startStartsTheAdNetworksWithTheIdsFromStrings() {
		assertEquals("started with app id " + activity.getString(R.string.chartboost_appid) + " and signature "
				+ activity.getString(R.string.chartboost_appsign), logs("Chartboost").get(0));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MoPubView);
		// There is no " in test mode" suffix, so the banner is loaded with testing off.
		assertEquals("loadAd " + activity.getString(R.string.mopub_banner_id), logs("MoPubView").get(0));
		assertEquals(List.of("initialized"), logs("AppLovinSdk"));
	}

	@Test
	public void lifecycleHandsOnToTheAds() {
		controller.pause().stop().destroy();
		assertEquals("session ended", logs("Chartboost").get(2));
		// Skips loadAd at index 0: resume came during launch, then pause and destroy on teardown,
		// in that order.
		assertEquals(List.of("resumed", "paused", "destroyed"), logs("MoPubView").subList(1, 4));
		// This is the same count the back-press test sees without teardown, so pause, stop and
		// destroy show no further interstitial.
		assertEquals(6, logs("AppLovinInterstitialAd").size());
	}

	@Test
	public void backClosesAShowingInterstitialElseFinishes() {
		// The first press is taken by the interstitial Chartboost showed at start, so the activity
		// stays. The second finds none showing and finishes.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(6, logs("AppLovinInterstitialAd").size());
	}

	@Test
	public void billingIsSetUpWithTheKeyFromStrings() {
		assertEquals(List.of("setup finished with key " + activity.getString(R.string.google_iap_base64)),
				logs("BillingService"));
	}

	@Test
	public void billingClaimsOnlyItsPurchaseResult() {
		activity.onActivityResult(GoogleIAP.RC_REQUEST, 0, null);
		// 5001 belongs to the games screens, so billing declines it and leaves it for another
		// handler.
		assertFalse(GoogleIAP.onActivityResult(5001, 0, null));
		assertEquals("purchase finished: unpaid", logs("BillingService").get(1));
	}

	@Test
	public void destroyEndsBilling() {
		controller.pause().stop().destroy();
		// Destroy cleared the service, so even billing's own request code is declined.
		assertFalse(GoogleIAP.onActivityResult(GoogleIAP.RC_REQUEST, 0, null));
		assertEquals("connection ended", logs("BillingService").get(1));
	}
}
