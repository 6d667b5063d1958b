/*
 * Stand-in for the task statistics record of the long-connection library
 * (com.tencent.mars.stn.TaskProfile), which no registry serves. A plain record that the app reads
 * from the statistics push (JSON).
 */
package com.tencent.mars.stn;

public class TaskProfile {
    public long taskId;
    public int cmdId;
    public String cgi;
    public long startTaskTime;
    public long endTaskTime;
    public int errType;
    public int errCode;
}
