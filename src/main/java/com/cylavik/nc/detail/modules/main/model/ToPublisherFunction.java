/*
 * Adapts DetailDataProvider.toPublisher to an RxJava Function. The constructor fixes every
 * argument except the last, and apply supplies that one from the emitted item.
 */
package com.cylavik.nc.detail.modules.main.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.model.Misc;

import io.reactivex.functions.Function;

import java.util.List;

public final class ToPublisherFunction implements Function {
    private final DetailDataProvider provider;
    private final MutableLiveData data;
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final List list;
    private final Misc misc;
    private final MutableLiveData extraData;

    public ToPublisherFunction(final DetailDataProvider provider, final MutableLiveData data, final String first, final String second, final String third, final String fourth, final List list, final Misc misc, final MutableLiveData extraData) {
        this.provider = provider;
        this.data = data;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.list = list;
        this.misc = misc;
        this.extraData = extraData;
    }

    @Override
    public final Object apply(Object it) throws Exception {
        // The item is cast to Integer, so an item of any other type fails with ClassCastException.
        return this.provider.toPublisher(
                this.data, this.first, this.second, this.third, this.fourth, this.list, this.misc, this.extraData, (Integer) it);
    }
}
