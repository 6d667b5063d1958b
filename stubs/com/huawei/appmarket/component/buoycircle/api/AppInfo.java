/*
 * Stand-in for the app info of Huawei's game buoy SDK (com.huawei.appmarket.component.buoycircle,
 * not served): the parcel that the buoy's bridge screen gets in its intent; it carries nothing
 * here.
 */
package com.huawei.appmarket.component.buoycircle.api;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfo implements Parcelable {

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo();
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
