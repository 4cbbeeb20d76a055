/*
 * Lists every Staff record from the local database as employees, with a search field in the
 * options menu that narrows the list by name as the user types. bindViews loads all rows into
 * employees, which stays the full source; each text change filters it again and swaps in a new
 * adapter on the same ListView. The item click listener set once in bindViews therefore keeps
 * working, opening the report screen, while home and reload return to the home screen.
 */
package com.peltafen.bapmlibs.home.report;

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

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.MenuIds;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.widget.ExtendedTextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.Employee;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.StringNormalizer;
import unnamed.Staff;

public class EmployeeListFragment extends AbstractFragment implements TextWatcher, TextView.OnEditorActionListener {

	/**
	 * Package-private because EmployeeItemClickListener reads it to show the report screen.
	 */
	MainActivity activity;
	private ListView employeeListView;
	/**
	 * Holds every loaded employee; filterEmployees always starts from this list, not from the
	 * previous result.
	 */
	List<Employee> employees;
	private EditText searchEditText;
	private EmployeeListAdapter adapter;
	private ExtendedTextView emptyAlert;
	private Realm realm;

	@FragmentFactory(name = "newInstance")
	public static EmployeeListFragment newInstance() {
		EmployeeListFragment fragment = new EmployeeListFragment();
		Bundle args = AbstractFragment.createArguments(PageType.EMPLOYEE_LIST_FRAGMENT, StringResourceIds.report_employee_title, LayoutRes.employee_fragment, MenuIds.search);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onInitViews(View rootView) {
		activity = (MainActivity) getActivity();
		activity.setBackNavigation();
		realm = activity.getDatabase().getRealm();
	}

	@Override
	public void bindViews(View view) {
		employees = new ArrayList<>();
		emptyAlert = (ExtendedTextView) view.findViewById(ViewIds.employee_empty_alert);
		emptyAlert.setText(activity.getResources().getString(StringResourceIds.report_employee_empty));
		employeeListView = (ListView) view.findViewById(ViewIds.employee_listview);
		// Each Staff row is converted with fromRealm into the Employee type the adapter and the
		// filter work on.
		for (Staff employee : realm.where(Staff.class).findAll()) {
			Employee emp = new Employee().fromRealm(employee);
			employees.add(emp);
		}
		// With no employees at all, no adapter or click listener is set and only the empty message
		// shows.
		if (employees.size() > 0) {
			emptyAlert.setVisibility(View.GONE);
			EmployeeListAdapter adapter = new EmployeeListAdapter(activity, employees);
			employeeListView.setAdapter(adapter);
			EmployeeItemClickListener listener = new EmployeeItemClickListener(this);
			employeeListView.setOnItemClickListener(listener);
		} else {
			emptyAlert.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button navigates away through onReload before the default handling
		// runs.
		if (item.getItemId() == android.R.id.home) {
			onReload();
		} else if (item.getItemId() == ViewIds.menu_search) {

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The search view's own text field is found and this fragment listens to it directly, both
		// for text changes and for the keyboard action key.
		final SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(ViewIds.menu_search));
		mSearchView.setQueryHint(getString(StringResourceIds.search_bar_hit));
		searchEditText = (EditText) mSearchView.findViewById(ViewIds.search_src_text);
		searchEditText.setHintTextColor(ContextCompat.getColor(activity, ColorResources.white_full));
		searchEditText.setCursorVisible(true);
		searchEditText.addTextChangedListener(this);
		searchEditText.setOnEditorActionListener(this);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.hideKeyboard();
		// Returning false after hiding the keyboard leaves the editor action unconsumed, so its
		// default handling still runs.
		return false;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		// Runs on every keystroke and filters the full list; an empty query brings back every
		// employee.
		List<Employee> empList = filterEmployees(employees, charSequence.toString());
		// The no-match message shows only for queries of two or more characters; for example "x"
		// with no match hides the message and shows an empty list.
		if (charSequence.length() > 1 && empList.size() == 0) {
			emptyAlert.setVisibility(View.VISIBLE);
			emptyAlert.setText(activity.getResources().getString(StringResourceIds.employee_list_search_alert));
		} else {
			emptyAlert.setVisibility(View.GONE);
		}
		// The click listener stays on the ListView and getItemAtPosition reads from this new
		// adapter, so taps still open the employee shown in the filtered row.
		adapter = new EmployeeListAdapter(activity, empList);
		employeeListView.setAdapter(adapter);
	}

	/**
	 * Substring match on the name ignoring case and accents (StringNormalizer); for example "an"
	 * matches "Thanh". An empty query returns the given list itself, not a copy.
	 */
	public List<Employee> filterEmployees(List<Employee> mList, String charText) {
		if (!charText.isEmpty()) {
			List<Employee> matches = new ArrayList<>();
			for (int i = 0; i < mList.size(); i++) {
				Employee employee = mList.get(i);
				String query = StringNormalizer.normalize(charText);
				String employeeName = StringNormalizer.normalize(employee.name);
				if (employeeName.contains(query)){
					matches.add(employee);
				}
			}
			mList = matches;
		}
		return mList;
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void onReload() {
		// Reload and home both go to the home screen, built with true as its factory argument.
		activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
	}

}
