// Stand-in for Google Play games services' client: sign-in and leaderboards are Google's service,
// not rebuilt here. It connects when asked, logs what it receives and throws while not connected.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

public class GamesClient {
	private static final String TAG = "GamesClient";

	private boolean mConnected = false;

	/**
	 * Connects at once, so isConnected is true on return; the real client connects asynchronously
	 * and reports through connection callbacks.
	 */
	public void connect() {
		mConnected = true;
		Log.v(TAG, "connected");
	}

	public void disconnect() {
		mConnected = false;
		Log.v(TAG, "disconnected");
	}

	public boolean isConnected() {
		return mConnected;
	}

	public void submitScore(String leaderboardId, long score) {
		checkConnected();
		Log.v(TAG, "submitScore(" + leaderboardId + ", " + score + ")");
	}

	public void incrementAchievement(String id, int numSteps) {
		checkConnected();
		Log.v(TAG, "incrementAchievement(" + id + ", " + numSteps + ")");
	}

	public Intent getAllLeaderboardsIntent() {
		checkConnected();
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
	}

	public Intent getAchievementsIntent() {
		checkConnected();
		return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
	}

	private void checkConnected() {
		if (!mConnected)
			throw new IllegalStateException("GamesClient is not connected");
	}
}
