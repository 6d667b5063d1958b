/*
 * Runs an HTTP request on the calling thread and blocks until the whole body is read, then returns
 * status, headers and bytes in a Response. The singleton holds no state of its own. Each call to
 * request builds a new client through getHttpClient, with fixed timeouts and the http and https
 * schemes. IOExceptions are not thrown to the caller; they are recorded on the Response.
 */
package tech.cylavik.com.synchttp;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.ByteArrayBuffer;

public class SynchronizedHttpClient {

    private static final String TAG = SynchronizedHttpClient.class.getSimpleName();
    private static SynchronizedHttpClient sInstance;

    public static interface HttpReturnListener {
        void onHttpReturn(String url, long bodyLength, long readed);
    }

    private SynchronizedHttpClient() {
    }

    /**
     * Creates the single instance on first use; later calls return the same object.
     */
    public static SynchronizedHttpClient getInstance() {
        if (sInstance == null) {
            sInstance = new SynchronizedHttpClient();
        }
        return sInstance;
    }

    /**
     * A non-static inner class, so each instance is bound to the client instance. Its fields stay
     * 0 or null until request fills them.
     */
    public class Response {
        public int statusCode;
        public Header[] headers;
        public byte[] body;
        /**
         * Set only when execute or the body read throws an IOException. In that case statusCode
         * stays 0 and headers and body stay null.
         */
        public Exception exception;
    }

    public Response request(HttpUriRequest request) {
        Response response = new Response();
        try {
            HttpResponse httpResponse = getHttpClient().execute(request);
            String url = request.getURI().toString();
            Log.e(TAG, "request url: " + url);
            // A response without an entity skips the read loop and yields a zero-length body, not
            // null.
            InputStream is = httpResponse.getEntity() != null ? httpResponse.getEntity().getContent() : null;
            Header[] headers = httpResponse.getAllHeaders();
            
            // Both the starting capacity and the chunk size are 10240 bytes, and the buffer grows
            // as needed. A 25000-byte body therefore takes at least three reads.
            ByteArrayBuffer baf = new ByteArrayBuffer(10240);
            byte[] current = new byte[10240];
            int length = -1;
            try {
                while (is != null && (length = is.read(current)) != -1) {
                    Log.e(TAG, "request read one time");
                    baf.append(current, 0, length);
                }
            } finally {
                if (is != null) {
                    is.close();
                }
            }
            
            byte[] body = baf.toByteArray();
            // The status code is stored only after the whole body has been read.
            response.statusCode = httpResponse.getStatusLine().getStatusCode();
            response.headers = headers;
            response.body = body;
        } catch (IOException e) {
            e.printStackTrace();
            response.exception = e;
            Log.e(TAG, "request failed");
        }
        return response;
    }

    private static HttpClient getHttpClient() {
        BasicHttpParams params = new BasicHttpParams();

        // Read timeout is 60 s and connect timeout 30 s, both given in milliseconds.
        HttpConnectionParams.setSoTimeout(params, 60000);
        HttpConnectionParams.setConnectionTimeout(params, 30000);

        SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));

        ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);

        return new DefaultHttpClient(ccm, params);
    }
}
