/*
 * Debug-value service that always reports non-debug; init ignores the context it is given.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.cylavik.nc.core.arouter.service.IDebugValueService;

public class DebugValueServiceImpl implements IDebugValueService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isDebug() {
        return false;
    }
}
