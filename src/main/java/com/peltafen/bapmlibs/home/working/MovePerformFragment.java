/*
 * Moving step of an order. bindViews loads the MOVING action templates for the account type and
 * the order's tracking logs. refreshMovingList then shows either an empty warning or the vehicles
 * already logged, and showVehicleSelect offers the templates for a new pick. The pick panel lives
 * inside this screen, so it has its own back handling, and ending a move goes through a confirm
 * dialog.
 */
package com.peltafen.bapmlibs.home.working;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.TwoButtonDialog;
import com.peltafen.widget.ExtendedTextView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionLog2;
import unnamed.ActionTemplate;
import unnamed.ActionType;
import unnamed.ActionType2;
import unnamed.FragmentFactory;
import unnamed.Order;
import unnamed.OrderDto;
import unnamed.OrderStatus;
import unnamed.TrackingLog;
import unnamed.WorkCategory;

public class MovePerformFragment extends AbstractFragment implements View.OnClickListener {
    MainActivity mainActivity;
    private Realm realm;
    private ExtendedTextView emptyWarningView;
    private ExtendedTextView startMovingButton;
    private LinearLayout vehicleSelectLayout;
    OrderDto order;
    private ListView vehicleListView, vehicleSelectList;
    /**
     * MOVING templates for this account type, used both as the pick list and for lookup by name.
     */
    private List<ActionTemplate> actionTemplates;
    private List<TrackingLog> trackingLogs;
    /**
     * Log id for each row of the logged vehicle list, rebuilt by refreshMovingList and passed to
     * its adapter.
     */
    List<String> movingLogIds = new ArrayList<>();

    @FragmentFactory(name = "newInstance")
    public static MovePerformFragment newInstance(OrderDto order) {
        MovePerformFragment f = new MovePerformFragment();
        Bundle b = createArguments(PageType.MOVE_PERFORM_FRAGMENT, StringResourceIds.move_fragment_title, LayoutRes.move_fragment, NONE);
        b.putString("orderId", order.orderId);
        f.setOrder(order);
        f.setArguments(b);
        return f;
    }

    /**
     * The order is passed through this setter. The arguments Bundle keeps only its id, from which
     * a fragment recreated by the system reads the order back.
     */
    public void setOrder(OrderDto order) {
        this.order = order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitViews(View v) {
        super.onInitViews(v);
        this.mainActivity = (MainActivity) getActivity();
        this.mainActivity.setBackNavigation();
        realm = mainActivity.getDatabase().getRealm();
        if (order == null) {
            order = new OrderDto().fromRealm(realm.where(Order.class).equalTo("orderID", getArguments().getString("orderId")).findFirst());
        }
    }

    @Override
    protected void bindViews(View v) {
        v.findViewById(ViewIds.select_vehicle_btn).setOnClickListener(this);

        emptyWarningView = (ExtendedTextView) v.findViewById(ViewIds.warrning_vehicle_empty);
        emptyWarningView.setOnClickListener(this);
        this.startMovingButton = (ExtendedTextView) v.findViewById(ViewIds.start_moving_btn);
        startMovingButton.setOnClickListener(this);
        vehicleListView = (ListView) v.findViewById(ViewIds.list_vehicle_move);
        vehicleSelectLayout = (LinearLayout) v.findViewById(ViewIds.vehicle_select_layout);
        vehicleSelectList = (ListView) v.findViewById(ViewIds.list_vehicle_select);

        RealmResults<ActionType2> realmResults = realm.where(ActionType2.class).equalTo("accountType", mainActivity.getAccountData().accountType).equalTo("actionType", ActionType.MOVING.getCode()).findAll();

        actionTemplates = new ArrayList<>();
        for (ActionType2 item : realmResults) {
            actionTemplates.add(new ActionTemplate().fromRealm(item));
        }

        trackingLogs = realm.where(TrackingLog.class).equalTo("orderID", order.orderId).findAll();

        refreshMovingList();
    }

    private void refreshMovingList() {
        // With no logs, only the warning is shown, and the logged list gets no adapter or click
        // listener.
        if (trackingLogs.size() == 0) {
            emptyWarningView.setVisibility(View.VISIBLE);
        } else {
            emptyWarningView.setVisibility(View.GONE);
            // Only a moving order relabels the start button as end of moving; otherwise the
            // layout's label stays.
            if (order.orderStatus == OrderStatus.MOVING.getCode()) {
                startMovingButton.setText(getResources().getString(StringResourceIds.end_of_moving));
            }

            List<ActionTemplate> loggedVehicles = new ArrayList<>();
            movingLogIds = new ArrayList<>();
            // Walks the logs from last to first, so rows appear in the reverse of the results
            // order. loggedVehicles and movingLogIds grow together, so movingLogIds entry i is the
            // log id behind row i.
            for (int i = trackingLogs.size() - 1; i >= 0; i--) {
                // Only entries of type MOVING become rows. Log L0 with MOVING entry a and log L1
                // with MOVING entries b and c give rows b, c, a, with movingLogIds holding those
                // entries' ids in the same order.
                for (ActionLog2 actionLog : trackingLogs.get(i).getActionLogRealm()) {
                    if (actionLog.getActionType() == ActionType.MOVING.getCode()) {

                        // Each row is the template whose id equals the entry's action id.
                        loggedVehicles.add(new ActionTemplate().fromRealm(realm.where(ActionType2.class).equalTo("id", actionLog.getActionID()).findFirst()));
                        movingLogIds.add(actionLog.getId());
                    }
                }
            }

            // Same adapter class as the pick list, but with false and the per-row log ids.
            vehicleListView.setAdapter(new VehicleSelectAdapter(mainActivity, loggedVehicles, false, order, emptyWarningView, movingLogIds));
            vehicleListView.setOnItemClickListener(new VehicleItemClickListener(this));

        }
    }

    /**
     * Returns the first template whose name equals name exactly, or null when none matches.
     */
    private ActionTemplate findTemplateByName(String name) {
        ActionTemplate actionTemplate = null;
        for (ActionTemplate template : actionTemplates) {
            if (template.name.equals(name)) {
                actionTemplate = template;
                break;
            }
        }
        return actionTemplate;
    }

    private void showVehicleSelect() {
        // A business account that has the template with this name skips the pick panel and opens
        // that template's vehicle detail screen with an empty last argument; every other case
        // shows the panel with all templates.
        if (mainActivity.getAccountData().accountType == WorkCategory.BUSINESS.ordinal() && findTemplateByName("Phương tiện cá nhân") != null) {
            mainActivity.showFragment(VehicleDetailFragment.newInstance(findTemplateByName("Phương tiện cá nhân"), order,""));
        } else {
            vehicleSelectLayout.setVisibility(View.VISIBLE);
            vehicleSelectList.setAdapter(new VehicleSelectAdapter(mainActivity, actionTemplates, true, order, emptyWarningView));
            // Picks in the panel are handled by MovePerformItemClickListener.
            vehicleSelectList.setOnItemClickListener(new MovePerformItemClickListener(this));

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The select button and the empty warning both open vehicle selection.
        if (id == ViewIds.select_vehicle_btn || id == ViewIds.warrning_vehicle_empty) {
            showVehicleSelect();
        } else if (id == ViewIds.start_moving_btn) {
            // Before the order is moving, the start button opens vehicle selection; afterwards it
            // shows a confirm dialog whose positive button goes to MovePerformNextClickListener.
            if (order.orderStatus != OrderStatus.MOVING.getCode()) {

                showVehicleSelect();
            } else {
                TwoButtonDialog endMovingDialog = new TwoButtonDialog(
                        mainActivity, mainActivity
                        .getResources().getString(
                                StringResourceIds.dialog_title_moving),
                        mainActivity.getResources().getString(
                                StringResourceIds.dialog_messger_moving));
                endMovingDialog.setPositiveText(mainActivity.getString(StringResourceIds.dialog_end_moving));
                endMovingDialog.setPositiveListener(new MovePerformNextClickListener(this));
                endMovingDialog.show();
            }
        }
    }

    @Override
    public void onReload() {
        // Back with the pick panel open only hides the panel and stays on this screen.
        if (vehicleSelectLayout.getVisibility() == View.VISIBLE) {
            vehicleSelectLayout.setVisibility(View.GONE);
            return;
        }
        mainActivity.showFragment(OrderDetaiFragment.newInstance(order));
    }
}
