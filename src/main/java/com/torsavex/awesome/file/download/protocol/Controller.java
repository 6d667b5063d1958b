/*
 * Stop-signal contract: stop() requests a halt and isStopped() reports whether one was requested.
 */
package com.torsavex.awesome.file.download.protocol;

public interface Controller {
    void stop();

    boolean isStopped();
}
