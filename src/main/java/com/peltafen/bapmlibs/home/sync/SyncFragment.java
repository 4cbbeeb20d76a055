/*
 * Sync screen offering a database sync, an image upload run and a GSM sync toggle. The database
 * sync sends every local table version, and SyncResponseCallback writes the returned changes; the
 * image run sends each pending image as its own request, answered by ImageSyncCallback. Those
 * callbacks and the Realm transactions work directly on this fragment's package-visible fields.
 * bindViews needs the activity, settings and realm that onInitViews sets, because it queries Realm
 * straight away.
 */
package com.peltafen.bapmlibs.home.sync;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DimensionResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.ImageTextViewLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountData;
import unnamed.AppConstants;
import unnamed.DataItem;
import unnamed.FieldType;
import unnamed.FileUtils;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.ImageUpload;
import unnamed.RealmManager;
import unnamed.SyncDataTask;
import unnamed.SyncImageTask;
import unnamed.TableInfo;
import unnamed.TableVersion;

public class SyncFragment extends AbstractFragment implements View.OnClickListener {

    /**
     * Unsynced images that the next syncImages run uploads; this list is replaced only when
     * updateImageStatus is called with true.
     */
    private List<DataItem> pendingImages;

    MainActivity mainActivity;
    RealmManager appData;
    Realm realm;

    AccountData settings;

    /**
     * Null until showStatusMessage first runs; after that it holds the newest status line.
     */
    ExtendedTextView statusText;
    ImageTextViewLayout gsmSyncToggle;

    private LinearLayout statusLayout;
    private ImageTextViewLayout automaticSyncToggle;
    private ImageTextViewLayout detailSyncImage;
    File tempFile;
    /**
     * Images reported as uploaded in the current run: syncImages resets it to 0 and each
     * successful reply adds its numberImage, so replies of 1 and 1 give 2.
     */
    int syncedCount;

    @FragmentFactory(name = "newInstance")
    public static SyncFragment newInstance() {
        SyncFragment f = new SyncFragment();
        Bundle b = createArguments(PageType.SYNC_FRAGMENT, StringResourceIds.sync_title, LayoutRes.sync_fragment, NONE);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onInitViews(View v) {
        super.onInitViews(v);
        this.mainActivity = (MainActivity) getActivity();
        this.mainActivity.setBackNavigation();
        settings = this.mainActivity.getAccountData();
        appData = this.mainActivity.getDatabase();
        realm = appData.getRealm();
    }

    @Override
    protected void bindViews(View v) {

        ((ImageTextViewLayout) v.findViewById(ViewIds.sync_database_btn)).setOnClickListener(this);
        automaticSyncToggle = (ImageTextViewLayout) v.findViewById(ViewIds.enable_sync_automatic);
        automaticSyncToggle.setOnClickListener(this);
        detailSyncImage = (ImageTextViewLayout) v.findViewById(ViewIds.detail_sync_image);
        // Needs detailSyncImage, found just above, and the realm from onInitViews; it also sets
        // the pending list that syncImages uses.
        updateImageStatus(true);

        gsmSyncToggle = (ImageTextViewLayout) v.findViewById(ViewIds.enable_sync_via_gsm);
        gsmSyncToggle.setOnClickListener(this);
        if (settings.config.syncVia3G) {
            gsmSyncToggle.setToggleOn(true);
        } else {
            gsmSyncToggle.setToggleOn(false);
        }
        statusLayout = (LinearLayout) v.findViewById(ViewIds.status_sync);

    }

    private void syncDatabase() {
        List<TableInfo> tableVersions = new ArrayList<>();
        for (TableVersion tb : appData.getTables()) {
            tableVersions.add(new TableInfo().fromEntity(tb));
        }
        WaitingDialogHelper.show(mainActivity, "Đang đồng bộ dữ liệu...!");
        new SyncDataTask(new SyncResponseCallback(this)).syncData(mainActivity.getAccountData(), tableVersions);
    }

    private void syncImages() {
        // With nothing pending, only a message is shown and no request is made.
        if (pendingImages.size() == 0) {
            ThreadGuard.showMessage(mainActivity, "Không có ảnh để đồng bộ");

        } else {
            // Each image goes in its own request holding a one-item list and a fresh callback, and
            // the waiting dialog is shown again for each; 3 pending images start 3 uploads.
            syncedCount = 0;
            for (DataItem img : pendingImages) {
                List<ImageUpload> data = new ArrayList<>();
                data.add(buildImageRequest(img));
                WaitingDialogHelper.show(mainActivity, "Đang đồng bộ dữ liệu...!");
                new SyncImageTask(new ImageSyncCallback(this)).syncImages(mainActivity.getAccountData(), data);

            }
        }
    }

    /**
     * The file named by the item's value under the log root is decoded, recompressed as JPEG at
     * quality 70 and Base64-encoded with NO_WRAP, so the text has no line breaks. imageID is the
     * same value that DeleteSyncedImagesTransaction later matches.
     */
    private ImageUpload buildImageRequest(DataItem img) {
        ImageUpload data = new ImageUpload();
        data.imageType = 1;
        data.imageID = img.getValue();
        data.orderID = img.getOrderID();
        Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.LOG_ROOT_PATH + img.getValue());

        data.imageData = Base64.encodeToString(bitmapToJpeg(bitmap), Base64.NO_WRAP);

        return data;

    }

    private byte[] bitmapToJpeg(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        return baos.toByteArray();
    }

    /**
     * Shows the count and summed on-disk size of unsynced images, so 3 files of 10240 bytes give
     * "3 ảnh ~ " plus FileUtils.formatSizeKb(30720). File.length is 0 for a missing file, so that
     * file adds nothing. Passing false refreshes only the text and keeps the current pending list.
     */
    void updateImageStatus(boolean updatePending) {
        List<DataItem> unsyncedImages = loadUnsyncedImages();
        int numberImages = unsyncedImages.size();
        float totalSize = 0f;
        for (DataItem img : unsyncedImages) {
            totalSize += (new File(AppConstants.LOG_ROOT_PATH + img.getValue())).length();
        }
        detailSyncImage.setSubTextColor(ContextCompat.getColor(mainActivity, ColorResources.gray_darkness));

        detailSyncImage.setSubText(numberImages + " ảnh ~ " + FileUtils.formatSizeKb(totalSize));

        if (updatePending) {
            this.pendingImages = unsyncedImages;
        }
    }

    /**
     * Returns image items of the signed-in account that are not yet marked synced; an item with a
     * null or empty value is left out, since the value names the file to upload.
     */
    private List<DataItem> loadUnsyncedImages() {
        List<DataItem> images = new ArrayList<>();
        String username = mainActivity.getAccountData().accountName;
        RealmResults<DataItem> data = realm.where(DataItem.class)
                .equalTo("dataType", FieldType.IMAGE.ordinal())
                .equalTo("isSyncImage", false)
                .equalTo("accountName", username).findAll();

        for (DataItem x : data) {
            if (!TextUtils.isEmpty(x.getValue())) {
                images.add(x);
            }
        }
        return images;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.sync_database_btn) {
            syncDatabase();

        } else if (id == ViewIds.enable_sync_automatic) {
            syncImages();

        } else if (id == ViewIds.enable_sync_via_gsm) {
            realm.executeTransaction(new ToggleGsmSyncTransaction(this));
        }
    }

    /**
     * Each call adds a new caption-sized line to statusLayout instead of replacing text, and keeps
     * that line in statusText.
     */
    void showStatusMessage(String syncImage) {
        statusText = new ExtendedTextView(mainActivity);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(DimensionResources.font_caption));
        statusText.setTextColor(ContextCompat.getColor(mainActivity, ColorResources.dark_main));
        statusText.setText(syncImage);
        statusLayout.addView(statusText);
    }

    @Override
    public void onReload() {
        mainActivity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(Boolean.TRUE));
    }
}
