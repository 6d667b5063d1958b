/*
 * Runnable that downloads one url for a task and reports the outcome to its OnTaskFinishListener.
 * When configure.showNotification is set, run first reuses a cached file if one exists. Otherwise
 * it checks preconditions, executes the Retrofit call synchronously, checks the length and free
 * storage, and streams the body into a file under configure.url. On every path, finish sets FINISH
 * or FAILED, cancels the call, and passes the error code plus a DownloadFile of the url and file
 * to the listener. The url travels as the base class's directory value.
 */
package com.cylavik.nc.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.downloader.base.DownloadUnit;
import com.cylavik.nc.downloader.bean.Configure;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.bean.State;
import com.cylavik.nc.downloader.contract.OnTaskFinishListener;
import com.cylavik.nc.downloader.utils.DownloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description 任务单元
 */

public class DownloadUnitImpl extends DownloadUnit {

	/**
	 * Kept so that cancel() can abort an in-flight request from another thread.
	 */
	private Call<ResponseBody> call;
	private Configure configure;
	/**
	 * Set by findExistingFile or writeToFile. It stays null when an earlier step fails.
	 */
	private File file;
	private DownloadResult result;
	private OnTaskFinishListener listener;

	public DownloadUnitImpl(Context context, String id, String directory, Configure configure, DownloadResult result) {
		super(context, id, directory);
		if (configure == null) {
			throw new IllegalArgumentException("configure == null");
		}
		if (result == null) {
			throw new IllegalArgumentException("result == null");
		}
		this.configure = configure;
		this.result = result;
	}

	public void setListener(OnTaskFinishListener listener) {
		this.listener = listener;
	}

	public void cancel() {
		if (call != null && !call.isCanceled()) {
			call.cancel();
		}
	}

	public Configure getConfigure() {
		return configure;
	}

	public DownloadResult getResult() {
		return result;
	}

	@Override
	public void run() {
		int error;
		// 启用缓存时，若本地已存在对应文件则直接使用，不再从网络下载
		if (configure.showNotification) {
			// showNotification is the flag that FileDownloader.setUseCache writes. A cache hit
			// skips the preconditions and the network entirely.
			file = findExistingFile();
			if (file != null) {
				finish(0);
				return;
			}
		}
		error = checkPreconditions();
		if (error == 0) {
			error = download();
		}
		finish(error);
	}

	private void finish(int errorCode) {
		if (errorCode == 0) {
			setState(State.FINISH);
		} else {
			setState(State.FAILED);
		}
		cancel();
		if (listener != null) {
			// The DownloadFile always carries the url; its file is null unless a cached or written
			// file was set.
			listener.onTaskFinish(this, errorCode, new DownloadFile(getDirectory(), file));
		}
	}

	private int download() {
		int errorCode;
		setState(State.LOADING);
		call = getService().downloadByUrl(getDirectory());
		try {
			Response<ResponseBody> response = call.execute();
			if (response.isSuccessful()) {
				ResponseBody body = response.body();
				// checkDownloadable and writeToFile both call body.byteStream(). The body is
				// closed here only when the check fails; otherwise writeToFile closes the stream.
				errorCode = checkDownloadable(body.contentLength(), body.byteStream());
				if (errorCode == 0) {
					errorCode = writeToFile(body.byteStream(), body.contentLength());
				} else {
					body.close();
				}
			} else {
				// A non-2xx response and an IOException both map to 1006.
				errorCode = 1006;
			}
		} catch (IOException e) {
			e.printStackTrace();
			errorCode = 1006;
		}
		return errorCode;
	}

	private int writeToFile(InputStream is, long totalLen) {
		int errorCode;
		InputStream in = is;
		FileOutputStream fos = null;
		// The target is named by configure.fileName when set, and otherwise by the cache name
		// built from the url. With a fixed fileName, every url of a task writes to the same file.
		file = new File(configure.url, getFileName());
		try {
			if (in != null) {
				byte[] buffer = new byte[1024];
				int len;
				int sum = 0, p = 0;
				fos = new FileOutputStream(file);
				while ((len = in.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					sum += len;
					// p holds the previous sum, and len is positive while reading, so progress is
					// reported once per chunk of up to 1024 bytes.
					if (configure.progressListener != null && sum > p) {
						configure.progressListener.onProgress(getDirectory(), sum, totalLen, false);
					}
					p = sum;
				}
				fos.flush();
				if (configure.progressListener != null) {
					// The final call passes true as its last argument and reports totalLen for
					// both counts, even when fewer bytes arrived.
					configure.progressListener.onProgress(getDirectory(), totalLen, totalLen, true);
				}
				// A short read, such as 900 bytes against a contentLength of 1000, yields 1007,
				// and the partial file is deleted below.
				if (sum == totalLen) { //比较写入的字节数和contentLength是否相等
					errorCode = 0;
				} else {
					errorCode = 1007;
				}
			} else {
				errorCode = 1007;
			}
		} catch (Exception e) {
			e.printStackTrace();
			errorCode = 1007;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (errorCode != 0 && file != null) {
			// 如果出错的话，需要删除缓存文件
			file.delete();
		}
		return errorCode;
	}

	private File findExistingFile() {
		// This always uses the url-derived cache name, even when configure.fileName is set, unlike
		// getFileName.
		String fileName = DownloadUtils.buildCacheFileName(getDirectory());
		if (TextUtils.isEmpty(fileName)) {
			return null;
		}
		File cachedFile = new File(configure.url, fileName);
		if (cachedFile.exists()) {
			return cachedFile;
		}
		return null;
	}

	private int checkPreconditions() {
		// Checks run in order and the first failure's code is returned: an empty url gives 1001,
		// an already loading unit 1000, no network 1004, and forceReload without wifi 1005.
		if (TextUtils.isEmpty(getDirectory())) {
			return 1001;
		}
		if (getState() == State.LOADING) {
			return 1000;
		}
		if (!NetWorkUtil.isNetworkAvailable()) {
			return 1004;
		}
		if (configure.forceReload && !"wifi".equals(NetWorkUtil.getNetworkType(getContext()))) {
			return 1005;
		}
		return 0;
	}

	private int checkDownloadable(long len, InputStream stream) {
		// A body with unknown (-1) or zero length is rejected with 1007 before any file is
		// created.
		if (len <= 0 || stream == null) {
			return 1007;
		}
		if (DownloadUtils.getAvailableStorageSize() < len) {
			return 1009;
		}
		// A false result from DownloadUtils.ensureFileExists for the target under configure.url
		// yields 1010.
		if (!DownloadUtils.ensureFileExists(configure.url, getFileName())) {
			return 1010;
		}
		return 0;
	}

	private String getFileName() {
		return !TextUtils.isEmpty(configure.fileName) ? configure.fileName : DownloadUtils.buildCacheFileName(getDirectory());
	}

}
