/*
 * Shares one SDKManager for the adapter package, in a non-final field that tests swap out, and
 * logs a throwable's stack trace under ActivityAdapter.TAG.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

import android.util.Log;

import com.valnonor.sdk.SDKManager;

public class SdkAdapter {
	public static SDKManager sdkManager = new SDKManager();

	public static void printThrowableInfo(Throwable t) {
		Log.e(ActivityAdapter.TAG, Log.getStackTraceString(t));
	}
}
