/*
 * Wraps a protobuf HttpRequest as a task that the annotation routes over the long link only, under
 * command 10 and the sendmessage path, and reads fields of the decoded HttpResponse. The
 * constructor hands default instances to the wrapper and then keeps the given request. The getters
 * read the inherited response field, so they only make sense once a response has been decoded.
 */
package com.cylavik.nc.detail.network;

import com.pelridex.im.gate.protocol.protobuf.HttpMessage;
import com.cylavik.im.wrapper.MarsTask;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

@MarsTask(path = "/mars/sendmessage", shortLink = false, longLink = true, cmdId = 10)
public class SendHttpMessageTask extends NanoMarsTaskWrapper<SendHttpMessageTask, HttpMessage.HttpRequest, HttpMessage.HttpResponse> {
    private static final String TAG = "SendHttpMessageTask";

    public SendHttpMessageTask(HttpMessage.HttpRequest request) {
        super(HttpMessage.HttpRequest.getDefaultInstance(), HttpMessage.HttpResponse.getDefaultInstance());
        this.request = request;
        // Retry count 0, so the send is tried once only.
        setRetryCount(0);
    }

    @Override
    // Return the response status code
    public int getErrCode() {
        return response.getCode();
    }

    public String getContent() {
        return response.getResponseBody().getContent();
    }

    public long getProxyTimeMillis() {
        return response.getProxyTimeMillis();
    }

    public long getTotalTimeMillis() {
        return response.getTotalTimeMillis();
    }

    @Override
    public void onPreEncode(HttpMessage.HttpRequest request) {
    }

    @Override
    public boolean onPostDecode(HttpMessage.HttpResponse response) {
        return true;
    }
}
