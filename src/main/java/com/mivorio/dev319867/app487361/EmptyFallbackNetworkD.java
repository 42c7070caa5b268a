/*
 * Banner helper that never shows anything: it reports itself disabled, uses layout ID 0, and both
 * show and setupView return false.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyFallbackNetworkD extends BannerHelperBase {
	
	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean setupView(Activity activity, View view) {
		return false;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup container, AdConfig config) {
		return false;
	}

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	
}
