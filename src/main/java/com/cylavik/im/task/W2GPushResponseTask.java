/*
 * Sends a message id back over the long channel as a send-only task with no retries, under cmdID
 * 1016. The request holds only the id. Any decoded response is logged with its msgid and accepted,
 * and getErrCode always returns 0.
 */
package com.cylavik.im.task;

import android.os.RemoteException;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.W2GPush;
import com.tencent.mars.xlog.Log;

@TaskProperty(path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1016)
public class W2GPushResponseTask extends NanoMarsTaskWrapper<W2GPushResponseTask,
        W2GPush.W2GPushRequest, W2GPush.W2GPushResponse> {

    private static final String TAG = "W2GPushResponseTask";

    public W2GPushResponseTask(long msgId) {
        super(W2GPush.W2GPushRequest.getDefaultInstance(), W2GPush.W2GPushResponse.getDefaultInstance());
        // Send-only with a retry count of zero, so the id is not sent again if the send fails.
        setSendOnly(true);
        setRetryCount(0);
        request = request.toBuilder().setMsgid(msgId)
                .build();
    }

    @Override
    public void onPreEncode(W2GPush.W2GPushRequest w2GPushRequest) {

    }

    @Override
    public boolean onPostDecode(W2GPush.W2GPushResponse w2GPushResponse) {
        Log.i(TAG, "W2GPush response.msgid:["+w2GPushResponse.getMsgid() + "]");
        return true;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
