/*
 * Wraps an HttpRequest protobuf as a task that goes over the long channel only, under command ID
 * 10, and exposes fields of the decoded HttpResponse. The constructor stores the request and sets
 * retries to zero. The getters read the inherited response field.
 */
package com.cylavik.nc.video.imrequest;

import com.pelridex.im.gate.protocol.protobuf.HttpMessage;
import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;

@TaskProperty(path = "/mars/sendmessage", shortChannelSupport = false, longChannelSupport = true, cmdID = 10)
public class SendHttpMessageTask extends
		NanoMarsTaskWrapper<SendHttpMessageTask, HttpMessage.HttpRequest, HttpMessage.HttpResponse> {
	private static final String TAG = "SendHttpMessageTask";

	public SendHttpMessageTask(HttpMessage.HttpRequest httpRequestLogin) {
		// The superclass gets the default instances, and the request to send is assigned to the
		// inherited request field on the next line.
		super(HttpMessage.HttpRequest.getDefaultInstance(), HttpMessage.HttpResponse.getDefaultInstance());
		this.request = httpRequestLogin;
		setRetryCount(0);
	}

	@Override
	public boolean onPostDecode(HttpMessage.HttpResponse response) {
		// Every decoded response is accepted without any check.
		return true;
	}

	@Override
	public void onPreEncode(HttpMessage.HttpRequest request) {
	}

	@Override
	public int getErrCode() {
		// The error code is read straight from the response's code field.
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
}
