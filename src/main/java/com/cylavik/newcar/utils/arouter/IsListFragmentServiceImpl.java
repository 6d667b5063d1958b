/*
 * Implements IIsListFragmentService with open and init methods that ignore the Context and do
 * nothing.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.cylavik.nc.arouter.service.IIsListFragmentService;

public class IsListFragmentServiceImpl implements IIsListFragmentService {
    public void open(Context context) {
    }

    @Override
    public void init(Context context) {
    }
}
