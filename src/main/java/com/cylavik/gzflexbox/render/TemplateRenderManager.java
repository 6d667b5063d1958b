/*
 * Process-wide entry point for template rendering that forwards each call to a replaceable
 * TemplateRender delegate. The single instance starts with a LithoTemplateRender, and
 * configTemplateRender can swap in any non-null implementation. Calls made after the swap use the
 * new delegate. Custom property registration does not go through the delegate and goes straight to
 * RootComponentSpec.
 */
package com.cylavik.gzflexbox.render;

import android.content.Context;
import android.view.View;

import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.LithoTemplateRender;
import com.cylavik.gzflexbox.render.litho.component.RootComponentSpec;

import org.apache.commons.jexl3.JexlContext;

/**
 * 模板渲染模块对外的接口管理器
 */
public class TemplateRenderManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static TemplateRenderManager instance = new TemplateRenderManager();

    /**
     * 模板对外渲染器
     */
    private TemplateRender delegate;

    public static TemplateRenderManager getInstance() {
        return instance;
    }

    private TemplateRenderManager() {
        delegate = new LithoTemplateRender();
    }

    /**
     * 配置TemplateRender
     *
     * @param render 任意实现TemplateRender的实现类
     */
    public void configTemplateRender(TemplateRender render) {
        // A null render is ignored and the current delegate is kept, so the delegate field is
        // never null.
        if (render != null) {
            this.delegate = render;
        }
    }

    /**
     * 渲染生成新的View
     *
     * @throws TemplateRenderException 渲染中任何异常都会抛出。若需求是展示【网络错误】图片，请
     *                                 捕获异常并进行展示。
     */
    public View renderData(Context context, TemplateNode node, JexlContext jexl) throws TemplateRenderException {
        return delegate.renderData(context, node, jexl);
    }

    /**
     * 渲染更新指定的parent View。
     *
     * @throws TemplateRenderException 渲染中任何异常都会抛出。若需求是展示【网络错误】图片，请
     *                                 捕获异常并进行展示。
     */
    public View renderDataByParent(View parentView, TemplateNode node, JexlContext jexl) throws TemplateRenderException {
        // Maps to the delegate's renderDataByView; the Litho delegate reuses the given LithoView
        // instead of creating a new one.
        return delegate.renderDataByView(parentView, node, jexl);
    }

    /**
     * 注册属性统计
     *
     * @param name 属性名称
     */
    public void registerCustomProp(String name) {
        // Registers in RootComponentSpec directly, whatever delegate is configured.
        RootComponentSpec.registerCustomerProp(name);
    }

    /**
     * @return 生成一个渲染View，供外部导入
     */
    public View generateRenderParent(Context context) throws TemplateRenderException {
        return delegate.generateRenderParent(context);
    }

}
