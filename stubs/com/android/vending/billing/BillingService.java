// Stand-in for Google Play's in-app billing service, which is not rebuilt here. It answers
// unpaid: setup succeeds, and every purchase result handed to it finishes unpaid.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BillingService {
	private static final String TAG = "BillingService";

	private final String mPublicKey;

	public BillingService(Context context, String base64PublicKey) {
		mPublicKey = base64PublicKey;
	}

	public void startSetup() {
		Log.v(TAG, "setup finished with key " + mPublicKey);
	}

	public void handlePurchaseResult(int resultCode, Intent data) {
		Log.v(TAG, "purchase finished: unpaid");
	}

	public void endConnection() {
		Log.v(TAG, "connection ended");
	}
}
