/*
 * Sends a typing-status request from one user to another over the long channel and judges the
 * reply by its status code. Unlike TypingPushTask, it calls neither setSendOnly nor setRetryCount,
 * so the wrapper's defaults apply. The reply's status and error message are logged, and status 0
 * is treated as success while any other value is treated as failure.
 */
package com.cylavik.im.task;

import android.os.RemoteException;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.TypingSend;
import com.tencent.mars.xlog.Log;

/**
 * 正在输入状态
 *
 */
@TaskProperty(path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1030)
public class TypingSendTask extends
        NanoMarsTaskWrapper<TypingSendTask, TypingSend.TypingSendRequest, TypingSend.TypingSendResponse>{

    private static final String TAG = TypingSendTask.class.getSimpleName();

    /**
     * Shared by all instances and threads and starts at 0. Because it is volatile, a write made on
     * one thread is visible to reads on other threads.
     */
    public static volatile long sSendSuccessTime = 0l;

    public TypingSendTask(String from, String to) {
        super(TypingSend.TypingSendRequest.getDefaultInstance(), TypingSend.TypingSendResponse.getDefaultInstance());
            request = request.toBuilder().setFrom(from).setTo(to).build();
    }

    @Override
    public void onPreEncode(TypingSend.TypingSendRequest typingSendRequest) {

    }

    @Override
    public boolean onPostDecode(TypingSend.TypingSendResponse typingSendResponse) {
        Log.i(TAG, "response:"+"[" + typingSendResponse.getStatus() + ","
                + typingSendResponse.getErrMsg() + "]");
        // A status of 0 returns true, and any other value returns false.
        return typingSendResponse.getStatus() == 0 ? true : false;
    }

    @Override
    public int getErrCode() throws RemoteException {
        return 0;
    }
}
