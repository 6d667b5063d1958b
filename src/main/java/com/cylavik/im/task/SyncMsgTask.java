package com.cylavik.im.task;

import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.listener.ITaskCallBack;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.cylavik.pigeon.protocol.protobuf.LiveChat;
import com.tencent.mars.xlog.Log;

/**
 * Asks for the messages missed since the user's and the group's cursors, at most num of them; the
 * answer gives the new cursor.
 */
@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 1015
)
public class SyncMsgTask extends NanoMarsTaskWrapper<SyncMsgTask, LiveChat.SyncMsgRequest, LiveChat.SyncMsgResponse> {
    private static final String TAG = "SyncMsgTask";

    public SyncMsgTask(long topUserCursorId, long topGroupCursorId, int num, ITaskCallBack<SyncMsgTask> callBack) {
        super(LiveChat.SyncMsgRequest.getDefaultInstance(), LiveChat.SyncMsgResponse.getDefaultInstance());
        request = request.toBuilder()
                .setTopUserCursorId(topUserCursorId)
                .setTopGroupCursorId(topGroupCursorId)
                .setNum(num)
                .build();
        setTaskCallBack(callBack);
    }

    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(LiveChat.SyncMsgRequest request) {
        Log.i(TAG, "sync from user cursor:[" + request.getTopUserCursorId() + "] group cursor:["
                + request.getTopGroupCursorId() + "]");
    }

    @Override
    public boolean onPostDecode(LiveChat.SyncMsgResponse response) {
        return true;
    }

    public long getCursorId() {
        return response.getCursorId();
    }
}
