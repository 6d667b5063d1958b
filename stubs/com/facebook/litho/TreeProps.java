package com.facebook.litho;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Litho's tree props (see Component): values that a tree's components read by type.
 */
public class TreeProps {
    private final Map<Class, Object> props = new HashMap<>();

    public void put(Class key, Object value) {
        props.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> key) {
        return (T) props.get(key);
    }
}
