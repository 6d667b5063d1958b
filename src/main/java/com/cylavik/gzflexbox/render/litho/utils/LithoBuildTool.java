package com.cylavik.gzflexbox.render.litho.utils;

import com.facebook.litho.ComponentContext;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToEmpty;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToFlex;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToFor;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToImage;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToScroller;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToStack;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToText;
import com.cylavik.gzflexbox.render.litho.tocomponent.ToTextInput;

import org.apache.commons.jexl3.JexlContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The template tags and the ToComponent classes that build them (a tag is its class's name less
 * "To": <for>, <empty>). A tag that nobody registered is reported (8002) and built as an empty
 * component.
 */
public class LithoBuildTool {

    private static final Map<String, Class<? extends ToComponent>> components = new ConcurrentHashMap<>();

    static {
        components.put("for", ToFor.class);
        components.put("empty", ToEmpty.class);
        components.put("flex", ToFlex.class);
        components.put("image", ToImage.class);
        components.put("scroller", ToScroller.class);
        components.put("stack", ToStack.class);
        components.put("text", ToText.class);
        components.put("textInput", ToTextInput.class);
    }

    public static void registerComponent(String key, Class<? extends ToComponent> componentClass) {
        if (key != null && componentClass != null) {
            components.put(key, componentClass);
        }
    }

    public static ToComponent getToComponent(TemplateNode node, ComponentContext context, JexlContext jexlContext) {
        Class<? extends ToComponent> componentClass = components.get(node.type);
        if (componentClass != null) {
            try {
                return componentClass.getConstructor(TemplateNode.class, ComponentContext.class, JexlContext.class)
                        .newInstance(node, context, jexlContext);
            } catch (ReflectiveOperationException e) {
                ExceptionManager.postError(8002, ProjectError.E_OTHER_ERROR, e, jexlContext);
            }
        } else {
            ExceptionManager.postError(8002, ProjectError.E_MISSING_RESOURCE_ERROR,
                    "no component for <" + node.type + ">", jexlContext);
        }
        return new ToEmpty(node, context, jexlContext);
    }
}
