package org.apache.weex.ui.component;

/** Stand-in for Weex's container of a nested page (org.apache.weex, not served). */
public interface NestedContainer {
}
