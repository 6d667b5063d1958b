/*
 * Stand-in for JianYanBepHttpClient of the one-key sign-in SDK (missing): the client of the SDK's
 * own sign-in server (its configuration and its result reports). That server is not rebuilt and
 * no request is sent: each request is answered on the main thread, through the SDK's handler
 * (JianYanIHandler), with a failure.
 */
package com.ralvevan.jianyansdk.https;

import android.os.Looper;

import java.util.Map;

public class JianYanBepHttpClient {
    protected final String url;

    public JianYanBepHttpClient(String url) {
        this.url = url;
    }

    public void get(JianYanBaseProcessor baseProcessor) {
        request(JianYanMethod.GET, null, baseProcessor);
    }

    public void post(Map<String, String> postParamsMap, JianYanBaseProcessor baseProcessor) {
        request(JianYanMethod.POST, postParamsMap, baseProcessor);
    }

    protected void request(JianYanMethod method, Map<String, String> params, JianYanBaseProcessor baseProcessor) {
        JianYanIHandler handler = new JianYanIHandler(Looper.getMainLooper(), baseProcessor);
        handler.obtainMessage(JianYanStatus.FAILURE, "no sign-in server: " + method + " " + url).sendToTarget();
        handler.obtainMessage(JianYanStatus.FINISH).sendToTarget();
    }
}
