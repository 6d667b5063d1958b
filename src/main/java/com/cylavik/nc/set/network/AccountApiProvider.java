/*
 * Gives subclasses the AccountApi from the shared AccountService singleton.
 */
package com.cylavik.nc.set.network;

public class AccountApiProvider {

    protected AccountApi accountApi;

    public AccountApiProvider() {
        accountApi = AccountService.getInstance().getAccountService();
    }
}
