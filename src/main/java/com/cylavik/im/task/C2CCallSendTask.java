/*
 * Sends a C2CCallRequest built by the caller as command 1032 over the long channel, and treats a
 * positive msgId in the reply as success.
 */
package com.cylavik.im.task;

import android.os.RemoteException;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CCall;
import com.tencent.mars.xlog.Log;

@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1032
)
public class C2CCallSendTask extends NanoMarsTaskWrapper<C2CCallSendTask,C2CCall.C2CCallRequest, C2CCall.C2CCallResponse> {

    private static final String                TAG         = "C2CPushResponseTask";

    public C2CCallSendTask(C2CCall.C2CCallRequest request) {
        super(C2CCall.C2CCallRequest.getDefaultInstance(),C2CCall.C2CCallResponse.getDefaultInstance());
        // Replaces the default request with the caller's message as it is; no field is checked or
        // set here.
        this.request = request;
    }

    @Override
    public int getErrCode()  throws RemoteException{
        return 0;
    }

    @Override
    public void onPreEncode(C2CCall.C2CCallRequest request) {
    }

    @Override
    public boolean onPostDecode(C2CCall.C2CCallResponse response) {
        Log.i(TAG, "C2CCall response.msgId:[" + response.getMsgId() + "]" );
        // A msgId of 0 or less marks the call as failed.
        return response.getMsgId()>0;
    }
}
