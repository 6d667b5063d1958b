/*
 * Builds a Stack component whose children are each wrapped in an absolutely positioned Row, so
 * they overlap and are placed by their own left, right, top and bottom props. The Stack declares
 * no props of its own: getPropDefinitionMap returns null. The stack map is used only by
 * createChildComponent to read each child's position values. createImpl calls flatStackChildrens,
 * which converts every child node, expands list results and wraps each component before the list
 * goes to the builder.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.cylavik.gzflexbox.common.BaseUtils;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.component.Stack;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.prop.PropSet;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;
import com.cylavik.gzflexbox.render.litho.utils.LithoBuildTool;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jexl3.JexlContext;

public class ToStack extends ToComponent<Stack.Builder> {

    public ToStack(TemplateNode node,
                       ComponentContext componentContext,
                       JexlContext jexlContext) {
        super(node, componentContext, jexlContext);
    }

    @Override
    public ComponentWrapper createImpl(Stack.Builder builder) {
        if (!BaseUtils.listIsEmpty(node.children)) {
            List<Component> list = flatStackChildrens(node.children);
            builder.children(list);
        }
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return null;
    }

    /**
     * 创建Builder
     */
    @Override
    public Stack.Builder createBuilder() {
        return Stack.create(componentContext);
    }

    /**
     * Position definitions that are read from each child's prop set, not from this node's. Their
     * values are cast to Integer and applied as pixel offsets.
     */
    private PropDefinitionMap stack = new PropDefinitionMap()
            .addPropDefinition("left", new PropDefinition.Builder().setKeyName("left")
                    .setType(222).build())
            .addPropDefinition("right", new PropDefinition.Builder().setKeyName("right")
                    .setType(222).build())
            .addPropDefinition("top", new PropDefinition.Builder().setKeyName("top")
                    .setType(222).build())
            .addPropDefinition("bottom", new PropDefinition.Builder().setKeyName("bottom")
                    .setType(222).build())
            ;

    public boolean isGroup() {
        return true;
    }

    /**
     * Returns an empty list for null or empty input; otherwise the result keeps the order of the
     * child nodes.
     */
    public List<Component> flatStackChildrens(List<TemplateNode> childs) {
        List<Component> result = new ArrayList<>();
        if (BaseUtils.listIsEmpty(childs)) {
            return result;
        }
        for (TemplateNode templateNode : childs) {
            ToComponent toComponent = LithoBuildTool.getToComponent(templateNode, componentContext, jexlContext);
            // The prop set comes from the child's converter and is shared by every component that
            // child yields, so all items of a list result get the same offsets.
            PropSet propSet = toComponent.getPropSet();
            ComponentWrapper wrapper = toComponent.create();
            // A child whose create returns null is skipped, and so is any wrapper whose type is
            // neither 501 nor 502.
            if (wrapper == null) {
                continue;
            }
            // 501: single component, 502: component list
            switch (wrapper.type) {
                case 501:
                    result.add(createChildComponent(propSet, wrapper.component));
                    break;
                case 502:
                    List<Component> list = wrapper.componentList;
                    for (Component component : list) {
                        result.add(createChildComponent(propSet, component));
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * 封装子节点
     */
    private Component createChildComponent(PropSet sets, Component component) {
        // Example: a child with left 10 and top 20 lands 10 px from the left and 20 px from the
        // top of the stack. An edge whose conversion gives null is left unset.
        Row.Builder builder = Row.create(componentContext).child(component).positionType(YogaPositionType.ABSOLUTE);
        PropDefinition leftDef = stack.getPropDefinition("left");
        Integer value = (Integer) AttrsBuildTool.wrapToLithoValue(leftDef, sets.getPropsSet().get("left"));
        if (value != null) {
            builder.positionPx(YogaEdge.LEFT, value);
        }

        PropDefinition rightDef = stack.getPropDefinition("right");
        value = (Integer) AttrsBuildTool.wrapToLithoValue(rightDef, sets.getPropsSet().get("right"));
        if (value != null) {
            builder.positionPx(YogaEdge.RIGHT, value);
        }

        PropDefinition topDef = stack.getPropDefinition("top");
        value = (Integer) AttrsBuildTool.wrapToLithoValue(topDef, sets.getPropsSet().get("top"));
        if (value != null) {
            builder.positionPx(YogaEdge.TOP, value);
        }

        PropDefinition bottomDef = stack.getPropDefinition("bottom");
        value = (Integer) AttrsBuildTool.wrapToLithoValue(bottomDef, sets.getPropsSet().get("bottom"));
        if (value != null) {
            builder.positionPx(YogaEdge.BOTTOM, value);
        }

        return builder.build();
    }
}
