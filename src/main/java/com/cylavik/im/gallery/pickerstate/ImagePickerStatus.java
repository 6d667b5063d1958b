/*
 * Base for the picker states: attachPicker stores the picker and resets it, and handle then
 * configures it for the stored type.
 */
package com.cylavik.im.gallery.pickerstate;

import android.os.Bundle;

import com.cylavik.im.gallery.ImagePicker;

/**
 * 选图状态，不匹配当前类型时交给下一个状态处理
 */
public abstract class ImagePickerStatus {


    protected ImagePicker picker;
    protected String type;

    public ImagePickerStatus(String type, Bundle bundle) {
        this.type = type;
    }

    /**
     * Returns this, so a state can be attached and handled in one chain.
     */
    public ImagePickerStatus attachPicker(ImagePicker picker) {
        this.picker = picker;
        picker.reset();
        return this;
    }

    public abstract void handle(Bundle bundle);
}
