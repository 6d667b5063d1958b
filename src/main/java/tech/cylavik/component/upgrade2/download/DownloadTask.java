/*
 * Builds the download task and runs it: getDownloadTask always returns an HTTP task, whose run
 * opens a GET connection, requires status 200 and hands the body to readByteFromStream. That
 * method first checks and prepares the target path with checkFileLocalUri, then copies the stream
 * to the file in 2048-byte chunks, polling the cancel flag and reporting progress after each
 * chunk. mReadAborted is reset at the start of each read and carries a failure or cancel back to
 * run, so onFinish is reported only after a complete copy.
 */
package tech.cylavik.component.upgrade2.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import tech.cylavik.component.common.utils.XLog;
import tech.cylavik.component.upgrade.utils.NetworkUtils;
import tech.cylavik.component.upgrade.utils.SDCardUtils;

/********
 * <p>
 * 功能说明： 工厂方法模式，创建下载任务
 ********/
public final class DownloadTask {

    /**
     * 30 × 1000 ms, so a connection attempt may take up to 30 seconds before it fails.
     */
    private static final int CONNECT_TIMEOUT = 30 * 1000;

    public static DownloadRunnable getDownloadTask(Context context, String uri, String localUri,
                                                   DownloadStateListener listener) {
        return new HttpDownloadTaskFile(context, uri, localUri, listener);
    }

    private abstract static class BaseDownloadTask extends DownloadRunnable {
        // 应用上下文
        protected Context mContext;
        // 网络地址
        protected String mUri;
        // 本地地址
        protected String mOutUri;
        // 下载监听
        protected DownloadStateListener mListener;
        // 读取是否中止（失败或取消）
        protected boolean mReadAborted;

        public BaseDownloadTask(Context context, String uri, String outUri, DownloadStateListener listener) {
            mContext = context;
            mUri = uri;
            mOutUri = outUri;
            mListener = listener;
        }

        /** ************************* 读取流中资源 ***************************/
        /***********
         * 功能描述：读取流中资源
         *********/
        protected void readByteFromStream(InputStream is, String localUri) throws IOException {
            // Reset so that an abort left by an earlier call cannot suppress onFinish.
            mReadAborted = false;
            // 检查本地文件
            if (!checkFileLocalUri(localUri)) {
                // The check has already reported onFailure. Marking the read aborted keeps run
                // from also reporting onFinish, and the input stream is closed here because the
                // try block below is skipped.
                mReadAborted = true;
                is.close();
                return;
            }
            FileOutputStream fos = null;
            try {
                byte[] buffer = new byte[2048];
                fos = new FileOutputStream(localUri);
                int len = 0;
                long curCount = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    curCount += len;
                    if (mListener != null) {
                        // Cancellation and progress are examined only when a listener is set; a
                        // cancel is noticed at the next chunk, after that chunk has already been
                        // written.
                        if (isCanceled()) {
                            mListener.onCancel();
                            mReadAborted = true;
                            break;
                        }
                        // A negative total means the size is unknown and is shown as 100.
                        // Otherwise, for example, 1024 of 4096 bytes gives 1024 / 4096 × 100 = 25;
                        // a zero total gives an infinite ratio, which the int cast and the clamp
                        // below turn into 100.
                        int progress =
                                mListener.getTotalSize() < 0 ? 100 : (int) (curCount
                                        / ((float) mListener.getTotalSize() * 1.0F) * 100.0F);
                        progress = progress < 0 ? 0 : progress;
                        progress = progress > 100 ? 100 : progress;
                        mListener.onProgress(progress);
                    }
                }
            } catch (IOException e) {
                // Any IOException while reading or writing is reported with the create-file code
                // and the local path as extra.
                mReadAborted = true;
                if (mListener != null) {
                    mListener.onFailure(DownloadState.LOCAL_FILE_CREATE_FILE_ERROR, localUri);
                }
                XLog.e("[" + DownloadState.LOCAL_FILE_CREATE_FILE_ERROR + "]" + localUri);
            } finally {
                // flush or close can still throw here; that IOException leaves this method and is
                // reported by run's catch block.
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                is.close();
            }
        }

        /********
         * 功能描述：检查文件的本地地址
         ********/
        protected boolean checkFileLocalUri(String localUri) {
            // 检查sd卡
            if (!SDCardUtils.isSDCardMounted()) {
                if (mListener != null) {
                    mListener.onFailure(DownloadState.LOCAL_SD_ERROR, SDCardUtils.getStorageState());
                }
                XLog.e("[" + DownloadState.LOCAL_SD_ERROR + "] " + localUri);
                return false;
            }

            // 文件路径为空
            if (TextUtils.isEmpty(localUri)) {
                if (mListener != null) {
                    mListener.onFailure(DownloadState.LOCAL_FILE_EMPTY, localUri);
                }
                XLog.e("[" + DownloadState.LOCAL_FILE_EMPTY + "] " + localUri);
                return false;
            }
            // 文件已存在则删除
            File file = new File(localUri);
            if (file.exists() && !file.delete()) {
                if (mListener != null) {
                    mListener.onFailure(DownloadState.LOCAL_FILE_DELETE_ERROR, localUri);
                }
                XLog.e("[" + DownloadState.LOCAL_FILE_DELETE_ERROR + "]" + localUri);
                return false;
            }
            // 创建文件目录
            File createPath = SDCardUtils.createDirsOnSDCard(file.getParentFile().getAbsolutePath());
            // Success means the directory exists afterwards; a null result from the helper counts
            // as a failure.
            if (createPath == null || !createPath.exists()) {
                if (mListener != null) {
                    mListener.onFailure(DownloadState.LOCAL_FILE_CREATE_DIR_ERROR, localUri);
                }
                XLog.e("[" + DownloadState.LOCAL_FILE_CREATE_DIR_ERROR + "]" + localUri);
                return false;
            }
            // Reached only when storage is mounted, the path is non-empty, any old file is gone
            // and the parent directory exists; each earlier failure sends exactly one onFailure
            // and returns false.
            return true;
        }
    }

    /*************** http下载 ***************/
    private static class HttpDownloadTaskFile extends BaseDownloadTask {

        public HttpDownloadTaskFile(Context context, String uri, String localUri, DownloadStateListener listener) {
            super(context, uri, localUri, listener);
        }

        @Override
        public void run() {
            // onStart is sent before connecting, so a listener receives it even when the
            // connection then fails.
            if (mListener != null) {
                mListener.onStart();
            }
            HttpURLConnection httpConn = null;
            try {
                httpConn = createHttpConnection(mContext, mUri);
                // 检查响应码
                int responseCode = httpConn.getResponseCode();
                // Only 200 counts as success; any other status, for example 404, goes to onFailure
                // with that status code and its message as extra.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = httpConn.getInputStream();
                    readByteFromStream(is, mOutUri);
                    // mReadAborted is false only after a full copy, so a cancel or local failure
                    // never also produces onFinish.
                    if (mListener != null && !mReadAborted) {
                        mListener.onFinish(mOutUri);
                    }
                } else {
                    if (mListener != null) {
                        mListener.onFailure(responseCode, httpConn.getResponseMessage());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (mListener != null) {
                    try {
                        // With no connection the code is -1; otherwise the status is read again.
                        // If that read itself throws, the failure falls back to
                        // LOCAL_FILE_WRITE_ERROR with the path and the original message.
                        int responseCode = httpConn == null ? -1 : httpConn.getResponseCode();
                        mListener.onFailure(responseCode, e.getMessage());
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        mListener.onFailure(DownloadState.LOCAL_FILE_WRITE_ERROR, "<" + mOutUri + ">" + e.getMessage());
                    }
                }
            } finally {
                if (httpConn != null) {
                    // Runs on every path, success or failure, so the connection is always
                    // released.
                    httpConn.disconnect();
                }
            }
        }

        private static HttpURLConnection createHttpConnection(Context context, String url) throws IOException {
            // The connection comes from NetworkUtils; only the connect timeout and the GET method
            // are set here.
            HttpURLConnection connection = NetworkUtils.setupNetwork(context, url);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setRequestMethod("GET");
            return connection;
        }
    }
}
