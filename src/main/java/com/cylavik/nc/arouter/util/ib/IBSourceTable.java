/*
 * Maps a server dialog type string to a BaseIBDialog subclass, and a numeric source type to a
 * PageKey for tracking.
 */
package com.cylavik.nc.arouter.util.ib;

import android.app.Activity;

import com.cylavik.nc.arouter.util.ib.ibdialog.BaseIBDialog;
import com.cylavik.nc.arouter.util.ib.ibdialog.IBAdviserDialog;
import com.cylavik.nc.arouter.util.ib.ibdialog.IBCommonDialog;
import com.cylavik.nc.arouter.util.ib.ibdialog.IBCouponDialog;
import com.cylavik.nc.arouter.util.ib.ibdialog.IBTaskDialog;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.track.PageKey;

public class IBSourceTable {
    /**
     * Returns null for a null activity or bean, and for any type other than the four known
     * strings. A null type matches none of them, since equals is called on the literal.
     */
    public static BaseIBDialog createDialog(String type, Activity activity, IBNetModel.IBDialogBean netModel, PageKey pageKey) {
        if (activity == null || netModel == null) {
            return null;
        }

        if ("COUPON_DIALOG".equals(type)) {
            return new IBCouponDialog(activity, netModel, pageKey);
        }
        if ("DETAINER_DIALOG".equals(type)) {
            return new IBTaskDialog(activity, netModel, pageKey);
        }
        if ("ADVISER_DIALOG".equals(type)) {
            return new IBAdviserDialog(activity, netModel, pageKey);
        }
        if ("COMMON_DIALOG".equals(type)) {
            return new IBCommonDialog(activity, netModel, pageKey);
        }
        return null;
    }

    public static PageKey getPageKey(int sourceType) {
        // Example: 3 and 13 give DETAIL, 11 gives LIST, 19 gives FLUTTER_COLLECT, and unlisted
        // values such as 14 or any negative give DEFAULT.
        switch (sourceType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 13:
                return PageKey.DETAIL;

            case 8:
            case 9:
            case 11:
            case 12:
                return PageKey.LIST;

            case 19:
                return PageKey.FLUTTER_COLLECT;

            default:
                return PageKey.DEFAULT;
        }
    }
}
