/*
 * Fetches an image over HTTP on a new thread and hands the decoded Bitmap to a callback, or null
 * on any failure. loadImage starts the thread. openImageStream opens a GET connection, accepts
 * only status 200 and throws otherwise, so loadImage reports null.
 */
package com.cylavik.nc.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncImageLoader {

    public interface CallBackListener {
        void onCallBack(Bitmap bitmap);
    }

    /**
     * The callback runs on the worker thread, not the main thread, so a listener that touches
     * views must post back itself. Each call starts its own thread.
     */
    public static void loadImage(final String url, final CallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    is = openImageStream(url);
                    // 根据inputStream获取bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(is);

                    // 调用返回图片的接口
                    listener.onCallBack(bitmap);
                } catch (Exception e) {
                    // Any exception ends here with null, whether it comes from the URL, the
                    // connection or a non-200 status. decodeStream can also return null for
                    // undecodable data, which reaches the listener the same way.
                    listener.onCallBack(null);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Uses a 5000 ms connect timeout. Any code other than 200 disconnects and throws with the code
     * in the message.
     */
    private static InputStream openImageStream(String imgUrl) throws Exception {
        URL url = new URL(imgUrl);
        HttpURLConnection conn = (HttpURLConnection) url
                .openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        int code = conn.getResponseCode();
        if (code == 200) {
            return conn.getInputStream();
        }
        conn.disconnect();
        throw new Exception("responseCode is " + code);
    }


}
