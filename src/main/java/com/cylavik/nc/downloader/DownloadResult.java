/*
 * Collects one DownloadFile entry per unit of a task; all of the task's units share this object.
 * It tells the dispatcher when the expected number of entries is reached and whether any entry's
 * file exists on disk. It starts in the failed state, and clearFiles resets it to failed.
 */
package com.cylavik.nc.downloader;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.base.TaskIdentity;
import com.cylavik.nc.downloader.bean.DownloadFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description 任务下载结果
 */

public class DownloadResult extends TaskIdentity {
	// 文件下载结果
	private final List<DownloadFile> files;
	// 标示此次下载任务是否失败
	private boolean failed;
	/**
	 * Set by DownloadTask.prepare to the url count; it stays 0 until then.
	 */
	private int expectedCount;

	public DownloadResult(String id) {
		super(id);
		failed = true;
		files = Collections.synchronizedList(new ArrayList<DownloadFile>());
	}

	public void setExpectedCount(int count) {
		this.expectedCount = count;
	}

	// 只要有一个文件下载成功（文件存在），就认为此次下载任务成功
	public void addFile(DownloadFile file) {
		files.add(file);
		if (file != null && file.file != null && file.file.exists()) {
			failed = false;
		}
	}

	public boolean isComplete() {
		// This is exact equality, so an entry added past expectedCount makes it false again.
		return files.size() == expectedCount;
	}

	public void markFailed() {
		failed = true;
	}

	public boolean isFailed() {
		return failed;
	}

	public List<DownloadFile> getFiles() {
		return files;
	}

	public void clearFiles() {
		if (!CommonUtils.isEmpty(files)) {
			files.clear();
		}
		failed = true;
	}

}
