/*
 * Stand-in for the maintenance request parcel of Google's VR controller service
 * (com.google.vr.vrcore.controller.api, not served): carries the MaintenanceRequest message of
 * api.nano as its bytes.
 */
package com.google.vr.vrcore.controller.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.vr.vrcore.controller.api.nano.Maintenance;

public class ControllerMaintenanceRequest implements Parcelable {

    public static final Creator<ControllerMaintenanceRequest> CREATOR = new Creator<ControllerMaintenanceRequest>() {
        @Override
        public ControllerMaintenanceRequest createFromParcel(Parcel source) {
            ControllerMaintenanceRequest result = new ControllerMaintenanceRequest();
            try {
                result.proto = Maintenance.MaintenanceRequest.parseFrom(source.createByteArray());
            } catch (InvalidProtocolBufferNanoException e) {
                result.proto = null;
            }
            return result;
        }

        @Override
        public ControllerMaintenanceRequest[] newArray(int size) {
            return new ControllerMaintenanceRequest[size];
        }
    };

    public Maintenance.MaintenanceRequest proto;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(proto == null ? new byte[0] : MessageNano.toByteArray(proto));
    }
}
