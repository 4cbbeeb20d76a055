/*
 * Screen for carrying out work on one order. It offers the working-type action templates for the
 * account's type as choices, and a second list shows each working action log stored on the order's
 * tracking records, with a check box. Choosing a template reuses or opens an unfinished tracking
 * record and appends a log to it. The finish and partial-finish buttons mark the order's records
 * finished, upload pending finished records, set the order's status and return to the order list.
 * The fragment's own Realm writes go through this package's transaction classes, which read and
 * set its package-visible fields.
 */
package com.peltafen.bapmlibs.home.working;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.MenuIds;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.widget.ExtendedTextView;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionLog2;
import unnamed.ActionTemplate;
import unnamed.ActionType;
import unnamed.ActionType2;
import unnamed.AccountData;
import unnamed.CommonUtils;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.Logger;
import unnamed.Order;
import unnamed.OrderDto;
import unnamed.OrderStatus;
import unnamed.SyncTrackingTask;
import unnamed.TrackingLog;
import unnamed.TrackingRecord;
import unnamed.WorkerState;

public class WorkingProcessFragment extends AbstractFragment implements View.OnClickListener{
    private ListView chooseListView;
    private ListView processListView;
    private ExtendedTextView emptyWarning;
    MainActivity mainActivity;
    LinearLayout chooseLayout;
    AccountData account;
    private List<ActionTemplate> workingItems;

    /**
     * Request code passed to startActivityForResult; onActivityResult does not compare it, so any
     * OK result is handled as a photo.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Set by takePhoto before the camera opens, and read by SaveImageTransaction when it returns.
     */
    File photoFile;
    Realm realm;
    OrderDto order;
    /**
     * Location used for the next action log; it is (0, 0) when the location helper's reading is
     * invalid.
     */
    LatLng currentLocation;
    /**
     * The order's tracking records as last loaded by refreshWorkList; MarkFinishedTransaction
     * flags these.
     */
    List<TrackingLog> workRecords;
    /**
     * Record that new action logs go to, set by ensureUnfinishedRecord or by
     * CreateWorkRecordTransaction.
     */
    TrackingLog currentRecord;
    /**
     * Working logs in the same order as the process list rows, rebuilt on each non-empty
     * refreshWorkList.
     */
    List<ActionLog2> actionLogs = new ArrayList<>();

    // Lets the item click listener reach the private addActionLog
    static void addActionLogFor(final WorkingProcessFragment fragment, final ActionTemplate item) {
        fragment.addActionLog(item);
    }

    /**
     * The order is kept in a field. The argument Bundle carries the page type, title, layout and
     * menu ids, and the order's id, from which a fragment recreated by the system reads it back.
     */
    @FragmentFactory(value = "newInstance")
    public static WorkingProcessFragment newInstance(final OrderDto orderDto) {
        final WorkingProcessFragment fragment = new WorkingProcessFragment();
        final Bundle args = createArguments(PageType.WORKING_FRAGMENT,
                StringResourceIds.finish_btn,
                LayoutRes.working_process_fragment, MenuIds.camera_menu);
        args.putString("orderId", orderDto.orderId);
        fragment.setOrder(orderDto);
        fragment.setArguments(args);
        return fragment;
    }

    private void setOrder(final OrderDto order) {
        this.order = order;
    }

    @Override
    public void onInitViews(final View rootView) {
        super.onInitViews(rootView);
        this.mainActivity = (MainActivity) getActivity();
        mainActivity.setBackNavigation();
        realm = mainActivity.getDatabase().getRealm();
        account = mainActivity.getAccountData();
        if(order == null) {
            // The result of findFirst goes straight to fromRealm, so an order with this orderID
            // must already be stored locally.
            order = new OrderDto().fromRealm(realm.where(Order.class).equalTo("orderID", getArguments().getString("orderId")).findFirst());
        }
    }

    @Override
    protected void bindViews(final View rootView) {
        rootView.findViewById(ViewIds.create_working_other_btn).setOnClickListener(this);
        emptyWarning = (ExtendedTextView) rootView.findViewById(ViewIds.warrning_working_empty);
        emptyWarning.setOnClickListener(this);
        rootView.findViewById(ViewIds.finish_move_btn).setOnClickListener(this);
        rootView.findViewById(ViewIds.part_move_btn).setOnClickListener(this);
        chooseLayout = (LinearLayout) rootView.findViewById(ViewIds.layout_working_to_choose);
        chooseListView = (ListView) rootView.findViewById( ViewIds.list_working_to_choose);
        processListView = (ListView) rootView.findViewById(ViewIds.list_working_process);
        // 0 takes the place where WorkingItemClickListener passes the chosen template's id.
        mainActivity.getDatabase().updateStatus(WorkerState.WORKING.getCode(), OrderStatus.PENDING.getCode(), mainActivity, order, 0);
        // Choices are the working-type action types for the signed-in account's type, converted to
        // ActionTemplate for the adapter.
        List<ActionType2> actionTypes = realm.where(ActionType2.class).
                equalTo("accountType", mainActivity.getAccountData().accountType).
                equalTo("actionType", ActionType.WORKING.getCode()).findAll() ;
        workingItems = new ArrayList<>();
        for(ActionType2 actionType : actionTypes) {
            workingItems.add(new ActionTemplate().fromRealm(actionType));
        }
        refreshWorkList();
    }

    /**
     * Reloads the order's tracking records and rebuilds the process list from them. Records are
     * walked from last to first, and the logs within each record in stored order. Because
     * AddActionLogTransaction inserts at index 0, each record's newest log comes first. Example:
     * R1 with logs [b, a] and R2 with logs [d, c] give the rows d, c, b, a. Each working log is
     * paired with the ActionType2 that has its action id, so items and actionLogs stay
     * index-aligned for the adapter.
     */
    final void refreshWorkList() {
        workRecords = realm.where(TrackingLog.class).equalTo("orderID", order.orderId).findAll();
        // With no records, the empty warning shows and processListView keeps whatever adapter it
        // had before.
        if(workRecords.size() == 0) {
            emptyWarning.setVisibility(View.VISIBLE);
        }
        else {
            emptyWarning.setVisibility(View.GONE);
            List<ActionTemplate> items = new ArrayList<>();
            actionLogs = new ArrayList<>();
            for (int i = workRecords.size() - 1; i >= 0; i--) {
                RealmList<ActionLog2>  actionLogList = workRecords.get(i).getActionLogRealm();
                for (ActionLog2 actionLog : actionLogList) {
                    if (actionLog.getActionType() == ActionType.WORKING.getCode()) {
                        ActionType2 action = realm.where(ActionType2.class).equalTo("id", actionLog.getActionID())
                                .findFirst();
                        items.add(new ActionTemplate().fromRealm(action));
                        actionLogs.add(actionLog);
                    }
                }
            }
            processListView.setAdapter(new WorkingItemAdapter(mainActivity, items, true, actionLogs));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == ViewIds.menu_camera) {
            takePhoto();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Both the add button and the empty warning open the chooser, when there are working
        // templates to offer. Otherwise a toast is shown.
        if (viewId == ViewIds.create_working_other_btn || viewId == ViewIds.warrning_working_empty) {
            if(workingItems.size() == 0) {
                ThreadGuard.showToast(mainActivity, getResources().getString(StringResourceIds.working_process_empty));
            } else {
                chooseLayout.setVisibility(View.VISIBLE);
                chooseListView.setAdapter(new WorkingItemAdapter(mainActivity, workingItems, false, actionLogs));
                chooseListView.setOnItemClickListener(new WorkingItemClickListener(this));
            }
        } else if (viewId == ViewIds.finish_move_btn) {
            // Records are marked finished and the upload is started before the status change and
            // the screen switch; the upload reply arrives later through UploadCallback.
            uploadFinishedRecords();
            mainActivity.getDatabase().updateStatus(WorkerState.IDLE.getCode(), OrderStatus.DONE.getCode(), mainActivity, order, 0);
            mainActivity.showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(true));
        } else if (viewId == ViewIds.part_move_btn) {
            uploadFinishedRecords();
            // Same steps as finish, but reports the order as only partly done.
            mainActivity.getDatabase().updateStatus(WorkerState.IDLE.getCode(), OrderStatus.DONE_OF_PART.getCode(), mainActivity, order, 0);
            mainActivity.showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(true));
        }

    }

    /**
     * Reuses this order's unfinished TrackingLog, or creates a new one when none exists.
     */
    final void ensureUnfinishedRecord() {
        currentRecord = realm.where(TrackingLog.class)
                .equalTo("orderID", order.orderId)
                .equalTo("finished", false)
                .findFirst();
        // CreateWorkRecordTransaction sets currentRecord itself, so after this method
        // currentRecord is non-null in both branches.
        if(currentRecord == null) {
            realm.executeTransaction(new CreateWorkRecordTransaction(this));
        }
    }

    private void addActionLog(final ActionTemplate item) {
        // The location is read before the transaction because AddActionLogTransaction takes it
        // from currentLocation.
        currentLocation = mainActivity.getLocationHelper().getLastLocation();
        if(CommonUtils.isInvalidLatLng(currentLocation)) {
            // An invalid reading is replaced by (0, 0), which the new log then stores.
            currentLocation = new LatLng(0, 0);
        }
        realm.executeTransaction(new AddActionLogTransaction(this, item));
    }

    private void uploadFinishedRecords() {
        // First marks this order's records finished. The following query is not filtered by order,
        // so finished records from any order that were never uploaded are sent too.
        markRecordsFinished();
        RealmResults<TrackingLog> finishedNotUploadedRecords = realm.where(TrackingLog.class)
                .equalTo("finished", true)
                .equalTo("uploadedToServer", false)
                .findAll();
        final List<TrackingRecord> tracking = new ArrayList<>();
        for(TrackingLog record : finishedNotUploadedRecords) {
            tracking.add(new TrackingRecord().fromRealm(record));
        }
        Log.e("tracking.size", tracking.size() + " ");
        // When nothing is pending, no dialog is shown and no request is made.
        if(tracking.size() > 0) {
            WaitingDialogHelper.show(mainActivity, "Đang đồng bộ dữ liệu...!");
            // The RealmResults, not the converted list, go to UploadCallback so the same records
            // can be flagged as uploaded on success.
            new SyncTrackingTask(new UploadCallback(this,
                    finishedNotUploadedRecords)).submitTracking(account.token, tracking);
        }
    }

    private void markRecordsFinished() {
        realm.executeTransaction(new MarkFinishedTransaction(this));
    }

    private void takePhoto() {
        try {
            Intent takePictureIntent = new
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is named by CommonUtils.randomUuid, and the camera app is asked through
            // EXTRA_OUTPUT to write the full image there; SaveImageTransaction later stores that
            // file's name.
            photoFile = CommonUtils.getAppFile(CommonUtils.randomUuid());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            mainActivity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch(Exception ex) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK saves the entry, so a cancelled capture stores nothing. A failure in the
        // transaction is logged rather than thrown.
        if (resultCode == Activity.RESULT_OK) {
            try {
                realm.executeTransaction(new SaveImageTransaction(this));
            } catch (Exception e) {
                Logger.logMessage(String.valueOf(e));
            }
        }
    }

    @Override
    public void onReload() {
        // Reload replaces this screen with the order list instead of refreshing it in place.
        mainActivity.showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(true));
    }
}
