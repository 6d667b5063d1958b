/*
 * Stand-in for Tangram's ServiceManager (com.tmall.wireless.tangram), which no registry serves: the
 * services that a Tangram page hands its cells, looked up by type.
 */
package com.tmall.wireless.tangram.core.service;

public interface ServiceManager {

    <T> T getService(Class<T> type);
}
