package com.cylavik.apm.job.activity;

import com.cylavik.apm.tasks.BaseTask;

public class ActivityTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "activity";
    }
}
