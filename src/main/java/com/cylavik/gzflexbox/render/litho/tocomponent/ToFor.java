/*
 * Expands a template loop node into one copy of its children per element of a JSON array, or per
 * element of a chosen sub-range. The list, index, item, from and to props are resolved through
 * AttrsBuildTool. Before each pass, the loop variable names taken from index and item are written
 * into the shared JexlContext, so the children's expressions see the current element. A counter
 * kept in the same JexlContext gives each loop run a distinct mark, which is joined with the
 * inherited mark and the element index and stamped onto the child nodes. The result is a flat
 * multi-component wrapper.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.EmptyComponent;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.prop.ComponentProp;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;
import com.cylavik.gzflexbox.render.litho.utils.LithoBuildTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java8.util.stream.StreamSupport;

import org.apache.commons.jexl3.JexlContext;

public class ToFor extends ToComponent<Component.Builder> {
    public ToFor(TemplateNode node, ComponentContext context, JexlContext jexlContext) {
        super(node, context, jexlContext);
    }

    private static final String TAG = "ToFor";
    /**
     * Key under which the loop counter lives in the JexlContext, shared by every loop expanded
     * with that context.
     */
    private static final String FOR_INDEX = "forGlobalMark";
    public static final String KEY_FROM = "from";
    public static final String KEY_INDEX = "index";
    public static final String KEY_ITEM = "item";
    public static final String KEY_LIST = "list";
    public static final String KEY_TO = "to";

    PropDefinitionMap forMap = new PropDefinitionMap()
            .addPropDefinition(KEY_LIST, new PropDefinition.Builder().setKeyName(KEY_LIST).setType(221).build())
            .addPropDefinition(KEY_INDEX, new PropDefinition.Builder().setKeyName(KEY_INDEX).setType(221).build())
            .addPropDefinition(KEY_FROM, new PropDefinition.Builder().setKeyName(KEY_FROM).setType(222).build())
            .addPropDefinition(KEY_TO, new PropDefinition.Builder().setKeyName(KEY_TO).setType(222).build())
            .addPropDefinition(KEY_ITEM, new PropDefinition.Builder().setKeyName(KEY_ITEM).setType(221).build());


    @Override
    public ComponentWrapper createImpl(Component.Builder builder) {

        Map<String, ComponentProp> propsSet = sets.getPropsSet();
        List<Component> components = new ArrayList<>();
        ComponentProp listProp = propsSet.get(KEY_LIST);
        // Mark inherited from an enclosing loop through this node's extras; empty when absent.
        String indexMark = TextUtils.isEmpty(node.extras.get("forIndexMark")) ? "" : node.extras.get("forIndexMark");

        // Without a list prop, error 8001 is posted and null is returned instead of a wrapper.
        if (listProp == null) {
            ExceptionManager.postError(8001, ProjectError.E_EXPRESSION_ERROR,
                    "must set the list in for", jexlContext);
            return null;
        }
        String list = (String) AttrsBuildTool.wrapToLithoValue(forMap.getPropDefinition(KEY_LIST), listProp);
        ComponentProp indexProp = propsSet.get(KEY_INDEX);
        String index = "";
        if (indexProp != null) {
            index = (String) AttrsBuildTool.wrapToLithoValue(forMap.getPropDefinition(KEY_INDEX), indexProp);
        }
        ComponentProp itemProp = propsSet.get(KEY_ITEM);
        String item = "";
        if (itemProp != null) {
            item = (String) AttrsBuildTool.wrapToLithoValue(forMap.getPropDefinition(KEY_ITEM), itemProp);

        }
        try {
            // A list that parses to null becomes an empty array; malformed JSON throws and is
            // handled by the catch below.
            JSONArray jsonArray = JSON.parseArray(list);
            if (jsonArray == null) {
                jsonArray = JSON.parseArray("[]");
            }

            ComponentProp fromProp = propsSet.get(KEY_FROM);
            int from;
            if (fromProp != null) {
                from = (int) AttrsBuildTool.wrapToLithoValue(forMap.getPropDefinition(KEY_FROM), fromProp);
                // Example with 5 elements: from = 7 is logged and reset to 0; with an empty array,
                // any from is reset to 0.
                if (from < 0 || from >= jsonArray.size()) {//安全校验
                    GZFlexBox.logger.e(TAG,"from越界, from="+from);
                    from = 0;
                }
            } else {
                from = 0;
            }


            ComponentProp toProp = propsSet.get(KEY_TO);
            int to;
            if (toProp != null) {
                // to is exclusive: with 5 elements, to = 0 or to = 9 becomes 5, and to = 3 covers
                // indices up to 2.
                to = (int) AttrsBuildTool.wrapToLithoValue(forMap.getPropDefinition(KEY_TO), toProp);
                //防越界
                if (to <= 0 || to > jsonArray.size()) {
                    GZFlexBox.logger.e(TAG,"to越界, to="+to);
                    to = jsonArray.size();
                }
            } else {
                to = jsonArray.size();
            }

            // An inverted or empty range falls back to the whole array, e.g. from 3 and to 2 on 5
            // elements loops over 0 to 4; an empty array ends up at 0 to 0, so no pass runs.
            if (from >= to) {
                GZFlexBox.logger.e(TAG,"from > to; from="+from+", to="+to);
                from = 0;
                to = jsonArray.size();
            }
            // The first loop expanded with this context stores 0, and each later one increments
            // it, so globalMark differs per loop run.
            Integer forIdx = (Integer) jexlContext.get(FOR_INDEX);
            if (forIdx == null) {
                jexlContext.set(FOR_INDEX, 0);
            } else {
                jexlContext.set(FOR_INDEX, forIdx.intValue() + 1);
            }
            final String globalMark = jexlContext.get(FOR_INDEX).toString();

            // The mark is counter, then indexMark, then element index, joined by "_". Example:
            // counter 2, indexMark "1" and from 3 give "2_1_3".
            for (; from < to; from++) {

                // forGlobalMark + indexMark + index
                final String realIndexMark = globalMark + "_" + indexMark + "_" + from;
                // Copied because item is reassigned above, so it is not effectively final and the
                // lambda cannot capture it.
                String finalItem = item;

                if (!TextUtils.isEmpty(index)) {
                    // Binds the template's index name to the current position, replacing the value
                    // from the previous pass.
                    jexlContext.set(index, from);
                }
                if (!TextUtils.isEmpty(item)) {
                    // Example: item name it at mark 2_1_3 is also stored under the key it2_1_3, so
                    // each element keeps its own key after the plain name is overwritten.
                    jexlContext.set(item, jsonArray.get(from));
                    //(item + indexMark, object) form: forGlobalMark + indexMark + "index"
                    jexlContext.set(item + realIndexMark, jsonArray.get(from));
                }

                // The same child nodes are reused on every pass; their extras are overwritten just
                // before each create call, so each created component gets this pass's marks, while
                // the parent marks come from this loop node's own extras.
                components.addAll(flatChildrens(StreamSupport.stream(node.children)
                        .map(node -> {
                                    node.extras.put("forItemMark", finalItem);
                                    node.extras.put("forIndexMark", realIndexMark);
                                    node.extras.put("parentForItemMark", this.node.extras.get("forItemMark"));
                                    node.extras.put("parentForIndexMark", this.node.extras.get("forIndexMark"));

                                    return LithoBuildTool.getToComponent(node, componentContext, jexlContext).create();
                                }
                        ).toList()));
            }
        } catch (Exception e) {
            // Components built before the failure are still returned.
            ExceptionManager.postError(8002, -1, e, jexlContext);
        }

        return ComponentWrapper.wrapperMulti(components);
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return forMap;
    }

    @Override
    public Component.Builder createBuilder() {
        // createImpl returns the children through wrapperMulti and does not build from this
        // EmptyComponent builder.
        return EmptyComponent.create(componentContext);
    }
}
