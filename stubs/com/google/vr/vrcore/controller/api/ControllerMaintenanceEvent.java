/*
 * Stand-in for the maintenance event parcel of Google's VR controller service
 * (com.google.vr.vrcore.controller.api, not served): carries the MaintenanceEvent message of
 * api.nano as its bytes.
 */
package com.google.vr.vrcore.controller.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.vr.vrcore.controller.api.nano.Maintenance;

public class ControllerMaintenanceEvent implements Parcelable {

    public static final Creator<ControllerMaintenanceEvent> CREATOR = new Creator<ControllerMaintenanceEvent>() {
        @Override
        public ControllerMaintenanceEvent createFromParcel(Parcel source) {
            ControllerMaintenanceEvent result = new ControllerMaintenanceEvent();
            try {
                result.proto = Maintenance.MaintenanceEvent.parseFrom(source.createByteArray());
            } catch (InvalidProtocolBufferNanoException e) {
                result.proto = null;
            }
            return result;
        }

        @Override
        public ControllerMaintenanceEvent[] newArray(int size) {
            return new ControllerMaintenanceEvent[size];
        }
    };

    public Maintenance.MaintenanceEvent proto;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(proto == null ? new byte[0] : MessageNano.toByteArray(proto));
    }
}
