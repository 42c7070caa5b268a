/*
 * Animation callback that holds the banner view. Only the end of the animation matters: the view
 * is then set GONE, so after sliding out it takes no layout space and gets no touches.
 */
package com.mivorio.dev319867.app487361;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide-away animation ends.
 */
final class AdViewAnimationListener implements Animation.AnimationListener
{
    final View view;

    AdViewAnimationListener(View view)
    {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }
}
