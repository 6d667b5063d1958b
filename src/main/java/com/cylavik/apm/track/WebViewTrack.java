/*
 * Collects the measurements of one web page load into a record and turns it into a
 * BaseParams.WebViewEvent. Callers fill a WebViewTrackBuilder in any order and call build, which
 * copies every value into a new WebViewTrack. createEvent later derives a host and a path from the
 * stored URL and hands them, with the stored timings, off-cache data and the common params from
 * getEventCommParams, to the event builder. Values never set reach the event as 0 or as "unknown".
 */
package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.EventID;
import com.cylavik.apm.Utils;

import java.net.MalformedURLException;
import java.net.URL;

public class WebViewTrack extends BaseTrack {

    /**
     * Source of both the domain and the path in the event; the builder default "unknown" has no
     * protocol, so both derive to empty strings.
     */
    private String mUrl;
    private String mMsg;
    private int mCode;
    private long mTotalTime;
    private long mWhiteScreenTime;
    private long mFirstScreenTime;
    private long mDomTimeTime;
    private long mInitTime;
    private long mInteractiveTime;
    /**
     * The off-cache on and hit values are plain ints with no range check, forwarded as given.
     */
    private int mOffCacheOn;
    private int mOffCacheHit;
    private String mOffCachePkgName;
    private String mOffCachePkgVersion;
    /**
     * Request type and content type are forwarded to the event unchanged.
     */
    private int mRequestType;
    private String mContentType;
    private int mApmVersion;
    /**
     * The timing fields from here down are copied as they are into event fields of the same names;
     * this class computes no differences and converts no units.
     */
    private long mNavigationStart;
    private long mRedirectStart;
    private long mUnloadEventEnd;
    private long mUnloadEventStart;
    private long mRedirectEnd;
    private long mFetchStart;
    private long mDomainLookupStart;
    private long mDomainLookupEnd;
    private long mConnectStart;
    private long mSecureConnectionStart;
    private long mConnectEnd;
    private long mRequestStart;
    private long mResponseStart;
    private long mResponseEnd;
    private long mDomLoading;
    private long mDomInteractive;
    private long mDomContentLoadedEventStart;
    private long mDomContentLoadedEventEnd;
    private long mDomComplete;
    private long mLoadEventStart;
    private long mLoadEventEnd;

    /**
     * Private so that instances come only from build; because every field is copied here, a new
     * field needs a builder field, a setter, a line here and a setter call in createEvent.
     */
    private WebViewTrack(WebViewTrackBuilder builder) {
        mUrl = builder.mUrl;
        mMsg = builder.mMsg;
        mCode = builder.mCode;
        mTotalTime = builder.mTotalTime;
        mWhiteScreenTime = builder.mWhiteScreenTime;
        mFirstScreenTime = builder.mFirstScreenTime;
        mDomTimeTime = builder.mDomTimeTime;
        mInitTime = builder.mInitTime;
        mInteractiveTime = builder.mInteractiveTime;
        mOffCacheOn = builder.mOffCacheOn;
        mOffCacheHit = builder.mOffCacheHit;
        mOffCachePkgName = builder.mOffCachePkgName;
        mOffCachePkgVersion = builder.mOffCachePkgVersion;
        mRequestType = builder.mRequestType;
        mContentType = builder.mContentType;
        mApmVersion = builder.mApmVersion;
        mNavigationStart = builder.mNavigationStart;
        mRedirectStart = builder.mRedirectStart;
        mUnloadEventEnd = builder.mUnloadEventEnd;
        mUnloadEventStart = builder.mUnloadEventStart;
        mRedirectEnd = builder.mRedirectEnd;
        mFetchStart = builder.mFetchStart;
        mDomainLookupStart = builder.mDomainLookupStart;
        mDomainLookupEnd = builder.mDomainLookupEnd;
        mConnectStart = builder.mConnectStart;
        mSecureConnectionStart = builder.mSecureConnectionStart;
        mConnectEnd = builder.mConnectEnd;
        mRequestStart = builder.mRequestStart;
        mResponseStart = builder.mResponseStart;
        mResponseEnd = builder.mResponseEnd;
        mDomLoading = builder.mDomLoading;
        mDomInteractive = builder.mDomInteractive;
        mDomContentLoadedEventStart = builder.mDomContentLoadedEventStart;
        mDomContentLoadedEventEnd = builder.mDomContentLoadedEventEnd;
        mDomComplete = builder.mDomComplete;
        mLoadEventStart = builder.mLoadEventStart;
        mLoadEventEnd = builder.mLoadEventEnd;
    }

    @Override
    public EventID getEventId() {
        // Marks this record as an H5 page event; the level below is always NORMAL.
        return EventID.EVENT_H5_PAGE;
    }

    @Override
    public BaseParams.EventLevel getEventLevel() {
        return BaseParams.EventLevel.NORMAL;
    }

    @Override
    public Object createEvent() {
        // Each helper parses mUrl on its own and returns an empty string instead of throwing on a
        // bad URL, so event creation does not fail because of the URL.
        String domain = getDomain(mUrl);
        String path = getPath(mUrl);

        // Apart from the domain, the path and the value from APMManager.convert, every argument
        // comes straight from a stored field or from the common params.
        return BaseParams.WebViewEvent.newBuilder()
                .setEventParams(getEventCommParams())
                .setWebviewUrl(mUrl)
                .setWebviewErrMessage(mMsg)
                .setWebviewRetCode(mCode)
                .setWebviewTime(mTotalTime)
                .setWebviewWhiteScreenTime(mWhiteScreenTime)
                .setWebviewFirstScreenTime(mFirstScreenTime)
                .setWebviewDomTime(mDomTimeTime)
                .setWebviewInitTime(mInitTime)
                .setWebviewInteractiveTime(mInteractiveTime)
                .setWebviewDomain(domain)
                .setWebviewPath(path)
                .setOffcacheOn(mOffCacheOn)
                .setOffcacheHit(mOffCacheHit)
                .setOffcachePackageName(mOffCachePkgName)
                .setOffcachePackageVersion(mOffCachePkgVersion)
                .setRequestType(mRequestType)
                .setContentType(mContentType)
                .setApmVersion(APMManager.convert("0.3.3.15-SNAPSHOT"))
                .setNavigationStart(mNavigationStart)
                .setRedirectStart(mRedirectStart)
                .setRedirectEnd(mRedirectEnd)
                .setUnloadEventEnd(mUnloadEventEnd)
                .setUnloadEventStart(mUnloadEventStart)
                .setRedirectEnd(mRedirectEnd)
                .setRedirectStart(mRedirectStart)
                .setFetchStart(mFetchStart)
                .setDomainLookupStart(mDomainLookupStart)
                .setDomainLookupEnd(mDomainLookupEnd)
                .setConnectStart(mConnectStart)
                .setConnectEnd(mConnectEnd)
                .setSecureConnectionStart(mSecureConnectionStart)
                .setRequestStart(mRequestStart)
                .setResponseStart(mResponseStart)
                .setResponseEnd(mResponseEnd)
                .setDomLoading(mDomLoading)
                .setDomInteractive(mDomInteractive)
                .setDomContentLoadedEventStart(mUnloadEventStart)
                .setDomContentLoadedEventEnd(mDomContentLoadedEventEnd)
                .setDomContentLoadedEventStart(mDomContentLoadedEventStart)
                .setDomComplete(mDomComplete)
                .setLoadEventStart(mLoadEventStart)
                .setLoadEventEnd(mLoadEventEnd)
                .setApmVersion(mApmVersion)
                .build();
    }

    private String getDomain(String url) {
        String urlDomain = "";
        try {
            URL domain = new URL(url);
            urlDomain = domain.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return urlDomain;
    }

    private String getPath(String url) {
        try {
            URL domain = new URL(url);
            String urlDomain = domain.getHost();

            // 截取请求地址
            int pathPosition = url.indexOf(urlDomain) + urlDomain.length();
            // getPort returns -1 when the URL names no port, so only an explicit port moves the
            // start past ":port".
            if (domain.getPort() != -1) {
                String authority = domain.getAuthority();
                pathPosition = url.indexOf(authority) + authority.length();
            }
            int paramStartIndex = url.indexOf("?");
            if (paramStartIndex > 0) {
                return url.substring(pathPosition, paramStartIndex);
            }
            return url.substring(pathPosition);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Mutable collector in which each setter returns the builder for chaining. build can be called
     * more than once, and each call makes a separate WebViewTrack from the values current at that
     * moment.
     */
    public static class WebViewTrackBuilder {
        /**
         * String fields start as "unknown" and numeric fields as 0, so values that are never set
         * still have a defined value in the event.
         */
        private String mUrl = "unknown";
        private String mMsg = "unknown";
        private int mCode;
        private long mTotalTime;
        private long mWhiteScreenTime;
        private long mFirstScreenTime;
        private long mDomTimeTime;
        private long mInitTime;
        private long mInteractiveTime;
        private int mOffCacheOn;
        private int mOffCacheHit;
        private String mOffCachePkgName = "unknown";
        private String mOffCachePkgVersion = "unknown";
        private int mRequestType;
        private String mContentType = "unknown";
        private int mApmVersion;
        private long mNavigationStart;
        private long mRedirectStart;
        private long mUnloadEventEnd;
        private long mUnloadEventStart;
        private long mRedirectEnd;
        private long mFetchStart;
        private long mDomainLookupStart;
        private long mDomainLookupEnd;
        private long mConnectStart;
        private long mSecureConnectionStart;
        private long mConnectEnd;
        private long mRequestStart;
        private long mResponseStart;
        private long mResponseEnd;
        private long mDomLoading;
        private long mDomInteractive;
        private long mDomContentLoadedEventStart;
        private long mDomContentLoadedEventEnd;
        private long mDomComplete;
        private long mLoadEventStart;
        private long mLoadEventEnd;

        public WebViewTrackBuilder setUrl(String url) {
            // Passes the value through Utils.getNotNullStr, as the other String setters do; the
            // URL set here is what getDomain and getPath later parse.
            this.mUrl = Utils.getNotNullStr(url);
            return this;
        }

        public WebViewTrackBuilder setMsg(String msg) {
            this.mMsg = Utils.getNotNullStr(msg);
            return this;
        }

        /**
         * Forwarded as the webview return code; 0 when never set.
         */
        public WebViewTrackBuilder setCode(int code) {
            this.mCode = code;
            return this;
        }

        public WebViewTrackBuilder setTotalTime(long totalTime) {
            this.mTotalTime = totalTime;
            return this;
        }

        public WebViewTrackBuilder setWhiteScreenTime(long whiteScreenTime) {
            this.mWhiteScreenTime = whiteScreenTime;
            return this;
        }

        public WebViewTrackBuilder setFirstScreenTime(long firstScreenTime) {
            this.mFirstScreenTime = firstScreenTime;
            return this;
        }

        public WebViewTrackBuilder setDomTimeTime(long domTimeTime) {
            this.mDomTimeTime = domTimeTime;
            return this;
        }

        public WebViewTrackBuilder setInitTime(long initTime) {
            this.mInitTime = initTime;
            return this;
        }

        public WebViewTrackBuilder setInteractiveTime(long interactiveTime) {
            this.mInteractiveTime = interactiveTime;
            return this;
        }

        /**
         * The int is stored as given; no 0/1 or other range check is made.
         */
        public WebViewTrackBuilder setOffCacheOn(int offCacheOn) {
            this.mOffCacheOn = offCacheOn;
            return this;
        }

        public WebViewTrackBuilder setOffCacheHit(int offCacheHit) {
            this.mOffCacheHit = offCacheHit;
            return this;
        }

        public WebViewTrackBuilder setOffCachePkgName(String offCachePkgName) {
            this.mOffCachePkgName = Utils.getNotNullStr(offCachePkgName);
            return this;
        }

        public WebViewTrackBuilder setOffCachePkgVersion(String offCachePkgVersion) {
            this.mOffCachePkgVersion = Utils.getNotNullStr(offCachePkgVersion);
            return this;
        }

        public WebViewTrackBuilder setRequestType(int requestType) {
            this.mRequestType = requestType;
            return this;
        }

        public WebViewTrackBuilder setContentType(String contenctType) {
            this.mContentType = Utils.getNotNullStr(contenctType);
            return this;
        }

        public WebViewTrackBuilder setApmVersion(int apmVersion) {
            this.mApmVersion = apmVersion;
            return this;
        }

        /**
         * The navigation-timing setters from here on store values as given, with no check on sign
         * or on start preceding end, so any ordering between them is the caller's concern.
         */
        public WebViewTrackBuilder setNavigationStart(long navigationStart) {
            this.mNavigationStart = navigationStart;
            return this;
        }

        public WebViewTrackBuilder setRedirectStart(long redirectStart) {
            this.mRedirectStart = redirectStart;
            return this;
        }

        public WebViewTrackBuilder setRedirectEnd(long redirectEnd) {
            this.mRedirectEnd = redirectEnd;
            return this;
        }

        public WebViewTrackBuilder setFetchStart(long fetchStart) {
            this.mFetchStart = fetchStart;
            return this;
        }

        public WebViewTrackBuilder setDomainLookupStart(long domainLookupStart) {
            this.mDomainLookupStart = domainLookupStart;
            return this;
        }

        public WebViewTrackBuilder setDomainLookupEnd(long domainLookupEnd) {
            this.mDomainLookupEnd = domainLookupEnd;
            return this;
        }

        public WebViewTrackBuilder setConnectStart(long connectStart) {
            this.mConnectStart = connectStart;
            return this;
        }

        /**
         * The unload setters sit after the connect ones but store independent fields, so the order
         * of setter calls has no effect.
         */
        public WebViewTrackBuilder setUnloadEventEnd(long unloadEventEnd) {
            this.mUnloadEventEnd = unloadEventEnd;
            return this;
        }

        public WebViewTrackBuilder setUnloadEventStart(long unloadEventStart) {
            this.mUnloadEventStart = unloadEventStart;
            return this;
        }

        public WebViewTrackBuilder setSecureConnectionStart(long secureConnectionStart) {
            this.mSecureConnectionStart = secureConnectionStart;
            return this;
        }

        public WebViewTrackBuilder setConnectEnd(long connectEnd) {
            this.mConnectEnd = connectEnd;
            return this;
        }

        public WebViewTrackBuilder setRequestStart(long requestStart) {
            this.mRequestStart = requestStart;
            return this;
        }

        public WebViewTrackBuilder setResponseStart(long responseStart) {
            this.mResponseStart = responseStart;
            return this;
        }

        public WebViewTrackBuilder setResponseEnd(long responseEnd) {
            this.mResponseEnd = responseEnd;
            return this;
        }

        public WebViewTrackBuilder setDomLoading(long domLoading) {
            this.mDomLoading = domLoading;
            return this;
        }

        public WebViewTrackBuilder setDomInteractive(long domInteractive) {
            this.mDomInteractive = domInteractive;
            return this;
        }

        public WebViewTrackBuilder setDomContentLoadedEventStart(long domContentLoadedEventStart) {
            this.mDomContentLoadedEventStart = domContentLoadedEventStart;
            return this;
        }

        public WebViewTrackBuilder setDomContentLoadedEventEnd(long domContentLoadedEventEnd) {
            this.mDomContentLoadedEventEnd = domContentLoadedEventEnd;
            return this;
        }

        public WebViewTrackBuilder setDomComplete(long domComplete) {
            this.mDomComplete = domComplete;
            return this;
        }

        public WebViewTrackBuilder setLoadEventStart(long loadEventStart) {
            this.mLoadEventStart = loadEventStart;
            return this;
        }

        public WebViewTrackBuilder setLoadEventEnd(long loadEventEnd) {
            this.mLoadEventEnd = loadEventEnd;
            return this;
        }

        /**
         * Reads the builder's current values into the new track; later setter calls do not change
         * a track already built.
         */
        public WebViewTrack build() {
            return new WebViewTrack(this);
        }
    }

}
