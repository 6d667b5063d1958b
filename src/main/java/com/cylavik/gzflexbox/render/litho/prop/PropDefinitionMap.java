package com.cylavik.gzflexbox.render.litho.prop;

import java.util.HashMap;
import java.util.Map;

/**
 * The props a component accepts, by name.
 */
public class PropDefinitionMap {
    private final Map<String, PropDefinition> definitions = new HashMap<>();

    public PropDefinitionMap addPropDefinition(String name, PropDefinition definition) {
        definitions.put(name, definition);
        return this;
    }

    public PropDefinition getPropDefinition(String name) {
        return name == null ? null : definitions.get(name);
    }
}
