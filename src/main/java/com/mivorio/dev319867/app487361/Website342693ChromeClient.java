/*
 * Holds the Website342693 screen and answers each page's geolocation prompt from its
 * geolocationEnabled field. The field is read when the prompt comes, so later changes take effect.
 * The false argument tells WebView not to remember the answer for that origin.
 */
package com.mivorio.dev319867.app487361;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's setting.
 */
final class Website342693ChromeClient extends WebChromeClient {
	final Website342693 activity;

	private Website342693ChromeClient(final Website342693 activity) {
		this.activity = activity;
	}

	Website342693ChromeClient(final Website342693 activity, byte ignored) {
		this(activity);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
