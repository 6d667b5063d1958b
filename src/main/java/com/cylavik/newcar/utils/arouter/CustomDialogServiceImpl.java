package com.cylavik.newcar.utils.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICustomDialogService;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;

/**
 * 弹窗
 */
@Route(path = "/service/customdialog")
public class CustomDialogServiceImpl implements ICustomDialogService {


    /**
     * Registered for its route only, and init needs no setup.
     */
    @Override
    public void init(Context context) {

    }

    /** Shows the car's title in the app's one-button dialog; needs an activity to show on. */
    @Override
    public void showCustomDialog(Context context, String carTitle) {
        if (context instanceof Activity) {
            new SimpleDialogHelper.SimpleDialogBuilder((Activity) context).setMessage(carTitle).show();
        }
    }
}
