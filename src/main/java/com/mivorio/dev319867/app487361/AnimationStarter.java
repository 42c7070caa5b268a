/*
 * Runnable that starts a stored animation on a view when run, holding the view weakly so a pending
 * run does not keep it alive.
 */
package com.mivorio.dev319867.app487361;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

    public AnimationStarter(final View view, final Animation animation) {
        viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    @Override
    public void run() {
        final View view = viewRef.get();
        final Animation animation = this.animation;
        // Nothing starts when the view was collected, no animation was given, or the view is GONE.
        if (view != null
                && animation != null
                && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }

    private final WeakReference<View> viewRef;
    private final Animation animation;
}
