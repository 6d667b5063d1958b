/*
 * Fixed catalogue of error codes with default messages, from which ProjectException takes its code
 * and text.
 */
package com.cylavik.gzflexbox.exception;

/**
 * 错误状态码
 */
public enum ProjectError {
    //未初始化
    E_NOT_INIT(1001, "GZFlexBox not init! please invoke init first! "),
    //数字格式错误
    E_NUMBER_FORMAT(1002, "Number Format Exception，please check your value! "),
    //资源缺失
    E_MISSING_RESOURCE_ERROR(1003, "missing resource "),
    //表达式错误
    E_EXPRESSION_ERROR(1004, "expression error "),
    //其他错误
    E_OTHER_ERROR(1005,"other error "),
    //网络错误
    E_NETWORK_ERROR(1006,"network error");

    public static final int COMMON_ERROR = -1;

    private int code;
    private String message;

    ProjectError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Enum constants are single shared instances, so setCode or setMessage changes this error for
     * every later use in the process, not for one report.
     */
    public ProjectError setCode(int code) {
        this.code = code;
        return this;
    }

    public ProjectError setMessage(String message) {
        this.message = message;
        return this;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
