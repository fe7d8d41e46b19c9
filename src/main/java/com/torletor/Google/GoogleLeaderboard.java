/*
 * Static bridge that forwards leaderboard scores and display requests to MainActivity's
 * games-client methods. initLeaderboard records the activity and starts sign-in. Until it runs,
 * s_activity is null and the send and show calls log and return. sendScore uses the single id from
 * setLeaderId, while sendScores picks by index from the list built by addLeaderId in insertion
 * order.
 */
package com.torletor.Google;

import android.app.Activity;
import android.util.Log;

import com.alvanor.yatzygfree.MainActivity;
import com.google.android.gms.games.GamesClient;

import java.util.ArrayList;

public class GoogleLeaderboard {
    private static final String TAG = "GoogleLeaderboard";

    protected static GamesClient mGameClient = null;
    protected static String leaderId = "";
	protected static ArrayList<String> leaderIds = null;
	
	protected static Activity s_activity = null;
	protected static int mState = 0;
	
    public static void setLeaderId(String _leaderId) {
    	Log.v(TAG, "setLeaderId() is called... leaderId = " + _leaderId);
	    	leaderId = _leaderId;
	}

	public static void addLeaderId(String _leaderId) {
		Log.v(TAG, "addLeaderId() is called... leaderId = " + _leaderId);

		if (leaderIds == null) {
			leaderIds = new ArrayList<String>();
		}
		leaderIds.add(_leaderId);
	}

    public static void sendScore(long score) {
    	Log.v(TAG, String.format("sendScore(%d)", score));
    	
    	if (s_activity == null) {
    		Log.e(TAG, "sendScore is null");
    		return;
    	}
    	
        try {
            // The (int) cast keeps only the low 32 bits, so a score of 3000000000 wraps to a
            // negative value.
            MainActivity.updateTopScoreLeaderboard(leaderId, (int)score);
        }catch (Exception e) {
            Log.e("MainActivity", "exception eee");
        }
    }

	public static void sendScores(int leaderIdx, long score) {
		Log.v(TAG, String.format(">>> sendScores(%d, %d)", leaderIdx, score));

		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
			return;
		}

		// Valid indexes run from 0 to size-1. With two ids added, index 2 is rejected, and any
		// index fails if addLeaderId was never called.
		if (leaderIds == null || leaderIdx < 0 || leaderIdx > leaderIds.size()-1) {
			Log.v(TAG, ">>> getLeaderId failed");
			return;
		}

		String _leaderId = leaderIds.get(leaderIdx);
		try {
			MainActivity.updateTopScoreLeaderboard(_leaderId, (int)score);
		}catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}

	public static void showLeaderboard() {
    	Log.v(TAG, "showLeaderboard()");

		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
			return;
		}
		
	    try {
	    	MainActivity.showLeaderboards();
	    }catch (Exception e) {
	        Log.e("MainActivity", "exception eee");
	    }
	}

	public static void initLeaderboard(Activity activity) {
    	Log.v(TAG, "initLeaderboard");
    	// The activity is stored before sign-in, so later send and show calls pass their null
    	// check even if sign-in throws.
    	s_activity = activity;
		try {
			MainActivity.gameServicesSignIn();
		}catch (Exception e) {
			Log.e("MainActivity", "exception eee");
		}
	}	
}
