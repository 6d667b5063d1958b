/*
 * Turns a template node into a Litho Row or Column flex container and fills it with the components
 * built from the node's children. createBuilder reads flexDirection first, picks the container
 * type and reverse flag, and stores a FlexWrapper in a field. The wrap, justify and align prop
 * actions and createImpl all write through that same wrapper, so createBuilder has to run before
 * any of them. FlexWrapper hides the difference between Row.Builder and Column.Builder, so one set
 * of calls serves both.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;
import com.cylavik.gzflexbox.common.BaseUtils;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;
import com.cylavik.gzflexbox.render.litho.utils.LithoBuildTool;

import java.util.List;

import java8.util.stream.StreamSupport;

import org.apache.commons.jexl3.JexlContext;

public class ToFlex extends ToComponent<Component.Builder> {

    /**
     * Set by createBuilder and null until then; read by the prop actions and by createImpl.
     */
    private FlexWrapper wrapper;

    public ToFlex(TemplateNode node, ComponentContext context, JexlContext jexlContext) {
        super(node, context, jexlContext);
    }

    /**
     * Prop definitions keyed by template attribute name, each addEnum pairing a template string
     * with a value. flexDirection registers plain ints 11 to 14 and has no action because
     * createBuilder reads it directly, while the other four register Yoga enums and apply them to
     * wrapper in an action.
     */
    private PropDefinitionMap flex = new PropDefinitionMap()
            .addPropDefinition("flexDirection", new PropDefinition.Builder()
                    .setKeyName("flexDirection")
                    .setType(224)
                    .addEnum("row", 11)//横向排列, x轴水平, y轴垂直
                    .addEnum("rowReverse", 12)//逆向横向排列, x轴水平, y轴垂直
                    .addEnum("column", 13)//纵向排列, x轴水平, y轴垂直
                    .addEnum("columnReverse", 14)//逆向纵向排列, x轴水平, y轴垂直
                    .build())
            .addPropDefinition("flexWrap", new PropDefinition.Builder()
                    .setKeyName("flexWrap")
                    .setType(224)
                    .addEnum("nowrap", YogaWrap.NO_WRAP)//不换行
                    .addEnum("wrap", YogaWrap.WRAP)//换行
                    .addEnum("wrapReverse", YogaWrap.WRAP_REVERSE)//逆向换行
                    .addAction((builder, value) -> {
                        // wrapper must already have been set by createBuilder when this action
                        // runs.
                        wrapper.flexWrap((YogaWrap) value);
                    })
                    .build())
            .addPropDefinition("justifyContent", new PropDefinition.Builder()
                    .setKeyName("justifyContent")
                    .setType(224)
                    .addEnum("flexStart", YogaJustify.FLEX_START)//child按照主轴起点对齐(水平-left, 垂直-top)
                    .addEnum("flexEnd", YogaJustify.FLEX_END)//child按照主轴终点对齐(水平-right, 垂直-bottom)
                    .addEnum("center", YogaJustify.CENTER)
                    .addEnum("spaceBetween", YogaJustify.SPACE_BETWEEN)
                    .addEnum("spaceAround", YogaJustify.SPACE_AROUND)
                    .addAction((builder, value) -> {
                        wrapper.justifyContent((YogaJustify) value);
                    })
                    .build())
            .addPropDefinition("alignItems", new PropDefinition.Builder()
                    .setKeyName("alignItems")
                    .setType(224)
                    .addEnum("flexStart", YogaAlign.FLEX_START)//child按照副轴起点对齐(水平-left, 垂直-top)
                    .addEnum("flexEnd", YogaAlign.FLEX_END)//child按照副轴终点对齐(水平-right, 垂直-bottom)
                    .addEnum("center", YogaAlign.CENTER)
                    .addEnum("baseline", YogaAlign.BASELINE)//子view基线对齐
                    .addEnum("stretch", YogaAlign.STRETCH)
                    .addAction((builder, value) -> {
                        wrapper.alignItems((YogaAlign) value);
                    })
                    .build())
            .addPropDefinition("alignContent", new PropDefinition.Builder()
                    .setKeyName("alignContent")
                    .setType(224)
                    .addEnum("flexStart", YogaAlign.FLEX_START)
                    .addEnum("flexEnd", YogaAlign.FLEX_END)
                    .addEnum("center", YogaAlign.CENTER)
                    .addEnum("spaceBetween", YogaAlign.SPACE_BETWEEN)
                    .addEnum("spaceAround", YogaAlign.SPACE_AROUND)
                    .addEnum("stretch", YogaAlign.STRETCH)
                    .addAction((builder, value) -> {
                        // In Yoga, alignContent only matters when flexWrap lets children spread
                        // over several lines.
                        wrapper.alignContent((YogaAlign) value);
                    })
                    .build());


    @Override
    public ComponentWrapper createImpl(Component.Builder builder) {
        // With no children, the container is built empty.
        if (!BaseUtils.listIsEmpty(node.children)) {
            // Inside the lambda, node is each child node, not the field; each child gets its own
            // converter from LithoBuildTool sharing this componentContext and jexlContext, and the
            // resulting list passes through flatChildrens before being added.
            List<Component> components = flatChildrens(StreamSupport.stream(node.children)
                    .map(node ->
                            LithoBuildTool.getToComponent(node, componentContext, jexlContext).create()
                    ).toList());
            for (Component child : components) {
                // Children are added in template order; any visual reversal comes from the reverse
                // flag set in createBuilder.
                wrapper.child(child);
            }
        }
        // builder is expected to be what createBuilder returned, the same Row or Column builder
        // that wrapper holds, so by now it carries the children and the prop settings.
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return flex;
    }

    @Override
    public Component.Builder createBuilder() {
        // flexDirection is resolved against its own definition; a null result is mapped to -1 by
        // the switch below and falls to the default case.
        Integer flexDir = (Integer) AttrsBuildTool.wrapToLithoValue(flex.getPropDefinition("flexDirection"),
                sets.getPropsSet().get("flexDirection"));
        // Example: a value of 14, registered for columnReverse, builds a reversed Column; 11, -1
        // or any unlisted number builds a plain Row.
        switch (flexDir == null ? -1 : flexDir) {
            case 12:
                wrapper = buildWrapper(Row.create(componentContext), true);
                break;
            case 13:
                wrapper = buildWrapper(Column.create(componentContext), false);
                break;
            case 14:
                wrapper = buildWrapper(Column.create(componentContext), true);
                break;
            case 11:
            default:
                wrapper = buildWrapper(Row.create(componentContext), false);
                break;
        }
        // Returning the builder that wrapper holds is what ties later prop actions and createImpl
        // to the same container.
        return wrapper.getBuilder();
    }

    /**
     * Common chainable view over Row.Builder and Column.Builder; every setter returns the wrapper
     * itself.
     */
    private interface FlexWrapper {
        FlexWrapper reverse(boolean isReverse);

        FlexWrapper flexWrap(YogaWrap yogaWrap);

        FlexWrapper justifyContent(YogaJustify yogaJustify);

        FlexWrapper alignItems(YogaAlign yogaAlign);

        FlexWrapper alignContent(YogaAlign yogaAlign);

        FlexWrapper child(Component component);

        Component.Builder getBuilder();

        Component build();
    }

    /**
     * Forwards each call unchanged to a Row.Builder; flexWrap goes to the builder's wrap setter.
     */
    private static class RowWrapper implements FlexWrapper {
        private Row.Builder builder;

        public RowWrapper(Row.Builder builder) {
            this.builder = builder;
        }

        @Override
        public FlexWrapper reverse(boolean isReverse) {
            builder.reverse(isReverse);
            return this;
        }

        public FlexWrapper flexWrap(YogaWrap yogaWrap) {
            builder.wrap(yogaWrap);
            return this;
        }

        public FlexWrapper justifyContent(YogaJustify yogaJustify) {
            builder.justifyContent(yogaJustify);
            return this;
        }

        public FlexWrapper alignItems(YogaAlign yogaAlign) {
            builder.alignItems(yogaAlign);
            return this;
        }

        public FlexWrapper alignContent(YogaAlign yogaAlign) {
            builder.alignContent(yogaAlign);
            return this;
        }

        public FlexWrapper child(Component component) {
            builder.child(component);
            return this;
        }

        public Component.Builder getBuilder() {
            return builder;
        }

        public Component build() {
            return builder.build();
        }
    }

    /**
     * Same forwarding as RowWrapper, but to a Column.Builder.
     */
    private static class ColumnWrapper implements FlexWrapper {
        private Column.Builder builder;

        public ColumnWrapper(Column.Builder builder) {
            this.builder = builder;
        }

        public FlexWrapper reverse(boolean isReverse) {
            builder.reverse(isReverse);
            return this;
        }

        public FlexWrapper flexWrap(YogaWrap yogaWrap) {
            builder.wrap(yogaWrap);
            return this;
        }

        public FlexWrapper justifyContent(YogaJustify yogaJustify) {
            builder.justifyContent(yogaJustify);
            return this;
        }

        public FlexWrapper alignItems(YogaAlign yogaAlign) {
            builder.alignItems(yogaAlign);
            return this;
        }

        public FlexWrapper alignContent(YogaAlign yogaAlign) {
            builder.alignContent(yogaAlign);
            return this;
        }

        public FlexWrapper child(Component component) {
            builder.child(component);
            return this;
        }

        public Component.Builder getBuilder() {
            return builder;
        }

        public Component build() {
            return builder.build();
        }
    }

    /**
     * The overload is picked by the builder's static type, and the reverse flag is applied
     * straight away.
     */
    private static FlexWrapper buildWrapper(Row.Builder builder, boolean isReverse) {
        return new RowWrapper(builder).reverse(isReverse);
    }

    private static FlexWrapper buildWrapper(Column.Builder builder, boolean isReverse) {
        return new ColumnWrapper(builder).reverse(isReverse);
    }

    /**
     * Flex nodes report themselves as groups because they hold child components.
     */
    @Override
    public boolean isGroup() {
        return true;
    }

}
