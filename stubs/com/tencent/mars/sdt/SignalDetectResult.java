/*
 * Stand-in for the signal detection record of the long-connection library
 * (com.tencent.mars.sdt.SignalDetectResult), which no registry serves. A plain record that the app
 * reads from the statistics push (JSON).
 */
package com.tencent.mars.sdt;

public class SignalDetectResult {
    public int detectType;
    public int errorCode;
    public int networkType;
    public long rtt;
}
