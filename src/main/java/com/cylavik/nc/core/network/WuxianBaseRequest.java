/*
 * Configures WuxianRequest to parse responses with a single default Gson converter. A new list and
 * a new converter factory are built every time getConverterFactory is called.
 */
package com.cylavik.nc.core.network;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.network.WuxianRequest;

public class WuxianBaseRequest extends WuxianRequest {

    @Override
    protected List<retrofit2.Converter.Factory> getConverterFactory() {
        List<Converter.Factory> list = new ArrayList<>();
        list.add(GsonConverterFactory.create());
        return list;
    }
}
