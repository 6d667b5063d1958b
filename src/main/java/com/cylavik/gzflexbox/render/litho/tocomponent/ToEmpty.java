/*
 * Maps a template node to an empty Litho component: createBuilder makes an EmptyComponent builder
 * from the shared component context, and createImpl builds it and wraps it as a single component.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.EmptyComponent;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;

import org.apache.commons.jexl3.JexlContext;

public class ToEmpty extends ToComponent<EmptyComponent.Builder> {
    public ToEmpty(TemplateNode node, ComponentContext context, JexlContext jexlContext) {
        super(node, context, jexlContext);
    }

    @Override
    public ComponentWrapper createImpl(EmptyComponent.Builder builder) {
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    @Override
    public EmptyComponent.Builder createBuilder() {
        return EmptyComponent.create(componentContext);
    }

    /**
     * Declares no prop definitions for this node type, and returns null rather than an empty map.
     */
    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return null;
    }
}
