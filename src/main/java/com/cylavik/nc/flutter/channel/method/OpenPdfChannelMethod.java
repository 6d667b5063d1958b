/*
 * Routes to the PDF page registered at "/nc_html/pdf", passing the "url" and "title" arguments in
 * a Bundle under the "params" key.
 */
package com.cylavik.nc.flutter.channel.method;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class OpenPdfChannelMethod implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {

        String title = call.argument("title");
        String url = call.argument("url");

        Bundle bundle = new Bundle();
        bundle.putString("extra_url", url);
        bundle.putString("extra_title", title);
        ARouter.getInstance().build("/nc_html/pdf").withBundle("params", bundle).navigation();

        // Answers true as soon as navigation has been requested. It does not wait for the page to
        // open or the document to load.
        result.success(true);
    }
}
