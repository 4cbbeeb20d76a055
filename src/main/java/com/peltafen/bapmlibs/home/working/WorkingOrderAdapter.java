/*
 * Backs the working-order list, where date header rows and order rows share one list of orders.
 * addHeader appends an order and records its index in headerPositions, and getItemViewType checks
 * that set. Because there are two view types, the ListView hands getView only a recycled view of
 * the same type, so a holder always has the fields for its row. Order rows show a colored code
 * with a label, the customer name, the creation date and a status colored by code, while header
 * rows show only the creation date. Labels and padding are read once in the constructor.
 */
package com.peltafen.bapmlibs.home.working;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DimensionResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.ImageTextViewLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import unnamed.CommonUtils;
import unnamed.OrderDto;
import unnamed.OrderStatus;

public class WorkingOrderAdapter extends BaseAdapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private MainActivity activity;
    private List<OrderDto> orders;
    /**
     * Indices of header rows; they stay valid because orders only grows by appending.
     */
    private TreeSet<Integer> headerPositions;
    private LayoutInflater inflater;
    private String customerNameLabel, orderCodeLabel;
    private int distancePadding;

    public WorkingOrderAdapter(MainActivity activity) {
        this.activity = activity;
        orders = new ArrayList<>();
        headerPositions = new TreeSet<>();
        customerNameLabel = this.activity.getResources().getString(StringResourceIds.customer_name_label);
        orderCodeLabel = this.activity.getResources().getString(StringResourceIds.order_code_label);
        distancePadding = (int) this.activity.getResources().getDimension(DimensionResources.distance_two_dp);
        inflater = this.activity.getLayoutInflater();
    }
    @Override
    public int getCount() {
        return orders.size();
    }

    public OrderDto getOrder(int position) {
        return orders.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addOrder(OrderDto order) {
        orders.add(order);
        // Each add calls notifyDataSetChanged, so adding many orders refreshes the list once per
        // call.
        notifyDataSetChanged();
    }

    public void addHeader(OrderDto order) {
        orders.add(order);
        // The header's index is its position after the append; for example, the third entry added
        // gets index 2.
        headerPositions.add(orders.size() - 1);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final OrderDto order = orders.get(position);
        int rowType = getItemViewType(position);

        WorkingOrderViewHolder holder;
        if (convertView == null) {
            holder = new WorkingOrderViewHolder(this);
            switch (rowType) {
                case TYPE_ITEM:
                    convertView = inflater.inflate(LayoutRes.working_list_item, parent, false);
                    holder.orderCodeView = (ImageTextViewLayout) convertView.findViewById(ViewIds.item_order_code);
                    holder.orderCodeView.setSingleLineText();
                    holder.customerNameView = (ImageTextViewLayout) convertView.findViewById(ViewIds.item_customer_name);
                    holder.customerNameView.setSingleLineText();
                    holder.createDateView = (ExtendedTextView) convertView.findViewById(ViewIds.item_create_date);
                    holder.statusView = (ExtendedTextView) convertView.findViewById(ViewIds.order_status);
                    break;
                case TYPE_HEADER:
                    convertView = inflater.inflate(LayoutRes.list_view_item_header, parent, false);
                    holder.headerSeparator = (ExtendedTextView) convertView.findViewById(ViewIds.list_view_item_separator);
                    holder.headerSeparator.applyBoldFont();
                    // A header gets its click listener only when first inflated, and recycled
                    // headers keep it.
                    holder.headerSeparator.setOnClickListener(new HeaderClickListener(this));
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (WorkingOrderViewHolder) convertView.getTag();
        }

        if (rowType == TYPE_ITEM) {
            // readJsonText yields an empty string when the key is missing, which selects the
            // second branch.
            String prefix = readJsonText(order.orderData.attributeGroup);
            String code,
                    codeLabel;
            // The label differs by branch: with a prefix, the prefixed code follows the order-code
            // label; without one, the plain code follows the customer-name label.
            if (!TextUtils.isEmpty(prefix)) {
                code = CommonUtils.wrapWithColor(prefix + "" + order.orderCode,
                        "");
                codeLabel = CommonUtils.wrapWithColor(orderCodeLabel, "");
            } else {
                code = CommonUtils.wrapWithColor(order.orderCode,
                        "");
                codeLabel = CommonUtils.wrapWithColor(customerNameLabel, "");
            }
            holder.orderCodeView.getTextView().setText(CommonUtils.fromHtml(codeLabel + "" + code));
            holder.orderCodeView.setIconPadding(distancePadding);
            holder.customerNameView.setValue(order.name);
            // createdDate is in seconds; toTimeZoneMillis turns it into shifted milliseconds for
            // formatting.
            holder.createDateView.setText(CommonUtils.formatTimeMillis(toTimeZoneMillis(order.createdDate)));
            // Only four status codes set a color here, while the status text is set for every
            // order.
            if (order.orderStatus == OrderStatus.DONE.getCode()) {
                holder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.green_main));
            } else if (order.orderStatus == OrderStatus.ACCEPTED.getCode()) {
                holder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.red_main));
            } else if (order.orderStatus == OrderStatus.DONE_OF_PART.getCode()) {
                holder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.color_sub));
            } else if (order.orderStatus == OrderStatus.MOVING.getCode()) {
                holder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.color_main));
            }
            holder.statusView.setText(OrderStatus.getLabel(order.orderStatus));
        } else if (rowType == TYPE_HEADER) {
            // Header rows show only the date part of their order's createdDate, shifted the same
            // way as order rows.
            holder.headerSeparator.setText(CommonUtils.formatDateOnly(toTimeZoneMillis(order.createdDate)));
        }

        return convertView;
    }

    // Converts seconds to milliseconds and shifts back by seven hours.
    private long toTimeZoneMillis(long seconds) {
        int TIME_ZONE_VALUE = 7;
        int HOUR_TO_MILLIS = 60 * 60 * 1000;
        // 1000L makes the product a long. The offset is 7 × 3,600,000 = 25,200,000 ms, so 3600
        // seconds gives 3,600,000 − 25,200,000 = −21,600,000.
        return 1000L * seconds - TIME_ZONE_VALUE * HOUR_TO_MILLIS;
    }

    private String readJsonText(JsonObject object) {
        JsonElement element = object.get("");
        // getAsString is called only when the element exists.
        return element != null ? element.getAsString() : "";
    }

    @Override
    public int getItemViewType(int position) {
        // A position is a header only if addHeader recorded it.
        return headerPositions.contains(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two row types, so ListView keeps a separate recycle pool for each.
        return 2;
    }
}
