/*
 * Callbacks a dialog invokes when its confirm or cancel control is tapped.
 */
package com.cylavik.nc.arouter.util.ib.ibdialog;

/**
 * 弹窗点击监听
 */
public interface IBDialogClickListener {

    void onConfirm(BaseIBDialog ibDialog);

    void onCancel(BaseIBDialog ibDialog);

}
