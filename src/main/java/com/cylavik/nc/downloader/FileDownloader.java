/*
 * Builder-style entry point. create makes one DownloadTask with a random UUID id, the setters
 * write its urls and Configure fields, and start validates the setup and hands the task to the
 * Dispatcher singleton. Setters must be called before start, because start prepares the units and
 * the dispatcher and units read the shared Configure from then on.
 */
package com.cylavik.nc.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.contract.OnDownloadListener;
import com.cylavik.nc.downloader.utils.DownloadUtils;

import java.util.List;
import java.util.UUID;

/**
 * @Description 文件下载
 */

public class FileDownloader {
	private Context context;
	private DownloadTask task;

	private FileDownloader(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context == null");
		}
		this.context = context;
		task = new DownloadTask(context, UUID.randomUUID().toString());
	}

	public static FileDownloader create(Context context) {
		return new FileDownloader(context);
	}

	public FileDownloader addUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			// Empty urls are dropped here, so this class never sends one to the task's
			// defaultUnit.
			return this;
		}
		task.getUrls().add(url);
		return this;
	}

	public FileDownloader addUrls(List<String> urls) {
		if (urls == null || urls.size() == 0) {
			return this;
		}
		for (String url : urls) {
			addUrl(url);
		}
		return this;
	}

	public FileDownloader setFileName(String fileName) {
		task.getConfigure().fileName = fileName;
		return this;
	}

	public FileDownloader setDirectory(String directory) {
		// The save directory is stored in Configure.url, which units use as the parent folder for
		// written and cached files.
		task.getConfigure().url = directory;
		return this;
	}

	public FileDownloader setUseCache(boolean useCache) {
		// The use-cache flag is stored in showNotification, which DownloadUnitImpl.run tests
		// before going to the network.
		task.getConfigure().showNotification = useCache;
		return this;
	}

	public FileDownloader setSequential(int sequential) {
		// Stored in maxRetryCount, where a value of 1 makes dispatchTask start only one unit at a
		// time.
		task.getConfigure().maxRetryCount = sequential;
		return this;
	}

	public FileDownloader setErrorMode(int errorMode) {
		// Stored in threadCount, where a value of 1 makes the first failed url fail the whole
		// task.
		task.getConfigure().threadCount = errorMode;
		return this;
	}

	public FileDownloader setListener(OnDownloadListener listener) {
		task.getConfigure().downloadListener = listener;
		return this;
	}

	/**
	 * Throws a plain Exception at the first failing check: no urls, no directory, external storage
	 * not mounted, no network, or forceReload set without wifi. This class has no setter for
	 * forceReload.
	 */
	public FileDownloader start() throws Exception {
		if (CommonUtils.isEmpty(task.getUrls())) {
			throw new Exception("No urls set to download");
		}
		if (TextUtils.isEmpty(task.getConfigure().url)) {
			throw new Exception("a directory is need to save file.");
		}
		if (!DownloadUtils.isExternalStorageMounted()) {
			throw new Exception("sdcard not available.");
		}
		if (!NetWorkUtil.isNetworkAvailable()) {
			throw new Exception("no network connecting.");
		}
		if (task.getConfigure().forceReload && !"wifi".equals(NetWorkUtil.getNetworkType(context))) {
			throw new Exception("wifi is required but no wifi connecting now.");
		}
		task.prepare();
		Dispatcher.getInstance().addTask(task);
		return this;
	}

}
