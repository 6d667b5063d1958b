package com.cylavik.gzflexbox.render;

import android.content.Context;
import android.view.View;

import com.cylavik.gzflexbox.common.node.TemplateNode;

import org.apache.commons.jexl3.JexlContext;

/**
 * Turns a compiled template and its JEXL context into a view (see TemplateRenderManager).
 */
public interface TemplateRender {

    View generateRenderParent(Context context) throws TemplateRenderException;

    View renderData(Context context, TemplateNode node, JexlContext jexlContext) throws TemplateRenderException;

    View renderDataByView(View parentView, TemplateNode node, JexlContext jexlContext) throws TemplateRenderException;
}
