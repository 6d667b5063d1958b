/*
 * Stand-in for Weex's default HTTP adapter (org.apache.weex, not served): sends the request with
 * the platform's HttpURLConnection on a thread of its own and hands the answer to the listener.
 */
package org.apache.weex.adapter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.apache.weex.common.WXRequest;
import org.apache.weex.common.WXResponse;

public class DefaultWXHttpAdapter implements IWXHttpAdapter {

    @Override
    public void sendRequest(final WXRequest request, final OnHttpListener listener) {
        listener.onHttpStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXResponse response = new WXResponse();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                    connection.setConnectTimeout(request.timeoutMs);
                    connection.setReadTimeout(request.timeoutMs);
                    connection.setRequestMethod(request.method == null ? "GET" : request.method);
                    if (request.paramMap != null) {
                        for (Map.Entry<String, String> header : request.paramMap.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                    if (request.body != null && !"GET".equals(request.method)) {
                        connection.setDoOutput(true);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(request.body.getBytes("UTF-8"));
                        }
                    }
                    int code = connection.getResponseCode();
                    response.statusCode = String.valueOf(code);
                    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            bytes.write(buffer, 0, read);
                        }
                        in.close();
                    }
                    response.originalData = bytes.toByteArray();
                } catch (Exception e) {
                    response.statusCode = "-1";
                    response.errorCode = "-1";
                    response.errorMsg = e.getMessage();
                }
                listener.onHttpFinish(response);
            }
        }).start();
    }
}
