package com.facebook.litho;

/**
 * Plain stand-in for Litho's component tree (see Component): holds the root that a LithoView
 * shows; nothing is laid out or mounted.
 */
public class ComponentTree {
    private final ComponentContext context;
    private final Component root;

    private ComponentTree(ComponentContext context, Component root) {
        this.context = context;
        this.root = root;
    }

    public static Builder create(ComponentContext context, Component root) {
        return new Builder(context, root);
    }

    public ComponentContext getContext() {
        return context;
    }

    public Component getRoot() {
        return root;
    }

    public static class Builder {
        private final ComponentContext context;
        private final Component root;

        Builder(ComponentContext context, Component root) {
            this.context = context;
            this.root = root;
        }

        public ComponentTree build() {
            return new ComponentTree(context, root);
        }
    }
}
