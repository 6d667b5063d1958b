/*
 * Turns an error code or a caught throwable into a ProjectException and reports it. Each public
 * postError overload builds the exception and hands it to the private four-argument postError,
 * either directly or through the JexlContext variant, which takes a caller listener and extra
 * error fields out of the context. The final step builds a field map holding the stack trace,
 * notifies the GZFlexBox global listener and then the caller's listener, logs the message, and
 * rethrows when the type is THROW_EXCEPTION.
 */
package com.cylavik.gzflexbox.exception;

import com.cylavik.gzflexbox.GZFlexBox;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.jexl3.JexlContext;

/**
 * Manage GZFlexBox exception
 */
public class ExceptionManager {

    /**
     * Throw exception type
     */
    public final static int THROW_EXCEPTION = 8001;

    /**
     * Catch exception type
     */
    public final static int CATCH_EXCEPTION = 8002;


    private static final String TAG = "ExceptionManager";


    /**
     * Overloads without a context pass no extra fields and no caller listener, so only the global
     * listener hears of the error; with a ProjectError and no throwable, the message is the
     * error's own text.
     */
    public static void postError(int type, ProjectError projectError) {
        postError(type, new ProjectException(type, projectError, ""), null, (GZFlexBoxExceptionListener) null);
    }

    public static void postError(int type, ProjectError projectError, Throwable throwable) {
        postError(type, new ProjectException(type, projectError, throwable), null, (GZFlexBoxExceptionListener) null);
    }

    public static void postError(int type, int code, Throwable throwable) {
        postError(type, new ProjectException(type, code, throwable), null, (GZFlexBoxExceptionListener) null);
    }

    public static void postError(int type, ProjectError projectError, JexlContext jexlContext) {
        postError(type, new ProjectException(type, projectError, ""), jexlContext);
    }

    public static void postError(int type, ProjectError projectError, Throwable throwable, JexlContext jexlContext) {
        postError(type, new ProjectException(type, projectError, throwable), jexlContext);
    }

    public static void postError(int type, ProjectError projectError, String errorMessage, JexlContext jexlContext) {
        postError(type, new ProjectException(type, projectError, errorMessage), jexlContext);
    }

    public static void postError(int type, int code, Throwable throwable, JexlContext jexlContext) {
        postError(type, new ProjectException(type, code, throwable), jexlContext);
    }

    public static void postError(int type, ProjectError projectError, Throwable throwable, Map<String, String> msg, GZFlexBoxExceptionListener listener) {
        postError(type, new ProjectException(type, projectError, throwable), msg, listener);
    }

    public static void postError(int type, int code, Throwable throwable, Map<String, String> msg, GZFlexBoxExceptionListener listener) {
        postError(type, new ProjectException(type, code, throwable), msg, listener);
    }

    /**
     * The caller listener is read from the key exception_listener, and errorInfo is read only when
     * that listener is present, so a context with errorInfo but no listener reports an empty field
     * map.
     */
    private static void postError(int type, ProjectException projectException, JexlContext jexlContext) {
        Map<String, String> msg = new HashMap<>();
        GZFlexBoxExceptionListener listener = null;
        if (jexlContext != null) {
            if (jexlContext.get("exception_listener") instanceof GZFlexBoxExceptionListener) {
                listener = (GZFlexBoxExceptionListener) jexlContext.get("exception_listener");
                if (jexlContext.get("errorInfo") instanceof Map) {
                    msg = (Map<String, String>) jexlContext.get("errorInfo");
                }
            }
        }
        postError(type, projectException, msg, listener);

    }

    /**
     * Caller fields are copied into a fresh map first, so stackTrace and sdkVersion overwrite
     * caller fields with those names; both listeners receive this same map instance.
     */
    private static void postError(int type, ProjectException projectException, Map<String, String> msg, GZFlexBoxExceptionListener listener) {

        GZFlexBoxExceptionListener globalListener = GZFlexBox.getInstance().getExceptionListener();
        Map<String, String> params = new HashMap<>();

        if (msg != null && !msg.isEmpty()) {
            params.putAll(msg);
        }

        StringBuilder stackTrace = new StringBuilder();
        // ProjectException returns its cause's frames when it has a cause, so this trace points at
        // where the original error was thrown.
        stackTrace.append(projectException.getClass().getName() + ":" + projectException.getMessage());

        for (StackTraceElement element : projectException.getStackTrace()) {
            stackTrace.append(MessageFormat
                    .format("\tat {0}.{1}({2}:{3})\n", element.getClassName(), element.getMethodName(), element.getFileName(),
                            String.valueOf(element.getLineNumber())));
        }

        params.put("stackTrace", stackTrace.toString());
        params.put("sdkVersion", "0.4.9.2");
        //GZFlexBox全局异常监听
        if (globalListener != null) {
            globalListener.postError(type, projectException.code, projectException.getMessage(), params);
        }
        //接入方传入的监听
        if (listener != null) {
            listener.postError(type, projectException.code, projectException.getMessage(), params);
        }

        GZFlexBox.logger.e(TAG, projectException.getMessage());
        projectException.printStackTrace();
        // Only THROW_EXCEPTION rethrows, after both listeners and logging have run;
        // CATCH_EXCEPTION or any other type returns normally.
        if (type == THROW_EXCEPTION)
            throw projectException;
    }
}
