package com.cylavik.gzflexbox.common.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One element of a compiled template: its name (the component type, such as "flex" or "text"),
 * its attributes as written, and its child elements in document order. extras carries the marks
 * that a render pass hands down to the children (the for-loop item and index marks).
 */
public class TemplateNode {
    public final String type;
    public final Map<String, String> attributes;
    public final List<TemplateNode> children;
    public final Map<String, String> extras = new HashMap<>();

    public TemplateNode(String type, Map<String, String> attributes, List<TemplateNode> children) {
        this.type = type;
        this.attributes = attributes == null ? new HashMap<String, String>() : attributes;
        this.children = children == null ? new ArrayList<TemplateNode>() : children;
    }
}
