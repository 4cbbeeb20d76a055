/*
 * Supplies a list view with one row per order. The constructor reads a label string, a pixel width
 * and the inflater from the activity once. getView either inflates a fresh row and caches its
 * subviews in an OrderViewHolder kept as the row's tag, or takes the holder from a recycled row,
 * and in both cases fills those views from the order at that position. Positions index straight
 * into the list passed to the constructor, which the adapter holds by reference.
 */
package com.peltafen.bapmlibs.home.report;

import android.support.v4.content.ContextCompat;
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

import java.util.List;

import unnamed.AppConstants;
import unnamed.CommonUtils;
import unnamed.OrderDto;
import unnamed.OrderStatus;

public class ReportOrderAdapter extends BaseAdapter {
    private MainActivity activity;
    private List<OrderDto> orders;
    private LayoutInflater inflater;
    private String customerNameLabel;
    private int labelWidth;

    public ReportOrderAdapter(MainActivity activity, List<OrderDto> orders) {

        this.activity = activity;
        this.orders = orders;
        customerNameLabel = this.activity.getResources().getString(StringResourceIds.customer_name_label);
        // getDimension returns a float in pixels and the cast drops the fraction, so 5.75 becomes
        // 5.
        labelWidth = (int) activity.getResources().getDimension(DimensionResources.distance_two_dp);
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    public OrderDto getOrder(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an order's id changes when items are inserted before
        // it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 1. get item
        final OrderDto order = orders.get(position);
        // 2. get view type
        int viewType = getItemViewType(position);

        // 3. new view
        OrderViewHolder orderViewHolder;
        if (convertView == null) {
            orderViewHolder = new OrderViewHolder(this);
            // Passing the parent with attachToRoot false gives the row layout params from the
            // parent without adding it; the list view adds the row itself.
            convertView = inflater.inflate(LayoutRes.working_list_item, parent, false);
            orderViewHolder.orderCodeLayout = (ImageTextViewLayout) convertView.findViewById(ViewIds.item_order_code);
            orderViewHolder.orderCodeLayout.setSingleLineText();
            orderViewHolder.customerNameLayout = (ImageTextViewLayout) convertView.findViewById(ViewIds.item_customer_name);
            orderViewHolder.customerNameLayout.setSingleLineText();
            orderViewHolder.createDateView = (ExtendedTextView) convertView.findViewById(ViewIds.item_create_date);
            orderViewHolder.statusView = (ExtendedTextView) convertView.findViewById(ViewIds.order_status);
            // The tag carries the holder to later calls for this row, which read it back instead
            // of searching the view tree again.
            convertView.setTag(orderViewHolder);
        } else {
            orderViewHolder = (OrderViewHolder) convertView.getTag();
        }
        // 4. setModel
        String orderCode = CommonUtils.wrapWithColor(order.orderCode, "");
        String customerName = CommonUtils.wrapWithColor(customerNameLabel, "");

        // The customer-name label goes before the order code in one HTML string shown in the
        // order-code layout; the customer name value goes into its own layout.
        String value =  customerName + "" + orderCode;
        orderViewHolder.orderCodeLayout.getTextView().setText(CommonUtils.fromHtml(value));
        orderViewHolder.orderCodeLayout.setIconPadding(labelWidth);
        orderViewHolder.customerNameLayout.setValue(order.name);
        // shift by 7 hours (25200000 ms)
        orderViewHolder.createDateView.setText(CommonUtils.formatTimeDayMonth(order.createdDate * 1000L - AppConstants.TIME_OFFSET_MS));
        // Only these four status codes set a text color; any other code leaves whatever color the
        // view already has.
        if(order.orderStatus == OrderStatus.DONE.getCode()){
            orderViewHolder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.green_main));
        }else if(order.orderStatus == OrderStatus.ACCEPTED.getCode()){
            orderViewHolder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.red_main));
        }else if(order.orderStatus == OrderStatus.DONE_OF_PART.getCode()){
            orderViewHolder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.color_sub));
        }else if(order.orderStatus == OrderStatus.MOVING.getCode()){
            orderViewHolder.statusView.setTextColor(ContextCompat.getColor(activity, ColorResources.color_main));
        }

        orderViewHolder.statusView.setText(OrderStatus.getLabel(order.orderStatus));


        return convertView;
    }

    /**
     * Returns the member's string form, or an empty string when the lookup finds nothing.
     */
    private String parseStringValue(JsonObject value) {
        JsonElement jsonElement = value.get("");
        String strValue = "";
        if (jsonElement != null) {
            strValue = jsonElement.getAsString();
        }
        return strValue;
    }

}
