/*
 * Routes in-app purchase setup and results to one process-wide BillingService. initiate creates it
 * and starts its setup. The hosting activity forwards each activity result to onActivityResult.
 * destroy ends the connection and clears the field.
 */
package com.torletor.Google;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.vending.billing.BillingService;

/**
 * Static state shared by the whole process. Only results of its own purchase flow (RC_REQUEST)
 * are claimed, and none before initiate or after destroy.
 */
public class GoogleIAP {
	private static final String TAG = "GoogleIAP";

	public static final int RC_REQUEST = 10001;

	protected static BillingService mBilling = null;

	public static void initiate(Activity activity, String base64PublicKey) {
		Log.v(TAG, "initiate");
		mBilling = new BillingService(activity, base64PublicKey);
		mBilling.startSetup();
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mBilling == null || requestCode != RC_REQUEST)
			return false;
		// Returning true tells the caller the result was consumed, whatever resultCode or data
		// hold.
		mBilling.handlePurchaseResult(resultCode, data);
		return true;
	}

	public static void destroy() {
		Log.v(TAG, "destroy");
		if (mBilling != null)
			mBilling.endConnection();
		mBilling = null;
	}
}
