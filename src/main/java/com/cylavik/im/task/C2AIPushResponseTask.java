/*
 * Sends a one-way C2AIPushResponse that carries a message ID and an extra string, over the long
 * channel only, as command 6002.
 */
package com.cylavik.im.task;

import android.os.RemoteException;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2AIPush;
import com.tencent.mars.xlog.Log;

@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 6002
)
public class C2AIPushResponseTask extends NanoMarsTaskWrapper<C2AIPushResponseTask, C2AIPush.C2AIPushResponse, C2AIPush.C2AIPushResponse> {
    private static final String TAG = "O2GPushResponseTask";
    public C2AIPushResponseTask( long msgid,String extra) {
        super(C2AIPush.C2AIPushResponse.getDefaultInstance(), C2AIPush.C2AIPushResponse.getDefaultInstance());
        // The task is send-only with zero retries. The request and response use the same message
        // type, and the request is rebuilt from the default instance with msgid and extra set.
        this.setSendOnly(true);
        this.setRetryCount(0);
        request = request.toBuilder()
                .setMsgid(msgid)
                .setExtra(extra)
                .build();
    }

    @Override
    public int getErrCode()  throws RemoteException{
        // Always 0, so this task reports no error code of its own.
        return 0;
    }

    @Override
    public void onPreEncode(C2AIPush.C2AIPushResponse pushRequest) {
    }

    @Override
    public boolean onPostDecode(C2AIPush.C2AIPushResponse pushResponse) {
        Log.i(TAG, "C2AIPush response.msgid:[" + pushResponse.getMsgid() + "], response.extra=" + pushResponse.getExtra());
        // Always reports success; the decoded message is only logged.
        return true;
    }
}
