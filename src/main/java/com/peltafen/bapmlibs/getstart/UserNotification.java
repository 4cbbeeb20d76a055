/*
 * Holds a title and a content text and moves them across Android parcels. CREATOR rebuilds an
 * instance from a parcel, and writeToParcel fills one. Both go through ParcelUtils using the
 * FieldIndex values on the fields.
 */
package com.peltafen.bapmlibs.getstart;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldIndex;
import unnamed.ParcelUtils;

/**
 * A message for the user that MainActivity shows when it is started with one.
 */
public class UserNotification implements Parcelable {

    /**
     * Parcelable requires this static CREATOR; unparcelling code finds it by that name to rebuild
     * instances.
     */
    public static final Creator<UserNotification> CREATOR = new Creator<UserNotification>() {
        @Override
        public UserNotification createFromParcel(Parcel source) {
            return new UserNotification(source);
        }

        @Override
        public UserNotification[] newArray(int size) {
            return new UserNotification[size];
        }
    };

    /**
     * Reading and writing both pass through ParcelUtils with these indices. Changing an index or
     * adding a field therefore affects both directions at once.
     */
    @FieldIndex(index = 0)
    public String title;

    @FieldIndex(index = 1)
    public String content;

    /**
     * Package-private, so outside this package instances come only through CREATOR.
     */
    UserNotification(Parcel in) {
        ParcelUtils.readFields(in, this);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeFields(this, dest);
    }
}
