/*
 * Sends a one-way C2CReceiptReadPushRequest carrying one message ID as command 1026 over the long
 * channel, with no retries.
 */
package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CReceiptReadPush;
import com.tencent.mars.xlog.Log;

@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1026
)
public class C2CReceiptReadPushTask extends NanoMarsTaskWrapper<C2CReceiptReadPushTask, C2CReceiptReadPush.C2CReceiptReadPushRequest, C2CReceiptReadPush.C2CReceiptReadPushResponse> {

    private static final String TAG = "C2CReceiptReadPushTask";

    public C2CReceiptReadPushTask(long msgid) {
        super(C2CReceiptReadPush.C2CReceiptReadPushRequest.getDefaultInstance(), C2CReceiptReadPush.C2CReceiptReadPushResponse.getDefaultInstance());
        // Unlike the other send-only tasks here, the request and response use separate message
        // types.
        this.setSendOnly(true);
        this.setRetryCount(0);

        request = request.toBuilder()
                .setMsgid(msgid)
                .build();
    }

    @Override
    public int getErrCode() {
        // Always 0.
        return 0;
    }

    @Override
    public void onPreEncode(C2CReceiptReadPush.C2CReceiptReadPushRequest pushRequest) {

    }

    @Override
    public boolean onPostDecode(C2CReceiptReadPush.C2CReceiptReadPushResponse response) {

        Log.i(TAG, "C2CReceiptReadPush response.msgid:[" + response.getMsgid() + "]");

        // Success does not depend on the response; its msgid is only logged.
        return true;
    }
}
