/*
 * Standard response model whose payload sits in data; result() hands it back with an unchecked
 * cast to whatever type the caller expects.
 */
package com.cylavik.android.network;

import common.base.Verifiable;

/**
 * 标准协议的结构体
 */
public class Model<T> extends CylavikModel<T> {
    /**
     * 结果数据
     */
    public T data;

    public Model() {
    }

    public Model(T data) {
        this.data = data;
    }

    @Override
    public <Result> Result result() {
        return (Result) data;
    }

    @Override
    public boolean verify() {
        // Null or non-Verifiable data passes verification, so only a Verifiable payload can fail
        // it.
        if (data instanceof Verifiable) {
            return ((Verifiable) data).verify();
        }
        return true;
    }
}
