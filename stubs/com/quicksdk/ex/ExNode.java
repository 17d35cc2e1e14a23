// Stand-in for QuickSDK's error-report nodes.
package com.quicksdk.ex;

public enum ExNode {
	LOGIN, LOGOUT
}
