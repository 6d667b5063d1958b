package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA device-identifier SDK's answer (see MdidSdkHelper).
 */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
