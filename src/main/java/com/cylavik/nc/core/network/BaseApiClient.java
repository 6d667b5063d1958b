package com.cylavik.nc.core.network;

/**
 * A Retrofit client of the app's API host, whose subclasses make their services with
 * createService.
 */
public abstract class BaseApiClient extends AppBaseRequest {
}
