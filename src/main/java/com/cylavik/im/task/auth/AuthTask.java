/*
 * Builds the authentication request sent on command 1001 over either long or short channel, and
 * reads back the server's auth response. The constructor fills a protobuf request from its
 * arguments plus device details. The wrapper then calls onPreEncode before sending and
 * onPostDecode after decoding; both only log. getErrCode exposes the response code to the caller.
 */
package com.cylavik.im.task.auth;

import android.os.Build;
import android.os.RemoteException;

import com.pelridex.im.gate.protocol.protobuf.Auth;
import com.cylavik.im.wrapper.MarsTask;
import com.cylavik.im.wrapper.remote.NanoMarsTaskWrapper;
import com.tencent.mars.xlog.Log;

@MarsTask(host = "test", path = "/mars/sendmessage", sendOnly = false, longChannelSupport = true, cmdId = 1001,
        shortChannelSupport = true)
public class AuthTask extends NanoMarsTaskWrapper<AuthTask, Auth.AuthRequest, Auth.AuthResponse> {

    private static final String TAG = "AuthTask";

    public AuthTask(String uid, String token, int appId, String clientVersion, String secret, String clientSysVersion,
                    String traceId, String sessionId, String ext) {

        // Both default instances are handed to the superclass first, so the inherited request and
        // response fields are non-null before the builder below replaces the request.
        super(Auth.AuthRequest.getDefaultInstance(), Auth.AuthResponse.getDefaultInstance());

        // toBuilder copies the default instance, so any field not set here keeps its protobuf
        // default. Domain and client type are fixed constants. The timestamp is taken when the
        // task is constructed, not when it is sent. For example, appId 7 becomes the string "7".
        this.request = this.request.toBuilder()
                .setUid(uid)
                .setDomain(0)
                .setAppId(String.valueOf(appId))
                .setToken(token)
                .setClientType(2)
                .setTimestamp(System.currentTimeMillis())
                .setClientVersion(clientVersion)
                .setClientSystemVersion(clientSysVersion)
                .setTraceIdSalt(traceId)
                .setSessionId(sessionId)
                .setClientModel(Build.MANUFACTURER + ":" + Build.MODEL)
                .setExtra(ext)
                .setSecret(secret)
                .build();
    }

    @Override
    public int getErrCode() throws RemoteException {
        // If the response field still holds the default instance from the constructor, this
        // returns the protobuf default of zero.
        return this.response.getCode();
    }

    @Override
    public void onPreEncode(Auth.AuthRequest request) {
        // The wrapper may pass null, so logging is skipped instead of throwing.
        if (null != request) {
            // token and secret are masked so they never reach the log files
            Log.i(TAG, "auth request.uid:[" + request.getUid() + "] request.token:[***"
                    + "] request.clientType:[" + request.getClientType() + "] request.guid:["
                    + request.getGuid() + "] request.appId:[" + request.getAppId() + "] request.timestamp:["
                    + request.getTimestamp() + "] request.secret:[***] request.clientVersion:["
                    + request.getClientVersion() + "] request.clientSystemVersion:[" + request.getClientSystemVersion()
                    + "] request.traceIdSalt:[" + request.getTraceIdSalt() + "] request.sessionId:["
                    + request.getSessionId() + "] request.extra:[" + request.getExtra()
                    + "] request.clientModel:[" + request.getClientModel() + "]");
        }
    }

    @Override
    public boolean onPostDecode(Auth.AuthResponse response) {
        if (null != response) {
            // Unlike the request, every response field is logged unmasked.
            Log.i(TAG, "auth response.extra:[" + response.getExtra() + "] response.code:["
                    + response.getCode() + "] response.msg:[" + response.getMsg() + "] response.timestamp:["
                    + response.getTimestamp() + "] response.sessionId:[" + response.getSessionId()
                    + "] response.status:[" + response.getStatus() + "]");
        }
        // Returns true for every response, including null and non-zero codes, so a failed auth is
        // visible only through getErrCode.
        return true;
    }
}
