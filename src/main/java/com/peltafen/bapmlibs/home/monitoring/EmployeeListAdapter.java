/*
 * Supplies the rows of an employee list. Each row shows one EmployeeLocation from a list held by
 * reference, not copied, so the row count and the rows follow whatever that list holds when the
 * view asks for them. getView inflates a row only when no recycled view is passed in. It then
 * caches the row's child views in an EmployeeViewHolder stored as the row's tag, and on reuse it
 * reads that holder back instead of looking the views up again.
 */
package com.peltafen.bapmlibs.home.monitoring;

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

import unnamed.EmployeeLocation;

public class EmployeeListAdapter extends BaseAdapter {
    private MainActivity activity;
    private List<EmployeeLocation> items;

    public EmployeeListAdapter(MainActivity activity, List<EmployeeLocation> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getEmployeeAt(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself; for example, row 3 has id 3, so an id follows its slot
        // rather than its employee.
        return i;
    }

    public EmployeeLocation getEmployeeAt(int i) {
        return items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        EmployeeViewHolder holder;
        EmployeeLocation employee = items.get(i);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = inflater.inflate(LayoutRes.employee_list_item, viewGroup, false);
            holder = new EmployeeViewHolder(this);
            holder.avatarView = (ImageView) view.findViewById(ViewIds.employee_item_avatar);
            holder.statusView = (ImageView) view.findViewById(ViewIds.status_online);
            holder.nameView = (ExtendedTextView) view.findViewById(ViewIds.employee_item_name);
            holder.codeView = (ExtendedTextView) view.findViewById(ViewIds.employee_item_code);
            holder.detailButton = (ImageView) view.findViewById(ViewIds.employee_item_detail_btn);
            view.setTag(holder);
        } else {
            holder = (EmployeeViewHolder) view.getTag();
        }

        // Only the name is written for each row. The code view and detail button are hidden on
        // every bind, including on recycled rows. The avatar and status views keep whatever the
        // layout or an earlier bind gave them.
        holder.nameView.setText(employee.userName);
        holder.codeView.setVisibility(View.GONE);
        holder.detailButton.setVisibility(View.GONE);

        return view;
    }
}
