/*
 * Sends a typing-status message from one user to another over the long channel as a send-only task
 * with no retries. The request is built in the constructor from the protobuf default instance.
 * When a response is decoded, its status and error message are logged and only status 0 counts as
 * success. getErrCode returns 0 regardless.
 */
package com.cylavik.im.task;

import android.os.RemoteException;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.TypingSend;
import com.tencent.mars.xlog.Log;

/**
 * 正在输入状态PUSH
 *
 */
@TaskProperty(path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1031)
public class TypingPushTask extends
        NanoMarsTaskWrapper<TypingPushTask, TypingSend.TypingSendRequest, TypingSend.TypingSendResponse>{

    private static final String TAG = TypingPushTask.class.getSimpleName();

    public TypingPushTask(String from, String to) {
        super(TypingSend.TypingSendRequest.getDefaultInstance(), TypingSend.TypingSendResponse.getDefaultInstance());
        // Marks the task send-only and sets a retry count of zero, so a failed typing push is not
        // retried.
        setSendOnly(true);
        setRetryCount(0);
        request = request.toBuilder().setFrom(from).setTo(to).build();
    }

    @Override
    public void onPreEncode(TypingSend.TypingSendRequest typingSendRequest) {

    }

    @Override
    public boolean onPostDecode(TypingSend.TypingSendResponse typingSendResponse) {
        Log.i(TAG, "response:"+"[" + typingSendResponse.getStatus() + ","
                + typingSendResponse.getErrMsg() + "]");
        // Any nonzero status, for example 1, makes decoding report failure.
        return typingSendResponse.getStatus() == 0 ? true : false;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
