/*
 * Static helpers that every screen calls from its action bar and menu callbacks. The bar's
 * background colour comes from a resource colour array, picked by an index that is also read from
 * resources. The icon and up arrow are set per screen. The shared options menu is inflated, and
 * its About item is turned into dialog 0. The index is read once with getThemeIndex and then
 * passed to applyTheme or refreshTheme, which differ only in which context reads the colours.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar colour, icon and the menu every screen shares.
 */
public final class ActionBarHelper {

	/**
	 * The index into the action bar colour array that this app uses.
	 */
	public static int getThemeIndex(final Activity activity) {
		return activity.getResources().getInteger(R.integer.actionbar_color_index);
	}

	public static void applyTheme(final Activity activity, final ActionBar actionBar, final int themeIndex) {
		setBackground(activity, actionBar, themeIndex);
	}

	/**
	 * Sets the colour again through the bar's themed context; a null bar does nothing.
	 */
	public static void refreshTheme(final ActionBar actionBar, final int themeIndex) {
		if (actionBar != null) {
			setBackground(actionBar.getThemedContext(), actionBar, themeIndex);
		}
	}

	private static void setBackground(final Context context, final ActionBar actionBar, final int themeIndex) {
		// The TypedArray must be recycled once the colour is read, which is why the colour is
		// taken out before recycle is called.
		final TypedArray colors = context.getResources().obtainTypedArray(R.array.actionbar_colors);
		// An entry that is not defined gives the default 0, and 0 as an ARGB colour is fully
		// transparent.
		actionBar.setBackgroundDrawable(new ColorDrawable(colors.getColor(themeIndex, 0)));
		colors.recycle();
	}

	public static void setIcon(final ActionBar actionBar, final boolean showHomeAsUp, final Drawable icon) {
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		// A null icon leaves the bar's current icon in place, so only the up arrow setting
		// changes.
		if (icon != null) {
			actionBar.setIcon(icon);
		}
	}

	public static void setupMenu(final MenuInflater menuInflater, final Menu menu) {
		menuInflater.inflate(R.menu.shared_options_menu, menu);
	}

	/**
	 * The About item shows dialog 0; any other item is left to the caller.
	 */
	public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
