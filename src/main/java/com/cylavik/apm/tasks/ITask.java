package com.cylavik.apm.tasks;

/**
 * One monitoring task: a switch that the capture code asks before it records, started and
 * stopped with the others by TaskManager.
 */
public interface ITask {
    String getTaskName();

    boolean isCanWork();

    void setCanWork(boolean canWork);

    void start();

    void stop();
}
