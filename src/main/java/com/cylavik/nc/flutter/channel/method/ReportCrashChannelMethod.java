/*
 * Forwards a Dart error to the Bugly crash reporter as a caught exception.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class ReportCrashChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {

        String error = call.argument("error");
        String stackTrace = call.argument("stackTrace");
        // The error text becomes the message and the stack trace text is attached as a cause
        // throwable, so both reach the report.
        Throwable t = new Throwable(error, new Throwable(stackTrace));
        // 网络错误不上报
        if (!TextUtils.isEmpty(t.getMessage()) && t.getMessage().contains("NetWorkError")) {
            return;
        }
        CrashReport.postCatchedException(t);

    }
}
