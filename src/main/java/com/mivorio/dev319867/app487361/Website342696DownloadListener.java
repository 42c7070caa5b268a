/*
 * Each download URL leaves the WebView as an ACTION_VIEW intent started from the Website342696
 * screen, and the user agent, type and size are ignored. startActivity throws when no app can view
 * the URL.
 */
package com.mivorio.dev319867.app487361;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to whatever app views its URL.
 */
final class Website342696DownloadListener implements DownloadListener {
	final Website342696 activity;

	Website342696DownloadListener(final Website342696 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
