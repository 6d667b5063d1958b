package com.cylavik.gzflexbox.exception;

import java.util.Map;

/**
 * Told of the engine's errors: ExceptionManager posts each one here, and onError receives it,
 * on the posting thread unless a subclass (GZFlexBoxMainThreadExceptionListener) moves it.
 */
public abstract class GZFlexBoxExceptionListener {

    /**
     * @param type    ExceptionManager.THROW_EXCEPTION or CATCH_EXCEPTION
     * @param code    the error's code (ProjectError)
     * @param message the error's message
     * @param msg     the error's details, with its stack trace under "stackTrace"
     */
    public void postError(int type, int code, String message, Map<String, String> msg) {
        onError(type, code, message, msg);
    }

    public abstract void onError(int type, int code, String message, Map<String, String> msg);
}
