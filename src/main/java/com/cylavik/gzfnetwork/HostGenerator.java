/*
 * Maps a host tag to a host; an empty result means the default host is used.
 */
package com.cylavik.gzfnetwork;

public interface HostGenerator {

    String generateHost(Object hostTag);
}
