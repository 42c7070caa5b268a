/*
 * Keeps the Website342693 screen's spinner in step with loading. onPageStarted sets
 * progressOnMenuCreate before showing the spinner, and onPageFinished clears it before hiding it.
 * The flag is how a menu rebuilt while a page loads knows to show the spinner again.
 */
package com.mivorio.dev319867.app487361;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the refresh spinner while a page loads; a menu made during the load shows it too.
 */
final class Website342693WebViewClient extends WebViewClient {
	final Website342693 activity;

	private Website342693WebViewClient(final Website342693 activity) {
		this.activity = activity;
	}

	Website342693WebViewClient(final Website342693 activity, byte ignored) {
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
