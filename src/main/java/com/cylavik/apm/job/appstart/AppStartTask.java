package com.cylavik.apm.job.appstart;

import com.cylavik.apm.tasks.BaseTask;

public class AppStartTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "appstart";
    }
}
