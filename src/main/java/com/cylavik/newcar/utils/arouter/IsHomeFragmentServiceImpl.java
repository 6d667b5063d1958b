/*
 * Registers a provider under the isHomeFragmentCallBack route whose init does nothing and which
 * keeps no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IIsHomeFragmentService;

@Route(path = "/service/isHomeFragmentCallBack")
public class IsHomeFragmentServiceImpl  implements IIsHomeFragmentService{


    @Override
    public void init(Context context) {

    }
}
