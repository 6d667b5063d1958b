/*
 * ARouter provider interface with one no-argument tracking initialization call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ITrackInitService extends IProvider {
    void initTrack();
}
