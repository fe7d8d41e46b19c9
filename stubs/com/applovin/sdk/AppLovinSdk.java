// Stand-in for the AppLovin ad SDK: an ad service, not rebuilt here. It only logs its start.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
		Log.v("AppLovinSdk", "initialized");
	}
}
