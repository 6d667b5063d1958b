package com.cylavik.gzflexbox.render.litho.prop;

import com.facebook.litho.Component;

import java.util.HashMap;
import java.util.Map;

/**
 * What a component accepts under one prop name: the value type (TYPE_*), the names of an enum
 * prop with their values, and the action that applies a value to the builder.
 */
public class PropDefinition {
    public static final int TYPE_STRING = 221;
    public static final int TYPE_INT = 222;
    public static final int TYPE_FLOAT = 223;
    public static final int TYPE_ENUM = 224;
    public static final int TYPE_BOOLEAN = 225;
    public static final int TYPE_FUNCTION = 226;
    public static final int TYPE_SIZE = 227;

    private final String keyName;
    private final int type;
    private final Map<String, Object> enums;
    private final PropAction action;

    private PropDefinition(Builder builder) {
        keyName = builder.keyName;
        type = builder.type;
        enums = builder.enums;
        action = builder.action;
    }

    public String getKeyName() {
        return keyName;
    }

    public int getType() {
        return type;
    }

    /** The value of an enum name, null for a name the prop does not know. */
    public Object getEnumValue(String name) {
        return enums.get(name);
    }

    /** A null value, or a prop without an action, leaves the builder as it is. */
    @SuppressWarnings("unchecked")
    public void doPropBuild(Component.Builder builder, Object value) {
        if (action != null && builder != null && value != null) {
            action.build(builder, value);
        }
    }

    public static class Builder {
        private String keyName;
        private int type;
        private final Map<String, Object> enums = new HashMap<>();
        private PropAction action;

        public Builder setKeyName(String keyName) {
            this.keyName = keyName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder addEnum(String name, Object value) {
            enums.put(name, value);
            return this;
        }

        public <B extends Component.Builder> Builder addAction(PropAction<B> action) {
            this.action = action;
            return this;
        }

        public PropDefinition build() {
            return new PropDefinition(this);
        }
    }
}
