/*
 * Sends the C2CPushResponse acknowledgement for one message ID as command 1007, over the long
 * channel only.
 */
package com.cylavik.im.task;

import android.os.RemoteException;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CPush;
import com.tencent.mars.xlog.Log;

@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1007

)

/**
 * C2CPush 的回执,只发送不重试
 */
public class C2CPushResponseTask extends NanoMarsTaskWrapper<C2CPushResponseTask, C2CPush.C2CPushResponse,C2CPush.C2CPushResponse> {
    private static final String TAG = "C2CPushResponseTask";
    public C2CPushResponseTask( long msgid) {
        super(C2CPush.C2CPushResponse.getDefaultInstance(), C2CPush.C2CPushResponse.getDefaultInstance());
        this.setSendOnly(true);
        this.setRetryCount(0);
        // The request and response share one message type. Only msgid is set, on a copy of the
        // default instance.
        request = request.toBuilder()
                .setMsgid(msgid)
                .build();
    }

    @Override
    public int getErrCode()  throws RemoteException{
        // Always 0, whatever message is decoded.
        return 0;
    }

    @Override
    public void onPreEncode(C2CPush.C2CPushResponse pushRequest) {
    }

    @Override
    public boolean onPostDecode(C2CPush.C2CPushResponse pushResponse) {
        Log.i(TAG, "C2CPush response.msgid:[" + pushResponse.getMsgid() + "]");
        // Always true; the reply is only logged.
        return true;
    }
}
