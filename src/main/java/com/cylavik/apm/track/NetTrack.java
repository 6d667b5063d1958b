package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.EventID;
import com.cylavik.apm.Utils;

/**
 * One API call: its timings in milliseconds, bytes and result.
 */
public class NetTrack extends BaseTrack {
    private final String mUrl;
    private final String mMsg;
    private final int mCode;
    private final long mTotalTime;
    private final long mDnsTime;
    private final long mConnectTime;
    private final long mSslTime;
    private final long mRequestTime;
    private final long mResponseTime;
    private final String mDomain;
    private final String mPath;
    private final String mMethod;
    private final long mReceiveBytes;
    private final long mSendBytes;

    public NetTrack(String url, String msg, int code, long totalTime, long dnsTime, long connectTime,
                    long sslTime, long requestTime, long responseTime, String domain, String path,
                    String method, long receiveBytes, long sendBytes) {
        mUrl = Utils.getNotNullStr(url);
        mMsg = Utils.getNotNullStr(msg);
        mCode = code;
        mTotalTime = totalTime;
        mDnsTime = dnsTime;
        mConnectTime = connectTime;
        mSslTime = sslTime;
        mRequestTime = requestTime;
        mResponseTime = responseTime;
        mDomain = Utils.getNotNullStr(domain);
        mPath = Utils.getNotNullStr(path);
        mMethod = Utils.getNotNullStr(method);
        mReceiveBytes = receiveBytes;
        mSendBytes = sendBytes;
    }

    @Override
    public EventID getEventId() {
        return EventID.EVENT_NET_WORK;
    }

    @Override
    public BaseParams.EventLevel getEventLevel() {
        return mCode == 200 ? BaseParams.EventLevel.NORMAL : BaseParams.EventLevel.ERROR;
    }

    @Override
    public Object createEvent() {
        return BaseParams.ApiEvent.newBuilder()
                .setEventParams(getEventCommParams())
                .setApiUrl(mUrl)
                .setApiErrMessage(mMsg)
                .setApiRetCode(mCode)
                .setApiTime(mTotalTime)
                .setApiDnsTime(mDnsTime)
                .setApiConnectTime(mConnectTime)
                .setApiSslTime(mSslTime)
                .setApiRequestTime(mRequestTime)
                .setApiResponseTime(mResponseTime)
                .setApiDomain(mDomain)
                .setApiPath(mPath)
                .setApiMethod(mMethod)
                .setApiReceiveBytes(mReceiveBytes)
                .setApiSendBytes(mSendBytes)
                .build();
    }
}
