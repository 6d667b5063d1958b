package com.cylavik.gzflexbox.render.litho.base;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.utils.LithoBuildTool;

import org.apache.commons.jexl3.JexlContext;

import java.util.Map;

/**
 * Builds the root of a rendered template: the values that GZFlexBox put under INIT_CONTEXT (the
 * data, the error info, the caller's exception listener, the bridge's APIs) become names of the
 * JEXL context itself, then the template's root node is built into one Row.
 */
public class ToRootComponent {
    private final TemplateNode node;
    private final ComponentContext componentContext;

    public ToRootComponent(TemplateNode node, ComponentContext componentContext) {
        this.node = node;
        this.componentContext = componentContext;
    }

    public Component create() {
        JexlContext jexlContext = componentContext.getTreeProps() == null ? null
                : componentContext.getTreeProps().get(JexlContext.class);
        if (jexlContext != null && jexlContext.get(GZFlexBox.INIT_CONTEXT) instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) jexlContext.get(GZFlexBox.INIT_CONTEXT)).entrySet()) {
                jexlContext.set(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        Row.Builder root = Row.create(componentContext);
        ComponentWrapper wrapper = LithoBuildTool.getToComponent(node, componentContext, jexlContext).create();
        if (wrapper != null && wrapper.type == ComponentWrapper.SINGLE) {
            root.child(wrapper.component);
        } else if (wrapper != null && wrapper.type == ComponentWrapper.MULTI) {
            for (Component component : wrapper.componentList) {
                root.child(component);
            }
        }
        return root.build();
    }
}
