/*
 * Response model keeping the raw data string and a separately held Manually object, which result()
 * returns.
 */
package com.cylavik.android.network;

public class ModelString<T extends Manually> extends CylavikModel<T> {
    /**
     * 结果数据
     */
    public String data;

    public T object;

    @Override
    public <Result> Result result() {
        return (Result) object;
    }
}
