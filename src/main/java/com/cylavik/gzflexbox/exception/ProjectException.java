/*
 * Unchecked exception carrying a report type and a numeric code; when built from a throwable it
 * takes that throwable's message, keeps it as the cause, and then shows the cause's frames in
 * place of its own.
 */
package com.cylavik.gzflexbox.exception;

/**
 * 项目异常
 */
public class ProjectException extends RuntimeException {
    public int type;
    protected int code;

    /**
     * The first two constructors leave code at 0.
     */
    public ProjectException() {
        super();
    }

    public ProjectException(int type, String message) {
        super(message);
        this.type = type;
    }

    /**
     * The message is the error's text followed by message, e.g. E_OTHER_ERROR with "x" gives
     * "other error x".
     */
    public ProjectException(int type, ProjectError errorMsg, String message) {
        super(errorMsg.getMessage() + message);
        this.code = errorMsg.getCode();
        this.type = type;
    }

    public ProjectException(int type, ProjectError errorMsg, Throwable throwable) {
        super(throwable.getMessage(), throwable);
        this.code = errorMsg.getCode();
        this.type = type;
    }

    public ProjectException(int type, int code, Throwable throwable) {
        super(throwable.getMessage(), throwable);
        this.type = type;
        this.code = code;
    }

    @Override
    public StackTraceElement[] getStackTrace() {
        if (this.getCause() == null) {
            return super.getStackTrace();
        }
        return this.getCause().getStackTrace();
    }

    @Override
    public void printStackTrace() {
        // Prints only the cause's trace, so this wrapper's own type and frames do not appear.
        if (this.getCause() == null) {
            super.printStackTrace();
        } else {
            this.getCause().printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ProjectException{" +
                "code=" + code +
                ", type=" + type +
                ", message=" + getMessage() +
                '}';
    }
}
