package com.cylavik.im.paysdk.util;

import com.cylavik.im.paysdk.R;

/**
 * The pay channels this build can start, and their icons. Channel numbers: 4, 5, 9, 10 QR code;
 * 6 UMS POS; 8, 91 WeChat; 33 web cashier; 51, 101 Alipay; 120, 121 HF POS.
 */
public class ChannelUtil {
    private static final ChannelUtil INSTANCE = new ChannelUtil();

    /** The UMS POS device SDK is not in this build. */
    private final boolean uPosEnabled = false;
    private final boolean hfPayEnabled = true;

    public static ChannelUtil getInstance() {
        return INSTANCE;
    }

    public boolean isUPosEnabled() {
        return uPosEnabled;
    }

    public boolean isHFPayEnabled() {
        return hfPayEnabled;
    }

    public boolean isSupported(String payType) {
        if (payType == null) {
            return false;
        }
        switch (payType) {
            case "4":
            case "5":
            case "9":
            case "10":
            case "8":
            case "91":
            case "33":
            case "51":
            case "101":
                return true;
            case "6":
                return uPosEnabled;
            case "120":
            case "121":
                return hfPayEnabled;
            default:
                return false;
        }
    }

    public int getChannelIconRes(String payType) {
        if (payType == null) {
            return R.drawable.pay_channel_default;
        }
        switch (payType) {
            case "4":
            case "8":
            case "91":
                return R.drawable.pay_channel_wx;
            case "5":
            case "51":
            case "101":
                return R.drawable.pay_channel_alipay;
            case "6":
            case "120":
            case "121":
                return R.drawable.pay_channel_pos;
            case "33":
                return R.drawable.pay_channel_bank;
            default:
                return R.drawable.pay_channel_default;
        }
    }
}
