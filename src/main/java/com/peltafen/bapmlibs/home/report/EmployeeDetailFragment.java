/*
 * Shows one employee's attributes as a vertical list of labelled values, grouped under a title for
 * each attribute group. The factory keeps the Employee object directly and stores its id in the
 * arguments. onInitViews gets the database handle from the activity and, when the field is empty,
 * rebuilds the employee from its Staff row by that id. bindViews depends on both realm and
 * employee being set by onInitViews. Reloading leaves for the employee list screen.
 */
package com.peltafen.bapmlibs.home.report;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.widget.ExtendedTextView;
import com.google.gson.JsonElement;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import unnamed.ActionAttributeType;
import unnamed.AttributeGroupType;
import unnamed.Employee;
import unnamed.IntValueRecord;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.RealmManager;
import unnamed.Staff;

public class EmployeeDetailFragment extends AbstractFragment{

	private Employee employee;
	private MainActivity activity;
	private Realm realm;

	/**
	 * The employee is kept in a field set here; the arguments bundle keeps only its id, from which
	 * a screen the system recreates reads it back (onInitViews).
	 */
	@FragmentFactory(name = "newInstance")
	public static EmployeeDetailFragment newInstance(Employee employee) {
		EmployeeDetailFragment fragment = new EmployeeDetailFragment();
		Bundle args = AbstractFragment.createArguments(PageType.EMPLOYEE_DETAIL_FRAGMENT, StringResourceIds.alert_dialog_title_detail, LayoutRes.employee_detail_fragment, NONE);
		args.putString("employeeId", employee.id);
		fragment.setEmployee(employee);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onInitViews(View rootView) {
		super.onInitViews(rootView);
		activity = (MainActivity) getActivity();
		activity.setBackNavigation();
		realm = activity.getDatabase().getRealm();
		if (employee == null) {
			// findFirst yields the first Staff row whose id equals the string saved by
			// newInstance; fromRealm turns it into the Employee that bindViews reads.
			employee = new Employee().fromRealm(realm.where(Staff.class).equalTo("id", getArguments().getString("employeeId")).findFirst());
		}
	}

	@Override
	protected void bindViews(View view) {
		LinearLayout listLayout = (LinearLayout) view.findViewById(ViewIds.order_detail_data);
		RealmList<IntValueRecord> actionAttributes;
		List<ActionAttributeType> actionAttributeTypes;
		String value = "";
		// Fetches only the groups whose ids appear in the employee's attributeGroups list; the ids
		// are turned into an Integer array for Realm's in() filter.
		RealmResults<AttributeGroupType> attributeGroups = realm.where(AttributeGroupType.class).in("id", RealmManager.listToIntegerArray(employee.attributeGroups)).findAll();
		for (AttributeGroupType attrGroup : attributeGroups) {
			// A fresh list per group, so that group's required attributes come before its optional
			// ones and nothing carries over from the previous group.
			actionAttributes = new RealmList<>();
			actionAttributes.addAll(attrGroup.getRequirements());
			actionAttributes.addAll(attrGroup.getOptionals());
			ExtendedTextView title = new ExtendedTextView(activity);
			title.setText(attrGroup.getName());
			title.applySmallStyle(ColorResources.color_main, ColorResources.gray_sub);
			listLayout.addView(title);

			actionAttributeTypes = RealmManager.findItemsByIds(actionAttributes, realm);

			for (ActionAttributeType attributeType : actionAttributeTypes) {
				// an attribute without data shows an empty value
				value = "";
				String key = attributeType.getKey();
				// Values are looked up in the employee's attributeData by the attribute type's
				// key; getAsString reads a JSON primitive as text.
				JsonElement element = employee.attributeData.get(key);
				if (element != null) {
					value = element.getAsString();
				}
				ExtendedTextView textView = new ExtendedTextView(activity);
				textView.applyFormattedText(ColorResources.dark_main, DrawableRes.divider_bottom, attributeType.getName(), value);

				listLayout.addView(textView);
			}
		}
	}

	@Override
	public void onReload() {
		// Reload goes back to the employee list screen instead of rebuilding this one.
		activity.showFragment(FragmentScreen.EMPLOYEE_FRAGMENT.createFragment());
	}

	private void setEmployee(Employee employee) {
		this.employee = employee;
	}
}
