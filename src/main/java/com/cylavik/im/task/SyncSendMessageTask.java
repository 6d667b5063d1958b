/*
 * Builds a long-channel request that carries a chat id and the last read message id, and logs both
 * just before encoding. The constructor starts from the protobuf default instances it hands to the
 * wrapper, then replaces the request with a built copy. onPostDecode accepts every response,
 * getErrCode always returns 0, and getTimeStamp exposes the timestamp field of the response.
 */
package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.SyncSend;
import com.tencent.mars.xlog.Log;

@TaskProperty(path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1014)
public class SyncSendMessageTask extends NanoMarsTaskWrapper<SyncSendMessageTask,
        SyncSend.SyncSendRequest,
        SyncSend.SyncSendResponse> {

    private static final String TAG = "SyncSendMessageTask";

    /**
     * chatId goes into the request as its decimal string because that field is a string, e.g. 42
     * becomes "42"; lastReadMsgId is stored unchanged.
     */
    public SyncSendMessageTask(long chatId, long lastReadMsgId) {
        super(SyncSend.SyncSendRequest.getDefaultInstance(), SyncSend.SyncSendResponse.getDefaultInstance());
        request = request.toBuilder()
                .setChatId(String.valueOf(chatId))
                .setLastReadMsgId(lastReadMsgId)
                .build();
    }

    @Override
    public void onPreEncode(SyncSend.SyncSendRequest syncSendRequest) {
        Log.i(TAG, "SyncSend request.chatId:["+syncSendRequest.getChatId() + "] request.lastReadMsgId["+syncSendRequest.getLastReadMsgId()+"]");
    }

    @Override
    public boolean onPostDecode(SyncSend.SyncSendResponse syncSendResponse) {
        return true;
    }

    /**
     * Reads the timestamp from whatever response object the wrapper holds at the time of the call.
     */
    public long getTimeStamp() {
        return response.getTimestamp();
    }

    @Override
    public int getErrCode() {
        return 0;
    }
}
