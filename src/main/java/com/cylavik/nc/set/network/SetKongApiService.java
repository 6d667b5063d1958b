/*
 * Retrofit service interface with no endpoints declared; SetKongApiRequest builds it.
 */
package com.cylavik.nc.set.network;

public interface SetKongApiService {

}
