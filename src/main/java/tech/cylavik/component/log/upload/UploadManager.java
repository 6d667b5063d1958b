/*
 * Schedules and runs server-requested log uploads. After init, an activity resume that comes at
 * least 15 minutes after the last accepted one posts a CheckTask 5 seconds later on the main
 * thread. The CheckTask asks the server whether logs are wanted. A positive answer starts an
 * UploadTask and may change the global log level. The UploadTask zips recent log files through
 * FileUtils and IOUtils, uploads the archive using the first token of a fetched protocol, and
 * reports the download URL against the task id.
 */
package tech.cylavik.component.log.upload;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.LogCollection;

import appcommon.BaseParams;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Response;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.log.LogConfig;
import tech.cylavik.component.log.model.Protocol;
import tech.cylavik.component.log.model.Token;
import tech.cylavik.component.log.network.LogFileRequest;
import tech.cylavik.component.log.network.LogInfoRequest;
import tech.cylavik.component.network.PhoneInfoHelper;

public final class UploadManager {

    /**
     * Minimum gap between accepted checks, in seconds: 15 × 60 = 900.
     */
    private static final long UPLOAD_TIME_LIMIT = 15 * 60;
    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully built
     * object.
     */
    private static volatile UploadManager instance;
    private LogConfig logConfig;
    private Handler mHandler;
    /**
     * Time in seconds of the last resume that passed canUpload; the starting value of zero lets
     * the first resume through.
     */
    private long lastUploadTime = 0;

    private UploadManager() {

    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first call takes effect and later configs are ignored, so the lifecycle callbacks
     * are registered only once. Until this call runs, checkTask only logs an error.
     */
    public synchronized void init(final LogConfig logConfig) {
        if (this.logConfig == null) {
            this.logConfig = logConfig;
            // The handler runs posted checks on the main thread, which is the thread where
            // AsyncTask.execute is meant to be called.
            mHandler = new Handler(logConfig.getApplication().getMainLooper());
            PhoneInfoHelper.init(logConfig.getApplication(), logConfig.isUseSystemImei());
            registerLifecycle(logConfig.getApplication());
        }
    }

    public void checkTask() {
        if (logConfig != null) {
            new CheckTask(logConfig).execute();
        } else {
            GLog.f("GLog", "please init first!");
        }
    }

    private void registerLifecycle(final Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // canUpload records the time as soon as a resume passes, so the window restarts
                // when a check is scheduled, not when an upload ends.
                if (canUpload()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkTask();
                        }
                    }, 5 * 1000);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private boolean canUpload() {
        long current = currentTimeSeconds();
        // For example, if the last accepted time is 1000, a resume at 1800 is refused because 800
        // < 900. A resume at 1900 is accepted and becomes the new mark.
        if (current - lastUploadTime < UPLOAD_TIME_LIMIT) {
            return false;
        } else {
            lastUploadTime = current;
            return true;
        }
    }

    private static long currentTimeSeconds() {
        long currentTime = System.currentTimeMillis();
        // Values above the threshold are divided by 1000, turning the milliseconds from
        // System.currentTimeMillis into seconds.
        if (currentTime > 100000000000L) { // 大于 100000000000L 视为毫秒
            currentTime = currentTime/1000;
        }
        return currentTime;
    }

    /**
     * Asks the server in the background whether logs should be uploaded, then acts on the answer
     * on the main thread.
     */
    private static class CheckTask extends AsyncTask<Void, Void, LogCollection.LogCheckResponse> {

        private final LogConfig logConfig;
        private final LogInfoRequest request;

        private CheckTask(final LogConfig logConfig) {
            this.logConfig = logConfig;
            this.request = LogInfoRequest.getInstance(logConfig);
        }

        @Override
        protected LogCollection.LogCheckResponse doInBackground(Void... voids) {
            return request.checkLogTask();
        }

        @Override
        protected void onPostExecute(LogCollection.LogCheckResponse logCheckResponse) {
            super.onPostExecute(logCheckResponse);
            // A null response or a false flag does nothing.
            if (logCheckResponse != null && logCheckResponse.getFlag()) {
                uploadLog(logCheckResponse.getTaskId());
                // The server's log level is applied only when it differs from the current one.
                if (logCheckResponse.getLogLevelValue() != GLog.getLogLevel()) {
                    GLog.setLevel(logCheckResponse.getLogLevelValue());
                }
            }
        }

        private void uploadLog(final String taskId) {
            if (logConfig != null) {
                GLog.f("GLog", "begin upload log");
                new UploadTask(taskId, logConfig).execute();
            } else {
                GLog.f("GLog", "please init first!");
            }
        }
    }

    /**
     * Builds the archive, uploads it and reports its URL, all in doInBackground; onPostExecute
     * only logs the outcome.
     */
    private static class UploadTask extends AsyncTask<Void, Void, LogCollection.LogUploadResponse> {
        private final LogInfoRequest infoRequest;
        private final LogFileRequest fileRequest;
        private final String taskId;
        private final LogConfig logConfig;

        private UploadTask(final String taskId, final LogConfig logConfig) {
            this.taskId = taskId;
            this.logConfig = logConfig;
            this.fileRequest = LogFileRequest.getInstance();
            this.infoRequest = LogInfoRequest.getInstance(logConfig);
        }

        @Override
        protected LogCollection.LogUploadResponse doInBackground(Void... voids) {
            String logUrl;
            File file = getLogFile(logConfig);
            LogCollection.LogUploadResponse response = null;
            // A missing archive, a null protocol or an empty token list leaves the response null,
            // and so does an IOException. onPostExecute then logs the upload as failed.
            if (file != null && file.exists()) {
                try {
                    Protocol protocol = fileRequest.getProtocol(file);
                    List<Token> tokens = protocol == null ? null : protocol.tokens;
                    Token token = tokens != null && !tokens.isEmpty() ? tokens.get(0) : null;
                    if (token != null) {
                        Response<String> result = fileRequest.uploadLog(file, protocol, token);
                        logUrl = handleResult(result, protocol, token);
                        // The info report is still sent when the cloud upload fails, with the null
                        // URL that handleResult returns.
                        response = infoRequest.uploadLogInfo(taskId, logUrl);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(LogCollection.LogUploadResponse logUploadResponse) {
            super.onPostExecute(logUploadResponse);
            if (logUploadResponse != null) {
                BaseParams.ResponseParams params = logUploadResponse.getCommResponse();
                // A null params is also logged as failed.
                GLog.f("GLog", "end upload log---" + (params != null ? params.getResultStatusValue() : "failed"));
            } else {
                GLog.f("GLog", "end upload log---" + "failed");
            }
        }

        private String handleResult(final Response<String> response, final Protocol protocol, final Token token) {
            if (response == null) {
                return null;
            }
            String logUrl = null;
            if (response.isSuccessful()) {
                String body = response.body() != null ? response.body() : "";
                // The URL is the protocol's download domain followed directly by the token key,
                // with no separator added.
                logUrl = protocol.download_domain + token.key;
                GLog.f("GLog", "upload cloud success: " + body + ", url: " + logUrl);
            } else {
                // On failure the headers, error body and status message are logged, and null is
                // returned as the URL.
                Headers headers = response.headers();
                ResponseBody errorBody = response.errorBody();
                String msg = response.message();
                String headerStr = headers != null ? headers.toString() : "";
                String error = "";
                try {
                    error = errorBody != null ? errorBody.string() : "";
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String body = msg != null ? msg : "";
                GLog.f("GLog", "upload cloud failed-header:" + headerStr + ",error:" + error + ",body:" + body);
            }
            return logUrl;
        }

        private File getLogFile(final LogConfig logConfig) {
            String zipPath = FileUtils.getZipFile(logConfig);
            // The previous archive is removed first, so a failed zip step cannot hand back an old
            // file.
            FileUtils.deleteOldZipFile(zipPath);
            List<File> files = FileUtils.getLogFiles(logConfig);
            zipPath = IOUtils.zipFile(files, zipPath);
            return TextUtils.isEmpty(zipPath) ? null : new File(zipPath);
        }
    }
}
