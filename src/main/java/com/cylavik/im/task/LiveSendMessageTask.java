package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.C2GSend;
import com.tencent.mars.xlog.Log;

/**
 * Sends a message to a live room's chat, the room being the group, under the group send command
 * (1027). The send succeeds when the server answers with a msgid above 0.
 */
@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1027
)
public class LiveSendMessageTask extends NanoMarsTaskWrapper<LiveSendMessageTask, C2GSend.C2GSendRequest, C2GSend.C2GSendResponse> {
    private static final String TAG = "LiveSendMessageTask";

    public LiveSendMessageTask(String from, String fromName, long chatId, String content, int type, String fromAvatar) {
        super(C2GSend.C2GSendRequest.getDefaultInstance(), C2GSend.C2GSendResponse.getDefaultInstance());
        request = request.toBuilder()
                .setFrom(C2CSendTask.nonNull(from))
                .setFromName(C2CSendTask.nonNull(fromName))
                .setFromAvatar(C2CSendTask.nonNull(fromAvatar))
                .setGroupId(String.valueOf(chatId))
                .setContent(C2CSendTask.nonNull(content))
                .setType(type)
                .build();
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(C2GSend.C2GSendRequest request) {
        Log.i(TAG, "live send room:[" + request.getGroupId() + "] type:[" + request.getType() + "]");
    }

    @Override
    public boolean onPostDecode(C2GSend.C2GSendResponse response) {
        return response.getMsgid() > 0;
    }

    public long getMsgServerId() {
        return response.getMsgid();
    }
}
