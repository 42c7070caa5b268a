/*
 * Shows one WebView in an action-bar activity. onCreate configures it and then loads one source,
 * in this order of preference: the asset page named by the intent extra, the saved WebView state,
 * or the URL from a string resource. Lifecycle callbacks forward to ActivityTaskRunner and pause
 * or resume the WebView and cookie syncing along with the activity. refreshItem is shared by
 * onCreateOptionsMenu and the progress methods, and the back key walks the WebView history before
 * leaving.
 */
package com.mivorio.dev319867.app487361;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website342695 extends SherlockActivity {
	WebView webView;
	private MenuItem refreshItem;

	private static IconLoader iconLoader = new IconLoader();

	/**
	 * A value of -1 means not yet computed; onCreate fills it in once, and onStart hands the same
	 * value to refreshTheme on each start.
	 */
	int themeIndex = -1;
	private int themeIndexBackup = -1;

	boolean unusedFlag = false;
	/**
	 * When true, onCreateOptionsMenu puts up the refresh spinner as soon as refreshItem exists,
	 * covering a load that began before the menu was built.
	 */
	boolean progressOnMenuCreate = false;
	boolean geolocationEnabled = false;
	private boolean zoomControlsEnabled = true;

	// Invoked by name so that WebView methods missing on older platforms are skipped
	private void callWebViewMethod(String name) {
		// A null webView makes the call a no-op, and an exception thrown by the WebView method
		// itself arrives wrapped in InvocationTargetException and is dropped as well.
		if (webView != null) {
			try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException unused) {
			} catch (IllegalAccessException unused) {
			} catch (InvocationTargetException unused) {
			}
		}
	}

	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			// Swaps the item's icon for an indeterminate progress view; this and
			// hideRefreshProgress do nothing until onCreateOptionsMenu has stored refreshItem.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityTaskRunner.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		setContentView(R.layout.website342695);
		
		// Calculate the theme index once at the beginning of the activity, if needed
		if (this.themeIndex == -1) {
			this.themeIndex = ActionBarHelper.getThemeIndex(this);
		}
		
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			// Load the action bar icon
			ActionBarHelper.setIcon(ab, false, iconLoader.load(this, "list"));
			
			// Set the correct action bar theme
			ActionBarHelper.applyTheme(this, ab, this.themeIndex);
		}		
	
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website342695ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website342695WebViewClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);

		// Default the database path to the default Android location
		String databasePath = "/data/data/" + getPackageName() + "/databases/";

		webView.getSettings().setDatabasePath(databasePath);

		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists only from API level 8, so the check keeps older devices from
		// failing on a missing method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);
		webView.getSettings().setSupportZoom(zoomControlsEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);
		
		webView.setDownloadListener(new Website342695DownloadListener(this));

		String navigationPage = "";
		
		Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev319867.app487361.NAVIGATION_PAGE");
		}
		
		if ((navigationPage != null) && !navigationPage.equals("")) {
			String url = "file:///android_asset/Website342695" + navigationPage;
			
			webView.loadUrl(url);
		} else if (icicle != null) {
			// Saved state is used only when no page was requested, so an explicit page replaces
			// the saved history even after a rotation.
			webView.restoreState(icicle);
		} else {
			webView.loadUrl(this.getString(R.string.Website342695_webview_content));
		}		

		ActivityTaskRunner.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AdConfig.NONE);

		StartupTasks.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch(id) {
		case 0:
			dialog = DialogFactory.createDialog(this); 
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = this.getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);

		ActionBarHelper.setupMenu(menuInflater, menu);
	
		refreshItem = menu.findItem(R.id.refresh);

		if (progressOnMenuCreate) {
			showRefreshProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityTaskRunner.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed only while the WebView has history; otherwise it falls through to
		// normal key handling and onBackPressed. webView must already be set by onCreate.
		if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	} 

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;

		// The refresh item always reports the event as handled; other items go to ActionBarHelper
		// first and reach the superclass only if it declines them.
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item))
			{
				retVal = super.onOptionsItemSelected(item);
			}
			break;
		}

		return retVal;
	}

	@Override
	protected void onPause()
	{
		// The runner is told first here and last in onResume, so its pause and resume wrap the
		// platform's and the WebView's own steps.
		ActivityTaskRunner.onPause(this);

		super.onPause();

		callWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();		
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		callWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();	
		
		ActivityTaskRunner.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		ActivityTaskRunner.onStart(this);
		
		ActionBarHelper.refreshTheme(this.getSupportActionBar(), themeIndex);
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		ActivityTaskRunner.onStop(this);
	}	
}
