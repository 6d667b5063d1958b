/*
 * Stand-in for the parcel codecs of Google's VR SDK (com.google.vr.sdk.common.deps, not served),
 * under the shrunk names the SDK's AIDL classes call: booleans, nullable parcelables and binders.
 */
package com.google.vr.sdk.common.deps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class c {

    public static boolean a(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** A parcelable written by a(Parcel, Parcelable): a presence flag, then its content. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
