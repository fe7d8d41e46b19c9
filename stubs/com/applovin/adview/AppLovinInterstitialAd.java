// Stand-in for AppLovin's interstitial: an ad service, not rebuilt here. It only logs each show.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
		Log.v("AppLovinInterstitialAd", "interstitial shown");
	}
}
