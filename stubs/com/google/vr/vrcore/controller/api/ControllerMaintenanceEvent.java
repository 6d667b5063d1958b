/*
 * Stand-in for the VR SDK's ControllerMaintenanceEvent, which no registry serves: the parcel that
 * the controller maintenance AIDL interfaces carry (the VR controller is a device, not rebuilt).
 */
package com.google.vr.vrcore.controller.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ControllerMaintenanceEvent implements Parcelable {

    public static final Creator<ControllerMaintenanceEvent> CREATOR = new Creator<ControllerMaintenanceEvent>() {
        @Override
        public ControllerMaintenanceEvent createFromParcel(Parcel in) {
            return new ControllerMaintenanceEvent();
        }

        @Override
        public ControllerMaintenanceEvent[] newArray(int size) {
            return new ControllerMaintenanceEvent[size];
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
