/*
 * Parcelable holder for a string and an int; ParcelUtils reads and writes the fields marked with
 * FieldIndex, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.peltafen.bapmlibs.general;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldIndex;
import unnamed.ParcelUtils;

public class GroupTranferData implements Parcelable {

    public static final Parcelable.Creator<GroupTranferData> CREATOR = new GroupTranferDataCreator();

    @FieldIndex(index = 0)
    public String data = "";
    @FieldIndex(index = 2)
    public int type;

    /**
     * Starts with data as an empty string and type as 0.
     */
    public GroupTranferData() {
    }

    GroupTranferData(Parcel source) {
        ParcelUtils.readFields(source, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeFields(this, dest);
    }
}
