/*
 * Builds the About dialog that ActionBarHelper.handleMenuItem asks for as dialog 0. The OK button
 * has no listener, so tapping it only dismisses the dialog.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {

	/**
	 * Dialog 0: About, with the app name and a line of text.
	 */
	static Dialog createDialog(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
