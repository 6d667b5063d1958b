/*
 * OkHttp interceptor that signs outgoing request bodies. It copies the body bytes into a buffer
 * and hex-encodes their digest. It then appends SECRET, passes the result through the sign utility
 * and adds the output as an authorization header. Requests without a body, or whose body fails to
 * write, continue unchanged.
 */
package tech.cylavik.component.log.network;

import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 对请求体签名
 *
 */

public class SignPBInterceptor implements Interceptor {


    private static final String AUTH_KEY = "authorization";


    private static final String SECRET = "";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request finalRequest = signPB(request);
        return chain.proceed(finalRequest);
    }

    private Request signPB(Request request) {
        if (request != null) {
            RequestBody body = request.body();
            if (body != null) {

                Buffer buffer = new Buffer();
                try {
                    // writeTo copies the body into memory only to compute the signature; proceed
                    // still sends the original body, so that body must be writable twice.
                    body.writeTo(buffer);
                    String authorization = getAuthorization(buffer.readByteArray());
                    Request.Builder builder = request.newBuilder();
                    // addHeader appends rather than replaces, so an authorization header set
                    // earlier would stay alongside this one.
                    builder.addHeader(AUTH_KEY, authorization);
                    return builder.build();
                } catch (IOException e) {
                    // On a write failure the unsigned original request is returned instead of
                    // failing the call.
                    e.printStackTrace();
                }
            }

        }
        return request;
    }

    /**
     * bytes -> md5 -> 签名
     */
    private String getAuthorization(byte[] bytes) {
        if (bytes != null) {
            String md5Str = toMD5(bytes);
            Log.e("test", md5Str + "");
            // The hex digest with SECRET appended is the exact string that gets signed.
            return com.torsavex.crm.tech.utils.sign.SignUtil.sign(md5Str + SECRET);
        } else {
            return "";
        }
    }

    /**
     * Hashes with the algorithm named in getInstance and renders each digest byte as two lowercase
     * hex digits. It returns an empty string if that algorithm is unavailable.
     */
    private static String toMD5(byte[] bytes) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("");
            md.update(bytes);
            byte b[] = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so negative values are shifted into 0..255: byte -1
                // becomes 255 and prints "ff", while 10 is below 16, gets a leading 0 and prints
                // "0a".
                i = b[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;

    }


}
