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
     * Starts a new thread per call. The listener runs on that worker thread, not the main thread,
     * so UI work must be posted back.
     */
    public static void loadImage(final String url, final CallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream is = openImageStream(url);
                    // 根据inputStream获取bitmap
                    Bitmap bitmap = BitmapFactory.decodeStream(is);

                    // 调用返回图片的接口
                    listener.onCallBack(bitmap);

                    is.close();
                } catch (Exception e) {
                    // Any network error or non-200 status reports a null bitmap. decodeStream also
                    // yields null for data it cannot decode.
                    listener.onCallBack(null);
                }
            }
        }).start();
    }

    private static InputStream openImageStream(String imgUrl) throws Exception {
        URL url = new URL(imgUrl);
        HttpURLConnection conn = (HttpURLConnection) url
                .openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        // Only 200 counts as success; any other status becomes an exception and so a null
        // callback.
        if (conn.getResponseCode() == 200) {
            InputStream inputStream = conn.getInputStream();
            return inputStream;
        }
        throw new Exception("responseCode is " + conn.getResponseCode());
    }


}
