/*
 * A base Fragment that is configured entirely from an arguments Bundle and wired to a host
 * BaseActivity. createArguments packs the controller id, a title string resource, the layout, the
 * menu and a next-flag; onCreate reads them back, and onCreateView inflates the layout to fill its
 * parent. onActivityCreated then registers the fragment with the host for back presses, hides the
 * keyboard and runs its setup in a fixed order: onInitViews, applyTitle, bindViews, a
 * keyboard-hiding touch listener, and finally onViewReady. Most other methods are empty hooks for
 * subclasses, or they hand navigation and dialogs to the host activity.
 */
package com.peltafen.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltafen.base.dialog.BaseDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import unnamed.Logger;
import unnamed.Packet;

public abstract class AbstractFragment extends Fragment implements Dismissible
{
	/**
	 * Sentinel meaning "no title" or "no menu"; applyTitle and the options-menu setup compare
	 * against it.
	 */
	public static final int NONE = -1;
	protected int controllerId;

	private int layoutId;
	protected int title = NONE;
	private int menuId = NONE;
	protected Menu menu;

	/**
	 * The shorter overloads fill in menuId as NONE and isNext as false.
	 */
	protected static Bundle createArguments(Controller control,
											int title, int layoutId) {
		return createArguments(control, title, layoutId, NONE, false);
	}

	protected static Bundle createArguments(Controller control,
											int title, int layoutId, int menuId) {
		return createArguments(control, title, layoutId, menuId, false);
	}

	/**
	 * These keys must match the ones read in onCreate; a key missing there reads back as 0 or
	 * false, not as NONE.
	 */
	protected static Bundle createArguments(Controller control,
											int title, int layoutId, int menuId, boolean isNext) {
		Bundle bundle = new Bundle();
		bundle.putInt("ControllerId", control.getId());
		bundle.putInt("title", title);
		bundle.putInt("resource", layoutId);
		bundle.putInt("menuId", menuId);
		bundle.putBoolean("isNextFragment", isNext);
		return bundle;
	}

	/**
	 * Set in onAttach by casting the host, so a host that is not a BaseActivity throws
	 * ClassCastException at attach time.
	 */
	private BaseActivity baseActivity;
	private boolean created;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		baseActivity = (BaseActivity) activity;
	}

	/**
	 * Either onAttach overload assigns the host, so baseActivity is set whichever one the
	 * framework calls.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		baseActivity = (BaseActivity) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no arguments, getArguments() is null and the exception is only logged: title and
		// menuId keep NONE and layoutId stays 0.
		try {
			controllerId = getArguments().getInt("ControllerId");

			title = getArguments().getInt("title");
			layoutId = getArguments().getInt("resource");
			menuId = getArguments().getInt("menuId");
			isNextFragment = getArguments().getBoolean("isNextFragment");
		}
		catch (Exception ex) {
			Logger.logError("", ex);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View rootView = inflater.inflate(layoutId, container, false);
		rootView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// created is set before the setup hooks run, while viewCreated is set only after bindViews
		// and the touch listener, just before onViewReady.
		created = true;

		// After this, the host's back press calls this fragment's onReload instead of running the
		// exit logic.
		baseActivity.setBackListener(this);
		baseActivity.hideKeyboard();

		// The options menu is requested only when a menu id was given, so onCreateOptionsMenu
		// never inflates NONE.
		setHasOptionsMenu(menuId != NONE);

		onInitViews(getView());

		applyTitle();

		bindViews(getView());

		// Touching the root's background hides the soft keyboard.
		getView()
				.setOnTouchListener(new KeyboardHideTouchListener(baseActivity));
		viewCreated = true;

		// Subclasses can count on bindViews having finished and the title being set before this
		// hook runs.
		onViewReady(getView());

		Logger.logMessage("Giao di\u1ec7n hi\u1ec7n t\u1ea1i: "+this.getClass().getSimpleName());
	}

	public void onViewReady(View v) {

	}

	/**
	 * Subclasses find and wire the child views of the inflated root here.
	 */
	protected abstract void bindViews(View root);

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(menuId, menu);
		super.onCreateOptionsMenu(menu, inflater);

		// Kept so that getMenu can hand the inflated menu to subclasses later.
		this.menu = menu;
	}

	public void applyTitle() {
		// The title is a string resource id; NONE leaves the activity title unchanged.
		if (title != NONE) {
			getActivity().setTitle(title);
		}
	}

	public void onInitViews(View root) {

	}

	public int getControllerId() {
		return controllerId;
	}

	/**
	 * openFragment and showFragment behave the same: both replace the host's content fragment.
	 */
	public void openFragment(AbstractFragment newFragment) {
		baseActivity.showFragment(newFragment);
	}

	public void showFragment(AbstractFragment newFragment) {
		baseActivity.showFragment(newFragment);
	}

	public BaseActivity getBaseActivity() {
		return baseActivity;
	}

	/**
	 * The host calls this on back press; the default does nothing.
	 */
	@Override
	public void onReload() {

	}

	/**
	 * This and the following empty hooks are for subclasses to override; the synchronized ones
	 * lock on the fragment instance.
	 */
	public synchronized <T> void onEvent(Packet packet) {

	}

	public boolean isCreated() {
		return created;
	}

	public void onMapReady(GoogleMap map) {

	}

	public void onDataChanged() {

	}

	public Menu getMenu() {
		return menu;
	}

	public synchronized <T> void onDataReceived(int id, T result) {

	}

	public synchronized <T> void onDataReceived(T result) {

	}

	public synchronized <T> void onDataSent(int pId, T result) {

	}

	public synchronized <T> void onReset() {

	}

	public void showDialog(BaseDialog dialog){
		baseActivity.showDialog(dialog);
	}

	public void dismissDialog(){
		baseActivity.dismissDialog();
	}

	public boolean isViewReady(){
		return viewCreated;
	}

	/**
	 * isNextFragment comes from the arguments; viewCreated becomes true in onActivityCreated.
	 */
	protected boolean isNextFragment;
	protected boolean viewCreated = false;

	public void onNetworkChanged(NetworkInfo.State state) {

	}

	public void onLocationChanged(LatLng latLng){

	}
}
