package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA device-identifier SDK's callback (see MdidSdkHelper).
 */
public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
