/*
 * Keeps a registry of monitoring tasks keyed by name and drives them as a group. registerTask
 * fills the map with the seven built-in tasks, and updateTaskSwitchByTaskName turns each task's
 * work flag on or off. startWorkTasks then starts only the tasks whose flag is set, while
 * stopWorkTasks stops every registered task whatever its flag. After onDestroy drops the map,
 * lookups return null or false and the group calls do nothing.
 */
package com.cylavik.apm.tasks;

import android.text.TextUtils;

import com.cylavik.apm.Manager;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;
import com.cylavik.apm.core.ApmTask;
import com.cylavik.apm.job.activity.ActivityTask;
import com.cylavik.apm.job.appstart.AppStartTask;
import com.cylavik.apm.job.nativeapi.NativeApiTask;
import com.cylavik.apm.job.net.NetTask;
import com.cylavik.apm.job.offcache.OffCacheTask;
import com.cylavik.apm.job.picture.PictureTask;
import com.cylavik.apm.job.webview.WebviewTask;
import com.cylavik.apm.util.LogX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskManager {
    private final String SUB_TAG = "TaskManager";
    /**
     * Keyed by the same strings that registerTask uses; set to null by onDestroy, which is why
     * every other method checks it first.
     */
    private Map<String, ITask> taskMap;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile TaskManager mInstance;

    public TaskManager() {
        taskMap = new HashMap<>();
    }

    public static TaskManager getInstance() {
        if (null == mInstance) {
            synchronized (TaskManager.class) {
                if (null == mInstance) {
                    mInstance = new TaskManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 销毁时调用
     */
    public void onDestroy() {
        if (taskMap != null) {
            taskMap.clear();
            // Nulling rather than only clearing turns later calls into no-ops through the null
            // checks below.
            taskMap = null;
        }
    }

    /**
     * 获取当前所有的任务
     */
    public List<ITask> getAllTask() {
        List<ITask> result = new ArrayList<>();
        if (taskMap == null) {
            return result;
        }
        for (Map.Entry<String, ITask> entry : taskMap.entrySet()) {
            result.add(entry.getValue());
        }

        return result;
    }

    /**
     * 根据任务名获取任务
     */
    public ITask getTask(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        ITask result = null;
        if (taskMap != null) {
            result = taskMap.get(name);
        }
        return result;
    }

    /**
     * 根据任务名修改任务的启动状态
     */
    public void updateTaskSwitchByTaskName(String name, boolean isCanWork) {
        // An empty name, a destroyed map or an unregistered name is ignored silently, so a
        // misspelled name leaves the task's flag unchanged.
        if (!TextUtils.isEmpty(name) && taskMap != null && taskMap.get(name) != null) {
            // The flag ends up true only when the caller asks for it and the config's isEnabled
            // accepts the ApmTask entry for this name; for example isCanWork true with that entry
            // disabled still sets false.
            if (Manager.getInstance().getConfig().isEnabled(ApmTask.getTaskMap().get(name))
                    && isCanWork) {
                taskMap.get(name).setCanWork(true);
            } else {
                taskMap.get(name).setCanWork(false);
            }
        }
    }

    /**
     * 任务是否可以工作
     */
    public boolean taskIsCanWork(String taskName) {
        if (TextUtils.isEmpty(taskName)) {
            return false;
        }
        if (taskMap == null || taskMap.get(taskName) == null) {
            return false;
        }
        return taskMap.get(taskName).isCanWork();
    }

    /**
     * 是否有任意监控任务可以工作
     */
    public boolean isApmEnable() {
        if (taskMap == null) {
            LogX.d("cylavik_apm", SUB_TAG, "taskMap is null ");
            return false;
        }
        // Returns on the first task whose flag is set; an empty map yields false.
        for (ITask complementTask : taskMap.values()) {
            if (complementTask.isCanWork()) {
                return true;
            }
        }
        return false;
    }

    public void startWorkTasks() {
        if (taskMap == null) {
            LogX.d("cylavik_apm", SUB_TAG, "taskMap is null ");
            return;
        }
        // Iterates the copied list from getAllTask, not the map itself.
        List<ITask> taskList = getAllTask();
        for (ITask task : taskList) {
            if (task.isCanWork()) {
                task.start();
            }
        }
    }

    /**
     * 停止所有任务
     */
    public void stopWorkTasks() {
        List<ITask> taskList = getAllTask();
        for (ITask task : taskList) {
            // Stops each registered task without looking at its work flag; after onDestroy the
            // list is empty and nothing happens.
            task.stop();
        }
    }

    /**
     * 注册监控任务
     */
    public void registerTask() {
        // Each key is the name that getTask and the switch methods expect; calling this again
        // replaces the earlier task objects under the same keys.
        taskMap.put("activity", new ActivityTask());
        taskMap.put("net", new NetTask());
        taskMap.put("appstart", new AppStartTask());
        taskMap.put("webview", new WebviewTask());
        taskMap.put("picture", new PictureTask());
        taskMap.put("offCache", new OffCacheTask());
        taskMap.put("nativeapi", new NativeApiTask());
    }


    /**
     * 单个监控模块是否在工作，同时要求云端配置开启apm
     */
    public static boolean isTaskRunning(String name) {
        // Looks the task up through Manager's task manager rather than through getInstance.
        TaskManager taskManager = Manager.getInstance().getTaskManager();
        if (taskManager == null) {
            return false;
        }
        ITask task = taskManager.getTask(name);
        // Both the task's own flag and the cloud config's isApmEnable must be true; an unknown
        // name gives false.
        return task == null ? false :
                task.isCanWork() && CylavikApmConfigManager.getInstance().getCylavikApmConfigData().isApmEnable;
    }

}
