/*
 * Caches one employee row's child views so that a recycled row is rebound without searching its
 * layout again.
 */
package com.peltafen.bapmlibs.home.report;

import android.widget.ImageView;

import com.peltafen.widget.ExtendedTextView;

class EmployeeViewHolder {

	final EmployeeListAdapter adapter;
	ImageView avatarView;
	ExtendedTextView codeView;
	ExtendedTextView nameView;
	ImageView detailButton;

	EmployeeViewHolder(EmployeeListAdapter employeeListAdapter) {
		this.adapter = employeeListAdapter;
	}
}
