/*
 * Builds the order's perform tab, a read-only form of what was recorded for each tracking record.
 * For every action log the action type is fetched from Realm by id and turned into an
 * ActionTemplate, whose required and optional attribute ids choose the fields; each field is
 * filled from the log's attribute map by key. Image fields become tappable image views that open
 * ImageClickListener's full-size view, which is why dataLayout is package-visible. With no
 * tracking records only the empty view is shown.
 */
package com.peltafen.bapmlibs.home.report.detail;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.peltafen.base.PageItem;
import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DimensionResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.CameraLayout;
import com.peltafen.widget.ExtendedEditText;
import com.peltafen.widget.ExtendedTextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActionAttributeType;
import unnamed.ActionLog;
import unnamed.ActionTemplate;
import unnamed.ActionType2;
import unnamed.FieldType;
import unnamed.FileUtils;
import unnamed.OrderDto;
import unnamed.RealmManager;
import unnamed.TrackingRecord;

public class OrderPerformPage extends PageItem {
    private Realm realm;
    private OrderDto order;
    private List<TrackingRecord> reportGroups;
    private ExtendedTextView emptyView;
    private MainActivity activity;
    /**
     * Set in onShow; the image listeners toggle its visibility while a picture is open.
     */
    LinearLayout dataLayout;
    List<String> fileNames = new ArrayList<String>();

    public OrderPerformPage(MainActivity activity, OrderDto order, List<TrackingRecord> reportGroups) {
        super(activity, StringResourceIds.report_detail_perform, LayoutRes.report_order_detail_fragment);
        this.activity = activity;
        this.order = order;
        this.reportGroups = reportGroups;
        realm = activity.getDatabase().getRealm();
    }

    @Override
    public void onShow() {
        dataLayout = (LinearLayout) view.findViewById(ViewIds.report_order_detail_data);
        emptyView = (ExtendedTextView) view.findViewById(ViewIds.data_empty);
        // With no records the empty view is made visible and no form rows are added.
        if (reportGroups.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {

            for (TrackingRecord record : reportGroups) {
                // loadActions runs on each record before its actionLogs are read.
                record.loadActions(record.actions);
                for (ActionLog actionLog : record.actionLogs) {
                    ActionType2 actionType = realm.where(ActionType2.class).equalTo("id", actionLog.actionId).findFirst();
                    if (actionType != null) {
                        ActionTemplate actionTemplate = new ActionTemplate().fromRealm(actionType);
                        addFormFields(actionTemplate, actionLog.attributes);
                    } else {
                        // An action id with no matching type adds no fields for that log; only the
                        // empty view's text is changed.
                        emptyView.setText("");
                    }
                }
            }
        }
    }

    private void addFormFields(ActionTemplate actionTemplate, Map<String, Object> mapAttributes) {
        List<Integer> mids = new ArrayList<>();
        mids.addAll(actionTemplate.requirements);
        mids.addAll(actionTemplate.optionals);
        // A template with no attribute ids adds nothing, not even its title.
        if (mids.size() > 0) {
            // 1. add title
            addText(actionTemplate.name);
            // 2. add fields
            Integer[] attrIds = RealmManager.listToIntegerArray(mids);
            RealmResults<ActionAttributeType> attrAttributeTypes = realm.where(ActionAttributeType.class).in("id", attrIds)
                    .findAll();
            // 3. load data to fields
            for (ActionAttributeType attrType : attrAttributeTypes) {
                ExtendedEditText editText = new ExtendedEditText(activity);
                // With focus off the field cannot be edited, so it only displays the recorded
                // value.
                editText.setFocusable(false);
                editText.setHintText(attrType.getName());
                // The map value is cast to String; a missing key gives null.
                editText.setText((String) mapAttributes.get(attrType.getKey()));
                // Image fields are matched by FieldType ordinal; the edit text built above is then
                // left out and the stored value is used as a file name instead.
                if (attrType.getDataType() == FieldType.IMAGE.ordinal()) {
                    addImage((String) mapAttributes.get(attrType.getKey()));
                } else {
                    dataLayout.addView(editText);
                }
            }
        }
    }

    private void addText(String text) {
        ExtendedTextView tvValue = new ExtendedTextView(activity);
        LinearLayout.LayoutParams mLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int distanceDefault = (int)view.getResources().getDimension(DimensionResources.distance_eighteen_dp);
        mLayout.setMargins(distanceDefault,distanceDefault,distanceDefault,
                distanceDefault);
        tvValue.setLayoutParams(mLayout);
        tvValue.setTextColor(ContextCompat.getColor(activity, ColorResources.color_main));
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(DimensionResources.font_body_one));
        tvValue.setText(text);
        dataLayout.addView(tvValue);
    }

    private void addImage(String fileName) {
        CameraLayout cameraLayout = new CameraLayout(getContext());
        // TextUtils.isEmpty is true for null as well as an empty name, so a field with no file
        // adds no image at all.
        if (!TextUtils.isEmpty(fileName)) {
            // The path joins the order's remark, order id and file name; the same path goes to the
            // click listener so the full view shows the same file.
            String path = FileUtils.imagePath(order.remark, order.orderId, fileName);
            cameraLayout.loadImage(path);
            cameraLayout.reset();
            dataLayout.addView(cameraLayout);
            // add event click
            cameraLayout.getImageView().setOnClickListener(new ImageClickListener(this, path));
        }
    }


}
