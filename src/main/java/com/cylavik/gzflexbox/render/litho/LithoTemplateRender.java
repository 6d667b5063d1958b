/*
 * Litho-backed renderer that turns a TemplateNode into a LithoView whose component tree is built
 * by ToRootComponent. Both render paths first check their inputs and report each missing one to
 * ExceptionManager with code 8001. They then pass the JexlContext and the target LithoView to
 * components as tree props, so descendants can evaluate expressions and reach the hosting view.
 * renderData builds a fresh LithoView, while renderDataByView reuses one made earlier, for example
 * by generateRenderParent, and replaces its component tree.
 */
package com.cylavik.gzflexbox.render.litho;

import android.content.Context;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.TreeProps;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.TemplateRender;
import com.cylavik.gzflexbox.render.TemplateRenderException;
import com.cylavik.gzflexbox.render.litho.base.ToRootComponent;

import org.apache.commons.jexl3.JexlContext;

public class LithoTemplateRender implements TemplateRender {

    @Override
    public View generateRenderParent(Context context) throws TemplateRenderException {
        // An empty LithoView, which is the only kind of parent that renderDataByView accepts.
        return new LithoView(context);
    }

    @Override
    public View renderData(Context context, TemplateNode node, JexlContext jexlContext) throws TemplateRenderException {
        // No return follows these checks; each one only posts to ExceptionManager, and the
        // possibly null jexlContext is passed along as the error's context.
        if (context == null) {
            ExceptionManager.postError(8001,
                    ProjectError.E_MISSING_RESOURCE_ERROR,
                    "context is null",
                    jexlContext);
        }
        if (node == null) {
            ExceptionManager.postError(8001,
                    ProjectError.E_MISSING_RESOURCE_ERROR,
                    "templateNode is null",
                    jexlContext);
        }
        if (jexlContext == null) {
            ExceptionManager.postError(8001,
                    ProjectError.E_MISSING_RESOURCE_ERROR,
                    "jexl is null",
                    jexlContext);
        }
        LithoView lithoView = new LithoView(context);
        // Tree props carry the JexlContext and this LithoView down to descendant components, keyed
        // by their class.
        TreeProps treeProps = new TreeProps();
        treeProps.put(JexlContext.class, jexlContext);
        treeProps.put(LithoView.class, lithoView);
        // Tree props are supplied at construction so the root component built next can already see
        // them.
        ComponentContext componentContext = new ComponentContext(context, null, null, treeProps);
        Component root = new ToRootComponent(node, componentContext)
                .create();
        // A new ComponentTree is built on each call and attached to the view.
        lithoView.setComponentTree(ComponentTree.create(componentContext, root).build());
        return lithoView;
    }

    @Override
    public View renderDataByView(View parentView, TemplateNode node, JexlContext jexlContext) throws
            TemplateRenderException {
        if (node == null) {
            ExceptionManager.postError(8001,
                    ProjectError.E_MISSING_RESOURCE_ERROR,
                    "templateNode is null",
                    jexlContext);
        }
        if (jexlContext == null) {
            ExceptionManager.postError(8001,
                    ProjectError.E_MISSING_RESOURCE_ERROR,
                    "jexlContext is null",
                    jexlContext);
        }
        // Reuse needs the view's own ComponentContext, so only a LithoView qualifies; any other
        // view, and null, goes to the error branch.
        if (parentView instanceof LithoView) {
            LithoView lithoView = (LithoView) parentView;
            ComponentContext componentContext = lithoView.getComponentContext();
            TreeProps treeProps = new TreeProps();
            treeProps.put(JexlContext.class, jexlContext);
            treeProps.put(LithoView.class, parentView);
            // Overwrites the tree props on the view's existing context, so the new tree sees this
            // call's JexlContext rather than one from an earlier render.
            componentContext.setTreeProps(treeProps);
            Component root = new ToRootComponent(node, componentContext)
                    .create();
            lithoView.setComponentTree(ComponentTree.create(componentContext, root).build());
            return lithoView;
        } else {
            ExceptionManager.postError(8001,
                    ProjectError.E_MISSING_RESOURCE_ERROR,
                    "no litho parentView",
                    jexlContext);
            // The caller receives null here instead of an exception thrown by this method itself.
            return null;
        }
    }

}
