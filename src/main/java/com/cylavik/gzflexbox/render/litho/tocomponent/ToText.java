/*
 * Maps template text attributes onto a Litho Text builder and builds the resulting component. A
 * property table pairs each attribute key with a type code, optional enum values and an action
 * that writes the converted value into the builder, and getPropDefinitionMap hands it out.
 * createImpl then rereads the text, color and decoration attributes itself, so it can attach a
 * strikethrough or underline span to plain text. The nested TextFilter decides which text counts
 * as HTML and turns that text into styled spans.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.TextAlignment;
import com.facebook.litho.widget.VerticalGravity;
import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.prop.ComponentProp;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;
import com.cylavik.gzflexbox.render.litho.span.ColoredStrikethroughSpan;
import com.cylavik.gzflexbox.render.litho.span.ColoredUnderlineSpan;
import com.cylavik.gzflexbox.render.litho.utils.AttrsBuildTool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jexl3.JexlContext;

public class ToText extends ToComponent<Text.Builder> {

    private static final String TAG = "ToText";

    /**
     * Instance field, so each ToText builds its own table, which createImpl also uses to look up
     * definitions by key when it converts raw props. The six decoration keys at the end carry no
     * action; only createImpl reads them, through wrapToLithoValue.
     */
    private PropDefinitionMap text = new PropDefinitionMap()
            .addPropDefinition("text", new PropDefinition.Builder()
                    .setKeyName("text").setType(221)
                    .addAction((Text.Builder builder, Object data) -> {
                        // Delegates to TextFilter, so text that looks like HTML is parsed into
                        // spans before it reaches the builder, while other text passes through
                        // unchanged.
                        TextFilter.processText(builder, (String) data);
                    }).build())
            .addPropDefinition("textColor", new PropDefinition.Builder()
                    .setKeyName("textColor").setType(221)
                    .addAction((Text.Builder builder, Object data) -> {
                        //指定text color
                        try {
                            builder.textColor(Color.parseColor((String) data));
                        } catch (Exception e) {
                            // An unparsable color string is only logged here, so the builder keeps
                            // its default text color.
                            Log.e(TAG, e.getMessage());
                        }
                    }).build())
            .addPropDefinition("textSize", new PropDefinition.Builder()
                    .setKeyName("textSize").setType(222)
                    .addAction((Text.Builder builder, Object data) -> builder.textSizeDip((int) data)).build())
            .addPropDefinition("textAlignment", new PropDefinition.Builder()
                    .setKeyName("textAlignment").setType(224)
                    .addEnum("left", TextAlignment.LEFT)
                    .addEnum("right", TextAlignment.RIGHT)
                    .addEnum("center", TextAlignment.CENTER)
                    .addAction((Text.Builder builder, Object data) -> builder.alignment((TextAlignment) data))
                    .build())
            .addPropDefinition("verticalGravity", new PropDefinition.Builder()
                    .setKeyName("verticalGravity").setType(224)
                    .addEnum("top", VerticalGravity.TOP)
                    .addEnum("bottom", VerticalGravity.BOTTOM)
                    .addEnum("center", VerticalGravity.CENTER)
                    .addAction((Text.Builder builder, Object data) -> builder.verticalGravity((VerticalGravity) data))
                    .build())
            .addPropDefinition("ellipsize", new PropDefinition.Builder()
                    .setKeyName("ellipsize").setType(224)
                    .addEnum("start", TextUtils.TruncateAt.START)
                    .addEnum("end", TextUtils.TruncateAt.END)
                    .addEnum("middle", TextUtils.TruncateAt.MIDDLE)
                    .addEnum("marquee", TextUtils.TruncateAt.MARQUEE)
                    .addEnum("none", null)
                    .addAction((Text.Builder builder, Object data) -> {
                        // The "none" enum maps to null, so no ellipsize call is made and the
                        // builder keeps its default.
                        if (data == null) {
                            return;
                        }
                        builder.ellipsize((TextUtils.TruncateAt) data);
                    })
                    .build())
            .addPropDefinition("maxLines", new PropDefinition.Builder()
                    .setKeyName("maxLines").setType(222)
                    .addAction((Text.Builder builder, Object data) -> builder.maxLines((Integer) data)).build())
            .addPropDefinition("minLines", new PropDefinition.Builder()
                    .setKeyName("minLines").setType(222)
                    .addAction((Text.Builder builder, Object data) -> builder.minLines((Integer) data)).build())
            .addPropDefinition("textStyle", new PropDefinition.Builder()
                    .setKeyName("textStyle").setType(224)
                    .addEnum("normal", Typeface.NORMAL)
                    .addEnum("bold", Typeface.BOLD)
                    .addAction((Text.Builder builder, Object data) -> builder.textStyle((Integer) data))
                    .build())
            .addPropDefinition("clipToBounds", new PropDefinition.Builder()
                    .setKeyName("clipToBounds").setType(225)
                    .addAction((Text.Builder builder, Object data) -> builder.clipToBounds((Boolean) data))
                    .build())
            .addPropDefinition("extraSpacing", new PropDefinition.Builder()
                    .setKeyName("extraSpacing").setType(223)
                    .addAction((Text.Builder builder, Object data) -> builder.extraSpacingDip((float) data))
                    .build())
            .addPropDefinition("lineThrough", new PropDefinition.Builder()
                    .setKeyName("lineThrough").setType(225)
                    .build())
            .addPropDefinition("underLine", new PropDefinition.Builder()
                    .setKeyName("underLine").setType(225)
                    .build())
            .addPropDefinition("lineThroughColor", new PropDefinition.Builder()
                    .setKeyName("lineThroughColor").setType(221)
                    .build())
            .addPropDefinition("underLineColor", new PropDefinition.Builder()
                    .setKeyName("underLineColor").setType(221)
                    .build())
            .addPropDefinition("lineThroughThickness", new PropDefinition.Builder()
                    .setKeyName("lineThroughThickness").setType(223)
                    .build())
            .addPropDefinition("underLineThickness", new PropDefinition.Builder()
                    .setKeyName("underLineThickness").setType(223)
                    .build());

    public ToText(TemplateNode node, ComponentContext componentContext, JexlContext jexlContext) {
        super(node, componentContext, jexlContext);
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return text;
    }

    @Override
    public ComponentWrapper createImpl(Text.Builder builder) {
        try {
            ComponentProp prop;
            // An empty default means no span is applied when the text prop is absent, because the
            // TextUtils.isEmpty check below then fails.
            String textParsed = "";
            prop = sets.getPropsSet().get("text");
            if (prop != null) {
                textParsed = (String) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("text"), prop);
            }
            // Black is the fallback used only for the decorations. It feeds the strikethrough and
            // underline when their own color props are absent, and it is not applied to the text
            // color here.
            String colorParsed = "#000000";
            prop = sets.getPropsSet().get("textColor");
            if (prop != null) {
                colorParsed = (String) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("textColor"), prop);
            }
            prop = sets.getPropsSet().get("lineThrough");
            ColoredStrikethroughSpan colorStrikeSpan = null;
            // The flag must be present and convert to true; a false value skips building the span
            // entirely.
            if (prop != null && (Boolean) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("lineThrough"), prop)) {
//                添加删除线
                String lcolorParsed = colorParsed;
                prop = sets.getPropsSet().get("lineThroughColor");
                if (prop != null) {
                    lcolorParsed = (String) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("lineThroughColor"), prop);
                }
                // Thickness defaults to 1 dip and is converted to pixels below, so a template
                // value of 2 at display density 3 becomes 6 px.
                float lthickness = 1.0f;
                prop = sets.getPropsSet().get("lineThroughThickness");
                if (prop != null) {
                    lthickness = (Float) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("lineThroughThickness"), prop);
                }
                lthickness = componentContext.getResourceResolver().dipsToPixels(lthickness);
                // Color.parseColor throws on an invalid string, which lands in the outer catch, so
                // no span is set and the component is still built.
                colorStrikeSpan = new ColoredStrikethroughSpan(Color.parseColor(lcolorParsed), lthickness);
            }
            ColoredUnderlineSpan underLineSpan = null;
            prop = sets.getPropsSet().get("underLine");
            // Resolved the same way as the strikethrough: its own color falls back to the text
            // color or black, and its thickness falls back to 1 dip before conversion to pixels.
            if (prop != null && (Boolean) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("underLine"), prop)) {
//                添加下划线
                String under = colorParsed;
                prop = sets.getPropsSet().get("underLineColor");
                if (prop != null) {
                    under = (String) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("underLineColor"), prop);
                }
                float lthickness2 = 1.0f;
                prop = sets.getPropsSet().get("underLineThickness");
                if (prop != null) {
                    lthickness2 = (Float) AttrsBuildTool.wrapToLithoValue(text.getPropDefinition("underLineThickness"), prop);
                }
                lthickness2 = componentContext.getResourceResolver().dipsToPixels(lthickness2);
                underLineSpan = new ColoredUnderlineSpan(Color.parseColor(under), lthickness2);
            }

            // Spans are only attached to non-empty text that TextFilter does not see as HTML. HTML
            // text has already been turned into styled spans by processText, and rewrapping the
            // raw markup here would replace that styled result.
            if (!TextUtils.isEmpty(textParsed) && !TextFilter.hasHtml(textParsed)) {
                //非html文本才添加删除线或下划线
                SpannableString spannableString = new SpannableString(textParsed);
                // When both decorations are requested, only the strikethrough is attached. The
                // span covers the whole string, from index 0 to its length, with no flags.
                if (colorStrikeSpan != null) {
                    spannableString.setSpan(colorStrikeSpan, 0, textParsed.length(), 0);
                } else if (underLineSpan != null) {
                    spannableString.setSpan(underLineSpan, 0, textParsed.length(), 0);
                }
                // Replaces any text already set on the builder with the decorated copy; when there
                // is no span, the plain string is set unchanged.
                builder.text(spannableString);
            }
        } catch (Exception e) {
            // Any conversion, cast or color-parse failure is reported with code 8002, the
            // number-format error kind and the JEXL context. Building then continues with whatever
            // the builder already holds.
            ExceptionManager.postError(8002,
                    ProjectError.E_NUMBER_FORMAT, e, jexlContext);
        }
        // Reached after both success and a caught error, so a failing attribute still yields a
        // Text component.
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    @Override
    public Text.Builder createBuilder() {
        return Text.create(componentContext);
    }

    public static class TextFilter {

        /**
         * Matches any text with a '<' followed later by a '>' on the same line. find succeeds for
         * "a <b>x</b>" but not for "1 < 2", and because '.' excludes line terminators, a '<' and a
         * '>' on different lines do not match.
         */
        private static Pattern htmlTester = Pattern.compile(".*<(.*)>.*");

        /**
         * Sets the builder's text, parsing it as HTML when the pattern matches. If parsing throws,
         * the error is printed and logged, and the raw string is set instead.
         */
        public static void processText(Text.Builder builder, final String text) {
            CharSequence processed = text;
            final Matcher matcher = htmlTester.matcher(text);
            if (matcher.find()) {
                try {
                    // API 24 and later use the overload that takes mode flags; older releases only
                    // have the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        processed = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY, null, null);
                    } else {
                        processed = Html.fromHtml(text);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GZFlexBox.logger.e(TAG, e.getMessage());
                }
            }
            builder.text(processed);
        }

        /**
         * Uses the same pattern as processText, so createImpl's plain-text check agrees with what
         * processText treated as HTML.
         */
        public static boolean hasHtml(String text) {
            Matcher matcher = htmlTester.matcher(text);
            return matcher.find();
        }
    }
}
