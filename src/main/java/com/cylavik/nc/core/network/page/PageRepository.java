/*
 * Gives subclasses a PageService taken from the shared PageServiceProvider each time an instance
 * is built.
 */
package com.cylavik.nc.core.network.page;

public class PageRepository {
    protected PageService service = PageServiceProvider.getInstance().getService();
}
