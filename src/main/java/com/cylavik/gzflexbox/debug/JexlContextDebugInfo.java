package com.cylavik.gzflexbox.debug;

/**
 * One entry of a template's JEXL context, as the debug panel's context list shows it.
 */
public class JexlContextDebugInfo {
    public String key;
    public String value;
}
