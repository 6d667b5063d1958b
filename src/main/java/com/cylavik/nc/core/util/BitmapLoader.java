/*
 * Loads an image from an HTTP address on a new background thread and hands the result to a
 * callback. loadBitmap starts the thread, and openUrlStream opens a GET connection that returns a
 * stream only for response code 200. The decoded Bitmap, or null after any exception, reaches the
 * callback on that same background thread, so callers must switch threads before touching views.
 */
package com.cylavik.nc.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapLoader {

    /**
     * Bitmap加载完成回调
     */
    public interface BitmapCallback {
        public void onCallBack(Bitmap bitmap);
    }

    /**
     * 根据url加载图片
     * @param url 图片地址
     * @param callback 加载结果回调，失败时回调null
     */
    public static void loadBitmap(final String url, final BitmapCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream inputStream = openUrlStream(url);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // The callback runs before the stream is closed, so if the callback itself
                    // throws, the catch block calls it a second time with null.
                    callback.onCallBack(bitmap);
                    inputStream.close();
                } catch (Exception e) {
                    callback.onCallBack(null);
                }
            }
        }).start();
    }

    /**
     * 获取url的inputstream
     * @param path 地址
     * @return 响应码为200时的输入流
     * @throws Exception 响应码不为200或连接失败
     */
    private static InputStream openUrlStream(String path) throws Exception {
        InputStream is = null;
        URL url = new URL(path);

        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            is = conn.getInputStream();
        } else {
            throw new Exception("responseCode is " + conn.getResponseCode());
        }
        return is;
    }
}
