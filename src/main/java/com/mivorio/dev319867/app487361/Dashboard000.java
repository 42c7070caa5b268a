/*
 * The list screen the app starts on. Titles and class names are read from two parallel string
 * arrays, the adapter draws the rows, and a tap passes the matching class name and title to
 * ActivityLauncher. Startup also loads the interstitial, so the first launch can already be held
 * behind it.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher: lists the app's pages and opens the one picked.
 */
public class Dashboard000 extends SherlockListActivity implements ClassNamesProvider {
	private DashboardListAdapter adapter;
	private String[] titles;
	private String[] classNames;

	@Override
	public String[] getClassNamesArray(final Context context) {
		return context.getResources().getStringArray(R.array.activity_000_class_names);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		titles = getResources().getStringArray(R.array.activity_000_titles);
		// Both arrays are indexed by list position, so they must have the same length and order,
		// or a tap opens the wrong page or goes past the end.
		classNames = getClassNamesArray(this);

		adapter = new DashboardListAdapter(this);
		setListAdapter(adapter);

		StartupTasks.run(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Rebuilding the adapter's resources here lets rows follow a rotation without the activity
		// being recreated.
		adapter.updateResources(this);
	}

	@Override
	protected void onDestroy() {
		adapter.recycle();
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		ActivityLauncher.launchActivityByName(this, classNames[position], titles[position]);
	}
}
