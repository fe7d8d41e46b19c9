/*
 * Gives each subclass one games client per activity instance, built in onCreate and disconnected
 * in onDestroy. beginUserInitiatedSignIn connects it and at once routes to onSignInSucceeded or
 * onSignInFailed, which subclasses must implement.
 */
package com.alvanor.yatzygfree;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.GamesClient;

/** Holds the games client from onCreate to onDestroy; sign-in connects it. */
public abstract class BaseGameActivity extends Activity {
	private GamesClient mGamesClient = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGamesClient = new GamesClient();
	}

	@Override
	protected void onDestroy() {
		// Needs onCreate to have run first, since the field stays null until then.
		mGamesClient.disconnect();
		super.onDestroy();
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	public void beginUserInitiatedSignIn() {
		mGamesClient.connect();
		// The outcome is read right after connect returns, on the same thread, with no wait for a
		// later callback.
		if (mGamesClient.isConnected())
			onSignInSucceeded();
		else
			onSignInFailed();
	}

	public abstract void onSignInSucceeded();

	public abstract void onSignInFailed();
}
