package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GSend;
import com.tencent.mars.xlog.Log;

/**
 * Sends a group chat message under command 1027 (its push is 1028). The message type goes on the
 * wire less 100. The send succeeds when the server answers with a msgid above 0.
 */
@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1027
)
public class C2GSendTask extends NanoMarsTaskWrapper<C2GSendTask, C2GSend.C2GSendRequest, C2GSend.C2GSendResponse> {
    private static final String TAG = "C2GSendTask";

    public C2GSendTask(String from, String fromName, String fromAvatar, String groupId, String content, int wireType,
                       String extra, long localId) {
        super(C2GSend.C2GSendRequest.getDefaultInstance(), C2GSend.C2GSendResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(C2CSendTask.nonNull(from))
                .setFromName(C2CSendTask.nonNull(fromName))
                .setFromAvatar(C2CSendTask.nonNull(fromAvatar))
                .setGroupId(C2CSendTask.nonNull(groupId))
                .setContent(C2CSendTask.nonNull(content))
                .setType(wireType)
                .setExtra(C2CSendTask.nonNull(extra))
                .setLocalId(localId)
                .build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(C2GSend.C2GSendRequest request) {
        Log.i(TAG, "C2GSend group:[" + request.getGroupId() + "] type:[" + request.getType() + "]");
    }

    @Override
    public boolean onPostDecode(C2GSend.C2GSendResponse response) {
        return response.getMsgid() > 0;
    }

    public long getMsgServerId() {
        return response.getMsgid();
    }

    public long getTimeStamp() {
        return response.getTimestamp();
    }
}
