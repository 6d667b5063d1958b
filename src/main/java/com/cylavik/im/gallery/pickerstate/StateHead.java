/*
 * Last state: "type_head" allows one selection in head mode, and "type_web" with a bundle sends
 * its "count" to PickHelper.configWeb without changing the picker; any other type does nothing.
 */
package com.cylavik.im.gallery.pickerstate;

import android.os.Bundle;

import com.cylavik.im.gallery.PickHelper;

public class StateHead extends ImagePickerStatus {

    public StateHead(String type, Bundle bundle) {
        super(type, bundle);
    }

    @Override
    public void handle(Bundle bundle) {
        if (type.equals("type_head")) {
            picker.setSelectLimit(1);
            picker.setPickType("type_head");
            PickHelper.configHead();
        } else if (type.equals("type_web") && bundle != null) {
            PickHelper.configWeb(bundle.getInt("count"));
        }
    }
}
