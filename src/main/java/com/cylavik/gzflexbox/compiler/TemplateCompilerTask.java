/*
 * Compiles one template on the pool's worker thread and reports back to the client singleton. A
 * non-null node goes into the client's cache, and the in-flight entry is then removed.
 */
package com.cylavik.gzflexbox.compiler;

import android.util.Log;

import com.cylavik.gzflexbox.common.node.TemplateNode;

import java.util.concurrent.Callable;

public class TemplateCompilerTask implements Callable<TemplateNode> {

    private static final String TAG = "TemplateCompilerTask";
    private Template template;

    public TemplateCompilerTask(Template template) {
        this.template = template;
    }

    @Override
    public TemplateNode call() {
        // A fresh compiler per run, so no parser is shared between runs.
        TemplateCompiler compiler = new TemplateCompiler();
        TemplateNode node = compiler.compile(template.getInputStream());
        // LruCache 不接受 null 值
        if (node != null) {
            TemplateCompilerClient.getInstance().putCache(template.getTemplateId(), node);
        }
        // Removal follows the cache put. A failed compile leaves nothing cached, so a later
        // request compiles again.
        TemplateCompilerClient.getInstance().removeTask(template.getTemplateId());

        Log.d(TAG, "task run -> " + Thread.currentThread().getName() + ", priority -> " + template.getPriority());
        return node;
    }

    public int getTaskPriority() {
        return template == null ? PriorityThreadPoolExecutor.DEFAULT_PRIORITY : template.getPriority();
    }
}
