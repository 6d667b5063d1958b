/*
 * Process-wide request client for patch endpoints. A single lazily created instance builds
 * PatchService once in its private constructor, and callers reach it through
 * getInstance().getPatchService().
 */
package com.cylavik.nc.tinker.network;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.network.WuxianRequest;

public class PatchRequest extends WuxianRequest {


    private static final Singleton<PatchRequest> instance = new Singleton<PatchRequest>() {
        @Override
        protected PatchRequest createInstance() {
            return new PatchRequest();
        }
    };


    private PatchService patchService;

    private PatchRequest() {
        patchService = this.createService(PatchService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Appends the Gson converter after the base class's factories, so Retrofit consults those
        // first. Gson lets PatchInfo fields map by their SerializedName keys.
        List<Converter.Factory> converterFactories = super.getConverterFactory();
        converterFactories.add(GsonConverterFactory.create());

        return converterFactories;
    }

    public static PatchRequest getInstance() {
        return instance.get();
    }

    public PatchService getPatchService() {
        return patchService;
    }

}
