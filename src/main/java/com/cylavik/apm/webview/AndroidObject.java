/*
 * Bridges a WebView page's script to the APM upload path: the page calls the three
 * @JavascriptInterface methods, which log and hand their strings to handleError or handleResource.
 * handleResource parses a navigation timing JSON object, derives white-screen, DOM-parse and
 * whole-page durations, and uploads them with the raw timestamps through a WebViewTrack builder;
 * handleError uploads the message with code -1. The url from setUrl and the navigationStart saved
 * by handleResource are shared state read by later uploads and by firstScreen, so firstScreen's
 * logged duration means something only after a timing report has arrived.
 */
package com.cylavik.apm.webview;

import android.webkit.JavascriptInterface;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.track.WebViewTrack;
import com.cylavik.apm.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webview注入到html的对象
 */
public class AndroidObject {
    // 页面的url
    private String url = "";
    // 用来计算首屏的时间
    private long mNavigationStart = 0L;

    /**
     * Stores the page url attached to every later upload; until this is called, uploads carry the
     * empty string.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Exposed to page script once this object is added to a WebView; the timing JSON string goes
     * straight to handleResource.
     */
    @JavascriptInterface
    public void sendResource(String timing) {
        handleResource(timing);
    }

    @JavascriptInterface
    public void sendError(String error) {
        // Page errors arrive as plain strings; they are not parsed.
        handleError(error);
    }

    /**
     * Only logs and uploads nothing. The second log subtracts the last stored navigationStart,
     * e.g. 1800 - 1000 = 800; before any timing report it is 0 and the raw time is printed.
     */
    @JavascriptInterface
    public void firstScreen(long time) {
        Logger.d("firstScreenLoaded: " + time);
        Logger.d("首屏时间： " + (time - mNavigationStart));
    }

    /**
     * 处理错误信息
     *
     * @param str 错误信息字符串
     */
    public void handleError(String str) {
        Logger.d("AndroidObject,错误信息:" + str);
        // Error reports use code -1 with the raw string as message and set none of the timing
        // fields.
        new WebViewTrack.WebViewTrackBuilder()
                .setUrl(url)
                .setMsg(str)
                .setCode(-1)
                .setApmVersion(APMManager.convert("0.3.3.15-SNAPSHOT"))
                .build()
                .upload();
    }

    /**
     * 处理资源加载的信息
     *
     * @param str Timing信息的JSON字符串
     */
    public void handleResource(String str) {
        Logger.d("AndroidObject,Timing信息:" + str);
        try {
            // A malformed string, or any key below that is missing or not numeric, makes getLong
            // throw JSONException, which aborts the whole upload.
            JSONObject jsonObject = new JSONObject(str);
            long navigationStart = jsonObject.getLong("navigationStart");
            // Stored before the other keys are read, so firstScreen sees the new start even if a
            // later key is missing and nothing gets uploaded.
            this.mNavigationStart = navigationStart;
            long domContentLoadedEventStart = jsonObject.getLong("domContentLoadedEventStart");
            // White-screen time, e.g. navigationStart 1000 and domContentLoadedEventStart 1450
            // give 450.
            long whiteScreenTime = domContentLoadedEventStart - navigationStart;
            Logger.d("白屏时间： " + whiteScreenTime);
            long domComplete = jsonObject.getLong("domComplete");
            long domInteractive = jsonObject.getLong("domInteractive");
            // DOM parse time, e.g. domInteractive 1600 and domComplete 2300 give 700.
            long domTime = domComplete - domInteractive;
            Logger.d("dom树解析时间： " + domTime);
            long loadEventEnd = jsonObject.getLong("loadEventEnd");
            // Whole-page time, e.g. loadEventEnd 2500 - 1000 = 1500; under the Navigation Timing
            // standard loadEventEnd is 0 before the load event ends, which makes this negative.
            long totalTime = loadEventEnd - navigationStart;
            Logger.d("整页时间: " + totalTime);

            // These keys are still required even when the standard reports them as 0 (no redirect,
            // no secure connection, no previous page to unload); such zeros are uploaded as they
            // are.
            long redirectStart = jsonObject.getLong("redirectStart");
            long unloadEventStart = jsonObject.getLong("unloadEventStart");
            long unloadEventEnd = jsonObject.getLong("unloadEventEnd");
            long redirectEnd = jsonObject.getLong("redirectEnd");
            long fetchStart = jsonObject.getLong("fetchStart");
            long domainLookupStart = jsonObject.getLong("domainLookupStart");
            long domainLookupEnd = jsonObject.getLong("domainLookupEnd");
            long connectStart = jsonObject.getLong("connectStart");
            long secureConnectionStart = jsonObject.getLong("secureConnectionStart");
            long connectEnd = jsonObject.getLong("connectEnd");
            long requestStart = jsonObject.getLong("requestStart");
            long responseStart = jsonObject.getLong("responseStart");
            long responseEnd = jsonObject.getLong("responseEnd");
            long domLoading = jsonObject.getLong("domLoading");
            long loadEventStart = jsonObject.getLong("loadEventStart");
            long domContentLoadedEventEnd = jsonObject.getLong("domContentLoadedEventEnd");

            // Success reports carry code 200 and "ok", the three derived durations and every raw
            // timestamp read above.
            new WebViewTrack.WebViewTrackBuilder()
                    .setApmVersion(APMManager.convert("0.3.3.15-SNAPSHOT"))
                    .setUrl(url)
                    .setCode(200)
                    .setMsg("ok")
                    .setTotalTime(totalTime)//整页时间
                    .setWhiteScreenTime(whiteScreenTime)//白屏时间
                    .setDomInteractive(domTime)//Dom树解析时间
                    .setNavigationStart(navigationStart)

                    .setRedirectStart(redirectStart)
                    .setRedirectEnd(redirectEnd)
                    .setUnloadEventEnd(unloadEventEnd)
                    .setUnloadEventStart(unloadEventStart)
                    .setFetchStart(fetchStart)
                    .setDomainLookupStart(domainLookupStart)
                    .setDomainLookupEnd(domainLookupEnd)
                    .setConnectStart(connectStart)
                    .setConnectEnd(connectEnd)
                    .setSecureConnectionStart(secureConnectionStart)
                    .setRequestStart(requestStart)
                    .setResponseStart(responseStart)
                    .setResponseEnd(responseEnd)
                    .setDomLoading(domLoading)
                    .setDomInteractive(domInteractive)
                    .setDomContentLoadedEventStart(domContentLoadedEventStart)
                    .setDomContentLoadedEventEnd(domContentLoadedEventEnd)
                    .setDomComplete(domComplete)
                    .setLoadEventStart(loadEventStart)
                    .setLoadEventEnd(loadEventEnd)
                    .build()
                    .upload();


        } catch (JSONException e) {
            // On a parse failure the stack trace is only printed; nothing is uploaded, not even an
            // error report.
            e.printStackTrace();
        }
    }
}
