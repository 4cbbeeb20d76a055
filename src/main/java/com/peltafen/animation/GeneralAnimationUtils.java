/*
 * Static helpers that start view animations, either loaded from animation resources or built in
 * code as translate, rotate or collapse animations. The slide and rotate helpers read their
 * duration from an integer resource and call an optional FinishedCallback when the animation ends.
 * Collapse and expand use a fixed 250 ms and accept an optional framework listener. Offsets built
 * in code come from the view's current width, height or measured height, so a view that has not
 * been laid out yet does not move. Several helpers also change visibility or layout params as part
 * of the effect.
 */
package com.peltafen.animation;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltafen.bapmlibs.AnimRes;
import com.peltafen.bapmlibs.IntegerRes;
import com.peltafen.widget.ExtendedTextView;

/**
 * Class chứa các hàm xử lý liên quan đến animation.
 */

public class GeneralAnimationUtils {

    /**
     * Duration in milliseconds, used only by listViewAnimCollapse and listViewAnimExpand; the
     * other animations built in code use the anim_time_delay integer resource or a literal 200.
     */
    private static final int ANIMATION_DURATION = 250;

    /**
     * Show view with animation
     *
     * @param context Context
     * @param view    View to be shown
     */
    public static void showView(Context context, View view) {
        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.view_anim_show);
        view.startAnimation(anim);
    }

    /**
     * Hide view with animation
     *
     * @param context Context
     * @param view    View to be hidden
     */
    public static void hideView(Context context, View view) {
        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.view_anim_hide);
        view.startAnimation(anim);
    }

    /**
     * Method for showing view sliding in from the right to the left with interface implements
     *
     * @param context         context
     * @param view            view will be animation
     * @param finishedCallback Interface implement finished callback
     * @return the started animation
     */
    public static Animation showSlideToLeft(final Context context, final View view,
                                            final FinishedCallback finishedCallback) {
        // Starts offset by the view's full width and moves to its resting position, so the view
        // enters from the right: a 300 px wide view starts 300 px to the right.
        Animation anim = new TranslateAnimation(
                view.getWidth(),
                0,
                0,
                0
        );
        anim.setDuration(context.getResources().getInteger(IntegerRes.anim_time_delay));
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is optional; when it is null, nothing is notified at the end.
                if (finishedCallback != null) {
                    finishedCallback.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
        return anim;
    }

    /**
     * Method for hiding view sliding out from the left to the right with interface implements
     *
     * @param context         context
     * @param view            view will be animation
     * @param finishedCallback Interface implement finished callback
     * @return the started animation
     */
    public static Animation hideSlideToRight(final Context context, final View view,
                                             final FinishedCallback finishedCallback) {
        // Moves from the resting position to one view width to the right; no fill-after is set, so
        // the view is drawn back at rest once the animation ends.
        Animation anim = new TranslateAnimation(
                0,
                view.getWidth(),
                0,
                0
        );
        anim.setDuration(context.getResources().getInteger(IntegerRes.anim_time_delay));
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (finishedCallback != null) {
                    finishedCallback.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
        return anim;
    }

    public static void stopLoadingDots(ImageView imageView) {
        // The background must be an AnimationDrawable or the cast throws; the view is hidden only
        // if the animation was running, so an already stopped one leaves visibility unchanged.
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getBackground();
        if (frameAnimation.isRunning()) {
            frameAnimation.stop();
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * start rotate animation for a view
     *
     * @param context          context
     * @param view             view will be animation
     * @param rotationVal      Rotation value
     * @param finishedCallback Interface implement finished callback
     */

    public static void startRotateAnimation(final Context context, final View view,
                                            final int rotationVal,
                                            final FinishedCallback finishedCallback) {
        // Rotates from 0 to rotationVal degrees about the view's centre in pixels; integer
        // division truncates, so a 101 px wide view pivots at x 50.
        RotateAnimation rotate = new RotateAnimation(
                0, rotationVal,
                view.getWidth() / 2,
                view.getHeight() / 2
        );
        rotate.setDuration(context.getResources().getInteger(IntegerRes.anim_time_delay));
        // Keeps the final angle after the end, but each call starts again from 0, so rotating by
        // 180 twice leaves the view at 180 rather than 360.
        rotate.setFillAfter(true);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (finishedCallback != null) {
                    finishedCallback.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(rotate);
    }

    /**
     * start top to bottom animation
     *
     * @param context Context
     * @param view    view will be animation
     */
    public static void startTopToBottom(Context context, final View view) {
        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.view_top_to_bottom);
        view.startAnimation(anim);
    }

    /**
     * start bottom to top animation
     *
     * @param context Context
     * @param view    view will be animation
     */
    public static void startBottomToTop(Context context, final View view) {
        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.view_bottom_to_top);
        view.startAnimation(anim);
    }

    /**
     * @param context          Context
     * @param extendedTextView text view to animate
     * @param content          Content
     */
    public static void setTextAnimation(Context context, ExtendedTextView extendedTextView,
                                        String content) {
        extendedTextView.setText(content);
        // The text's pixel width, measured with the view's own paint and truncated, becomes the
        // view's fixed width; padding is not added.
        int width = (int) (extendedTextView.getPaint()
                .measureText(content));
        // LinearLayout params, so the view is expected to sit in a LinearLayout; the height fills
        // the parent.
        extendedTextView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup
                .LayoutParams.MATCH_PARENT));
        Animation animation = AnimationUtils.loadAnimation(context, AnimRes.text_move_right_to_left);

        // Unlike startAnimation, setAnimation does not itself invalidate the view, so the
        // animation begins on the view's next draw.
        animation.reset();
        extendedTextView.setAnimation(animation);
    }

    public static void animRemoveAddress(Context mContext, View view) {
        view.startAnimation(AnimationUtils.loadAnimation(mContext,
                AnimRes.view_bottom_to_top));
    }

    public static void animShowListview(Context mContext, ListView lv) {
        // The layout animation applies to the list's children after its next layout, not at once.
        lv.setLayoutAnimation(AnimationUtils
                .loadLayoutAnimation(mContext, AnimRes.layout_item_slide_in));
    }

    public static void startLeftToRight(Context context, final View view) {
        Animation anim = AnimationUtils.loadAnimation(context, AnimRes.view_anim_scale_left_to_right);
        view.startAnimation(anim);
    }

    public static void animToptoBottom(final View children, final View parent) {
        // Moves the child down by the parent's full height over 200 ms, for example from 0 to 400
        // px for a 400 px parent.
        TranslateAnimation anim = new TranslateAnimation(
                0, 0, 0, parent.getHeight());
        anim.setDuration(200);
        anim.setFillEnabled(false);
        children.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the child at the end keeps it from being drawn back at its original
                // position, because no fill-after is set.
                children.setVisibility(View.GONE);
            }
        });
    }

    public static void animBottomToTop(final View children, View parent) {
        // Starts one child height below and rises to rest, so the offset is measured by the child,
        // not the parent.
        TranslateAnimation anim = new TranslateAnimation(
                0, 0, children.getHeight(), 0);
        anim.setDuration(200);
        // The parent is made visible before the child starts, so the slide is seen from its first
        // frame; the child's own visibility is left unchanged.
        parent.setVisibility(View.VISIBLE);
        children.startAnimation(anim);
    }

    public static void listViewAnimCollapse(final View view,
                                            Animation.AnimationListener animationListener){
        // The view must already be measured; a height of 0 gives no visible shrink, and the view
        // is only set GONE at the end.
        final int initialHeight = view.getMeasuredHeight();
        final Animation animation = new CollapseAnimation(view, initialHeight);
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        // With the default interpolator, a 200 px view has lost 100 px at the 125 ms halfway
        // point.
        animation.setDuration(ANIMATION_DURATION);
        view.startAnimation(animation);
    }

    public static void listViewAnimExpand(View view,
                                          Animation.AnimationListener animationListener) {
        // Slides the view down by its own current height without changing its layout height; with
        // no fill-after, it is drawn back at rest when the animation ends.
        final TranslateAnimation transAnimation =
                new TranslateAnimation(0, 0, 0, view.getHeight());
        if (animationListener != null) {
            transAnimation.setAnimationListener(animationListener);
        }
        transAnimation.setDuration(ANIMATION_DURATION);
        view.startAnimation(transAnimation);
    }
}
