/*
 * Works as a factory for download runnables; its one implementation streams the body of an HTTP
 * GET into a local file. run fires onStart, opens the connection through NetworkUtils with a
 * 30-second connect timeout, and on a 200 response hands the stream to readByteFromStream. That
 * method checks the output path, writes the file in chunks, reports a clamped percentage, and sets
 * mCompleted only when it reaches end of stream. onFinish fires only after that. Other paths
 * report onFailure with either the HTTP status or a local code from 600 to 605.
 */
package tech.cylavik.component.upgrade;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import tech.cylavik.component.upgrade.utils.NetworkUtils;
import tech.cylavik.component.upgrade.utils.SDCardUtils;
import tech.cylavik.component.upgrade2.download.DownloadRunnable;
import tech.cylavik.component.upgrade2.download.DownloadStateListener;

/**
 * 静态工厂类
 * 下载任务工厂，所有下载任务实现，如果不用网络下载，只需要创建响应的实现下载任务类就行
 */
final class DownloadTask {
    // http连接超时时间（毫秒）
    private final static int CONNECT_TIMEOUT = 30 * 1000;

    /**
     * 获取下载任务
     */
    public static DownloadRunnable getDownloadTask(Context context, String url, String outUrl, DownloadStateListener listener) {
        // Always returns the HTTP-to-file task, whatever the URL scheme is.
        return new HttpDownloadTaskFile(context, url, outUrl, listener);
    }

    /**
     * 将下载的内容写入文件中
     */
    private static class HttpDownloadTaskFile extends BaseDownloadTask {

        public HttpDownloadTaskFile(Context context, String url, String outUrl, DownloadStateListener listener) {
            super(context, url, outUrl, listener);
        }

        @Override
        public void run() {
            if (mListener != null) {
                mListener.onStart();
            }
            HttpURLConnection connection = null;
            try {
                connection = createHttpConnection(mContext, mUri);
                // getResponseCode is what actually sends the request, so connection errors surface
                // here and go to the catch block.
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    readByteFromStream(connection.getInputStream(), mOutUri);
                    // mCompleted stays false when the path check fails, on cancel, or after a
                    // write IOException. Each of those has already fired its own callback, so
                    // onFinish is skipped.
                    if (mListener != null && mCompleted) {
                        mListener.onFinish(mOutUri);
                    }
                } else {
                    if (mListener != null) {
                        // Reports the server's status and message, for example 404 with its reason
                        // phrase.
                        mListener.onFailure(code, connection.getResponseMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mListener != null) {
                    try {
                        // Uses -1 when setupNetwork threw before a connection existed. If reading
                        // the code fails again, it falls back to 605 with the output path in the
                        // message.
                        int code = connection == null ? -1 : connection.getResponseCode();
                        mListener.onFailure(code, e.getMessage());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        mListener.onFailure(605, "<" + mOutUri + ">" + e.getMessage());
                    }
                }
            } finally {
                if (connection != null) {
                    // Runs on every path, including failures, so the connection is always
                    // released.
                    connection.disconnect();
                }
            }
        }

        /**
         * create the http connection, common configuration set.
         */
        private static HttpURLConnection createHttpConnection(Context context, String url)
                throws IOException {

            HttpURLConnection connection = NetworkUtils.setupNetwork(context, url);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setRequestMethod("GET");

            return connection;
        }
    }

    // BaseDownloadTask
    private static abstract class BaseDownloadTask extends DownloadRunnable {
        protected String mUri;
        protected String mOutUri;
        protected DownloadStateListener mListener;
        protected Context mContext;
        /**
         * Set only after the copy loop ends normally; it stays false for a cancelled or failed
         * write.
         */
        protected boolean mCompleted;

        public BaseDownloadTask(Context context, String url, String outUrl, DownloadStateListener listener) {
            mContext = context;
            mUri = url; // 下载地址
            mOutUri = outUrl; // 下载输出路径
            mListener = listener; // 下载监听listener
        }

        /**
         * 保存输入流到文件中
         */
        protected void readByteFromStream(InputStream input, String outUri) throws IOException {
            // When the check fails it has already fired onFailure, and the else branch still
            // closes the input stream.
            if (checkFileLocalUri(outUri)) {
                FileOutputStream fos = null;
                try {
                    byte[] buffer = new byte[2048];
                    fos = new FileOutputStream(outUri);
                    long total = 0;
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                        total += count;
                        if (mListener != null) {
                            // Cancellation is checked inside the listener branch, after the chunk
                            // has been written. Returning leaves mCompleted false and the partial
                            // file on disk, while the finally block still closes both streams.
                            if(isCanceled()){
                                mListener.onCancel();
                                return;
                            }
                            // 计算百分比
                            int percent;
                            if (mListener.getTotalSize() < 0) {
                                percent = 100;
                            } else {
                                // Example: 512000 bytes read of a total of 2048000 gives 25. With
                                // a total size of 0, the division gives Infinity, the cast gives
                                // Integer.MAX_VALUE, and the clamp below turns that into 100.
                                percent = (int) (total / (mListener.getTotalSize() * 1.0f) * 100);
                            }

                            if (percent < 0) {
                                percent = 0;
                            } else if (percent > 100) {
                                percent = 100;
                            }
                            mListener.onProgress(percent);
                        }
                    }
                    mCompleted = true;
                } catch (IOException e) {
                    if (mListener != null) {
                        // A write or open IOException is reported as 603 and swallowed, so run
                        // does not also report it. However, an IOException from flush or close in
                        // the finally block does propagate to run's catch.
                        mListener.onFailure(603, outUri);
                    }
                } finally {
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                    input.close();
                }
            } else {
                input.close();
            }
        }

        /**
         * 检查下载输出路径是否有效
         */
        protected boolean checkFileLocalUri(String outUri) {
            // The checks run in order: storage mounted (600), non-empty path (601), old file
            // removed (604), parent directories present (602). The first failure fires one
            // callback and returns false.
            boolean result = false;
            // 检查SD卡状态是否ok
            if (!SDCardUtils.isSDCardMounted()) {
                if (mListener != null) {
                    mListener.onFailure(600, SDCardUtils.getStorageState());
                }
            } else if (TextUtils.isEmpty(outUri)) { // 检查下载输出路径
                if (mListener != null) {
                    mListener.onFailure(601, outUri);
                }
            } else {
                File file = new File(outUri);
                // 文件已存在，删除
                if (file.exists() && !file.delete()) {
                    if (mListener != null) {
                        mListener.onFailure(604, outUri);
                    }
                } else {
                    // 创建下载文件路径
                    File downloadDir = SDCardUtils.createDirsOnSDCard(file.getParentFile().getAbsolutePath());
                    if (downloadDir != null && downloadDir.exists()) {
                        result = true;
                    } else {
                        if (mListener != null) {
                            mListener.onFailure(602, outUri);
                        }
                    }
                }
            }
            return result;
        }
    }
}
