package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ISearchFragmentService;

/**
 * Registered for its route only, and init needs no setup.
 */
@Route(path = "/service/Search")
public class ISearchFragmentServiceImpl implements ISearchFragmentService {

    @Override
    public void init(Context context) {

    }
}
