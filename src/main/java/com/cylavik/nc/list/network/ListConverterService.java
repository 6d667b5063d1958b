/*
 * Retrofit service interface for the converter gateway; it declares no endpoints.
 */
package com.cylavik.nc.list.network;

public interface ListConverterService {
}
