package com.cylavik.newcar.network;

import com.google.gson.Gson;

/**
 * The older network layer's shared parts that its screens ask for: the Gson that reads and writes
 * its models.
 */
public class NetworkProvider {

    private static final NetworkProvider INSTANCE = new NetworkProvider();

    private final Gson gson = new Gson();

    public static NetworkProvider getInstance() {
        return INSTANCE;
    }

    private NetworkProvider() {
    }

    public Gson getGson() {
        return gson;
    }
}
