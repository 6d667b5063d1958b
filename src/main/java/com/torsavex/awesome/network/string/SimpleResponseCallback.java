/*
 * Ready-made callback over a SimpleProtocol whose handlers do nothing, so a call can be enqueued
 * when its result is not needed.
 */
package com.torsavex.awesome.network.string;

/**
 * 简单的ResponseCallBack，可直接调用{@link retrofit2.Call#enqueue(retrofit2.Callback)}
 * <p>
 * 如果不需要对响应结果保存，建议直接使用该类
 *
 */
public class SimpleResponseCallback extends ResponseCallback<SimpleProtocol> {

    public SimpleResponseCallback() {
        super(new SimpleProtocol());
    }

    @Override
    public void onSuccess(SimpleProtocol result) {

    }

    @Override
    public void onFail(int errCode, String errMessage) {

    }

}
