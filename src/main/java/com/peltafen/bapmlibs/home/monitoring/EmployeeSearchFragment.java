/*
 * Lists the members of a group of employee locations and filters them live as the user types in
 * the action-bar search box. bindViews copies group.members into employees and shows them. Each
 * text change runs filterEmployees on that full copy and installs a new adapter with the result. A
 * not-found alert appears when a query of two or more characters matches nobody. Row taps go to
 * EmployeeSearchItemClickListener, the editor action hides the keyboard, and back returns to the
 * monitoring screen with the same group.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.peltafen.base.AbstractFragment;
import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.MenuIds;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.widget.ExtendedTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmployeeLocation;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.StringNormalizer;

public class EmployeeSearchFragment extends AbstractFragment
	implements TextWatcher, TextView.OnEditorActionListener {
	MainActivity activity;
	private EditText searchEditText;
	private ListView listView;
	private EmployeeListAdapter adapter;
	// Set by the factory; a screen the system recreates has no group to show and lists nobody.
	EmployeeLocation group = new EmployeeLocation();
	private List<EmployeeLocation> employees;
	private ExtendedTextView emptyAlertView;

	@FragmentFactory(method="newInstance")
	public static EmployeeSearchFragment create(EmployeeLocation group) {
		EmployeeSearchFragment fragment = new EmployeeSearchFragment();
		Bundle bundle = createArguments(PageType.EMPLOYEE_LIST_FRAGMENT,
				StringResourceIds.report_employee_title, LayoutRes.employee_fragment, MenuIds.search);
		fragment.setGroup(group);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onInitViews(View root) {
		activity = (MainActivity) getActivity();
		activity.setBackNavigation();

	}

	@Override
	public void bindViews(View root) {
		emptyAlertView = (ExtendedTextView) root.findViewById(ViewIds.employee_empty_alert);
		// Gives the alert its empty-list text. onTextChanged is what shows or hides the alert,
		// swapping in the search text when it shows it.
		emptyAlertView.setText(activity.getResources().getString(StringResourceIds.report_employee_empty));
		listView = (ListView) root.findViewById(ViewIds.employee_listview);
		// employees is a separate list filled from the group's members, so every search filters
		// the same full set, not the previous result.
		employees = new ArrayList<>();
		employees.addAll(group.members);
		adapter = new EmployeeListAdapter(activity, employees);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new EmployeeSearchItemClickListener(EmployeeSearchFragment.this));
	}
	


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onReload();
		} else {
			item.getItemId();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Expects the menu to contain menu_search with a support SearchView as its action view.
		// Its inner EditText is hooked up so typing drives onTextChanged and the editor action
		// drives onEditorAction.
		MenuItem item = menu.findItem(ViewIds.menu_search);
		SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
		searchView.setQueryHint(getString(StringResourceIds.search_bar_hit));
		searchEditText = (EditText) searchView.findViewById(ViewIds.search_src_text);
		searchEditText.setHintTextColor(ContextCompat.getColor(activity, ColorResources.white_full));
		searchEditText.setCursorVisible(true);
		searchEditText.addTextChangedListener(this);
		searchEditText.setOnEditorActionListener(this);
	}

	private void setGroup(EmployeeLocation group) {
		this.group = group;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.hideKeyboard();
		// Returning false leaves the editor's default action handling in place after the keyboard
		// is hidden.
		return false;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
		List<EmployeeLocation> results = filterEmployees(employees, sequence.toString());
		// The alert shows only when the raw query has at least two characters and matches nobody.
		// For example, "a" with no match hides it, "ab" with no match shows it, and any match
		// hides it.
		if (sequence.length() > 1 && results.size() == 0) {
			emptyAlertView.setVisibility(View.VISIBLE);
			emptyAlertView.setText(activity.getResources().getString(StringResourceIds.employee_list_search_alert));
		} else {
			emptyAlertView.setVisibility(View.GONE);
		}
		// Every keystroke installs a new adapter built on the result list, rather than updating
		// the existing one.
		adapter = new EmployeeListAdapter(activity, results);
		listView.setAdapter(adapter);
	}
	
	/**
	 * Substring match on userName ignoring case and accents (StringNormalizer). An empty filter
	 * returns the given list instance itself, not a copy.
	 */
	public List<EmployeeLocation> filterEmployees(List<EmployeeLocation> list, String filter) {
		// Each item's normalised userName is tested with contains against the normalised filter.
		// For example, "an" keeps a user named "Lan".
		if (!filter.isEmpty()) {
			List<EmployeeLocation> items = new ArrayList<EmployeeLocation>();
			for (int i = 0; i < list.size(); i++) {
				EmployeeLocation item = list.get(i);
				String name = StringNormalizer.normalize(filter);
				if (StringNormalizer.normalize(item.userName).contains(name)) {
					items.add(item);
				}
			}
			return items;
		}
		return list;
	}

	@Override
	public void onReload() {
		// Back returns to the monitoring screen, passing the same group object it received.
		activity.showFragment(FragmentScreen.MONITORING_FRAGMENT.createFragment(group));
	}
}
