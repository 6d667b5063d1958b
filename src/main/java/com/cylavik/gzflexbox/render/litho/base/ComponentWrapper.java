/*
 * Tagged holder for what rendering yields: one Component, a list of Components, or nothing. Each
 * private constructor sets type to SINGLE, MULTI or NULL and fills only the matching field.
 * Readers should check type before reading component or componentList, because the other field
 * stays null.
 */
package com.cylavik.gzflexbox.render.litho.base;

import com.facebook.litho.Component;

import java.util.List;

public class ComponentWrapper {
    public static final int SINGLE = 501;
    public static final int MULTI = 502;
    public static final int NULL = 503;

    public int type;

    public List<Component> componentList;

    public Component component;

    private ComponentWrapper(Component comp) {
        type = SINGLE;
        component = comp;
    }

    private ComponentWrapper(List<Component> comps) {
        type = MULTI;
        componentList = comps;
    }

    private ComponentWrapper() {
        type = NULL;
    }

    /**
     * 包装成单个子View
     */
    public static ComponentWrapper wrapperSingle(Component component) {
        return new ComponentWrapper(component);
    }

    /**
     * 包装成多个子View
     */
    public static ComponentWrapper wrapperMulti(List<Component> componentList) {
        return new ComponentWrapper(componentList);
    }

    /**
     * 生成空的子View
     */
    public static ComponentWrapper nullWrapper() {
        return new ComponentWrapper();
    }
}
