/*
 * Stand-in for BGAQRCode's ZXing scanner view (cn.bingoogolapple.qrcode, not served): the scanner
 * view of the stand-in QRCodeView.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
