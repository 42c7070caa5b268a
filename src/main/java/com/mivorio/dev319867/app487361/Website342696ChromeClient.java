/*
 * Holds the Website342696 screen and answers each page's geolocation prompt from its
 * geolocationEnabled field, read when the prompt comes. The false argument means WebView does not
 * store the answer for that origin.
 */
package com.mivorio.dev319867.app487361;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's setting.
 */
final class Website342696ChromeClient extends WebChromeClient {
	final Website342696 activity;

	private Website342696ChromeClient(final Website342696 activity) {
		this.activity = activity;
	}

	Website342696ChromeClient(final Website342696 activity, byte ignored) {
		this(activity);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
