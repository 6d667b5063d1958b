/*
 * Renders HTML strings into text views through a tag handler built from the view's current text
 * colors, and sets text colors from color strings. Nothing in either path throws to the caller:
 * empty input returns early, and parse failures are logged.
 */
package com.cylavik.nc.core.widget.binding;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.ColorTagHandler;
import com.cylavik.nc.core.util.ResourceUtils;

import tech.cylavik.component.log.GLog;

public class TextBindingAdapter {

    public static void setHtmlText(TextView textView, String text) {
        // Null or empty text returns early and leaves the view's previous text in place rather
        // than clearing it.
        if (!TextUtils.isEmpty(text)) {
            // span标签换成自定义标签，交给ColorTagHandler解析
            String value = text.replaceAll("<span", "<newcarspan").replaceAll("</span", "</newcarspan");
            textView.setText(Html.fromHtml(value, null, new ColorTagHandler(textView.getTextColors())));
        }
    }

    public static void setHtmlTextWithSize(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            // Matching is case-sensitive, so "<SPAN" or "<Span" stays unrenamed and is not routed
            // to the custom tag handling.
            String value = text.replaceAll("<span", "<newcarspan").replaceAll("</span", "</newcarspan");
            float size = textView.getTextSize();
            // getTextSize is in pixels and is truncated to int, so 42.5 becomes 42; a size of 0
            // uses the handler built without a size.
            textView.setText(Html.fromHtml(value, null, size > 0 ? new ColorTagHandler(textView.getTextColors(), (int) size)
                    : new ColorTagHandler(textView.getTextColors())));
        }
    }

    public static void bindTextColor(TextView textView, String textColor) {
        if (TextUtils.isEmpty(textColor))
            return;
        int color;
        // The fallback color is loaded before parsing, so a value that Color.parseColor rejects,
        // such as "#12", still applies this color instead of the old one.
        color = ResourceUtils.getColor2(R.color.nc_core_text3);
        try {
            color = Color.parseColor(textColor);
        } catch (Exception e) {
            GLog.f("TextViewBindingAdapter", "setTextColor:%s", e.getMessage());
        }
        textView.setTextColor(color);
    }
}
