/*
 * Contract for handlers that each claim one command id and consume its raw payload bytes.
 */
package com.cylavik.im.parser;

public interface IParser {
    int getCmdId();

    boolean parseData(byte[] bytes);
}
