/*
 * Sends a read receipt from one user to another that covers several message IDs, as command 1025
 * over the long channel. The constructor builds the request, onPreEncode logs it, and onPostDecode
 * accepts the reply only when it carries a positive msgid. The two getters then return values from
 * that reply.
 */
package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CReceiptReadSend;
import com.tencent.mars.xlog.Log;

/**
 * C2C已读回执的发送
 */

@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1025
)
public class C2CReceiptReadSendTask extends NanoMarsTaskWrapper<C2CReceiptReadSendTask,
        C2CReceiptReadSend.C2CReceiptReadSendRequest, C2CReceiptReadSend.C2CReceiptReadSendResponse> {
    private static final String TAG = "C2CReceiptReadSendTask";

    public C2CReceiptReadSendTask(String from, String to, long receiptMsgIds[]) {
        super(C2CReceiptReadSend.C2CReceiptReadSendRequest.getDefaultInstance(), C2CReceiptReadSend.C2CReceiptReadSendResponse.getDefaultInstance());
        // Both domains are fixed at 0, and from and to come straight from the caller.
        request = request.toBuilder()
                .setFrom(from)
                .setFromDomain(0)
                .setTo(to)
                .setToDomain(0)
                .build();

        // Each ID is appended in array order by copying and rebuilding the immutable message, so
        // {5, 9} gives receiptMsgIds [5, 9]. An empty array adds no IDs, and a null array throws
        // NullPointerException in the for-each loop.
        for (long receiptMsgId : receiptMsgIds) {
            request = request.toBuilder()
                    .addReceiptMsgIds(receiptMsgId)
                    .build();
        }
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(C2CReceiptReadSend.C2CReceiptReadSendRequest request) {
        Log.i(TAG, "C2CReceiptReadSend request.from:[" + request.getFrom() + "] "  + " request.to:[" + request.getTo() + "]"
                + " request.receiptMsgIds:[" + request.getReceiptMsgIdsList() + "]");
    }

    @Override
    public boolean onPostDecode(C2CReceiptReadSend.C2CReceiptReadSendResponse response) {
        Log.i(TAG, "C2CReceiptReadSend response.msgid:[" + response.getMsgid() + "]"
                + " response.timestamp:[" + response.getTimestamp() + "]");

        // Success requires a positive msgid in the reply.
        return response.getMsgid() > 0;
    }

    public long getTimeStamp() {
        // Read from the decoded response, so the value is meaningful only after onPostDecode has
        // run.
        return response.getTimestamp();
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

}
