package com.cylavik.im.parser;

/**
 * 消息的解析抽象类
 */
public interface MessageParser {

    /**
     * 指定解析的命令类型
     * @return 命令类型
     */
    int getCmdId();

    /**
     * 解析消息 数据解析类
     */
    boolean parseData(byte[] data);

}
