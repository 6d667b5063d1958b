/*
 * First state: an empty or null type sets up default mode with at most 9 selections, and any other
 * type goes on to StateQRScan with the same picker and bundle.
 */
package com.cylavik.im.gallery.pickerstate;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.im.gallery.PickHelper;

public class StateDefault extends ImagePickerStatus {

    public StateDefault(String type, Bundle bundle) {
        super(type, bundle);
    }

    @Override
    public void handle(Bundle bundle) {
        if (TextUtils.isEmpty(type)) {
            picker.setSelectLimit(9);
            picker.setPickType("default");
            PickHelper.configDefault();
        } else {
            StateQRScan stateQRScan = new StateQRScan(type, bundle);
            // Attaching resets the picker again before the next state configures it; for example,
            // "type_web" passes from here through StateQRScan to StateHead.
            stateQRScan.attachPicker(picker);
            stateQRScan.handle(bundle);
        }
    }
}
