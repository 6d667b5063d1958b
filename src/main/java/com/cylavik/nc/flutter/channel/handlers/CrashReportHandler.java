/*
 * Forwards a Flutter error to Bugly as a caught exception.
 */
package com.cylavik.nc.flutter.channel.handlers;

import android.app.Activity;

import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CrashReportHandler implements ChannelMethodHandler {
    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        // Either argument may be null. They become the messages of an outer and an inner
        // Throwable, so the Dart stack trace shows up as the cause.
        String title = (String) methodCall.argument("error");
        String desc = (String) methodCall.argument("stackTrace");
        // 通过bugly上报flutter异常
        Throwable throwable = new Throwable(title, new Throwable(desc));
        CrashReport.postCatchedException(throwable);
    }
}
