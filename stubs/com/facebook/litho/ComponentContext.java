package com.facebook.litho;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for Litho's component context (Litho's renderer is not rebuilt, see Component): the
 * Android context and tree props that a component tree is built with.
 */
public class ComponentContext {
    private final Context androidContext;
    private TreeProps treeProps;

    public ComponentContext() {
        this(null, null, null, null);
    }

    public ComponentContext(Context context) {
        this(context, null, null, null);
    }

    /** The log tag and logger are taken and not used. */
    public ComponentContext(Context context, String logTag, Object logger, TreeProps treeProps) {
        this.androidContext = context;
        this.treeProps = treeProps;
    }

    public Context getAndroidContext() {
        return androidContext;
    }

    public Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    public ResourceResolver getResourceResolver() {
        return new ResourceResolver(androidContext);
    }

    public TreeProps getTreeProps() {
        return treeProps;
    }

    public void setTreeProps(TreeProps treeProps) {
        this.treeProps = treeProps;
    }
}
