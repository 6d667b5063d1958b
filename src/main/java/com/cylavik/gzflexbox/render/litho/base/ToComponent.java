/*
 * Converts one template node into a Litho component. The constructor copies loop markers down to
 * the node's children, evaluates the node's properties into a PropSet against the JEXL context and
 * builds the common property definitions. create() then runs a fixed pipeline: a visibility value
 * may replace the whole component with a sized transparent placeholder or an empty component;
 * otherwise it applies common layout, border and background properties, registers custom script
 * properties in the context, applies the subclass's own definitions, adds a debug outline and
 * hands the builder to the subclass's createImpl. Background images load asynchronously and reach
 * a dynamic drawable through a main-thread handler.
 */
package com.cylavik.gzflexbox.render.litho.base;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.litho.Border;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Row;
import com.facebook.litho.widget.EmptyComponent;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.BaseUtils;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.debug.DebugInfo;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.litho.component.RootComponent;
import com.cylavik.gzflexbox.render.litho.component.RootComponentSpec;
import com.cylavik.gzflexbox.render.litho.prop.ComponentProp;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.prop.PropSet;
import com.cylavik.gzflexbox.render.litho.prop.Size;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;
import com.cylavik.gzflexbox.render.litho.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.internal.Script;

/**
 * Component 构造、组装逻辑
 *
 * @param <T>
 */
public abstract class ToComponent<T extends Component.Builder> {

  /**
   * Context used to create builders, borders and placeholders, and to convert dips to pixels; when
   * it is null the constructor stops early.
   */
  protected ComponentContext componentContext;
  /**
   * Template node being converted; its extras supply the loop markers that the constructor copies
   * to each child.
   */
  protected TemplateNode node;

  /**
   * Builder made by createBuilder at the start of create(); every later step of create() writes
   * into this same instance.
   */
  protected T builder;
  /**
   * Subclass-specific definitions from getPropDefinitionMap; create() applies them only when the
   * map is non-null.
   */
  protected PropDefinitionMap map;
  /**
   * Definitions shared by every component type, filled by initCommonProp in the constructor and
   * read by processVisible and processBaseProps.
   */
  protected PropDefinitionMap common;
  /**
   * Script context shared across the render: it holds the evaluated values, the optional
   * "debugInfo" entry, the custom-prop script lists and any converter registered under a "key"
   * value.
   */
  protected JexlContext jexlContext;
  /**
   * Properties of this node, already evaluated against jexlContext in the constructor; each
   * processing step looks up its keys here.
   */
  protected PropSet sets;

  protected Component component;
  /**
   * Handler on the context's main looper; the image callbacks in processBackground post their
   * drawable updates through it.
   */
  protected Handler mainHandler;

  /**
   * Extras keys for the current and enclosing loop item and index; the constructor copies each of
   * them from a node to its children.
   */
  public static final String KEY_ITEM_FOR = "forItemMark";
  public static final String KEY_PARENT_ITEM_FOR = "parentForItemMark";
  public static final String KEY_ITEM_INDEX = "forIndexMark";
  public static final String KEY_PARENT_ITEM_INDEX = "parentForIndexMark";

  public ToComponent(TemplateNode node, ComponentContext componentContext, JexlContext jexlContext) {
    this.node = node;
    this.componentContext = componentContext;
    this.jexlContext = jexlContext;
    // Runs before any child converter is built, so each child sees the loop item and index of this
    // node; without it, expressions in nested children could not reach the loop variables.
    for (TemplateNode templateNode : node.children) {
      templateNode.extras.put(KEY_ITEM_FOR, node.extras.get(KEY_ITEM_FOR));
      templateNode.extras.put(KEY_ITEM_INDEX, node.extras.get(KEY_ITEM_INDEX));
      templateNode.extras.put(KEY_PARENT_ITEM_FOR, node.extras.get(KEY_PARENT_ITEM_FOR));
      templateNode.extras.put(KEY_PARENT_ITEM_INDEX, node.extras.get(KEY_PARENT_ITEM_INDEX));
    }
    // Returns before mainHandler, sets and common are created, so those fields stay null for this
    // instance.
    if (componentContext == null) {
      ExceptionManager.postError(8001,
          ProjectError.E_MISSING_RESOURCE_ERROR, "the componentContext is null in " + this.getClass().getSimpleName(),
          jexlContext);
      return;
    }
    mainHandler = new Handler(componentContext.getMainLooper());
    sets = new PropSet();
    // Properties are evaluated once here, so create() works on fixed values rather than re-running
    // the expressions.
    sets.generatePropsSet(node, jexlContext);

    initCommonProp();
  }

  public PropSet getPropSet() {
    return sets;
  }

  /**
   * 供子类去实例化自己的Builder属性
   *
   * @return
   */
  public abstract T createBuilder();

  /**
   * 设置的PropDefinitionMap属性，是用于校验节点值的有效性
   */
  public abstract PropDefinitionMap getPropDefinitionMap();

  /**
   * Steps run in a fixed order. Visibility is checked first, so a hidden node skips every other
   * property. Base props run before the subclass's action props, so a subclass definition for the
   * same builder setter is applied last. The debug foreground is added just before createImpl
   * receives the finished builder.
   */
  public final ComponentWrapper create() {
    // 创建builder
    builder = createBuilder();
    // 新建属性map，并校验属性
    map = getPropDefinitionMap();
    // The error is only reported; create() still continues with the builder it has.
    if (builder == null) {
      ExceptionManager.postError(8001,
          ProjectError.E_MISSING_RESOURCE_ERROR, "please create builder" + this.getClass().getSimpleName(),
          jexlContext);
    }
    // 设置视图显隐属性
    Component.Builder visibleBuilder = processVisible();
    // A non-null builder here means the node is invisible or gone, and its built form is returned
    // alone instead of the normal component.
    if (visibleBuilder != null)
      return ComponentWrapper.wrapperSingle(visibleBuilder.build());
    // 设置基础属性
    processBaseProps(builder);
    // 设置自定义属性
    processCustomerProps();
    //设置业务属性
    if (map != null)
      processActionProps(map);
    //设置debug信息：显示组件边界
    processDebugInfo();
    // 创建最终属性注入完毕的Component
    return createImpl(builder);
  }

  /**
   * Draws a 1px red stroke over the component as its foreground when the "debugInfo" entry in the
   * context asks for component bounds; without that entry nothing changes.
   */
  private void processDebugInfo() {
    DebugInfo info = (DebugInfo) jexlContext.get("debugInfo");
    if (info == null) return;
    if (info.isShowComponentBounds) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setStroke(1, Color.RED);
      builder.foreground(gradientDrawable);
    }
  }

  /**
   * Wraps a component in a view-backed Row with a 1px red border on every edge, showing its bounds
   * another way than the foreground stroke.
   */
  private Component buildDebugBounds(Component component) {
    return Row.create(componentContext)
        .wrapInView()
        .child(component)
        .border(
            Border.create(componentContext)
                .widthPx(YogaEdge.ALL, 1)
                .color(
                    YogaEdge.ALL, Color.RED)
                .build())
        .build();
  }

  /**
   * 自定义属性处理
   */
  private void processCustomerProps() {
    // Each custom property key maps to a list of scripts kept in the shared context, so the list
    // collects one function value from every node that sets that key.
    Set<String> customerProp = RootComponentSpec.getCustomerProp();

    try {
      for (String key : customerProp) {
        ComponentProp componentProp = sets.getPropsSet().get(key);
        // The list is created and stored on first use, so later nodes append to the same list
        // rather than replacing it.
        List scripts = (List) jexlContext.get(key);
        if (scripts == null) {
          scripts = new ArrayList<>();
          jexlContext.set(key, scripts);
        }
        if (componentProp != null && componentProp.getFunctionValue() != null)
          scripts.add(componentProp.getFunctionValue());
      }
    } catch (Exception e) {
      // Any exception, such as a context value that is not a List, stops the loop here; the
      // remaining keys are not processed and the error is reported as an expression error.
      ExceptionManager.postError(8002, ProjectError.E_EXPRESSION_ERROR, e, jexlContext);
    }
  }

  /**
   * 设置业务属性，如click、visible
   *
   * @param map
   */
  public void processActionProps(PropDefinitionMap map) {
    // Only keys that the subclass map defines are applied; any other key in the prop set is
    // skipped, so common properties are not applied twice unless the subclass also defines them.
    for (Map.Entry<String, ComponentProp> componentPropEntry : sets.getPropsSet().entrySet()) {
      PropDefinition propDefinition = map.getPropDefinition(componentPropEntry.getKey());
      if (propDefinition == null) {
        continue;
      }
      propDefinition.doPropBuild(builder,
          AttrsBuildTool.wrapToLithoValue(propDefinition, componentPropEntry.getValue()));
    }
  }

  /**
   * 处理视图隐藏
   */
  public Component.Builder processVisible() {
    // The value maps through the common enum: "visible" gives 1, "invisible" gives 0 and "gone"
    // gives -1. For example, "invisible" with width 50 dip yields a transparent Row 50 dip wide
    // that keeps its place in the layout.
    ComponentProp visibeProp = sets.getPropsSet().get("visibility");
    if (visibeProp == null) return null;
    PropDefinition visibilePropDefinition = common.getPropDefinition(visibeProp.getKey());
    // A null mapped value is checked before the cast to int, so an unknown or missing visibility
    // falls through to normal rendering.
    if (AttrsBuildTool.wrapToLithoValue(visibilePropDefinition, visibeProp) == null) return null;
    int hideType = (int) AttrsBuildTool.wrapToLithoValue(visibilePropDefinition, visibeProp);
    if (hideType == 1) return null;
    // 占位
    if (hideType == 0) {
      // Width and height are read here directly because the placeholder skips processBaseProps,
      // and without them it would not keep the hidden component's size.
      Object width = AttrsBuildTool.wrapToLithoValue(common.getPropDefinition("width"),
          sets.getPropsSet().get("width"));
      Object height = AttrsBuildTool.wrapToLithoValue(common.getPropDefinition("height"),
          sets.getPropsSet().get("height"));
      // Background colour 0 is fully transparent, so the placeholder takes space but draws
      // nothing.
      Component.Builder placeholder = Row.create(componentContext).backgroundColor(0);
      if (width != null) processWidth(placeholder, (Size) width);
      if (height != null) processHeight(placeholder, (Size) height);
      return placeholder;
    }
    // 完全不占位
    if (hideType == -1) {
      // An empty component takes no space, so siblings close the gap.
      return EmptyComponent.create(componentContext);
    }
    // Any other mapped value renders the component normally.
    return null;
  }

  /**
   * 层级拍平：1.排除容器中的空容器；2.容器中包含无效的组件
   *
   * @param childens
   * @return
   */
  public List<Component> flatChildrens(List<ComponentWrapper> childens) {
    // Example: a single A followed by a list [B, C] gives [A, B, C]. Wrappers of any other type
    // add nothing, and an empty or null input gives an empty list.
    List<Component> result = new ArrayList<>();
    if (BaseUtils.listIsEmpty(childens)) return result;
    for (ComponentWrapper componentWrapper : childens) {
      switch (componentWrapper.type) {
        // 单个组件
        case 501:
          result.add(componentWrapper.component);
          break;
        // 组件列表
        case 502:
          for (Component component : componentWrapper.componentList) {
            result.add(component);
          }
          break;
      }
    }
    return result;
  }

  /**
   * 是否是容器节点
   *
   * @return
   */
  public boolean isGroup() {
    // Default is a plain node; container converters override this.
    return false;
  }

  /**
   * 初始化公用属性跟 标准属性绑定
   */
  private void initCommonProp() {
    // Each definition pairs a key with a type code and, where set, enum names and an action on the
    // builder. Border and background definitions have no action because processBaseProps and
    // processBackground handle them directly.
    common = new PropDefinitionMap()
        .addPropDefinition("visibility",
            new PropDefinition.Builder().setKeyName("visibility")
                .setType(224)
                .addEnum("visible", 1)
                .addEnum("invisible", 0)
                .addEnum("gone", -1)
                .build()
        )
        .addPropDefinition("width",
            new PropDefinition.Builder()
                .setKeyName("width")
                .setType(227)
                .addAction((builder, unionType) ->
                    processWidth(builder, (Size) unionType)
                ).build()
        )
        .addPropDefinition("height",
            new PropDefinition.Builder()
                .setKeyName("height")
                .setType(227)
                .addAction((builder, unionType) ->
                    processHeight(builder, (Size) unionType)
                ).build()
        )
        .addPropDefinition("minWidth",
            new PropDefinition.Builder()
                .setKeyName("minWidth")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMinWidth(builder, (Size) unionType)
                ).build()
        )
        .addPropDefinition("maxWidth",
            new PropDefinition.Builder()
                .setKeyName("maxWidth")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMaxWidth(builder, (Size) unionType)
                ).build()
        )
        .addPropDefinition("minHeight",
            new PropDefinition.Builder()
                .setKeyName("minHeight")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMinHeight(builder, (Size) unionType)
                ).build()
        )
        .addPropDefinition("maxHeight",
            new PropDefinition.Builder()
                .setKeyName("maxHeight")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMaxHeight(builder, (Size) unionType)
                ).build()
        )
        .addPropDefinition("flexGrow",
            new PropDefinition.Builder()
                .setKeyName("flexGrow")
                .setType(223)
                .addAction((builder, unionType) ->
                    builder.flexGrow(((Float) unionType))
                ).build()
        )
        .addPropDefinition("flexShrink",
            new PropDefinition.Builder()
                .setKeyName("flexShrink")
                .setType(223)
                .addAction((builder, unionType) ->
                    builder.flexShrink(((Float) unionType))
                )
                .build())
        .addPropDefinition("alignSelf",
            new PropDefinition.Builder()
                .setKeyName("alignSelf")
                .setType(224)
                .addEnum("auto", YogaAlign.AUTO)
                .addEnum("flexStart", YogaAlign.FLEX_START)
                .addEnum("flexEnd", YogaAlign.FLEX_END)
                .addEnum("center", YogaAlign.CENTER)
                .addEnum("baseline", YogaAlign.BASELINE)
                .addEnum("stretch", YogaAlign.STRETCH)
                .addAction((builder, unionType) ->
                    builder.alignSelf((YogaAlign) unionType)
                )
                .build())
        .addPropDefinition("margin",
            new PropDefinition.Builder()
                .setKeyName("margin")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMargin(builder, YogaEdge.ALL, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("marginLeft",
            new PropDefinition.Builder()
                .setKeyName("marginLeft")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMargin(builder, YogaEdge.LEFT, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("marginRight",
            new PropDefinition.Builder()
                .setKeyName("marginRight")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMargin(builder, YogaEdge.RIGHT, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("marginTop",
            new PropDefinition.Builder()
                .setKeyName("marginTop")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMargin(builder, YogaEdge.TOP, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("marginBottom",
            new PropDefinition.Builder()
                .setKeyName("marginBottom")
                .setType(227)
                .addAction((builder, unionType) ->
                    processMargin(builder, YogaEdge.BOTTOM, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("padding",
            new PropDefinition.Builder()
                .setKeyName("padding")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPadding(builder, YogaEdge.ALL, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("paddingLeft",
            new PropDefinition.Builder()
                .setKeyName("paddingLeft")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPadding(builder, YogaEdge.LEFT, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("paddingRight",
            new PropDefinition.Builder()
                .setKeyName("paddingRight")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPadding(builder, YogaEdge.RIGHT, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("paddingTop",
            new PropDefinition.Builder()
                .setKeyName("paddingTop")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPadding(builder, YogaEdge.TOP, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("paddingBottom",
            new PropDefinition.Builder()
                .setKeyName("paddingBottom")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPadding(builder, YogaEdge.BOTTOM, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("borderColor",
            new PropDefinition.Builder()
                .setKeyName("borderColor")
                .setType(221)
                .build()
        )
        .addPropDefinition("borderRadius",
            new PropDefinition.Builder()
                .setKeyName("borderRadius")
                .setType(223)
                .build()
        )
        .addPropDefinition("borderBottomLeftRadius",
            new PropDefinition.Builder()
                .setKeyName("borderBottomLeftRadius")
                .setType(223)
                .build()
        )
        .addPropDefinition("borderTopLeftRadius",
            new PropDefinition.Builder()
                .setKeyName("borderTopLeftRadius")
                .setType(223)
                .build()
        )
        .addPropDefinition("borderTopRightRadius",
            new PropDefinition.Builder()
                .setKeyName("borderTopRightRadius")
                .setType(223)
                .build()
        )
        .addPropDefinition("borderBottomRightRadius",
            new PropDefinition.Builder()
                .setKeyName("borderBottomRightRadius")
                .setType(223)
                .build()
        )
        .addPropDefinition("borderWidth",
            new PropDefinition.Builder()
                .setKeyName("borderWidth")
                .setType(223)
                .build()
        )
        .addPropDefinition("onClick",
            new PropDefinition.Builder()
                .setKeyName("onClick")
                .setType(226)
                .addAction((builder, unionType) -> {
                      // The click script is turned into a handler bound to this builder's context,
                      // so clicks run that script.
                      builder.clickHandler(RootComponent.onComponentClicked(builder.getContext(), (Script) unionType));
              }).build()
        )
        .addPropDefinition("onVisible",
            new PropDefinition.Builder()
                .setKeyName("onVisible")
                .setType(226)
                .addAction((builder, unionType) ->
                    builder.visibleHandler(RootComponent.onComponentVisible(builder.getContext(), (Script) unionType))
                ).build()
        )
        .addPropDefinition("background",
            new PropDefinition.Builder()
                .setKeyName("background")
                .setType(221)
                .build()
        )
        .addPropDefinition("positionType",
            new PropDefinition.Builder()
                .setKeyName("positionType")
                .setType(224)
                .addEnum("relative", YogaPositionType.RELATIVE)
                .addEnum("absolute", YogaPositionType.ABSOLUTE)
                .addEnum("static", YogaPositionType.STATIC)
                .addAction((builder, unionType) ->
                    builder.positionType((YogaPositionType) unionType)
                ).build()
        )
        .addPropDefinition("left",
            new PropDefinition.Builder().setKeyName("left")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPosition(builder, YogaEdge.LEFT, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("right",
            new PropDefinition.Builder().setKeyName("right")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPosition(builder, YogaEdge.RIGHT, ((Size) unionType))
                ).build()
        ).addPropDefinition("top",
            new PropDefinition.Builder().setKeyName("top")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPosition(builder, YogaEdge.TOP, ((Size) unionType))
                ).build()
        )
        .addPropDefinition("bottom",
            new PropDefinition.Builder().setKeyName("bottom")
                .setType(227)
                .addAction((builder, unionType) ->
                    processPosition(builder, YogaEdge.BOTTOM, ((Size) unionType))
                ).build()
        );
  }

  /**
   * 设置Yoga公共属性，具体属性值的有效性，在外部校验
   *
   * @param t 组件
   * @return
   */
  @SuppressWarnings("unchecked")
  private T processBaseProps(T t) {
    // Border values from every entry gather into one Border, which is set once after the loop. The
    // radius array holds eight values in the GradientDrawable corner order: top-left, top-right,
    // bottom-right, bottom-left, two values each.
    Border.Builder border = Border.create(componentContext);
    // 圆角设置
    float[] radius = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

    // Entries without a common definition are skipped. Corner radii are written as the entries
    // come, so when both borderRadius and one corner are set, the final value of that corner
    // depends on the prop set's iteration order.
    for (Map.Entry<String, ComponentProp> componentPropEntry : sets.getPropsSet().entrySet()) {
      PropDefinition propDefinition = common.getPropDefinition(componentPropEntry.getKey());
      if (propDefinition == null) {
        continue;
      }
      Object val = AttrsBuildTool.wrapToLithoValue(propDefinition, componentPropEntry.getValue());
      ResourceResolver resolver = componentContext.getResourceResolver();
      // 边框属性只写入border，不再走doPropBuild
      switch (componentPropEntry.getKey()) {
        case "borderColor":
          border.color(YogaEdge.ALL, Color.parseColor((String) val));
          continue;
        case "borderRadius":
          border.radiusDip((Float) val);
          // The Border takes dips, but GradientDrawable corner radii are in pixels, so the same
          // value is converted and kept in the array for processBackground.
          float radiusValue = resolver.dipsToPixels((Float) val);
          Arrays.fill(radius, radiusValue);
          continue;
        case "borderBottomLeftRadius":
          // Corner index 3 on the Border goes with array slots 6 and 7, the bottom-left pair.
          // Indexes 0, 1 and 2 below go with top-left, top-right and bottom-right in the same way.
          border.radiusDip(3, (Float) val);
          radius[6] = radius[7] = resolver.dipsToPixels((Float) val);
          continue;
        case "borderTopLeftRadius":
          border.radiusDip(0, (Float) val);
          radius[0] = radius[1] = resolver.dipsToPixels((Float) val);
          continue;
        case "borderTopRightRadius":
          border.radiusDip(1, (Float) val);
          radius[2] = radius[3] = resolver.dipsToPixels((Float) val);
          continue;
        case "borderBottomRightRadius":
          border.radiusDip(2, (Float) val);
          radius[4] = radius[5] = resolver.dipsToPixels((Float) val);
          continue;
        case "borderWidth":
          border.widthDip(YogaEdge.ALL, (Float) val);
          continue;
        case "key":
          // Unlike the border cases this breaks rather than continues, so doPropBuild still runs
          // after this converter is registered in the context under the key's value.
          jexlContext.set((String) val, this);
          break;
      }
      propDefinition.doPropBuild(t, val);
    }
    // 如果也有设置渐变，则使用新的
    ComponentProp backgroundProp = sets.getPropsSet().get("background");
    if (backgroundProp != null) {
      PropDefinition propDefinition = common.getPropDefinition("background");
      if (propDefinition != null) {
        processBackground(t, (String) AttrsBuildTool.wrapToLithoValue(propDefinition, backgroundProp),
            radius);
      }
    }
    // An empty component builder gets no border.
    if(!(t instanceof EmptyComponent.Builder))
      t.border(border.build());
    return t;
  }

  /**
   * 设置背景
   *
   * @param t       组件
   * @param color   颜色、渐变JSON、网络图片地址或本地资源名
   * @param radiuss 圆角
   */
  private void processBackground(T t, String color, float[] radiuss) {
    // Decides the background by the value's form: braces mean a gradient JSON, "http" means a
    // remote image, "#" means a colour, and anything else is taken as a local resource name. An
    // empty value leaves the background unset.
    if (TextUtils.isEmpty(color)) return;
    try {
      // The leading check trims the string but the trailing check does not, so a value that ends
      // in whitespace goes to the non-JSON branches.
      if (color.trim().startsWith("{") && color.endsWith("}")) {
        JSONObject mLinearGradientStr = JSON.parseObject(color);

        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置圆角
        gradientDrawable.setCornerRadii(radiuss);
        // 背景
        String gradient = mLinearGradientStr.getString("gradient");
        // 没有渐变
        if (TextUtils.isEmpty(gradient)) {
          // Without a "gradient" field no background is applied, not even a flat one.
          return;
        }
        // 有渐变的情况，手动组装
        JSONObject params = mLinearGradientStr.getJSONObject("params");
        // Example:
        // {"gradient":"linear","params":{"orientation":"tb","startColor":"#FF0000","endColor":"#0000FF"}}
        // gives a red-to-blue top-to-bottom gradient. An unknown gradient name sets no colours,
        // but the rounded drawable is still applied.
        switch (gradient) {
          case "linear":
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            String orientation = params.getString("orientation");
            String startColor = params.getString("startColor");
            String endColor = params.getString("endColor");
            // An unknown orientation falls back to left-to-right.
            switch (orientation) {
              case "lr":
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
              case "rl":
                gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
              case "tb":
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
              case "bt":
                gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
              default:
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            }
            int[] colors = {Color.parseColor(startColor), Color.parseColor(endColor)};
            gradientDrawable.setColors(colors);
            break;
          case "radial":
            gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            String centerColor = params.getString("centerColor");
            String edgeColor = params.getString("edgeColor");
            int[] radialColors = {Color.parseColor(centerColor), Color.parseColor(edgeColor)};
            gradientDrawable.setColors(radialColors);
            break;
        }
        t.background(gradientDrawable);
      } else {
        if (color.trim().startsWith("http")) {
          // The component is given an empty dynamic drawable first; once Fresco delivers the
          // bitmap, it is rounded with the same radii and set on the main thread, so the image
          // appears without rebuilding the component.
          DynamicValue<Drawable> dynamicDrawable = new DynamicValue<>(null);
          t.backgroundDynamicDrawable(dynamicDrawable);
          FrescoUtils.requestBitmapFromUri(componentContext.getAndroidContext(), Uri.parse(color), new FrescoUtils.BitmapRequestListener() {
            @Override
            public void load(Bitmap bitmap) {
              mainHandler.post(() -> dynamicDrawable.set(new BitmapDrawable(Resources.getSystem(), FrescoUtils.bitmapRound(bitmap, radiuss))));
            }

            // A failed load leaves the dynamic drawable empty.
            @Override
            public void failure() {

            }
          });
        } else if (color.trim().startsWith("#")) {
          // A plain colour still goes through a GradientDrawable so that the corner radii apply to
          // it.
          GradientDrawable gradientDrawable = new GradientDrawable();
          // 设置圆角
          gradientDrawable.setCornerRadii(radiuss);
          gradientDrawable.setColor(Color.parseColor(color));
          t.background(gradientDrawable);
        } else {
          DynamicValue<Drawable> dynamicDrawable = new DynamicValue<>(null);
          t.backgroundDynamicDrawable(dynamicDrawable);

          // The string is looked up as a resource name, and the bitmap is loaded and delivered the
          // same way as a remote image.
          int resId = FrescoUtils.getResourceId(componentContext.getAndroidContext(), color);
          FrescoUtils.requestBitmapFromLocal(componentContext.getAndroidContext(), resId, new FrescoUtils.BitmapRequestListener() {
            @Override
            public void load(Bitmap bitmap) {
              mainHandler.post(() -> dynamicDrawable.set(new BitmapDrawable(Resources.getSystem(), FrescoUtils.bitmapRound(bitmap, radiuss))));
            }

            @Override
            public void failure() {

            }
          });
        }
      }
    } catch (Exception e) {
      // Parse failures, such as a bad colour string or JSON without params, are logged and the
      // background is left as it was, so one bad value does not stop the rest of create().
      e.printStackTrace();
      GZFlexBox.logger.e("GZFlexBox::", e.getMessage());
    }
  }

  // 尺寸类型为1时按百分比设置，否则按dip设置
  private static void processWidth(Component.Builder builder, Size unionType) {
    if (unionType.type != 1) {
      builder.widthDip(unionType.value);
    } else {
      builder.widthPercent(unionType.value);
    }
  }

  /**
   * Same rule as processWidth: a Size of type 1 is a percent, for example 50 gives 50%; any other
   * type is a dip value.
   */
  private static void processHeight(Component.Builder builder, Size unionType) {
    if (unionType.type != 1) {
      builder.heightDip(unionType.value);
    } else {
      builder.heightPercent(unionType.value);
    }
  }

  private static void processMaxWidth(Component.Builder builder, Size unionType) {
    if (unionType.type != 1) {
      builder.maxWidthDip(unionType.value);
    } else {
      builder.maxWidthPercent(unionType.value);
    }
  }

  private static void processMinWidth(Component.Builder builder, Size unionType) {
    if (unionType.type != 1) {
      builder.minWidthDip(unionType.value);
    } else {
      builder.minWidthPercent(unionType.value);
    }
  }

  private static void processMaxHeight(Component.Builder builder, Size unionType) {
    if (unionType.type != 1) {
      builder.maxHeightDip(unionType.value);
    } else {
      builder.maxHeightPercent(unionType.value);
    }
  }

  private static void processMinHeight(Component.Builder builder, Size unionType) {
    if (unionType.type != 1) {
      builder.minHeightDip(unionType.value);
    } else {
      builder.minHeightPercent(unionType.value);
    }
  }

  /**
   * The edge chosen by the calling definition lets a single helper serve margin on all sides and
   * margin on each side alone.
   */
  private static void processMargin(Component.Builder builder, YogaEdge edge, Size unionType) {
    if (unionType.type != 1) {
      builder.marginDip(edge, unionType.value);
    } else {
      builder.marginPercent(edge, unionType.value);
    }
  }

  private static void processPadding(Component.Builder builder, YogaEdge edge, Size unionType) {
    if (unionType.type != 1) {
      builder.paddingDip(edge, unionType.value);
    } else {
      builder.paddingPercent(edge, unionType.value);
    }
  }

  /**
   * Position offsets follow the same percent or dip rule; they take effect together with the
   * positionType property.
   */
  private static void processPosition(Component.Builder builder, YogaEdge edge, Size unionType) {
    if (unionType.type != 1) {
      builder.positionDip(edge, unionType.value);
    } else {
      builder.positionPercent(edge, unionType.value);
    }
  }

  /**
   * 生成最终的节点组件
   *
   * @param builder
   * @return
   */
  public abstract ComponentWrapper createImpl(T builder);
}
