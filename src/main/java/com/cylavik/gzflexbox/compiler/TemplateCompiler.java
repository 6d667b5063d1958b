package com.cylavik.gzflexbox.compiler;

import com.cylavik.gzflexbox.common.node.TemplateNode;

import java.util.List;
import java.util.Map;

/**
 * Compiles a template's XML into its TemplateNode tree.
 */
public class TemplateCompiler extends Compiler<TemplateNode> {

    @Override
    public TemplateNode createNode(String name, Map<String, String> attributes, List<TemplateNode> children) {
        return new TemplateNode(name, attributes, children);
    }
}
