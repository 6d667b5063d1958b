/*
 * Turns WebView page callbacks from the bridge client into uploaded WebViewTrack records for load
 * errors, SSL errors and page timing. onPageFinished uploads nothing and only stores the finished
 * URL. onPageCompleted later attaches that URL to the timing report, so each report carries the
 * URL of the page that finished most recently. Every reporting callback first calls
 * isWebviewTaskRunning, and onPageCompleted also checks performanceTimingSet, which is shared
 * across calls, so the same timing string is reported once.
 */
package com.cylavik.apm.capture.listener;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.Manager;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;
import com.cylavik.apm.tasks.ITask;
import com.cylavik.apm.tasks.TaskManager;
import com.cylavik.apm.track.WebViewTrack;
import com.cylavik.apm.util.Logger;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

public class WebViewLoadListener implements WVJBWebViewClient.WVonPageFinishedListener {
    private static final String TAG = "WebViewLoadListener";
    /**
     * Written by onPageFinished and read by onPageCompleted. If timing arrives before any page has
     * finished, the report is labeled with the empty initial value.
     */
    private String url = "";
    /**
     * Every timing string handed to onPageCompleted, matched by exact string equality. The shown
     * code only ever adds entries to it.
     */
    private Set<String> performanceTimingSet = new HashSet<>();

    @Override
    public void onPageStarted(WebView view, String startedUrl, Bitmap bitmap) {

    }

    @Override
    public void onPageFinished(WebView view, String finishedUrl) {
        url = finishedUrl;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The same gate is used by all three reporting callbacks, so turning off the "webview"
        // task or APM silences errors as well as timing.
        if (!isWebviewTaskRunning()) {
            return;
        }

        // The WebView error code and description become the record's code and message. No timing
        // fields are set, which is how these records differ from the code 200 timing reports.
        new WebViewTrack.WebViewTrackBuilder()
            .setUrl(failingUrl)
            .setMsg(description).setCode(errorCode).build().upload();
    }

    @Override
    public void onReceivedSslError(
        WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (!isWebviewTaskRunning()) {
            return;
        }

        // A null SslError produces no record, because its URL and code cannot be read.
        if (sslError != null) {
            new WebViewTrack.WebViewTrackBuilder()
                .setUrl(sslError.getUrl())
                .setMsg(sslError.toString())
                .setCode(sslError.getPrimaryError())
                .build().upload();
        }
    }

    @Override
    public void onPageCompleted(WebView webView, String performanceTiming) {
        if (!isWebviewTaskRunning()) {
            return;
        }

        // The check and the add both run before parsing, so a string that later fails to parse is
        // still remembered and is ignored if it arrives again.
        if (performanceTimingSet.contains(performanceTiming)) {
            Logger.d(String.format("url:%s, performanceTiming is duplicate ignore; performanceTiming:%s", url, performanceTiming));
            return;
        }

        performanceTimingSet.add(performanceTiming);

        try {
            // Every key below is read with getLong. One missing or non-numeric field throws
            // JSONException, which skips the whole report, so nothing partial is uploaded.
            JSONObject jsonObject = new JSONObject(performanceTiming);
            // 白屏时间
            long navigationStart = jsonObject.getLong("navigationStart");
            long domContentLoadedEventStart = jsonObject.getLong("domContentLoadedEventStart");
            // For example, navigationStart 1000 and domContentLoadedEventStart 1800 give 800.
            long blankTime = domContentLoadedEventStart - navigationStart;

            // DOM解析时间
            long domComplete = jsonObject.getLong("domComplete");
            long domInteractive = jsonObject.getLong("domInteractive");
            // For example, domInteractive 2100 and domComplete 2500 give 400.
            long domTime = domComplete - domInteractive;

            // 整页时间
            long loadEventEnd = jsonObject.getLong("loadEventEnd");
            // Measured from navigationStart, not from fetchStart. For example, 1000 to
            // loadEventEnd 3000 gives 2000.
            long loadPageCompletedTime = loadEventEnd - navigationStart;

            Logger.d(String.format("url:%s, 白屏时间:%s, dom解析时间:%s, 整页时间:%s", url, blankTime, domTime, loadPageCompletedTime));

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

            long domContentLoadedEventEnd = jsonObject.getLong("domContentLoadedEventEnd");

            long loadEventStart = jsonObject.getLong("loadEventStart");

            // 上报在线性能参数
            WebViewTrack.WebViewTrackBuilder trackBuilder = new WebViewTrack.WebViewTrackBuilder();
            // Successful timing reports use the fixed code 200 and message "ok". The off-cache
            // status is looked up for the same stored url that labels the report.
            WebViewTrack webViewTrack = trackBuilder.setApmVersion(APMManager.convert("0.3.3.15-SNAPSHOT"))
                .setUrl(url).setCode(200).setMsg("ok")
                .setTotalTime(loadPageCompletedTime).setWhiteScreenTime(blankTime)
                .setDomInteractive(domTime).setNavigationStart(navigationStart)
                .setRedirectStart(redirectStart).setRedirectEnd(redirectEnd)
                .setUnloadEventEnd(unloadEventEnd).setUnloadEventStart(unloadEventStart)
                .setFetchStart(fetchStart).setDomainLookupStart(domainLookupStart)
                .setDomainLookupEnd(domainLookupEnd).setConnectStart(connectStart)
                .setConnectEnd(connectEnd).setSecureConnectionStart(secureConnectionStart)
                .setRequestStart(requestStart).setResponseStart(responseStart)
                .setResponseEnd(responseEnd).setDomLoading(domLoading).setDomInteractive(domInteractive)
                .setDomContentLoadedEventStart(domContentLoadedEventStart)
                .setDomContentLoadedEventEnd(domContentLoadedEventEnd)
                .setDomComplete(domComplete).setLoadEventStart(loadEventStart)
                .setLoadEventEnd(loadEventEnd)
                .setOffCacheOn(APMManager.getInstance().getOffCacheStatusByUrl(url)).build();
            webViewTrack.upload();
        } catch (JSONException jsonException) {
            // A parse failure is only printed, and its string stays in performanceTimingSet.
            jsonException.printStackTrace();
        }
    }

    /**
     * root switch && task switch
     * */
    public static boolean isWebviewTaskRunning() {
        // Answers false when there is no task manager, no "webview" task, the task cannot work, or
        // the global APM flag is off. The task's switch is set from the "webview.switch" key in
        // CylavikApmConfigData.parseCollection.
        TaskManager taskManager = Manager.getInstance().getTaskManager();
        if (taskManager == null) {
            return false;
        }

        ITask task = taskManager.getTask("webview");
        return task != null && task.isCanWork()
            && CylavikApmConfigManager.getInstance().getCylavikApmConfigData().isApmEnable;
    }
}
