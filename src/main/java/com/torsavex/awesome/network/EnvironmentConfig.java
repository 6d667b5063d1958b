package com.torsavex.awesome.network;

public class EnvironmentConfig {
    public enum Environment {TEST, SIM, STUB, ONLINE}

    /**
     * Read on every BaseRequest construction, so set it before creating requests. A null value
     * selects the online URLs.
     */
    public static Environment environment;

    /**
     * In the STUB environment, the base URL of every request when set (a server on this machine).
     */
    public static String stubBaseUrl;

    private EnvironmentConfig() {
    }
}
