/*
 * Builds an entry form for one vehicle type of an order: a text field per required attribute, then
 * per optional one, under section titles, with camera blocks for image attributes and decimal
 * input for number and money attributes. With an action log id in the arguments, fields are filled
 * from that stored log and locked once it is DONE. Saving checks the required fields, then either
 * starts moving, creating the tracking and vehicle records and updating statuses, or saves the
 * edited log, and returns to the move screen. Taking a photo stores the target file in photoFile,
 * and onActivityResult shows a thumbnail and writes the file name into the field at currentIndex.
 */
package com.peltafen.bapmlibs.home.working;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.R;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.widget.CameraLayout;
import com.peltafen.widget.ExtendedEditText;
import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.image.RecyclingImageView;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionAttributeType;
import unnamed.ActionLog2;
import unnamed.ActionStatus;
import unnamed.ActionTemplate;
import unnamed.ActionType2;
import unnamed.AccountData;
import unnamed.AppConstants;
import unnamed.CommonUtils;
import unnamed.FieldType;
import unnamed.FileUtils;
import unnamed.FragmentFactory;
import unnamed.Logger;
import unnamed.Order;
import unnamed.OrderDto;
import unnamed.OrderStatus;
import unnamed.TrackingLog;
import unnamed.WorkerState;

public class VehicleDetailFragment extends AbstractFragment implements View.OnClickListener {

    /**
     * Thumbnail size passed to CommonUtils.scaleBitmap for both local files and fresh camera
     * shots.
     */
    private static final int THUMB_WIDTH = 100;
    private static final int THUMB_HEIGHT = 100;

    ActionTemplate vehicleType;
    OrderDto order;
    MainActivity mainActivity;
    private Realm realm;
    AccountData account;
    private LinearLayout container;
    List<ActionAttributeType> detailItems;
    List<ExtendedEditText> inputFields;
    CameraLayout cameraLayout;
    ActionLog2 vehicleDetail;
    /**
     * Set by setupImageField to the field index of the image block just built; onActivityResult
     * writes the photo's file name into inputFields at this index.
     */
    int currentIndex;
    TrackingLog detailRecord;
    /**
     * Target file handed to the camera app by takePicture and read back in onActivityResult.
     */
    File photoFile;
    String actionLogId;

    RecyclingImageView pictureView;

    /**
     * Passed to startActivityForResult when the camera is launched.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    @FragmentFactory(name = "newInstance")
    public static VehicleDetailFragment newInstance(ActionTemplate vehicleType, OrderDto order, String actionLogId) {
        VehicleDetailFragment fragment = new VehicleDetailFragment();
        Bundle args = AbstractFragment.createArguments(PageType.VEHICLE_DETAIL_FRAGMENT, R.string.vehicle_detail_title, R.layout.vehicle_details_fragment, NONE);
        // The action log id is stored under "showInfo"; null or empty means a new vehicle record,
        // otherwise the stored log is edited.
        args.putString("showInfo", actionLogId);
        args.putInt("vehicleTypeId", vehicleType.id);
        args.putString("orderId", order.orderId);
        fragment.setVehicleAndOrder(vehicleType, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so bindViews and onClick can tell the new-record path from the edit
        // path.
        this.actionLogId = getArguments().getString("showInfo");
    }

    @Override
    public void onInitViews(View parentView) {
        super.onInitViews(parentView);
        this.mainActivity = (MainActivity) getActivity();
        this.mainActivity.setBackNavigation();
        this.realm = this.mainActivity.getDatabase().getRealm();
        this.account = this.mainActivity.getAccountData();
        // Both the vehicle type and the order are rebuilt from the arguments only when the order
        // field is empty.
        if (this.order == null) {
            this.vehicleType = new ActionTemplate().fromRealm(this.realm.where(ActionType2.class).equalTo("id", getArguments().getInt("vehicleTypeId")).findFirst());
            this.order = new OrderDto().fromRealm(this.realm.where(Order.class).equalTo("orderID", getArguments().getString("orderId")).findFirst());
        }

    }

    @Override
    protected void bindViews(View parentView) {

        this.container = (LinearLayout) parentView.findViewById(R.id.body_vehicle_details);
        // First tracking record of this order, whether finished or not; ensureDetailRecord
        // replaces it before a move starts.
        this.detailRecord = this.realm.where(TrackingLog.class).equalTo("orderID", order.orderId).findFirst();
        if (!TextUtils.isEmpty(this.actionLogId)) {
            // Only loaded when editing; every later use of vehicleDetail checks actionLogId first.
            this.vehicleDetail = realm.where(ActionLog2.class).equalTo("id", this.actionLogId).findFirst();
        }
        List<Integer> ids = new ArrayList<>();
        ids.addAll(this.vehicleType.requirements);
        ids.addAll(this.vehicleType.optionals);
        // A vehicle type with no attributes sends the user back to the move screen with a message
        // and builds no form.
        if (ids.size() <= 0) {
            this.mainActivity.showFragment(MovePerformFragment.newInstance(order));
            ThreadGuard.showMessage(mainActivity, "Hiện tại không tạo được loại xe này, bạn vui lòng chọn loại xe khác!");
            return;
        }
        this.inputFields = new ArrayList<>();
        // Looked up one by one, so the fields keep the order of ids: required first, then optional.
        this.detailItems = new ArrayList<>();
        for (Integer id : ids) {
            ActionAttributeType item = this.realm.where(ActionAttributeType.class).equalTo("id", id).findFirst();
            // Ids with no stored attribute are skipped, so detailItems can be shorter than ids.
            if (item != null) {
                this.detailItems.add(item);
            }
        }
        // countRequired counts down once per field, and the optional title appears when it reaches
        // exactly zero. With 2 required and 1 optional: 2, 1, then 0 before the third field adds
        // the title, and it goes negative afterwards so the title is never repeated.
        int countRequired = this.vehicleType.requirements.size();
        if (countRequired > 0) {
            this.addTitle(this.getResources().getString(R.string.title_requirement));
        }
        // index is a position in detailItems, inputFields and the stored log's map alike, so map
        // entries must follow the same order.
        int index = 0;
        for (ActionAttributeType attributeType : this.detailItems) {
            if (countRequired == 0 && this.vehicleType.optionals.size() > 0) {
                this.addTitle(getResources().getString(R.string.title_optional));
            }
            countRequired -= 1;
            ExtendedEditText textView = new ExtendedEditText(mainActivity);
            textView.setHintText(attributeType.getName());
            inputFields.add(textView);
            if (!TextUtils.isEmpty(this.actionLogId)) {
                textView.setText(vehicleDetail.getMap().get(index).getValue());
                // A DONE log leaves the field unfocusable, so its value cannot be edited.
                if (this.vehicleDetail.getStatus() == ActionStatus.DONE.getCode()) {
                    textView.setFocusable(false);
                }
            }
            int dataType = attributeType.getDataType();
            // Data types are compared with FieldType ordinals. An image field's edit text is never
            // added to the container; it only holds the photo's file name, while the camera block
            // is shown in its place.
            if (dataType == FieldType.IMAGE.ordinal()) {
                this.setupImageField(index);
            } else {
                if (dataType == FieldType.DOUBLE.ordinal()) {
                    // Number and money fields both get decimal keyboards; every other type keeps
                    // the default input.
                    this.inputFields.get(index).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                } else if (dataType == FieldType.MONEY.ordinal()) {
                    this.inputFields.get(index).setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                this.container.addView(this.inputFields.get(index));
            }
            index++;
        }
        parentView.findViewById(R.id.save_detail_vehicle).setOnClickListener(this);
        // onReload checks this view to close an open full picture before leaving.
        this.pictureView = (RecyclingImageView) parentView.findViewById(R.id.show_picture);
    }

    private void addTitle(String title) {
        ExtendedTextView titleTextView = new ExtendedTextView(mainActivity);
        titleTextView.setTextColor(ContextCompat.getColor(mainActivity, R.color.color_main));
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_body_two));
        titleTextView.setText(title);
        this.container.addView(titleTextView);
    }

    /**
     * Called by newInstance before arguments are set; onInitViews only reloads these when the
     * order is null.
     */
    public void setVehicleAndOrder(ActionTemplate vehicle, OrderDto order) {
        this.vehicleType = vehicle;
        this.order = order;
    }

    /**
     * Must run after the field at index was added to inputFields, since the stored value is copied
     * into it.
     */
    private void setupImageField(int index) {
        this.currentIndex = index;
        this.cameraLayout = new CameraLayout(this.getContext());

        if (!TextUtils.isEmpty(this.actionLogId) && this.vehicleDetail.getStatus() == ActionStatus.DONE.getCode()) {
            this.cameraLayout.reset();
        }
        // A stored value not yet synced is a local file under the log root, decoded and scaled to
        // a thumbnail; a synced one is loaded from a path built from staff id, order id and the
        // value.
        if (!TextUtils.isEmpty(this.actionLogId) && !TextUtils.isEmpty(this.vehicleDetail.getMap().get(this.currentIndex).getValue())) {
            String valueInfo = this.vehicleDetail.getMap().get(this.currentIndex).getValue();
            if (!this.vehicleDetail.getMap().get(this.currentIndex).isSyncImage()) {
                Bitmap bm = BitmapFactory.decodeFile(AppConstants.LOG_ROOT_PATH + valueInfo);
                bm = CommonUtils.scaleBitmap(bm, THUMB_WIDTH, THUMB_HEIGHT);
                this.cameraLayout.setImageBitmap(bm);

            } else {
                this.cameraLayout.loadImage(FileUtils.imagePath(account.staffId, order.orderId, valueInfo));
                this.cameraLayout.reset();
            }
            this.cameraLayout.setImageVisible(true);
            this.inputFields.get(this.currentIndex).setText(valueInfo);
        }


        this.cameraLayout.getCameraButton().setOnClickListener(
                new VehicleDetailCameraClickListener(this)
        );
        this.cameraLayout.getDeleteButton().setOnClickListener(
                new VehicleDetailDeleteClickListener(this)
        );
        this.cameraLayout.getImageView().setOnClickListener(
                new VehicleDetailImageClickListener(this)
        );

        this.container.addView(this.cameraLayout);
    }

    /**
     * The file gets a random UUID name and its Uri goes in EXTRA_OUTPUT, so the camera writes the
     * full picture there instead of returning a small bitmap.
     */
    final void takePicture() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            this.photoFile = CommonUtils.getAppFile(CommonUtils.randomUuid());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.photoFile));
            this.mainActivity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result is handled; the picture is read from photoFile, not from the returned
        // Intent, and decode errors are only logged.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Bitmap bm = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                bm = CommonUtils.scaleBitmap(bm, THUMB_WIDTH, THUMB_HEIGHT);
                this.cameraLayout.setImageBitmap(bm);
                this.cameraLayout.setImageVisible(true);
                this.inputFields.get(this.currentIndex).setText(this.photoFile.getName());
            } catch (Exception ex) {
                Logger.logMessage(String.valueOf(ex));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.save_detail_vehicle) {
            // Relies on required fields being first: with 2 requirements only inputFields 0 and 1
            // must be non-empty, and an image field counts once its file name is set.
            for (int i = 0; i < this.vehicleType.requirements.size(); i++) {
                if (this.inputFields.get(i).getText().toString().equals("")) {
                    ThreadGuard.showMessage(this.mainActivity, "Vui lòng nhập thông tin vào ô trống.");
                    return;
                }
            }
            // An empty action log id means a new vehicle, so a move starts; otherwise the edited
            // values are saved in one transaction.
            if (TextUtils.isEmpty(this.actionLogId)) {
                // START MOVING
                this.ensureDetailRecord();
                this.startMoving();
            } else {
                this.realm.executeTransaction(new SaveVehicleFieldsTransaction(this));
            }
            // Both paths end on the move screen for the same order.
            this.mainActivity.showFragment(MovePerformFragment.newInstance(this.order));
        }
    }

    private void ensureDetailRecord() {
        // Replaces the record found by orderID in bindViews with this order's unfinished one.
        this.detailRecord = this.realm.where(TrackingLog.class).equalTo("orderID", order.orderId).equalTo("finished", false).findFirst();
        // The record is created only when no unfinished tracking record for the order exists.
        if (this.detailRecord == null) {
            this.realm.executeTransaction(
                    new CreateDetailRecordTransaction(this)
            );
        }

    }

    /**
     * Pending moves are marked done before the new vehicle record is created; then the worker and
     * the order are set to MOVING with this vehicle type's id.
     */
    private void startMoving() {
        this.mainActivity.getDatabase().markPendingMovingDone();
        this.realm.executeTransaction(
                new CreateVehicleRecordTransaction(this)
        );
        this.mainActivity.getDatabase().updateStatus(
                WorkerState.MOVING.getCode(),
                OrderStatus.MOVING.getCode(),
                this.mainActivity,
                this.order,
                this.vehicleType.id
        );
    }

    @Override
    public void onReload() {
        // Back first closes an open full picture; only a second press returns to the move screen.
        if (this.pictureView.getVisibility() == View.VISIBLE) {
            this.pictureView.setVisibility(View.GONE);
        } else {
            this.mainActivity.showFragment(MovePerformFragment.newInstance(order));
        }
    }
}
