/*
 * Keeps a row's icon and text views, so HelpListAdapter can rebind a recycled row without looking
 * the views up again.
 */
package com.peltafen.bapmlibs.home.help;

import android.widget.ImageView;

import com.peltafen.widget.ExtendedTextView;

class HelpListViewHolder {
	final HelpListAdapter adapter;
	ImageView icon;
	ExtendedTextView text;

	HelpListViewHolder(HelpListAdapter adapter) {
		this.adapter = adapter;
	}
}
