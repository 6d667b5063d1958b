package com.cylavik.gzflexbox.render.litho.prop;

import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;

import org.apache.commons.jexl3.JexlContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The props of one template node, by attribute name.
 */
public class PropSet {
    private final Map<String, ComponentProp> propsSet = new LinkedHashMap<>();

    public void generatePropsSet(TemplateNode node, JexlContext jexlContext) {
        propsSet.clear();
        String item = node.extras.get(ToComponent.KEY_ITEM_FOR);
        String indexMark = node.extras.get(ToComponent.KEY_ITEM_INDEX);
        for (Map.Entry<String, String> attribute : node.attributes.entrySet()) {
            propsSet.put(attribute.getKey(),
                    new ComponentProp(attribute.getKey(), attribute.getValue(), jexlContext, item, indexMark));
        }
    }

    public Map<String, ComponentProp> getPropsSet() {
        return propsSet;
    }
}
