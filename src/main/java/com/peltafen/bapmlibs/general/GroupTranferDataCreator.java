/*
 * Parcelable.Creator used as GroupTranferData.CREATOR; each interface method forwards to a public
 * helper that builds one instance from a parcel or an array of the requested size.
 */
package com.peltafen.bapmlibs.general;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for GroupTranferData parcels.
 */
final class GroupTranferDataCreator implements Parcelable.Creator<GroupTranferData> {

    @Override
    public final GroupTranferData createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    public final GroupTranferData parseParcel(Parcel source) {
        return new GroupTranferData(source);
    }

    @Override
    public final GroupTranferData[] newArray(int size) {
        return newTransferArray(size);
    }

    /**
     * Array elements are null until they are filled.
     */
    public final GroupTranferData[] newTransferArray(int size) {
        return new GroupTranferData[size];
    }
}
