/*
 * Fills BannerHelperBase's hooks with answers that always decline. show returns false without
 * touching the container, and isEnabled is false, so this class never adds anything to a layout.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * LeadBolt banner, not enabled in this build; every hook reports failure and no layout (id 0).
 */
public final class LeadBoltNetwork extends BannerHelperBase {
	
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
