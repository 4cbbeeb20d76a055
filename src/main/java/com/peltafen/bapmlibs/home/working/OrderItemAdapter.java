/*
 * Feeds a list of order types (AccountDto) to a ListView and shows each one's name in a
 * create_order_item row. Rows are recycled through convertView. An OrderItemViewHolder is stored
 * as the view's tag, so a reused row skips the findViewById lookup. The list reference is kept as
 * given, and getCount and getItem read it directly.
 */
package com.peltafen.bapmlibs.home.working;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;

import java.util.List;

import unnamed.AccountDto;

public class OrderItemAdapter extends BaseAdapter {
    private List<AccountDto> orderTypes;
    private MainActivity activity;
    
    public OrderItemAdapter(MainActivity activity, List<AccountDto> list) {
        this.activity = activity;
        this.orderTypes = list;
    }
    
    @Override
    public int getCount() {
        return orderTypes.size();
    }
    
    @Override
    public Object getItem(int position) {
        return orderTypes.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list's order changes.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountDto orderType = orderTypes.get(position);
        LayoutInflater inflater = (LayoutInflater) activity

                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OrderItemViewHolder holder = null;
        if(convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent, which the ListView does itself.
            convertView = inflater.inflate(
                    LayoutRes.create_order_item, parent, false);
            holder = new OrderItemViewHolder();
            holder.nameView = (ExtendedTextView) convertView
                    .findViewById(ViewIds.create_order_item_name);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder that was set when it was first inflated.
            holder = (OrderItemViewHolder) convertView.getTag();
        }
        holder.nameView.setText(orderType.name);
        return convertView;
    }
}
