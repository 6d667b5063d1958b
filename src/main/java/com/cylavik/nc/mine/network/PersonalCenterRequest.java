/*
 * Provides the Retrofit setup for the personal-center endpoints as a singleton returned by
 * getDefaultTimeout. The private constructor takes the Retrofit built by the base request and
 * rebuilds it with an RxJava2 call adapter. It then creates the PersonalCenterService that
 * getService hands out.
 */
package com.cylavik.nc.mine.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 个人中心请求
 */
public class PersonalCenterRequest extends KongBaseRequest {

    private PersonalCenterService service;

    private static final Singleton<PersonalCenterRequest> singleton = new Singleton<PersonalCenterRequest>() {
        @Override
        protected PersonalCenterRequest createInstance() {
            return new PersonalCenterRequest();
        }
    };

    private PersonalCenterRequest() {
        super();

        // The RxJava2 adapter is added to a copy of the inherited builder settings, and the result
        // replaces the retrofit field before the service is created.
        retrofit = retrofit.newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        service = createService(PersonalCenterService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Returns the base converter factories unchanged.
        return super.getConverterFactory();
    }

    public static PersonalCenterRequest getDefaultTimeout() {
        return singleton.get();
    }

    public PersonalCenterService getService() {
        return service;
    }
}
