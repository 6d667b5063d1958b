/*
 * Provides one shared AccountService that extends GatewayRequest and holds a Retrofit-built
 * AccountApi. The LazySingleton creates the instance through create() on first access. The private
 * constructor means the holder is the only way to get an instance.
 */
package com.cylavik.nc.set.network;

import com.cylavik.nc.core.network.GatewayRequest;

import java.util.List;

import common.core.base.LazySingleton;

import retrofit2.Converter;

public class AccountService extends GatewayRequest {

    private static final LazySingleton<AccountService> instanceHolder = new LazySingleton<AccountService>() {

        @Override
        protected AccountService create() {
            return new AccountService();
        }
    };

    private AccountApi accountService;

    private AccountService() {
        // The parent's createService builds the AccountApi implementation once, when the singleton
        // is created.
        accountService = createService(AccountApi.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Uses the parent's converter factories unchanged.
        return super.getConverterFactory();
    }

    public static AccountService getInstance() {
        return instanceHolder.get();
    }

    public AccountApi getAccountService() {
        return accountService;
    }
}
