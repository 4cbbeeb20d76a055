package com.peltafen.base;

/**
 * The screen that BaseActivity hands the Back key (onReload) and the toolbar arrow (dismiss) to.
 */
public interface Dismissible {

	default void onReload() {
	}

	void dismissDialog();

	default void dismiss() {
		onReload();
	}
}
