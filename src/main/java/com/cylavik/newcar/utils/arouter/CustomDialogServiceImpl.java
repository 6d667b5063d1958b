package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICustomDialogService;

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
}
