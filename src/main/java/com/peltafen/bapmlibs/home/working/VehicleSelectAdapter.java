/*
 * Feeds a list of vehicle action templates to a ListView, one row per template showing its name,
 * and caches each row's views in a VehicleViewHolder. When moving log ids are given, each row's
 * check icon reflects the status of the log at the same position, read from Realm. The checkHidden
 * flag then hides the check on all rows, and the delete icon is hidden on every row.
 */
package com.peltafen.bapmlibs.home.working;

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

import unnamed.ActionLog2;
import unnamed.ActionStatus;
import unnamed.ActionTemplate;
import unnamed.OrderDto;

public class VehicleSelectAdapter extends BaseAdapter {

    private MainActivity activity;
    private List<ActionTemplate> vehicles;
    private boolean checkHidden = false;
    private OrderDto order;
    private LayoutInflater inflater;
    private ExtendedTextView label;
    private ActionTemplate currentVehicle;
    /**
     * Package-visible and parallel to vehicles by position; a null value, as set by the shorter
     * constructor, skips the status lookup.
     */
    List<String> movingLogIds;

    private void onPositionChanged(int position) {
    }

    /**
     * Leaves movingLogIds null, so rows skip the Realm status lookup and only checkHidden affects
     * the check icon.
     */
    public VehicleSelectAdapter(MainActivity activity,
                                List<ActionTemplate> vehicles,
                                boolean checkHidden,
                                OrderDto order,
                                ExtendedTextView label) {
        this.activity = activity;
        this.vehicles = vehicles;
        this.checkHidden = checkHidden;
        this.order = order;
        this.label = label;
        inflater = LayoutInflater.from(activity);
        movingLogIds = null;
    }
    /**
     * Use when each vehicle has a moving log; the id list must have an entry for every vehicle
     * position.
     */
    public VehicleSelectAdapter(MainActivity activity,
                                List<ActionTemplate> vehicles,
                                boolean checkHidden,
                                OrderDto order,
                                ExtendedTextView label,
                                List<String> movingLogIds) {
        this.activity = activity;
        this.vehicles = vehicles;
        this.checkHidden = checkHidden;
        this.order = order;
        this.label = label;
        this.movingLogIds = movingLogIds;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return vehicles.size();
    }

    @Override
    public Object getItem(int position) {
        return vehicles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes whenever a row moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // currentVehicle is overwritten on every call and read only within this call.
        currentVehicle = vehicles.get(position);
        VehicleViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutRes.vehicle_item, null);
            holder = new VehicleViewHolder(this);
            holder.nameView = (ExtendedTextView) convertView.findViewById(ViewIds.vehicle_name);
            holder.checkButton = (ImageView) convertView.findViewById(ViewIds.check_vehicle_btn);
            holder.deleteButton = (ImageView) convertView.findViewById(ViewIds.delete_vehicle_btn);
            convertView.setTag(holder);
        } else {
            holder = (VehicleViewHolder) convertView.getTag();
        }
        // Bound on every call, so a recycled row shows the check of the log at its own position.
        if (movingLogIds!=null) {
            // Looks up the log by its id field; a pending log hides the check and any other status
            // shows it.
            ActionLog2 act = activity.getDatabase().getRealm().where(ActionLog2.class).equalTo("id", movingLogIds.get(position)).findFirst();
            if (act.getStatus() == ActionStatus.PENDING.getCode()) {
                holder.checkButton.setVisibility(View.GONE);
            } else {
                holder.checkButton.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the status check, so checkHidden overrides it.
        if (checkHidden) {
            holder.checkButton.setVisibility(View.GONE);
        }
        holder.deleteButton.setVisibility(View.GONE);
        holder.nameView.setText(currentVehicle.name);
        return convertView;
    }
}
