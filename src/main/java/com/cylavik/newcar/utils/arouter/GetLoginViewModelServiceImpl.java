/*
 * Registers a provider under the GetLoginViewModel route whose init does nothing and which keeps
 * no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IGetLoginViewModelService;

@Route(path = "/service/GetLoginViewModel")
public class GetLoginViewModelServiceImpl implements IGetLoginViewModelService {

    @Override
    public void init(Context context) {

    }
}
