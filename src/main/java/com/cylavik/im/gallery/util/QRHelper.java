package com.cylavik.im.gallery.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.cylavik.im.gallery.ImagePicker;
import com.cylavik.im.gallery.bean.ImageItem;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

/**
 * The QR pick ("type_QR"): the chosen picture is read as a QR code and its text returned
 * (result 102, extra "qr_result") instead of the picture.
 */
public class QRHelper {
    public static final int RESULT_QR = 102;
    public static final String EXTRA_QR_RESULT = "qr_result";

    /** From the grid: true when this pick was a QR pick and has been answered. */
    public static boolean handleQRResult(Activity activity) {
        return handleQRCode(activity);
    }

    /** From the preview: true when this pick was a QR pick and has been answered. */
    public static boolean handleQRCode(Activity activity) {
        ImagePicker picker = ImagePicker.getInstance();
        if (!"type_QR".equals(picker.getPickerType())) {
            return false;
        }
        List<ImageItem> selected = picker.getSelectedImages();
        String text = selected.isEmpty() ? null : decode(selected.get(0).path);
        if (text == null) {
            Toast.makeText(activity, "未识别到二维码", Toast.LENGTH_SHORT).show();
            return true;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_QR_RESULT, text);
        activity.setResult(RESULT_QR, intent);
        activity.finish();
        return true;
    }

    /** The text of the QR code in the picture at path, or null. */
    public static String decode(String path) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
            return null;
        }
    }
}
