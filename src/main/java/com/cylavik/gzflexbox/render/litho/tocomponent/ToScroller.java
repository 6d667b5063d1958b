/*
 * Builds a Litho scroll container for a template node: vertical by default, horizontal when the
 * orientation prop resolves to 1. createBuilder must run first. It reads orientation from the
 * node's props, picks the matching wrapper and stores it in the wrapper field, which the
 * scrollBarEnable and fillViewport actions and createImpl all call into. The two nested wrapper
 * classes give the VerticalScroll and HorizontalScroll builders one shared interface, so the rest
 * of the class never checks the orientation again. createImpl converts the child nodes into
 * components and hands each one to the wrapper before building.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.HorizontalScroll;
import com.facebook.litho.widget.VerticalScroll;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.BaseUtils;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.prop.ComponentProp;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;
import com.cylavik.gzflexbox.render.litho.utils.LithoBuildTool;

import java.util.List;

import java8.util.stream.StreamSupport;

import org.apache.commons.jexl3.JexlContext;

public class ToScroller extends ToComponent<Component.Builder> {

    private static final String TAG = "ToScroller";

    public static final String KEY_SCROLLBARENABLE = "scrollBarEnable";
    public static final String KEY_FILLVIEWPORT = "fillViewport";
    public static final String KEY_ORIENTATION = "orientation";

    public static final String KEY_ORIENTATION_VERTICAL = "vertical";
    public static final String KEY_ORIENTATION_HORIZONTAL = "horizontal";

    public static final int ORIENTATION_VERTICAL_VALUE = 0;
    public static final int ORIENTATION_HORIZONTAL_VALUE = 1;

    public ToScroller(TemplateNode node,
                       ComponentContext componentContext,
                       JexlContext jexlContext) {
        super(node, componentContext, jexlContext);
    }

    /**
     * Setters return the wrapper itself for chaining. getBuilder exposes the underlying builder so
     * createBuilder can return it as a plain Component.Builder.
     */
    private interface ScrollerWrapper {
        ScrollerWrapper scrollBarEnable(boolean enable);

        ScrollerWrapper fillViewport(boolean fill);

        ScrollerWrapper child(Component child);

        Component build();

        Component.Builder getBuilder();
    }

    public static class VerticalScrollWrapper implements ScrollerWrapper {
        private VerticalScroll.Builder builder;

        public VerticalScrollWrapper(VerticalScroll.Builder builder) {
            this.builder = builder;
        }

        @Override
        public ScrollerWrapper scrollBarEnable(boolean enable) {
            this.builder.scrollbarEnabled(enable);
            return this;
        }

        @Override
        public ScrollerWrapper fillViewport(boolean fill) {
            this.builder.fillViewport(fill);
            return this;
        }

        @Override
        public ScrollerWrapper child(Component child) {
            // The vertical scroll receives its content through childComponent.
            this.builder.childComponent(child);
            return this;
        }

        @Override
        public Component build() {
            return builder.build();
        }

        @Override
        public Component.Builder getBuilder() {
            return this.builder;
        }
    }

    private static class HorizontalScrollWrapper implements ScrollerWrapper {
        private HorizontalScroll.Builder builder;

        public HorizontalScrollWrapper(HorizontalScroll.Builder builder) {
            this.builder = builder;
        }

        @Override
        public ScrollerWrapper scrollBarEnable(boolean enable) {
            this.builder.scrollbarEnabled(enable);
            return this;
        }

        @Override
        public ScrollerWrapper fillViewport(boolean fill) {
            this.builder.fillViewport(fill);
            return this;
        }

        @Override
        public ScrollerWrapper child(Component child) {
            // The horizontal scroll receives its content through contentProps instead of
            // childComponent.
            this.builder.contentProps(child);
            return this;
        }

        @Override
        public Component build() {
            return builder.build();
        }

        @Override
        public Component.Builder getBuilder() {
            return this.builder;
        }
    }

    /**
     * Null until createBuilder assigns it. The prop actions and createImpl dereference it, so they
     * rely on createBuilder having been called first.
     */
    private ScrollerWrapper wrapper;

    public boolean isGroup() {
        return true;
    }

    @Override
    public ComponentWrapper createImpl(Component.Builder builder) {
        if (!BaseUtils.listIsEmpty(node.children)) {
            // Each child node gets its own converter from LithoBuildTool and is created in list
            // order. flatChildrens turns the resulting wrappers into one component list, and each
            // component goes to the wrapper in that order.
            List<ComponentWrapper> childrensList = StreamSupport.stream(node.children)
                    .map(child -> LithoBuildTool.getToComponent(child, componentContext, jexlContext).create())
                    .toList();
            List<Component> list = flatChildrens(childrensList);
            for (Component component : list) {
                wrapper.child(component);
            }
        }
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return scrollerMap;
    }

    /**
     * Orientation has no action because the direction must be known before the builder exists, so
     * createBuilder reads it directly. The other two props cast their values to boolean and
     * forward them to the wrapper.
     */
    PropDefinitionMap scrollerMap = new PropDefinitionMap()
            .addPropDefinition(KEY_ORIENTATION, new PropDefinition.Builder()
                    .setKeyName(KEY_ORIENTATION)
                    .setType(224)
                    .addEnum(KEY_ORIENTATION_VERTICAL, ORIENTATION_VERTICAL_VALUE)
                    .addEnum(KEY_ORIENTATION_HORIZONTAL, ORIENTATION_HORIZONTAL_VALUE)
                    .build())
            .addPropDefinition(KEY_SCROLLBARENABLE, new PropDefinition.Builder()
                    .setKeyName(KEY_SCROLLBARENABLE)
                    .setType(225)
                    .addAction((builder, var) -> wrapper.scrollBarEnable((boolean) var))
                    .build())
            .addPropDefinition(KEY_FILLVIEWPORT, new PropDefinition.Builder()
                    .setKeyName(KEY_FILLVIEWPORT)
                    .setType(225)
                    .addAction((builder, var) -> wrapper.fillViewport((boolean) var))
                    .build())
            ;

    /**
     * 创建Builder
     */
    @Override
    public Component.Builder createBuilder() {
        // Vertical is the default, and any resolved value other than 1 also gives a vertical
        // scroll.
        int orientation = ORIENTATION_VERTICAL_VALUE;
        ComponentProp orientationProp = sets.getPropsSet().get(KEY_ORIENTATION);
        if (orientationProp != null) {
            // 设置方向
            try {
                PropDefinition orientationDef = scrollerMap.getPropDefinition(KEY_ORIENTATION);
                // If the conversion throws, or returns null so that unboxing to int throws, the
                // catch logs the error and orientation keeps its vertical default.
                orientation = (Integer) AttrsBuildTool.wrapToLithoValue(orientationDef, orientationProp);
            } catch (Exception ex) {
                GZFlexBox.logger.e(TAG, "Scroller不支持的orientation！");
            }
        }
        if (orientation != ORIENTATION_HORIZONTAL_VALUE) {
            wrapper = new VerticalScrollWrapper(VerticalScroll.create(componentContext));
        } else {
            wrapper = new HorizontalScrollWrapper(HorizontalScroll.create(componentContext));
        }
        return wrapper.getBuilder();
    }

}
