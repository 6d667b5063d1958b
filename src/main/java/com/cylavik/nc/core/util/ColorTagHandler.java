/*
 * Adds color and size styling to text built by Html.fromHtml for span and newcarspan tags, and
 * reads each tag's attributes from the parser by reflection. Opening a tag pushes an entry that
 * records where its text starts. Closing the tag pops that entry, records the end and moves the
 * entry to a second stack. Only when the outermost tag closes are all finished entries popped and
 * turned into spans, so nested tags get styled once every range is known. Colors come from a color
 * attribute, from a style attribute or from a fallback; sizes come from a fixed constructor value
 * or from px values treated as sp.
 */
package com.cylavik.nc.core.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class ColorTagHandler implements Html.TagHandler {
    /**
     * Entries for tags that are open but not yet closed; the top entry belongs to the innermost
     * open tag.
     */
    private final Stack<StyleEntry> openStack = new Stack<>();
    /**
     * Entries with complete ranges that wait for the outermost tag to close. The outermost tag
     * closes last, so its entry is pushed last and is the first to be applied.
     */
    private final Stack<StyleEntry> closedStack = new Stack<>();
    private ColorStateList colorStateList;
    private int fixedSize;
    /**
     * When true, fixedSize replaces the size attribute, and a fixedSize of zero or less adds no
     * size span from that attribute.
     */
    private boolean hasFixedSize = false;

    /**
     * Holds the character range from start (inclusive) to end (exclusive) of one tag's text, plus
     * that tag's attribute names and values.
     */
    private class StyleEntry {
        public int start = 0;
        public int end = 0;
        public HashMap<String, String> attributes = new HashMap<>();
    }

    public ColorTagHandler(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
    }

    /**
     * Fixes the size for every tag, so the size attribute is ignored; a font-size given inside a
     * style attribute still applies through applyStyle.
     */
    public ColorTagHandler(ColorStateList colorStateList, int size) {
        this.colorStateList = colorStateList;
        fixedSize = size;
        hasFixedSize = true;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared ignoring case, and any other tag is ignored here.
        if (tag.equalsIgnoreCase("span") || tag.equalsIgnoreCase("newcarspan")) {
            if (opening) {
                onOpenTag(tag, output, xmlReader);
            } else {
                onCloseTag(tag, output, xmlReader);
            }
        }
    }

    public void onOpenTag(String tag, Editable output, XMLReader xmlReader) {
        // readAttributes pushes exactly one entry on success and on failure alike, so peek sees
        // the entry for this tag.
        readAttributes(xmlReader);
        // The tag's own text has not been appended yet, so the current output length is where that
        // text will begin.
        openStack.peek().start = output.length();
    }

    public void onCloseTag(String tag, Editable output, XMLReader xmlReader) {
        // Opening and closing calls must pair up: each close pops the entry that the matching open
        // pushed.
        StyleEntry entry = openStack.pop();
        entry.end = output.length();
        closedStack.push(entry);
        // While an enclosing tag is still open, applying is put off until that tag closes.
        if (openStack.size() > 0) {
            return;
        }
        // 最外层span关闭后，再依次应用所有已关闭span的样式
        while (closedStack.size() > 0) {
            applySpans(output, closedStack.pop());
        }
    }

    private void applySpans(Editable output, StyleEntry entry) {
        HashMap<String, String> attr = entry.attributes;
        int start = entry.start;
        int end = entry.end;
        if (attr == null) {
            return;
        }
        String color = attr.get("color");
        String size = attr.get("size");
        String style = attr.get("style");

        // The style attribute is handled first, so its color and font-size spans are set on the
        // range before the spans from the color and size attributes.
        if (!TextUtils.isEmpty(style)) {
            applyStyle(start, end, output, style);
        }

        if (!TextUtils.isEmpty(size)) {
            // Drops a px suffix: "14px" becomes "14", and a value without px is kept whole.
            size = size.split("px")[0];
        }

        if (!TextUtils.isEmpty(color)) {
            // 以@开头表示系统颜色资源名
            if (color.startsWith("@")) {
                // A value such as "@name" is looked up as a color resource in the android package.
                // An unknown name gives 0, and then no span is set.
                int colorRes = Resources.getSystem().getIdentifier(color.substring(1), "color", "android");
                if (colorRes != 0) {
                    output.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(colorRes)), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                try {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A value that Color.parseColor rejects, such as "reddish", falls back to the
                    // default color.
                    applyDefaultColor(start, end, output);
                }
            }
        }

        if (hasFixedSize) {
            if (fixedSize > 0) {
                output.setSpan(new AbsoluteSizeSpan(fixedSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (!TextUtils.isEmpty(size)) {
                // 16 is used when the text is not an integer. For example, "14.5" gives 16 sp, and
                // "14" gives 14 × scaledDensity + 0.5 px, truncated.
                int textSize = 16;
                try {
                    textSize = Integer.parseInt(size);
                } catch (NumberFormatException ignored) {
                }
                output.setSpan(new AbsoluteSizeSpan(DisplayUtil2.spToPxDefault(textSize)), start, end, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Reads attributes through reflection on the parser's private fields theNewElement and
     * theAtts. Any exception is swallowed and an entry without attributes is pushed.
     */
    private void readAttributes(XMLReader xmlReader) {
        try {
            // Follows a chain of private fields: the parser's theNewElement, then its theAtts,
            // then that object's data array and length.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            StyleEntry entry = new StyleEntry();
            for (int i = 0; i < len; ++i) {
                // data keeps five strings per attribute, with the name in slot 1 and the value in
                // slot 4. The second attribute (i = 1), for example, is read from data[6] and
                // data[9].
                entry.attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
            openStack.push(entry);
        } catch (Exception e) {
            // An empty entry still gives the matching close something to pop; it just adds no
            // styles.
            openStack.push(new StyleEntry());
        }
    }

    private void applyDefaultColor(int start, int end, Editable output) {
        // With a ColorStateList, a TextAppearanceSpan that sets only the text color is used;
        // otherwise a fixed opaque ARGB color is used.
        if (colorStateList != null) {
            output.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), start, end, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 默认文字颜色
            output.setSpan(new ForegroundColorSpan(0xFF2B2B2B), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * span上有style属性，解析style里的色值和字号，设置到对应的文本区间。
     */
    private void applyStyle(int start, int end, Editable output, String style) {
        Log.e("CustomTagHandler", "style：" + style);
        // Splits the style on ';' and each item on ':', and keeps only items that give exactly two
        // parts. For example, "color:#ff0000; font-size:14px" yields color → "#ff0000" and
        // font-size → "14px".
        String[] styleItems = style.split(";");
        Map<String, String> attrMap = new HashMap<>();
        if (styleItems != null) {
            for (String s : styleItems) {
                String[] strs = s.split(":");
                if (strs != null && strs.length == 2) {
                    String attrName = strs[0].trim();
                    String attrValue = strs[1].trim();
                    attrMap.put(attrName, attrValue);
                }
            }
        }

        Log.e("CustomTagHandler", "attrMap：" + attrMap.toString());

        String color = attrMap.get("color");
        String size = attrMap.get("font-size");
        if (!TextUtils.isEmpty(size)) {
            size = size.split("px")[0];
        }

        if (!TextUtils.isEmpty(color)) {
            // 以@开头表示系统颜色资源名
            if (color.startsWith("@")) {
                int colorRes = Resources.getSystem().getIdentifier(color.substring(1), "color", "android");
                if (colorRes != 0) {
                    output.setSpan(new ForegroundColorSpan(Resources.getSystem().getColor(colorRes)), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                try {
                    output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                    applyDefaultColor(start, end, output);
                }
            }
        }

        // Unlike applySpans, this method does not check hasFixedSize, so a font-size here applies
        // even when the size is fixed.
        if (!TextUtils.isEmpty(size)) {
            int textSize = 16;
            try {
                textSize = Integer.parseInt(size);
            } catch (NumberFormatException ignored) {
            }
            output.setSpan(new AbsoluteSizeSpan(DisplayUtil2.spToPxDefault(textSize)), start, end, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
