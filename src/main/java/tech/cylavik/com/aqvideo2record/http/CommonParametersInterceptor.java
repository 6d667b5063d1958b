/*
 * Signing interceptor that adds no basic parameters of its own and sends the manager's token on
 * every request under two header names.
 */
package tech.cylavik.com.aqvideo2record.http;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import tech.cylavik.com.aqvideo2record.AQVideoRecordManager;
import tech.cylavik.component.network.SignInterceptor;

public class CommonParametersInterceptor extends SignInterceptor {
    @Override
    protected Map<String, String> getBasicParams() {
        return new HashMap<>();
    }

    @Override
    protected void addHeader(Request.Builder requestBuilder) {
        // The superclass headers are added first, so the two token headers come on top of them.
        super.addHeader(requestBuilder);
        requestBuilder.addHeader("GUAZISSO", AQVideoRecordManager.getInstance().getToken());
        requestBuilder.addHeader("token", AQVideoRecordManager.getInstance().getToken());
    }
}
