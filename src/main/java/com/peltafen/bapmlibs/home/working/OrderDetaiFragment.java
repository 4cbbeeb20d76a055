/*
 * Shows one order: action buttons picked from the order's status and the worker's state, then each
 * attribute group of the order's type, with every attribute's name and its value taken from the
 * order's JSON attribute map. onInitViews must run before bindViews, because it fills the Realm,
 * account and, for a fragment rebuilt by the system, the order read back by the id stored in the
 * arguments. Clicks lead to the work process screen, the move screen, or the worker's current
 * moving or pending order.
 */
package com.peltafen.bapmlibs.home.working;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.R;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.widget.ExtendedTextView;
import com.google.gson.JsonElement;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import unnamed.AccountData;
import unnamed.ActionAttributeType;
import unnamed.AttributeGroupType;
import unnamed.IntValueRecord;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.Order;
import unnamed.OrderDto;
import unnamed.OrderStatus;
import unnamed.OrderType;
import unnamed.RealmManager;
import unnamed.WorkerState;

public class OrderDetaiFragment extends AbstractFragment implements View.OnClickListener {
    /**
     * Set by newInstance before the fragment is shown. Its id is kept in the arguments Bundle, so
     * a fragment recreated by the system reads the order back from Realm.
     */
    private OrderDto order;
    private MainActivity mainActivity;
    private Realm realm;
    private AccountData account;

    @FragmentFactory(name = "newInstance")
    public static OrderDetaiFragment newInstance(OrderDto order) {
        OrderDetaiFragment fragment = new OrderDetaiFragment();
        Bundle args = AbstractFragment.createArguments(PageType.ORDER_DETAIL_FRAGMENT, R.string.order_detail_title, R.layout.order_detail_fragment, NONE);
        // Stored so onInitViews can reload the order from Realm when the instance field was lost.
        args.putString("orderId", order.orderId);
        fragment.setOrder(order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitViews(View parentView) {
        super.onInitViews(parentView);
        // The host activity must be a MainActivity; it supplies the Realm, the account and
        // navigation.
        this.mainActivity = (MainActivity) getActivity();
        this.mainActivity.setBackNavigation();
        this.realm = this.mainActivity.getDatabase().getRealm();
        this.account = this.mainActivity.getAccountData();
        if (this.order == null) {
            // Queries the Realm field "orderID" with the id saved under "orderId" by newInstance.
            this.order = new OrderDto().fromRealm(this.realm.where(Order.class).equalTo("orderID", getArguments().getString("orderId")).findFirst());
        }
    }

    @Override
    protected void bindViews(View parentView) {
        ExtendedTextView deploymentBtn = (ExtendedTextView) parentView.findViewById(R.id.deployment_btn);
        ExtendedTextView moveBtn = (ExtendedTextView) parentView.findViewById(R.id.move_btn);
        LinearLayout deploymentAndMove = (LinearLayout) parentView.findViewById(R.id.move_and_deployment);
        ExtendedTextView moveToActiveBtn = (ExtendedTextView) parentView.findViewById(R.id.move_to_order_pending);
        // MOVING hides the deployment button, so only "move" stays. PENDING hides the move button.
        // For any other status, a worker not IDLE gets both hidden and a button to their active
        // order instead; an IDLE worker keeps both.
        if (this.order.orderStatus == OrderStatus.MOVING.getCode()) {
            deploymentBtn.setVisibility(View.GONE);
        } else if (this.order.orderStatus == OrderStatus.PENDING.getCode()) {
            moveBtn.setVisibility(View.GONE);
        } else {
            if (WorkerState.IDLE.getCode() != this.account.userStatus) {
                deploymentAndMove.setVisibility(View.GONE);
                moveToActiveBtn.setVisibility(View.VISIBLE);
                moveToActiveBtn.setOnClickListener(this);
            }
        }
        deploymentBtn.setOnClickListener(this);
        moveBtn.setOnClickListener(this);
        LinearLayout container = (LinearLayout) parentView.findViewById(R.id.order_detail_data);
        // The order type comes from the order's dataId; its attribute group ids select the groups
        // queried below.
        OrderType orderType = realm.where(OrderType.class)
                .equalTo("id", this.order.orderData.dataId)
                .findFirst();
        // An order type not stored locally leaves the screen without attribute rows.
        if (orderType == null) {
            return;
        }
        List<AttributeGroupType> attributeGroups = realm.where(AttributeGroupType.class)
                .in("id", RealmManager.toIntegerArray(orderType.getAttributeGroupValue()))
                .findAll();
        // Reset on every attribute, so a JSON null or a missing key shows as an empty value rather
        // than the previous attribute's value.
        String value = "";
        for (AttributeGroupType group : attributeGroups) {
            // Required attribute ids come first, then optional ones, so each group's rows keep
            // that order.
            RealmList<IntValueRecord> attributeTypes = new RealmList<>();
            attributeTypes.addAll(group.getRequirements());
            attributeTypes.addAll(group.getOptionals());
            ExtendedTextView nameGroup = new ExtendedTextView(mainActivity);
            nameGroup.setText(group.getName());
            nameGroup.applySmallStyle(R.color.color_main, R.color.gray_sub);
            container.addView(nameGroup);
            // Turns the collected id records into attribute types; each one's key indexes the
            // order's JSON map.
            List<ActionAttributeType> items = RealmManager.findItemsByIds(attributeTypes, realm);
            for (ActionAttributeType attributeType : items) {
                String key = attributeType.getKey();
                JsonElement element = this.order.orderData.attributeGroup.get(key);
                if (element != null && !element.isJsonNull()) {
                    value = element.getAsString();
                } else {
                    value = "";
                }
                ExtendedTextView attribute = new ExtendedTextView(mainActivity);
                attribute.applyFormattedText(R.color.dark_main, R.drawable.divider_bottom, attributeType.getName(), value);
                container.addView(attribute);
            }
        }
    }

    private void setOrder(OrderDto orderDto) {
        this.order = orderDto;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.deployment_btn) {
            // Both screens get the same OrderDto this fragment shows.
            this.mainActivity.showFragment(WorkingProcessFragment.newInstance(this.order));
        } else {
            if (id == R.id.move_btn) {
                this.mainActivity.showFragment(MovePerformFragment.newInstance(this.order));
            } else if (id == R.id.move_to_order_pending) {
                this.openActiveOrder();
            }
        }
    }

    /**
     * Converts the Realm order, shows a message with its order code, and opens a new detail screen
     * for it.
     */
    private void moveToOrder(Order order) {
        OrderDto dto = new OrderDto().fromRealm(order);
        ThreadGuard.showMessage(this.mainActivity, "B\u1ea1n \u0111\u00e3 chuy\u1ec3n sang \u0111\u01a1n " + dto.orderCode);
        this.mainActivity.showFragment(OrderDetaiFragment.newInstance(dto));
    }

    private void openActiveOrder() {
        // A moving order wins over a pending one. With neither stored, only a message is shown and
        // the screen stays.
        Order movingOrder = this.realm.where(Order.class).equalTo("orderStatus", OrderStatus.MOVING.getCode()).findFirst();
        Order pendingOrder = this.realm.where(Order.class).equalTo("orderStatus", OrderStatus.PENDING.getCode()).findFirst();
        if (movingOrder != null) {
            this.moveToOrder(movingOrder);
        } else {
            if (pendingOrder != null) {
                this.moveToOrder(pendingOrder);
            } else {
                ThreadGuard.showMessage(this.mainActivity, "Kh\u00f4ng th\u1ec3 truy c\u1eadp \u0111\u01a1n");
            }
        }
    }

    @Override
    public void onReload() {
        // Back leaves for the working screen, created with true.
        this.mainActivity.showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(true));
    }
}
