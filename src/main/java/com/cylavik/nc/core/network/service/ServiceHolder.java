/*
 * Gives subclasses the three shared services; building any instance calls getInstance on all three
 * providers.
 */
package com.cylavik.nc.core.network.service;

public class ServiceHolder {
    protected TradeService tradeService = ClueServiceProvider.getInstance().getService();
    protected AppConfigService configService = ConfigServiceProvider.getInstance().getService();
    protected AppConfigService salerService = SalerServiceProvider.getInstance().getService();
}
