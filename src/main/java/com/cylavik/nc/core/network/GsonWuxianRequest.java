/*
 * Makes WuxianRequest parse responses with Gson by returning a single Gson converter factory.
 */
package com.cylavik.nc.core.network;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.network.WuxianRequest;

/**
 * Gson 解析
 */

public class GsonWuxianRequest extends WuxianRequest {

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // A new list and factory are built on each call; they replace the parent's list rather
        // than extend it.
        List<Converter.Factory> converterFactories = new ArrayList<>();
        converterFactories.add(GsonConverterFactory.create());
        return converterFactories;
    }

}
