/*
 * Provides one shared gateway client for the login API and the LoginService proxy built from it.
 * The private constructor lets the base gateway set itself up through super() and then creates the
 * service proxy once. getInstance hands back the holder's single instance, and getService returns
 * that instance's proxy to the repositories.
 */
package com.cylavik.nc.login.api;

import com.cylavik.nc.core.network.GatewayRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class LoginClient extends GatewayRequest {

    private static final LazySingleton<LoginClient> instanceHolder =
            new LazySingleton<LoginClient>() {
                // create supplies the only LoginClient, and the holder returns it from get.
                @Override
                protected LoginClient create() {
                    return new LoginClient();
                }
            };

    private LoginService service;

    private LoginClient() {
        super();
        service = createService(LoginService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Passes the gateway's converter factories through unchanged.
        return super.getConverterFactory();
    }

    public static LoginClient getInstance() {
        return instanceHolder.get();
    }

    public LoginService getService() {
        return service;
    }
}
