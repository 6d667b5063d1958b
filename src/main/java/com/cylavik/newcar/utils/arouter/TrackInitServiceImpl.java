/*
 * Exposes a route that starts statistics tracking. It uses the application object held by the
 * Common singleton, not any context handed to init.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ITrackInitService;

import common.core.base.Common;

@Route(path = "/service/track")
public class TrackInitServiceImpl implements ITrackInitService {
    @Override
    public void initTrack() {
        // The Application from Common is used instead of a passed context, so the call works from
        // any caller that has no Context.
        InitService.initStatistics(Common.getInstance().getApplication());
    }

    @Override
    public void init(Context context) {

    }
}
