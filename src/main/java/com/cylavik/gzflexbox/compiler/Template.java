package com.cylavik.gzflexbox.compiler;

import java.io.InputStream;

/**
 * A template to compile: its id (the path or url it was loaded from, which keys the compiled
 * cache), its content, and the priority of its compile task.
 */
public class Template {
    private final String templateId;
    private final InputStream inputStream;
    private final int priority;

    public Template(String templateId, InputStream inputStream) {
        this(templateId, inputStream, PriorityThreadPoolExecutor.DEFAULT_PRIORITY);
    }

    public Template(String templateId, InputStream inputStream, int priority) {
        this.templateId = templateId;
        this.inputStream = inputStream;
        this.priority = priority;
    }

    public String getTemplateId() {
        return templateId;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public int getPriority() {
        return priority;
    }
}
