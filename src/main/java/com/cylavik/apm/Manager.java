package com.cylavik.apm;

import com.cylavik.apm.bean.ApmStrategyResult;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;
import com.cylavik.apm.cloudconfig.data.CylavikApmConfigData;
import com.cylavik.apm.core.ApmTask;
import com.cylavik.apm.core.Config;
import com.cylavik.apm.tasks.TaskManager;
import com.cylavik.apm.util.AsyncThreadTask;
import com.cylavik.apm.util.LogX;

/**
 * Runs the monitoring: init() registers the tasks and turns on those the config allows,
 * startWork() fetches the cloud rule and starts the tasks.
 */
public class Manager {
    private static final String SUB_TAG = "Manager";
    private static final Manager INSTANCE = new Manager();

    private Config mConfig;
    private TaskManager mTaskManager;

    public static Manager getInstance() {
        return INSTANCE;
    }

    private Manager() {
    }

    public void setConfig(Config config) {
        mConfig = config;
    }

    public Config getConfig() {
        return mConfig;
    }

    public TaskManager getTaskManager() {
        return mTaskManager;
    }

    public void init() {
        TaskManager taskManager = new TaskManager();
        taskManager.registerTask();
        mTaskManager = taskManager;
        for (String name : ApmTask.getTaskMap().keySet()) {
            taskManager.updateTaskSwitchByTaskName(name, true);
        }
    }

    /**
     * The cloud rule is fetched on the worker thread; the tasks start once it is applied (or
     * could not be had, when the defaults stay).
     */
    public void startWork() {
        final Config config = mConfig;
        AsyncThreadTask.executeDelayed(new Runnable() {
            @Override
            public void run() {
                syncRule(config);
                if (mTaskManager != null) {
                    mTaskManager.startWorkTasks();
                }
            }
        }, 0);
    }

    private void syncRule(Config config) {
        if (config == null || config.getRuleRequest() == null) {
            return;
        }
        ApmStrategyResult result;
        try {
            result = config.getRuleRequest().request(config.getAppContext(), config.getAppid(), config.getAppVersion());
        } catch (Throwable e) {
            LogX.d("cylavik_apm", SUB_TAG, "rule request failed: " + e);
            return;
        }
        if (result != null) {
            CylavikApmConfigData data = CylavikApmConfigManager.getInstance().getCylavikApmConfigData();
            data.isApmEnable = result.enable;
            data.parseData(result.content);
        }
    }
}
