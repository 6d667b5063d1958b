/*
 * Names this BaseTask subclass through getTaskName, which always returns "picture".
 */
package com.cylavik.apm.job.picture;

import com.cylavik.apm.tasks.BaseTask;

public class PictureTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "picture";
    }
}
