/*
 * Holds one download job: the urls to fetch, the units built from them, and the Configure and
 * DownloadResult that every unit shares. prepare must run after all urls are added and before
 * dispatch, because it creates the units and sets the result's expected count. clear empties the
 * urls, units and result once the dispatcher finishes the task.
 */
package com.cylavik.nc.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.base.TaskIdentity;
import com.cylavik.nc.downloader.bean.Configure;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * @Description 任务实体
 */

public class DownloadTask extends TaskIdentity {

	private Context context;
	// 待下载路径
	private final Deque<String> urls;
	// 任务列表
	private final List<DownloadUnitImpl> units;
	// 下载配置
	private final Configure configure;
	// 任务下载结果
	private final DownloadResult result;
	// 默认任务（不含url，用于空url）
	private final DownloadUnitImpl defaultUnit;

	public DownloadTask(Context context, String id) {
		super(id);
		if (context == null) {
			throw new IllegalArgumentException("context == null");
		}
		this.context = context;
		urls = new ArrayDeque<>();
		units = new ArrayList<>();
		configure = new Configure(id);
		result = new DownloadResult(id);

		// 默认任务不包含url
		defaultUnit = new DownloadUnitImpl(context, getId(), "", configure, result);
	}

	public void prepare() {
		buildUnits();
		// The expected count equals the url count, so each url, including any mapped to
		// defaultUnit, must report exactly once.
		result.setExpectedCount(urls.size());
	}

	public Deque<String> getUrls() {
		return urls;
	}

	public List<DownloadUnitImpl> getUnits() {
		return units;
	}

	public DownloadUnitImpl getDefaultUnit() {
		return defaultUnit;
	}

	public Configure getConfigure() {
		return configure;
	}

	/**
	 * Each call appends units to the list, and nothing here clears it before building.
	 */
	public void buildUnits() {
		if (urls == null || urls.size() == 0) {
			return;
		}
		for (String url : urls) {
			if (TextUtils.isEmpty(url)) {
				// Every empty url shares this single defaultUnit. Its empty directory makes
				// checkPreconditions return 1001 when it runs.
				units.add(defaultUnit);
			} else {
				units.add(new DownloadUnitImpl(context, getId(), url, configure, result));
			}
		}
	}

	public void clear() {
		if (!CommonUtils.isEmpty(urls)) {
			urls.clear();
		}
		if (!CommonUtils.isEmpty(units)) {
			units.clear();
		}
		if (result != null) {
			result.clearFiles();
		}
	}
}
