/*
 * Middle state: "type_QR" applies the default PickHelper setup and then limits the picker to one
 * selection in QR mode; other types go to a new StateHead.
 */
package com.cylavik.im.gallery.pickerstate;

import android.os.Bundle;

import com.cylavik.im.gallery.PickHelper;

public class StateQRScan extends ImagePickerStatus {

    public StateQRScan(String type, Bundle bundle) {
        super(type, bundle);
    }

    @Override
    public void handle(Bundle bundle) {
        if (type.equals("type_QR")) {
            PickHelper.configDefault();
            picker.setSelectLimit(1);
            picker.setPickType("type_QR");
        } else {
            StateHead stateHead = new StateHead(type, bundle);
            stateHead.attachPicker(picker);
            stateHead.handle(bundle);
        }
    }
}
