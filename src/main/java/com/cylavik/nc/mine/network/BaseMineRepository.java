/*
 * Base for repositories, giving subclasses the account API client from the shared MineService.
 */
package com.cylavik.nc.mine.network;

public class BaseMineRepository {

    protected UserAccountApi api;

    public BaseMineRepository() {
        api = MineService.getInstance().getService();
    }
}
