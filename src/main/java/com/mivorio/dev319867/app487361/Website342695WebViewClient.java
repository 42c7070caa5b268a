/*
 * Keeps the Website342695 screen's spinner matched to page loads. The start callback sets
 * progressOnMenuCreate and then shows the spinner, and the finish callback clears the flag and
 * then hides the spinner. A menu created during a load reads the flag to show the spinner again.
 */
package com.mivorio.dev319867.app487361;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner while a page loads; a menu made during the load shows it too.
 */
final class Website342695WebViewClient extends WebViewClient {
	final Website342695 activity;

	private Website342695WebViewClient(final Website342695 activity) {
		this.activity = activity;
	}

	Website342695WebViewClient(final Website342695 activity, byte ignored) {
		this(activity);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressOnMenuCreate = true;
		activity.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressOnMenuCreate = false;
		activity.hideRefreshProgress();
	}
}
