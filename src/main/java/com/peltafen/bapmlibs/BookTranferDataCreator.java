/*
 * Supplies the Parcelable.Creator for BookTranferData. The untyped interface methods forward to
 * typed helpers, which call the Parcel constructor or allocate an array of the requested size.
 */
package com.peltafen.bapmlibs;

import android.os.Parcel;
import android.os.Parcelable;

final class BookTranferDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return fromParcel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }

    public final BookTranferData fromParcel(Parcel in) {
        return new BookTranferData(in);
    }

    public final BookTranferData[] createArray(int size) {
        return new BookTranferData[size];
    }
}
