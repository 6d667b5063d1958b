/*
 * Callback fired just before a top IM banner appears, with that banner passed in.
 */
package com.cylavik.nc.bizcore.im.dialog;

import android.app.Dialog;

public interface TopImMessageListener {

    void onDialogShowing(Dialog currentDialog);
}
