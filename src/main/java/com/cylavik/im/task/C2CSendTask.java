package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2CSend;
import com.tencent.mars.xlog.Log;

/**
 * Sends a one-to-one chat message under command 1005 (its push is 1006). The message type goes on
 * the wire less 100, as the long link's types start at 0. The send succeeds when the server
 * answers with a msgid above 0.
 */
@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1005
)
public class C2CSendTask extends NanoMarsTaskWrapper<C2CSendTask, C2CSend.C2CSendRequest, C2CSend.C2CSendResponse> {
    private static final String TAG = "C2CSendTask";

    public C2CSendTask(String from, String fromName, String fromAvatar, String to, String content, int wireType,
                       String extra, long localId) {
        super(C2CSend.C2CSendRequest.getDefaultInstance(), C2CSend.C2CSendResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(nonNull(from))
                .setFromName(nonNull(fromName))
                .setFromAvatar(nonNull(fromAvatar))
                .setTo(nonNull(to))
                .setContent(nonNull(content))
                .setType(wireType)
                .setExtra(nonNull(extra))
                .setLocalId(localId)
                .build();
    }

    static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(C2CSend.C2CSendRequest request) {
        Log.i(TAG, "C2CSend to:[" + request.getTo() + "] type:[" + request.getType() + "]");
    }

    @Override
    public boolean onPostDecode(C2CSend.C2CSendResponse response) {
        return response.getMsgid() > 0;
    }

    public long getMsgServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
