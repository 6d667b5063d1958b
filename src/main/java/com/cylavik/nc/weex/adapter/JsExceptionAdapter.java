/*
 * Forwards each Weex JavaScript exception to WeexMonitorTrack with its bundle URL, error code and
 * full exception text, committed asynchronously.
 */
package com.cylavik.nc.weex.adapter;

import com.cylavik.nc.weex.track.WeexMonitorTrack;
import org.apache.weex.adapter.IWXJSExceptionAdapter;
import org.apache.weex.common.WXJSExceptionInfo;

/**
 * WEEX 异常异常信息处理适配器
 */
public class JsExceptionAdapter implements IWXJSExceptionAdapter {

    @Override
    public void onJSException(WXJSExceptionInfo exception) {
        new WeexMonitorTrack(exception.getBundleUrl(), "", "", exception.getErrCode().toString(), exception.toString()).asyncCommit();
    }
}
