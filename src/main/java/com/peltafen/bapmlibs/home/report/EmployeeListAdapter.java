/*
 * Binds a list of Employee objects to rows showing name and code, reusing inflated rows through a
 * view holder kept as each row's tag. Every bind also attaches a detail-button listener tied to
 * that row's employee.
 */
package com.peltafen.bapmlibs.home.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;

import java.util.List;

import unnamed.Employee;

public class EmployeeListAdapter extends BaseAdapter {

	/**
	 * Package-private so the detail-button listener can reach the activity to show the detail
	 * screen.
	 */
	MainActivity activity;
	private List<Employee> employees;

	public EmployeeListAdapter(MainActivity activity, List<Employee> employees) {
		this.activity = activity;
		this.employees = employees;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		Employee employee = employees.get(position);
		EmployeeViewHolder mHolder;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A null convertView means there is no row to recycle, so a row is inflated and its child
		// views are looked up once; recycled rows take the holder back from their tag.
		if(rowView == null){
			rowView = inflater.inflate(LayoutRes.employee_list_item, parent, false);
			mHolder = new EmployeeViewHolder(this);
			mHolder.avatarView = (ImageView) rowView.findViewById(ViewIds.employee_item_avatar);
			mHolder.nameView = (ExtendedTextView) rowView.findViewById(ViewIds.employee_item_name);
			mHolder.codeView = (ExtendedTextView) rowView.findViewById(ViewIds.employee_item_code);
			mHolder.detailButton = (ImageView) rowView.findViewById(ViewIds.employee_item_detail_btn);

			rowView.setTag(mHolder);
		} else {
			mHolder = (EmployeeViewHolder) rowView.getTag();
		}

		mHolder.nameView.setText(employee.name);
		mHolder.codeView.setText(employee.employeeCode);
		// Replaced on every bind, since a recycled row may have shown another employee and would
		// otherwise open that employee's details.
		mHolder.detailButton.setOnClickListener(new EmployeeDetailClickListener(this, employee));

		return rowView;
	}

	@Override
	public int getCount() {
		return employees.size();
	}

	@Override
	public Object getItem(int position) {
		return getEmployee(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change whenever the list passed in changes.
		return position;
	}

	public Employee getEmployee(int position) {
		return employees.get(position);
	}
}
