/*
 * Shrinks a view's layout height linearly from a start height toward zero as the animation
 * progresses, then sets the view GONE on the final frame; willChangeBounds returns true because
 * the view's layout bounds change.
 */
package com.peltafen.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class CollapseAnimation extends Animation {
    final int startHeight;
    final View targetView;

    CollapseAnimation(final View v, final int initialHeight) {
        this.targetView = v;
        this.startHeight = initialHeight;
    }

    @Override
    protected final void applyTransformation(final float interpolatedTime, final Transformation t) {
        if (interpolatedTime == 1.0F) {
            this.targetView.setVisibility(View.GONE);
            return;
        }

        // With startHeight 200 and interpolatedTime 0.25, the height becomes 200 - 50 = 150.
        this.targetView.getLayoutParams().height = this.startHeight - (int)(this.startHeight * interpolatedTime);
        this.targetView.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
