// Stand-in for QuickSDK's error collector: a report is logged.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
	public static void reportError(Throwable t, ExNode node) {
		Log.e("ExCollector", node + " error", t);
	}
}
