/*
 * Shows working action templates in a ListView in one of two modes: plain names for picking a
 * template, or, with showCheckBoxes, rows with a check icon that reflects the matching action
 * log's status. Rows are recycled through a ViewHolder tag. A tap on a check icon goes through
 * CheckBoxClickListener, which calls updateActionStatus to save the new status and applyCheckStyle
 * to redraw the icon. items and actionLogs are matched by index, so row n shows the status of
 * actionLogs element n.
 */
package com.peltafen.bapmlibs.home.working;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;

import java.util.List;

import unnamed.ActionLog2;
import unnamed.ActionStatus;
import unnamed.ActionTemplate;

public class WorkingItemAdapter extends BaseAdapter {

    private MainActivity activity;
    private LayoutInflater inflater;
    private List<ActionTemplate> items;
    /**
     * Package-visible so CheckBoxClickListener and SetStatusTransaction can reach it. When it is
     * non-null and check boxes are shown, it must hold at least as many entries as items.
     */
    List<ActionLog2> actionLogs;
    /**
     * Holds only the item of the row most recently drawn by getView.
     */
    private ActionTemplate currentItem;
    private boolean showCheckBoxes;

    public WorkingItemAdapter(final MainActivity activity, final List<ActionTemplate> items,
                              boolean showCheckBoxes, List<ActionLog2> actionLogs) {
        this.activity = activity;
        this.items = items;
        this.actionLogs = actionLogs;
        this.inflater = activity.getLayoutInflater();
        this.showCheckBoxes = showCheckBoxes;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        currentItem = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutRes.choose_working_item, null);
            holder = new ViewHolder(this);
            holder.iconView = (ImageView) convertView.findViewById(ViewIds.icon_working);
            holder.nameView = (ExtendedTextView) convertView.findViewById(ViewIds.working_name);
            holder.checkView = (ImageView) convertView.findViewById(ViewIds.check_working_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The check style and click listener are bound on every call, so a recycled row shows
        // and toggles the log at its own position.
        if(showCheckBoxes) {
            holder.checkView.setVisibility(View.VISIBLE);
            // With a null actionLogs, the icon keeps whatever drawable and tint the layout or an
            // earlier binding gave it.
            if(actionLogs != null) {
                // Pending shows the empty gray box; every other status shows the checked box in
                // the main color.
                if(actionLogs.get(position).getStatus() == ActionStatus.PENDING.getCode()) {
                    applyCheckStyle(holder, DrawableRes.ic_un_check_box, ColorResources.gray_main);
                } else {
                    applyCheckStyle(holder, DrawableRes.ic_check_box, ColorResources.color_main);
                }
            }
            holder.checkView.setOnClickListener(new CheckBoxClickListener(this, position, holder));
        }
        holder.nameView.setText(currentItem.name);
        return convertView;
    }

    /**
     * Sets the drawable and the tint together; ContextCompat resolves the color resource id to a
     * color value through the activity.
     */
    final void applyCheckStyle(final ViewHolder holder, final int checkDrawable, final int tintColor) {
        holder.checkView.setImageResource(checkDrawable);
        holder.checkView.setColorFilter(ContextCompat.getColor(activity, tintColor));
    }

    final void updateActionStatus(final int position, final int status) {
        // Runs synchronously on the activity's Realm. The row is not redrawn here, because
        // CheckBoxClickListener restyles the icon itself right after this call.
        activity.getDatabase().getRealm().executeTransaction(new SetStatusTransaction(this, position, status));
    }
}
