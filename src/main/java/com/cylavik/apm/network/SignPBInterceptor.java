/*
 * Adds an authorization header computed from the request body before the request continues down
 * the OkHttp chain. signPB copies the body into a buffer, getAuthorization digests those bytes
 * with toMD5 and passes the hex string plus SECRET to SignUtil.sign, and the header is set on a
 * rebuilt request. Requests without a body, or whose body fails to write, proceed unchanged.
 */
package com.cylavik.apm.network;

import android.util.Log;

import com.torsavex.crm.tech.utils.sign.SignUtil;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignPBInterceptor implements Interceptor {
    private static final String AUTH_KEY = "authorization";
    private static final String SECRET = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(signPB(request));
    }

    private Request signPB(Request request) {
        if (request != null) {
            RequestBody body = request.body();
            if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    // Writing into a separate Buffer leaves the original body on the rebuilt
                    // request, which newBuilder keeps.
                    body.writeTo(buffer);
                    byte[] postContent = buffer.readByteArray();
                    String authorization = getAuthorization(postContent);
                    Request.Builder builder = request.newBuilder();
                    // header() replaces any existing authorization value rather than adding a
                    // second one.
                    builder.header(AUTH_KEY, authorization);
                    return builder.build();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return request;
    }



    private String getAuthorization(byte[] postContent) {
        String authorization = "";
        if (postContent != null) {
            authorization = toMD5(postContent);
            Log.e("test", authorization + "");
            authorization = SignUtil.sign(authorization + SECRET);
        }
        return authorization;
    }

    private static String toMD5(byte[] bytes) {
        String reStr = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("");
            md5.update(bytes);
            byte[] tmp = md5.digest();
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < tmp.length; i++) {
                // Java bytes are signed, so -5 becomes 251 and prints as "fb"; values below 16 get
                // a leading zero, so 10 prints as "0a", keeping two hex digits per byte.
                int tempInt = tmp[i];
                if (tempInt < 0) {
                    tempInt = 256 + tempInt;
                }
                if (tempInt < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(tempInt));
            }
            reStr = sb.toString();
            reStr = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reStr;
    }
}
