/*
 * Sends a one-way C2CCallResponse with a message ID and a call trace ID over the long channel as
 * command 1033, without retries.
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
        cmdID = 1033
)
public class C2CCallPushTask extends NanoMarsTaskWrapper<C2CCallPushTask, C2CCall.C2CCallResponse, C2CCall.C2CCallResponse> {
    private static final String TAG = "C2CPushResponseTask";
    public C2CCallPushTask( long msgId,String callTraceId ) {
        super(C2CCall.C2CCallResponse.getDefaultInstance(), C2CCall.C2CCallResponse.getDefaultInstance());
        // Send-only with zero retries, so this task does not resend a lost message. The same
        // message type serves as both request and response.
        this.setSendOnly(true);
        this.setRetryCount(0);
        request = request.toBuilder()
                .setMsgId(msgId)
                .setCallTraceId(callTraceId)
                .build();
    }

    @Override
    public int getErrCode()  throws RemoteException{
        // Always 0.
        return 0;
    }

    @Override
    public void onPreEncode(C2CCall.C2CCallResponse pushRequest) {
    }

    @Override
    public boolean onPostDecode(C2CCall.C2CCallResponse pushResponse) {
        Log.i(TAG, "C2CPush response.msgId:[" + pushResponse.getMsgId() + "]");
        // Returns true for any decoded message; only msgId is logged.
        return true;
    }
}
