/*
 * Flutter plugin that answers the gzf_network channel. getPlatformVersion returns the Android
 * release, while sendRequest unpacks its arguments, fills defaults and forwards them to one static
 * NetworkDelegate shared by every plugin instance. Replies to sendRequest come from the delegate.
 */
package com.cylavik.gzfnetwork;

import android.os.Build;
import android.text.TextUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class GZFNetworkPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Static, so the handler created in onAttachedToEngine and any code calling getDelegate see
     * the same instance.
     */
    private static NetworkDelegate delegate = new DefaultNetworkDelegate();

    public static NetworkDelegate getDelegate() {
        return delegate;
    }
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("sendRequest")) {
            handleSendRequest(call,result);
        } else {
            result.notImplemented();
        }
    }

    /**
     * 发起网络请求
     * 请求参数含：path 接口路径， method 请求的模式，host 请求的基本地址，params 请求参数，headers 请求头，hostTag 主机标识，extra 扩展处理字段
     */
    private void handleSendRequest(MethodCall call, MethodChannel.Result result) {
        // Unchecked casts: an argument of another type throws ClassCastException here, and a null
        // path or host is passed on as is.
        String path= ((String) call.argument("path"));
        String method= ((String) call.argument("method"));
        String host= ((String) call.argument("host"));
        Map<String, Object> params= ((Map<String, Object>) call.argument("params"));
        Map<String, String> headers= ((Map<String, String>) call.argument("headers"));
        Object hostTag = call.argument("hostTag");
        Object extra = call.argument("extra");
        // Missing params, headers and method fall back to empty maps and GET, so downstream code
        // need not check them.
        if (params == null){
            params = new HashMap<>();
        }

        if (headers == null){
            headers = new HashMap<>();
        }

        if (TextUtils.isEmpty(method)){
            method = "GET";
        }
        if (delegate != null) {
            delegate.send(result, path, method, host, params, headers, hostTag, extra);
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        final MethodChannel channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "gzf_network");
        // Registers a new instance rather than this one, which still works because the delegate is
        // static.
        channel.setMethodCallHandler(new GZFNetworkPlugin());
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        //Nothing To DO
    }
}
