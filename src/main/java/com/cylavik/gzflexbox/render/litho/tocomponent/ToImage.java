/*
 * Turns a template image node into a Litho FrescoImage component. Each prop in the image map runs
 * an action. Some actions set the FrescoImage builder directly: source, aspect ratio, placeholder
 * and failure images, and scale type. The others store a corner radius, border width or border
 * color in this object's fields. processActionProps then reads that stored state and, when the
 * scale type is absent, CENTER_CROP, FOCUS_CROP (the value of "matrix") or FIT_XY, turns it into
 * one RoundingParams with dp corners converted to pixels. createBuilder supplies the builder, and
 * createImpl wraps the built component as a single ComponentWrapper.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import android.graphics.Color;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.fresco.FrescoImage;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.prop.ComponentProp;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;
import com.cylavik.gzflexbox.render.litho.utils.FrescoUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.jexl3.JexlContext;

public class ToImage extends ToComponent<FrescoImage.Builder> {

    private static final String TAG = "ToImage";

    private static final String SCHEMA_HTTPS = "https";
    private static final String SCHEMA_HTTP = "http";


    /**
     * Holds the URI that the uri action just resolved, and is overwritten each time that action
     * runs.
     */
    private Uri uri;

    /**
     * Corner values from the plain radius props, keyed leftTopRadius, rightTopRadius,
     * leftBottomRadius, rightBottomRadius and blurRadius. processActionProps reads each key with a
     * default of 0 when it is missing.
     */
    private Map<String, Float> radiusParams = new HashMap<>();
    /**
     * Uses the same keys as radiusParams but is filled by the border*Radius props, with
     * borderRadius stored under blurRadius. For each key, processActionProps keeps the larger of
     * the two maps' values.
     */
    private Map<String, Float> borderParams = new HashMap<>();

    /**
     * Stays 0 unless the borderWidth prop sets it. It is passed to RoundingParams as given, with
     * no dp to pixel conversion, unlike the radii.
     */
    private float borderWidth;
    /**
     * Color string later parsed with Color.parseColor; while it is null, no border color is set on
     * the RoundingParams.
     */
    private String borderColor;

    @Override
    public ComponentWrapper createImpl(FrescoImage.Builder builder) {
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    public ToImage(TemplateNode node, ComponentContext componentContext, JexlContext jexlContext) {
        super(node, componentContext, jexlContext);
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return image;
    }

    // 除了圆角单独设置
    private final PropDefinitionMap image = new PropDefinitionMap()
            .addPropDefinition("uri", new PropDefinition.Builder()
                    .setKeyName("uri")
                    .setType(221)
                    .addAction((FrescoImage.Builder builder, Object var) -> {
                        String srcStr = (String) var;
                        if (!srcStr.startsWith(SCHEMA_HTTPS) && !srcStr.startsWith(SCHEMA_HTTP)) {
                            int id = FrescoUtils.getResourceId(componentContext.getAndroidContext(), srcStr);
                            uri = Uri.parse("res://" + componentContext.getAndroidContext().getPackageName() + "/" +
                                    id);
                        } else {
                            uri = Uri.parse(srcStr);
                        }
                        // A new Fresco controller is built each time the action runs, which needs
                        // Fresco to have been initialized beforehand.
                        builder.controller(Fresco.newDraweeControllerBuilder().setUri(uri).build());
                    })
                    .build())
            .addPropDefinition("aspectRatio", new PropDefinition.Builder()
                    .setKeyName("aspectRatio")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object ration) -> builder.imageAspectRatio((float) ration))
                    .build())
            .addPropDefinition("placeHolder", new PropDefinition.Builder()
                    .setKeyName("placeHolder")
                    .setType(221)
                    .addAction((FrescoImage.Builder builder, Object var) -> builder.placeholderImageRes(FrescoUtils.getResourceId(componentContext.getAndroidContext(), (String) var)))
                    .build())
            .addPropDefinition("failureHolder", new PropDefinition.Builder()
                    .setKeyName("failureHolder")
                    .setType(221)
                    .addAction((FrescoImage.Builder builder, Object var) -> builder.failureImageRes(FrescoUtils.getResourceId(componentContext.getAndroidContext(), (String) var)))
                    .build())
            // 以下为圆角设置
            .addPropDefinition("blurRadius", new PropDefinition.Builder().setKeyName("blurRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> radiusParams.put("blurRadius", (float) var))
                    .build())
            .addPropDefinition("leftTopRadius", new PropDefinition.Builder().setKeyName("leftTopRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> radiusParams.put("leftTopRadius", (float) var))
                    .build())
            .addPropDefinition("rightTopRadius", new PropDefinition.Builder().setKeyName("rightTopRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> radiusParams.put("rightTopRadius", (float) var))
                    .build())
            .addPropDefinition("leftBottomRadius", new PropDefinition.Builder().setKeyName("leftBottomRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> radiusParams.put("leftBottomRadius", (float) var))
                    .build())
            .addPropDefinition("rightBottomRadius", new PropDefinition.Builder().setKeyName("rightBottomRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> radiusParams.put("rightBottomRadius", (float) var))
                    .build())
            .addPropDefinition("borderRadius", new PropDefinition.Builder().setKeyName("borderRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderParams.put("blurRadius", (float) var))
                    .build())
            .addPropDefinition("borderTopLeftRadius", new PropDefinition.Builder().setKeyName("borderTopLeftRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderParams.put("leftTopRadius", (float) var))
                    .build())
            .addPropDefinition("borderTopRightRadius", new PropDefinition.Builder().setKeyName("borderTopRightRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderParams.put("rightTopRadius", (float) var))
                    .build())
            .addPropDefinition("borderBottomLeftRadius", new PropDefinition.Builder().setKeyName("borderBottomLeftRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderParams.put("leftBottomRadius", (float) var))
                    .build())
            .addPropDefinition("borderBottomRightRadius", new PropDefinition.Builder().setKeyName("borderBottomRightRadius")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderParams.put("rightBottomRadius", (float) var))
                    .build())
            .addPropDefinition("borderWidth", new PropDefinition.Builder().setKeyName("borderWidth")
                    .setType(223)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderWidth = (float) var)
                    .build())
            .addPropDefinition("borderColor", new PropDefinition.Builder().setKeyName("borderColor")
                    .setType(221)
                    .addAction((FrescoImage.Builder builder, Object var) -> borderColor = (String) var)
                    .build())
            .addPropDefinition("scaleType", new PropDefinition.Builder()
                    .setKeyName("scaleType")
                    .setType(224)
                    .addEnum("matrix", ScalingUtils.ScaleType.FOCUS_CROP)
                    .addEnum("fitXY", ScalingUtils.ScaleType.FIT_XY)
                    .addEnum("fitStart", ScalingUtils.ScaleType.FIT_START)
                    .addEnum("fitEnd", ScalingUtils.ScaleType.FIT_END)
                    .addEnum("fitCenter", ScalingUtils.ScaleType.FIT_CENTER)
                    .addEnum("center", ScalingUtils.ScaleType.CENTER)
                    .addEnum("centerCrop", ScalingUtils.ScaleType.CENTER_CROP)
                    .addEnum("centerInside", ScalingUtils.ScaleType.CENTER_INSIDE)
                    .addAction((FrescoImage.Builder builder, Object var) -> builder.actualImageScaleType((ScalingUtils.ScaleType) var))
                    .build())
                    ;

    /**
     * 创建Builder
     */
    @Override
    public FrescoImage.Builder createBuilder() {
        return FrescoImage.create(componentContext);
    }

    @Override
    public void processActionProps(PropDefinitionMap map) {
        // Base prop handling runs first. The rounding work below reads only radiusParams,
        // borderParams, borderWidth and borderColor, which only the prop actions in image write.
        super.processActionProps(map);
        PropDefinition scaleType = image.getPropDefinition("scaleType");
        ComponentProp componentProp = sets.getPropsSet().get("scaleType");
        ScalingUtils.ScaleType var = (ScalingUtils.ScaleType) AttrsBuildTool.wrapToLithoValue(scaleType, componentProp);
        // The scaleType prop is resolved again through its own definition, so the enum string
        // becomes a ScaleType. For example, fitCenter gives FIT_CENTER and returns here, leaving
        // the image unrounded. An absent scaleType gives null and goes on to rounding.
        if (var != null && var != ScalingUtils.ScaleType.CENTER_CROP && var != ScalingUtils.ScaleType.FOCUS_CROP
                && var != ScalingUtils.ScaleType.FIT_XY) {
            return;
        }

        // scaleType 为 centerCrop，focus_crop, fitXY时才处理圆角、边框
        builder.border(null);
        ResourceResolver resolver = componentContext.getResourceResolver();

        // 取非border radius和border radius的最大值作为最终 ，并将dp值转换为px值。
        // leftTopRadius
        float leftTopRadius = Math.max(radiusParams.get("leftTopRadius") != null
                        ? radiusParams.get("leftTopRadius")
                        : 0,
                borderParams.get("leftTopRadius") != null
                        ? borderParams.get("leftTopRadius")
                        : 0);
        // Example: leftTopRadius 4 and borderTopLeftRadius 8 give a maximum of 8 dp, which is then
        // converted to pixels using the screen density. With neither prop set, the corner stays 0.
        leftTopRadius = resolver.dipsToPixels(leftTopRadius);

        // leftBottomRadius
        float lefttBottomRadius = Math.max(radiusParams.get("leftBottomRadius") != null
                        ? radiusParams.get("leftBottomRadius")
                        : 0,
                borderParams.get("leftBottomRadius") != null
                        ? borderParams.get("leftBottomRadius")
                        : 0);
        // Same rule for the bottom-left corner: the larger of leftBottomRadius and
        // borderBottomLeftRadius, in pixels.
        lefttBottomRadius = resolver.dipsToPixels(lefttBottomRadius);


        // rightTopRadius
        float rightTopRadius = Math.max(radiusParams.get("rightTopRadius") != null
                        ? radiusParams.get("rightTopRadius")
                        : 0,
                borderParams.get("rightTopRadius") != null
                        ? borderParams.get("rightTopRadius")
                        : 0);
        rightTopRadius = resolver.dipsToPixels(rightTopRadius);

        // rightBottomRadius
        float rightBottomRadius = Math.max(radiusParams.get("rightBottomRadius") != null
                        ? radiusParams.get("rightBottomRadius")
                        : 0,
                borderParams.get("rightBottomRadius") != null
                        ? borderParams.get("rightBottomRadius")
                        : 0);
        rightBottomRadius = resolver.dipsToPixels(rightBottomRadius);

        // blurRadius
        float blurRadius = Math.max(radiusParams.get("blurRadius") != null
                        ? radiusParams.get("blurRadius")
                        : 0,
                borderParams.get("blurRadius") != null
                        ? borderParams.get("blurRadius")
                        : 0);
        // This is the larger of the blurRadius prop and borderRadius. It is converted like the
        // corners, so the nonzero check below works on the pixel value.
        blurRadius = resolver.dipsToPixels(blurRadius);

        RoundingParams roundingParams = new RoundingParams();
        // An unparsable color string makes Color.parseColor throw IllegalArgumentException. The
        // error is posted with code 8002, and the border width and corners below are still
        // applied, without a color.
        try {
            if (borderColor != null) {
                roundingParams.setBorderColor(Color.parseColor(borderColor));
            }
        } catch (Exception e) {
            ExceptionManager.postError(8002,
                    ProjectError.E_OTHER_ERROR, e, jexlContext);
        }
        roundingParams.setBorderWidth(borderWidth);
        // A nonzero blurRadius overrides every per-corner value. For example, borderRadius 6 with
        // leftTopRadius 10 rounds all four corners by 6 dp in pixels, and leftTopRadius is
        // ignored.
        if (blurRadius != 0) {
            roundingParams.setCornersRadius(blurRadius);
        } else {
            // Otherwise each corner gets its own radius, in the order setCornersRadii takes them:
            // top-left, top-right, bottom-right, bottom-left.
            roundingParams.setCornersRadii(leftTopRadius, rightTopRadius, rightBottomRadius, lefttBottomRadius);
        }
        builder.roundingParams(roundingParams);
    }
}
