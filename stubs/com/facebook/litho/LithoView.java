package com.facebook.litho;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Litho's host view (Litho's renderer is not rebuilt, see Component): the view that a
 * component tree is set into. It keeps the tree and draws nothing of it.
 */
public class LithoView extends FrameLayout {
    private ComponentContext componentContext;
    private ComponentTree componentTree;

    public LithoView(Context context) {
        super(context);
    }

    public LithoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Litho re-mounts what became visible; with no component tree mounted there is nothing to do. */
    public void notifyVisibleBoundsChanged() {
    }

    public ComponentContext getComponentContext() {
        if (componentTree != null && componentTree.getContext() != null) {
            return componentTree.getContext();
        }
        if (componentContext == null) {
            componentContext = new ComponentContext(getContext());
        }
        return componentContext;
    }

    public void setComponentTree(ComponentTree tree) {
        this.componentTree = tree;
    }

    public ComponentTree getComponentTree() {
        return componentTree;
    }
}
