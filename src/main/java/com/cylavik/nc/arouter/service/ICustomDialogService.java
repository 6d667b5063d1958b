package com.cylavik.nc.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Shows the app's custom dialog for a car; reachable as a route type.
 */
public interface ICustomDialogService extends IProvider {

    void showCustomDialog(Context context, String carTitle);
}
