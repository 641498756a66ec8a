/*
 * Stand-in for Google's analytics tracker library, which no package registry serves. It sends
 * nothing anywhere: each page view is written to the Android log.
 */
package com.google.android.apps.analytics;

import android.util.Log;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void trackPageView(String page) {
		Log.i("GoogleAnalyticsTracker", "page view: " + page);
	}
}
