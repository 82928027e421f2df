package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for the builder's component runtime: where errors go for the builder's live view; here
 * the log.
 */
public class RetValManager {
	public static void sendError(String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}
