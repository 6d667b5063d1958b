/*
 * Holds one download job: its URL deque, the DownloadTask built per URL, and the TaskBean config
 * and DownloadResult that every task shares. The builder fills urls and config, then prepare
 * creates the tasks and tells the result how many files to expect. reset clears urls, tasks and
 * collected files, but keeps config and mainTask.
 */
package com.cylavik.nc.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.bean.TaskBean;
import com.cylavik.nc.downloader.task.TaskIdentity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class DownloadRequest extends TaskIdentity {
    private final Deque<String> urls;
    private final List<DownloadTask> tasks;
    private final DownloadTask mainTask;
    private final TaskBean config;
    private final DownloadResult result;
    private Context context;

    public DownloadRequest(Context context, String id) {
        super(id);
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
        urls = new ArrayDeque<>();
        tasks = new ArrayList<>();
        config = new TaskBean(id);
        result = new DownloadResult(id);
        // mainTask has an empty URL and shares config and result; it stands in for empty URLs and
        // for null tasks in the dispatcher.
        mainTask = new DownloadTask(context, getId(), "", config, result);
    }

    public void prepare() {
        buildTasks();
        // For example, three URLs produce three tasks and an expected count of 3, one result per
        // task.
        result.setExpectedCount(urls.size());
    }

    public Deque<String> getUrls() {
        return urls;
    }

    public List<DownloadTask> getTasks() {
        return tasks;
    }

    public DownloadTask getMainTask() {
        return mainTask;
    }

    public TaskBean getConfig() {
        return config;
    }

    /**
     * tasks is not cleared here, so calling this a second time before reset appends a second set
     * of tasks.
     */
    public void buildTasks() {
        if (urls != null && urls.size() != 0) {
            for (String url : urls) {
                if (TextUtils.isEmpty(url)) {
                    tasks.add(mainTask);
                    continue;
                }
                tasks.add(new DownloadTask(context, this.getId(), url, config, result));
            }
        }
    }

    public void reset() {
        if (!CommonUtils.isEmpty(urls)) {
            urls.clear();
        }
        if (!CommonUtils.isEmpty(tasks)) {
            tasks.clear();
        }
        if (result != null) {
            result.clearFiles();
        }
    }
}
