/*
 * Reports each JavaScript exception from a Weex instance as a WeexLoadFailTrack carrying its
 * bundle URL, error code and exception text.
 */
package com.cylavik.nc.weex.adapter;

import com.cylavik.nc.weex.track.WeexLoadFailTrack;

import org.apache.weex.adapter.IWXJSExceptionAdapter;
import org.apache.weex.common.WXJSExceptionInfo;

/**
 * IWXJSExceptionAdapter 实现类，执行异常track上报
 */
public class WXJSExceptionAdapter implements IWXJSExceptionAdapter {
    @Override
    public void onJSException(WXJSExceptionInfo exception) {
        // The second and third arguments are passed empty.
        new WeexLoadFailTrack(
                exception.getBundleUrl(),
                "",
                "",
                exception.getErrCode().toString(),
                exception.toString()).commit();
    }
}
