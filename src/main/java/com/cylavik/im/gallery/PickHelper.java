package com.cylavik.im.gallery;

/**
 * The settings of each kind of pick, applied by the picker states.
 */
public class PickHelper {

    /** The chat's pick (and the QR pick's base): several at once, no crop, no camera tile. */
    public static void configDefault() {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(true);
        picker.setCrop(false);
        picker.setShowCamera(false);
    }

    /** An avatar: one image, cropped. */
    public static void configHead() {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(false);
        picker.setCrop(true);
        picker.setShowCamera(false);
    }

    /** A web page's pick of up to count images. */
    public static void configWeb(int count) {
        ImagePicker picker = ImagePicker.getInstance();
        picker.setSelectLimit(count > 0 ? count : 9);
        picker.setMultiMode(true);
        picker.setCrop(false);
        picker.setShowCamera(false);
    }
}
