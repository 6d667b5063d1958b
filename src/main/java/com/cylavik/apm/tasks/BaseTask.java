package com.cylavik.apm.tasks;

import com.cylavik.apm.util.LogX;

/**
 * A task whose recording is done by the capture hooks and listeners, which ask its switch;
 * starting and stopping it is only logged.
 */
public abstract class BaseTask implements ITask {
    private volatile boolean mCanWork;

    @Override
    public boolean isCanWork() {
        return mCanWork;
    }

    @Override
    public void setCanWork(boolean canWork) {
        mCanWork = canWork;
    }

    @Override
    public void start() {
        LogX.d("cylavik_apm", getTaskName(), "start");
    }

    @Override
    public void stop() {
        LogX.d("cylavik_apm", getTaskName(), "stop");
    }
}
