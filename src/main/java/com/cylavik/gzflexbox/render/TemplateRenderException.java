package com.cylavik.gzflexbox.render;

/**
 * A failure while a template is rendered.
 */
public class TemplateRenderException extends RuntimeException {

    public TemplateRenderException(String message, Throwable cause) {
        super(message, cause);
    }
}
