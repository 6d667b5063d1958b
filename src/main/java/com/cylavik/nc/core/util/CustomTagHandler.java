/*
 * Html.TagHandler that styles span and newcarspan text with color and size from their attributes.
 * On each opening tag it reads the attributes from the SAX parser by reflection and records the
 * text offset on a stack. On closing it records the end offset and moves the entry to a second
 * stack. Spans are applied only when the outermost tag closes. The "style" attribute goes first,
 * then the "color" and "size" attributes, with a default color when parsing fails and an optional
 * fixed pixel size.
 */
package com.cylavik.nc.core.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.XMLReader;

import tech.cylavik.component.log.GLog;

public class CustomTagHandler implements Html.TagHandler {
    private ColorStateList textColor; //颜色解析失败时使用的默认颜色
    private int fixedTextSize; //自定义的span标签的固定文字大小
    /**
     * Set only by the two-argument constructor; when true, the size attribute is ignored.
     */
    private boolean hasFixedTextSize = false;

    public CustomTagHandler(ColorStateList defultColor) {
        this.textColor = defultColor;
    }

    /**
     * textSize is used as raw pixels in AbsoluteSizeSpan and replaces the "size" attribute. Zero
     * or negative means attributes produce no size span at all.
     */
    public CustomTagHandler(ColorStateList defultColor, int textSize) {
        this.textColor = defultColor;
        this.fixedTextSize = textSize;
        this.hasFixedTextSize = true;
    }

    /**
     * One tag's range in the output, from the text length at the opening tag to the length at the
     * closing tag, plus the tag's attribute map.
     */
    private class TagInfo {
        public int start = 0;
        public int end = 0;
        public HashMap<String, String> attributes = new HashMap<String, String>();
    }

    /**
     * Open entries form a stack, so each close pairs with the most recent open. Closed entries
     * wait here until every open tag is closed.
     */
    private final Stack<TagInfo> openTags = new Stack<TagInfo>();
    private final Stack<TagInfo> closedTags = new Stack<TagInfo>();

    /**
     * Tags with any other name are ignored here; case does not matter.
     */
    @Override
    public void handleTag(final boolean opening, final String tag,
                          final Editable output, final XMLReader xmlReader) {
        //处理自定义标签<span>
        if (tag.equalsIgnoreCase("span") ||
                tag.equalsIgnoreCase("newcarspan")) {
            if (opening) {
                handleOpenTag(tag, output, xmlReader);
            } else {
                handleCloseTag(tag, output, xmlReader);
            }
        }
    }

    public void handleOpenTag(final String tag, final Editable output,
                              final XMLReader xmlReader) {
        readAttributes(xmlReader); //读属性
        // Relies on readAttributes having pushed this tag's entry; if reflection fails, an entry
        // without attributes is pushed.
        final TagInfo tagInfo = openTags.peek();
        // Start is the current output length, so the span covers only text appended after this
        // tag.
        tagInfo.start = output.length();
    }

    public void handleCloseTag(final String tag, final Editable output,
                               final XMLReader xmlReader) {
        // Each close must follow a matching open; popping an empty stack throws
        // EmptyStackException.
        final TagInfo openedTag = openTags.pop();
        openedTag.end = output.length();
        closedTags.push(openedTag);
        if (openTags.size() > 0) {
            return;
        }
        //所有标签闭合后再应用样式
        while (closedTags.size() > 0) {
            // For span a wrapping span b, b is pushed here first and a second, so a is styled
            // first and b after it.
            final TagInfo closedTag = closedTags.pop();
            applyTagStyles(output, closedTag);
        }
    }

    private void applyTagStyles(final Editable output, final TagInfo tagInfo) {
        HashMap<String, String> attrs = tagInfo.attributes;
        int start = tagInfo.start;
        int end = tagInfo.end;
        if (attrs == null) {
            return;
        }
        String color = attrs.get("color");
        String fontSize = attrs.get("size");
        String style = attrs.get("style");
        // Inline CSS is applied before the color and size attributes, so when both are present
        // both sets of spans cover the same range.
        if (!TextUtils.isEmpty(style)) {
            applyInlineStyle(start, end, output, style);
        }
        //去掉单位"px"
        if (!TextUtils.isEmpty(fontSize)) {
            // "14px" becomes "14"; other units stay and later fail parsing.
            fontSize = fontSize.split("px")[0];
        }
        if (!TextUtils.isEmpty(color)) {
            // "@name" looks up a color by name among the platform's own android resources. An
            // unknown name gives id 0 and no span.
            if (color.startsWith("@")) {
                Resources res = Resources.getSystem();
                String name = color.substring(1);
                int colorRes = res.getIdentifier(name, "color", "android");
                if (colorRes != 0) {
                    output.setSpan(new ForegroundColorSpan(res.getColor(colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                try {
                    // A value Color.parseColor rejects, such as "#zz", falls back to
                    // applyDefaultColor.
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                    applyDefaultColor(start, end, output);
                }
            }
        }
        //设置了固定文字大小时，使用固定大小
        if (hasFixedTextSize) {
            if (fixedTextSize > 0) {
                output.setSpan(new AbsoluteSizeSpan(fixedTextSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!TextUtils.isEmpty(fontSize)) {
            int defaultSize = 16;
            try {
                // Example: size "12pt" is not split by "px", so it fails parsing and falls back to
                // 16, which spToPx converts with the current scaled density.
                defaultSize = Integer.parseInt(fontSize);
            } catch (NumberFormatException e) {
                //没有属性或者设置了未知单位
            }
            output.setSpan(new AbsoluteSizeSpan(DisplayUtil.spToPx(defaultSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    private void readAttributes(final XMLReader xmlReader) {
        try {
            // Reads private fields of the SAX parser: theNewElement.theAtts.data stores five
            // strings per attribute (uri, local name, qualified name, type, value), so index 1 is
            // the name and index 4 the value. Any failure is swallowed and an entry without
            // attributes is pushed.
            Class<?> elementClass = xmlReader.getClass();
            Field elementField = elementClass.getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);

            Class<?> attsClass = element.getClass();
            Field dataField = attsClass.getDeclaredField("theAtts");
            dataField.setAccessible(true);
            Object data = dataField.get(element);

            Class<?> datasClass = data.getClass();
            Field attField = datasClass.getDeclaredField("data");
            attField.setAccessible(true);
            String[] atts = (String[]) attField.get(data);

            Field lengthField = datasClass.getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(data);

            TagInfo tagInfo = new TagInfo(); //把属性加入map
            // Example: with two attributes, the names sit at indices 1 and 6 and the values at 4
            // and 9. A repeated name keeps its last value.
            for (int i = 0; i < len; i++) {
                tagInfo.attributes.put(atts[i * 5 + 1], atts[i * 5 + 4]);
            }
            // Exactly one entry is pushed per call, on success or failure, which keeps opens and
            // closes in step.
            openTags.push(tagInfo);
        } catch (Exception e) {
            openTags.push(new TagInfo());
        }
    }

    /**
     * With a ColorStateList from the constructor, a TextAppearanceSpan applies it without changing
     * family, style or size. Otherwise a fixed packed color int is used.
     */
    private void applyDefaultColor(int start, int end, Editable output) {
        //如果自定义了组件颜色，则用自定义的
        if (textColor != null) {
            output.setSpan(new TextAppearanceSpan(null, 0, 0, this.textColor, null), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            output.setSpan(new ForegroundColorSpan(-13948117), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Splits the CSS on ";" and each part on ":", keeping only parts with exactly two pieces.
     * Example: "color:#ff0000; font-size:14px" gives color=#ff0000 and font-size=14px, while
     * "a:b:c" is dropped.
     */
    private void applyInlineStyle(int start, int end, Editable output, String style) {
        GLog.d("CustomTagHandler", "style：" + style);
        String[] keyVauels = style.split(";"); // 按分号分开各个CSS属性
        Map<String, String> attrMap = new HashMap<>();
        if (keyVauels != null) { // 解析各个CSS属性的名字和值存储到map里
            for (String keyVauel : keyVauels) {
                String[] vauelArrays = keyVauel.split(":");
                if (vauelArrays != null && vauelArrays.length == 2) {
                    attrMap.put(vauelArrays[0].trim(), vauelArrays[1].trim());
                }
            }
        }
        GLog.d("CustomTagHandler", "attrMap：" + attrMap.toString());
        String color = attrMap.get("color"); // 获取CSS color属性
        String fontSize = attrMap.get("font-size"); // 获取CSS font-size属性
        //去掉单位"px"
        if (!TextUtils.isEmpty(fontSize)) {
            fontSize = fontSize.split("px")[0];
        }
        // 设置颜色
        if (!TextUtils.isEmpty(color)) {
            if (color.startsWith("@")) {
                Resources res = Resources.getSystem();
                String name = color.substring(1);
                int colorRes = res.getIdentifier(name, "color", "android");
                if (colorRes != 0) {
                    output.setSpan(new ForegroundColorSpan(res.getColor(colorRes)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                try {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                    applyDefaultColor(start, end, output);
                }
            }
        }
        // 设置文字大小
        if (!TextUtils.isEmpty(fontSize)) {
            int defaultSize = 16;
            try {
                defaultSize = Integer.parseInt(fontSize);
            } catch (NumberFormatException e) {
                //没有属性或者设置了未知单位
            }
            // Unlike the attribute path, this ignores hasFixedTextSize, so an inline font-size
            // span is added even when a fixed size is set.
            output.setSpan(new AbsoluteSizeSpan(DisplayUtil.spToPx(defaultSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
