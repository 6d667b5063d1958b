package com.cylavik.newcar.network;

/**
 * Declares no endpoints, yet CommonApiClient still creates a service instance for it.
 */
public interface ApiService {

}
