/*
 * Sends a C2AISendRequest over the long channel as command 6001 and reads back a message ID and a
 * timestamp. The constructor fills the request, onPreEncode logs it before encoding, and
 * onPostDecode decides success from the response. The two getters give meaningful values only
 * after that decode.
 */
package com.cylavik.im.task;

import com.pelridex.im.live.protobuf.C2AISend;
import com.cylavik.im.wrapper.TaskProperty;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

@TaskProperty(
        path = "/mars/sendmessage",
        shortChannelSupport = false,
        longChannelSupport = true,
        cmdID = 6001
)
public class C2AISendTask extends NanoMarsTaskWrapper<C2AISendTask, C2AISend.C2AISendRequest, C2AISend.C2AISendResponse> {

    private static final String TAG = "C2AISendTask";

    public C2AISendTask(String appid, long robotId, String robotName, String userIds, String
            userName, String content, int type) {
        super(C2AISend.C2AISendRequest.getDefaultInstance(), C2AISend.C2AISendResponse.getDefaultInstance());
        // Protobuf messages are immutable, so the default request is copied through its builder.
        // The userIds string is set into the single userId field, and extra is never set here.
        request = request.toBuilder()
                .setRobotId(robotId)
                .setRobotName(robotName)
                .setUserId(userIds)
                .setUserName(userName)
                .setContent(content)
                .setAppId(appid)
                .setType(type)
                .build();
    }


    @Override
    public int getErrCode() {
        return 0;
    }

    @Override
    public void onPreEncode(C2AISend.C2AISendRequest request) {
        // extra is logged even though the constructor leaves it at its default value.
        Log.i(TAG, "C2AISend request.robotId:[" + request.getRobotId() + "]" + " request.robotName:[" + request.getRobotName() + "]" + " request.userId:[" + request.getUserId() + "]"
                + " request.userName:[" + request.getUserName() + "]" + " request.content:[" + request.getContent() + "]"
                + " request.type:[" + request.getType() + "]" + " request.appId:[" + request.getAppId() + "]"
                + " request.extra:[" + request.getExtra() + "]");
    }

    @Override
    public boolean onPostDecode(C2AISend.C2AISendResponse response) {
        // The content logged here is taken from the request, not from the response.
        Log.i(TAG, "C2AISend response.content:[" + request.getContent() + "]" + " response.msgid:[" + response.getMsgid() + "]"
                + " response.timestamp:[" + response.getTimestamp() + "]");

        // Success requires a positive server msgid, so a response with msgid 0 counts as a
        // failure.
        return response.getMsgid() > 0;
    }

    public long getTimeStamp() {
        // Reads from the decoded response, so call it only after onPostDecode has succeeded.
        return response.getTimestamp();
    }

    public long getMstServerId() {
        return response.getMsgid();
    }

}
