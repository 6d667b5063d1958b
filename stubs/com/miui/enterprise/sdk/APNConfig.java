/*
 * Stand-in for the APN setting of the MIUI enterprise SDK (com.miui.enterprise.sdk), which no
 * registry serves: the SDK's APNManager, whose stub throws on every call, lists them.
 */
package com.miui.enterprise.sdk;

public class APNConfig {
}
