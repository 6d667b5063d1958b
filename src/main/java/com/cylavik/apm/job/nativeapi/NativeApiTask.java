package com.cylavik.apm.job.nativeapi;

import com.cylavik.apm.tasks.BaseTask;

public class NativeApiTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "nativeapi";
    }
}
