/*
 * Holds the log tag under which SdkAdapter.printThrowableInfo writes stack traces.
 */
package com.quicksdk.apiadapter.zhonglianyouxi;

public class ActivityAdapter {
	public static final String TAG = "zhonglianyouxi";
}
