package com.cylavik.im.wrapper;

/**
 * Where the long link connects: the host handed to MarsFacade.startMars, and its ports.
 */
public class GGEnviroment {
    private static final GGEnviroment INSTANCE = new GGEnviroment();

    private volatile String host = "";
    private volatile int[] ports = new int[0];

    public static GGEnviroment getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host == null ? "" : host;
    }

    public int[] getPorts() {
        return ports;
    }

    public void setPorts(int[] ports) {
        this.ports = ports == null ? new int[0] : ports;
    }
}
