package com.peltafen.animation;

/**
 * Told when an animation of GeneralAnimationUtils has ended.
 */
public interface FinishedCallback {
    void onFinished();
}
