/*
 * Stand-in for the VR SDK's ControllerMaintenanceRequest, which no registry serves: the parcel that
 * the controller maintenance AIDL interfaces carry (the VR controller is a device, not rebuilt).
 */
package com.google.vr.vrcore.controller.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ControllerMaintenanceRequest implements Parcelable {

    public static final Creator<ControllerMaintenanceRequest> CREATOR = new Creator<ControllerMaintenanceRequest>() {
        @Override
        public ControllerMaintenanceRequest createFromParcel(Parcel in) {
            return new ControllerMaintenanceRequest();
        }

        @Override
        public ControllerMaintenanceRequest[] newArray(int size) {
            return new ControllerMaintenanceRequest[size];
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
