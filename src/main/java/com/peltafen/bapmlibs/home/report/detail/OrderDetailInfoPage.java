/*
 * Builds the order's information tab from local Realm data when the page is shown. The order type
 * is found by the order data's id, its attribute groups are loaded by the ids the type lists, and
 * each group adds a styled title followed by one label-and-value row per attribute. Values come
 * from the order's attribute JSON by each attribute's key, so the Realm tables decide which fields
 * appear and the order supplies what they hold.
 */
package com.peltafen.bapmlibs.home.report.detail;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.peltafen.base.PageItem;
import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DimensionResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextView;
import com.google.gson.JsonElement;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import unnamed.ActionAttributeType;
import unnamed.AttributeGroupType;
import unnamed.OrderDto;
import unnamed.OrderType;
import unnamed.RealmManager;

public class OrderDetailInfoPage extends PageItem {
    private MainActivity activity;
    private OrderDto order;
    private Realm realm;

    public OrderDetailInfoPage(MainActivity activity, OrderDto order) {
        super(activity, StringResourceIds.report_detail_info, LayoutRes.report_order_detail_fragment);
        this.activity = activity;
        this.order = order;
        // The Realm instance comes from the activity's database; onShow runs all of its queries on
        // it.
        realm = activity.getDatabase().getRealm();
    }

    @Override
    public void onShow() {
        LinearLayout dataLayout = (LinearLayout) view.findViewById(ViewIds.report_order_detail_data);
        // add data layout
        // 1. load order type
        OrderType orderType = realm.where(OrderType.class).equalTo("id", order.orderData.dataId)
                .findFirst();
        // 2. load attribute groups
        RealmResults<AttributeGroupType> attrGroupTypes = realm.where(AttributeGroupType.class).in("id", RealmManager.toIntegerArray(orderType.getAttributeGroupValue()))
                .findAll();
        for (AttributeGroupType attrGroupType : attrGroupTypes) {
            // The combined id list puts requirements first, then optionals, and goes to
            // findItemsByIds as one list.
            RealmList attrIds = new RealmList<>();
            attrIds.addAll(attrGroupType.getRequirements());
            attrIds.addAll(attrGroupType.getOptionals());
            ExtendedTextView tvAttrGroup = new ExtendedTextView(activity);
            styleTitle(tvAttrGroup, attrGroupType.getName());
            // The group title is added before its attribute rows, so each group reads as a heading
            // followed by its fields.
            dataLayout.addView(tvAttrGroup);
            List<ActionAttributeType> attributeTypeList = RealmManager.findItemsByIds(attrIds, realm);
            for (ActionAttributeType attributeType : attributeTypeList) {
                String value = "";
                String key = attributeType.getKey();
                JsonElement jsonElement = order.orderData.attributeGroup.get(key);
                // A missing key and an explicit JSON null both leave the value empty, so the row
                // still shows the attribute name.
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    value = jsonElement.getAsString();
                }
                ExtendedTextView tvValue = new ExtendedTextView(activity);
                tvValue.applyFormattedText(ColorResources.dark_main, DrawableRes.divider_bottom, attributeType.getName(), value);
                dataLayout.addView(tvValue);
            }
        }
    }
    /**
     * The color and text size set after applySmallStyle replace whatever that call gave those
     * properties; the margin uses one dimension on all four sides.
     */
    private void styleTitle(ExtendedTextView tvValue, String value){
        tvValue.applySmallStyle(ColorResources.color_main, ColorResources.gray_sub);
        LinearLayout.LayoutParams mLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int distanceDefault = (int)view.getResources().getDimension(DimensionResources.distance_eighteen_dp);
        mLayout.setMargins(distanceDefault,distanceDefault,distanceDefault,
                distanceDefault);
        tvValue.setLayoutParams(mLayout);
        tvValue.setTextColor(ContextCompat.getColor(activity, ColorResources.color_main));
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(DimensionResources.font_body_one));
        tvValue.setText(value);
    }
}
