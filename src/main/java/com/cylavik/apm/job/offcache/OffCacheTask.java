package com.cylavik.apm.job.offcache;

import com.cylavik.apm.tasks.BaseTask;

public class OffCacheTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "offCache";
    }
}
