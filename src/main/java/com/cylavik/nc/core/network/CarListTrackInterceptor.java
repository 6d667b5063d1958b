/*
 * Times requests to one fixed car-list address and records the elapsed milliseconds when the reply
 * has status 200; every request, matching or not, is passed through unchanged.
 */
package com.cylavik.nc.core.network;

import android.os.SystemClock;
import android.text.TextUtils;

import com.cylavik.nc.core.track.NetworkRequestTrack;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tech.cylavik.component.log.GLog;

public class CarListTrackInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // uptimeMillis is monotonic, so changes to the wall clock cannot skew the result; for
        // example, 1500 at the start and 1820 at the end record 320 ms.
        long startTime = SystemClock.uptimeMillis();
        Request request = chain.request();
        String url  = request.url().toString();
        boolean urlFlag = false;
        boolean httpFlag = false;
        // contains also matches the address followed by a query string or a longer path.
        if (!TextUtils.isEmpty(url) && url.contains("https://client.example/car/list")) {
            urlFlag = true;
        }
        try {
            Response response = chain.proceed(request);
            if ((response != null && response.code() == 200)) {
                httpFlag = true;
            }
            if (urlFlag && httpFlag) {
                long endTime = SystemClock.uptimeMillis();
                GLog.d("CarListTrackInterceptor", "startTime-->:" + startTime
                        + ",endTime-->:" + endTime
                        + ",timeDiff-->:" + (endTime - startTime));
                new NetworkRequestTrack((endTime - startTime)).commit();
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
