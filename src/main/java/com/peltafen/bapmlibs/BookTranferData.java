/*
 * Carries navigation data through Intent extras as a Parcelable. ParcelUtils copies the five
 * FieldIndex-annotated fields to and from the Parcel, and BookTranferDataCreator rebuilds
 * instances through the package-private Parcel constructor.
 */
package com.peltafen.bapmlibs;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldIndex;
import unnamed.ParcelUtils;

public class BookTranferData implements Parcelable {

    public static final Creator<BookTranferData> CREATOR = new BookTranferDataCreator();

    /**
     * MainActivity.onNewIntent compares this with NavigationTarget.NOTIFICATION_TO.ordinal() to
     * choose between scheduling an alarm and opening home.
     */
    @FieldIndex(index = 0)
    public int type; // NavigationTarget

    @FieldIndex(index = 1)
    public int count;

    @FieldIndex(index = 2)
    public long time;

    @FieldIndex(index = 3)
    public boolean enabled;

    @FieldIndex(index = 4)
    public int code;

    public BookTranferData() {
    }

    BookTranferData(Parcel in) {
        ParcelUtils.readFields(in, this);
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
