package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.EventID;
import com.cylavik.apm.Utils;

/**
 * One call of a native API from a web page, with its result; code 0 is success.
 */
public class NativeApiTrack extends BaseTrack {
    private final int mCode;
    private final String mMessage;
    private final String mH5Params;
    private final String mJssdkVersion;
    private final String mNativeApiName;
    private final String mNativeSdkVersion;
    private final String mPageUrl;
    private final String mResult;

    public NativeApiTrack(int code, String message, String h5Params, String jssdkVersion,
                          String nativeApiName, String nativeSdkVersion, String pageUrl, String result) {
        mCode = code;
        mMessage = Utils.getNotNullStr(message);
        mH5Params = Utils.getNotNullStr(h5Params);
        mJssdkVersion = Utils.getNotNullStr(jssdkVersion);
        mNativeApiName = Utils.getNotNullStr(nativeApiName);
        mNativeSdkVersion = Utils.getNotNullStr(nativeSdkVersion);
        mPageUrl = Utils.getNotNullStr(pageUrl);
        mResult = Utils.getNotNullStr(result);
    }

    @Override
    public EventID getEventId() {
        return EventID.NATIVE_API_EVENT;
    }

    @Override
    public BaseParams.EventLevel getEventLevel() {
        return mCode == 0 ? BaseParams.EventLevel.NORMAL : BaseParams.EventLevel.ERROR;
    }

    @Override
    public Object createEvent() {
        return BaseParams.NativeapiEvent.newBuilder()
                .setEventParams(getEventCommParams())
                .setCode(mCode)
                .setMessage(mMessage)
                .setH5Params(mH5Params)
                .setJssdkVersion(mJssdkVersion)
                .setNativeApiName(mNativeApiName)
                .setNativeSdkVersion(mNativeSdkVersion)
                .setPageUrl(mPageUrl)
                .setResult(mResult)
                .build();
    }
}
