/*
 * Shows a support DialogFragment made of a shared frame layout with an optional toolbar and a
 * content layout chosen by the subclass. createArguments packs the title, content layout, theme,
 * window animation and toolbar flag into a Bundle. onCreate reads the Bundle and applies the
 * theme, and onCreateView builds the frame and toolbar. onActivityCreated then inflates the
 * content into the frame before calling onDialogViewCreated and then setupContent.
 */
package com.peltafen.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.StyleRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.Dismissible;

import unnamed.Logger;

public abstract class AbstractDialogFragment extends DialogFragment implements Dismissible {

    /**
     * Every instance is added under this one tag by show(FragmentManager).
     */
    public static final String TAG = "dialog_fragment";
    private FragmentActivity activity;
    private int title;
    private int resource;
    private int theme;
    private int anim = -1;
    private boolean hasToolBar = false;

    /**
     * The shorter overloads use StyleRes.BAPMTheme_Light for the theme, StyleRes.Theme_Abs_Dialog
     * for the animation and true for the toolbar, unless the caller passes that value.
     */
    protected static Bundle createArguments(int title, int res) {
        return createArguments(title, res, StyleRes.BAPMTheme_Light, StyleRes.Theme_Abs_Dialog, true);
    }

    protected static Bundle createArguments(int title, int res, boolean hasToolBar) {
        return createArguments(title, res, StyleRes.BAPMTheme_Light, StyleRes.Theme_Abs_Dialog, hasToolBar);
    }

    protected static Bundle createArguments(int title, int res, int theme) {
        return createArguments(title, res, theme, StyleRes.Theme_Abs_Dialog, true);
    }

    /**
     * @param title     Title resource id
     * @param res       Content resource id
     * @param theme     App theme resource id
     * @param anim      Animation resource id
     * @param hasToolBar
     * @return          Arguments
     */
    protected static Bundle createArguments(int title, int res, int theme, int anim, boolean hasToolBar) {
        // The keys must match the reads in onCreate, because a key missing from the Bundle reads
        // back as 0 or false.
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("resource", res);
        args.putInt("theme", theme);
        args.putInt("anim", anim);
        args.putBoolean("hasToolBar", hasToolBar);
        return args;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The cast fails for an Activity that is not a FragmentActivity, and the new exception
            // carries the activity's string.
            this.activity = (FragmentActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement mActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When no arguments were set, getArguments() is null. The exception is logged and each
            // field keeps its default, so theme is 0 and anim is -1 below.
            title = getArguments().getInt("title");
            resource = getArguments().getInt("resource");
            theme = getArguments().getInt("theme");
            anim = getArguments().getInt("anim");
            hasToolBar = getArguments().getBoolean("hasToolBar");
        } catch (Exception e) {
            Logger.logError("", e);
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.dialog_action_bar, container, false);
        //set animation
        if(anim > 0) {
            // Only values above 0 are applied, so both the default -1 and the 0 from a missing key
            // leave the window's animation unchanged.
            getDialog().getWindow().getAttributes().windowAnimations = anim;
        }
        // Setup action bar
        Toolbar toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        if (hasToolBar) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationIcon(DrawableRes.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new FragmentCloseListener(this));
            toolbar.setTitle(title);
        } else {
            toolbar.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Override this method if you want to customize the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before the dialog's content is set, so it runs right after the
        // dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FrameLayout frameLayout = (FrameLayout) getView().findViewById(ViewIds.frame_layout_dialog);
        // The content goes into the frame before the hooks run, so onDialogViewCreated and
        // setupContent can find the subclass's views under getView().
        FrameLayout.inflate(activity, resource, frameLayout);

        // Hooks for subclasses
        onDialogViewCreated(getView());
        setupContent(getView());
    }

    public void show(FragmentManager fm) {
        super.show(fm, TAG);
    }

    /**
     * Setup content of view
     *
     * @param view root view of the fragment
     */
    protected abstract void setupContent(View view);

    public void onDialogViewCreated(View view) {
        // Optional, for subclass to override
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
