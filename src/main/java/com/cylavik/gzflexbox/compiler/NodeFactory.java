package com.cylavik.gzflexbox.compiler;

import java.util.List;
import java.util.Map;

/**
 * Makes the result of one template element from its name, its attributes and its children's
 * results.
 */
public interface NodeFactory<T> {
    T createNode(String name, Map<String, String> attributes, List<T> children);
}
