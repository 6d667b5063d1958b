/*
 * Names this BaseTask subclass through getTaskName, which always returns "net".
 */
package com.cylavik.apm.job.net;

import com.cylavik.apm.tasks.BaseTask;

public class NetTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "net";
    }
}
