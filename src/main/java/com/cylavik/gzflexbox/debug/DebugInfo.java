package com.cylavik.gzflexbox.debug;

/**
 * Debug switches that a render reads from the JEXL context under "debugInfo".
 */
public class DebugInfo {
    public boolean isShowComponentBounds;
}
