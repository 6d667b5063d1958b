package com.torsavex.awesome.file.upload2.log;

/**
 * 上传内部日志
 *
 */
public interface IUploadLogger {
    /**
     * 日志记录
     */
    void i(String info);

    /**
     * 错误日志记录
     */
    void e(String info);
}
