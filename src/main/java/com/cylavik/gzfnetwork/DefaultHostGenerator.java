/*
 * Ignores the tag and returns an empty host, so the default host is used.
 */
package com.cylavik.gzfnetwork;

public class DefaultHostGenerator implements HostGenerator {

    @Override
    public String generateHost(Object hostTag) {
        return "";
    }
}
