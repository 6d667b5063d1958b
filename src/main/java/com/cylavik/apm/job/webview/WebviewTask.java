/*
 * Subclasses BaseTask and overrides getTaskName with a fixed constant result.
 */
package com.cylavik.apm.job.webview;

import com.cylavik.apm.tasks.BaseTask;

public class WebviewTask extends BaseTask {
    @Override
    public String getTaskName() {
        return "";
    }

}
