/*
 * Data-binding helpers that fill a TextView from strings. Two render HTML through
 * CustomTagHandler, one of them also passing the view's text size. The other two parse a color or
 * a size and fall back to a resource value when parsing fails. Empty input clears the text for the
 * HTML helpers but leaves the view untouched for color and size.
 */
package com.cylavik.nc.core.widget.binding;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.CustomTagHandler;
import com.cylavik.nc.core.util.ResourceUtil;

import tech.cylavik.component.log.GLog;

public class TextViewBindingAdapter {

    public static void setHtml(TextView textView, String html) {
        if (!TextUtils.isEmpty(html)) {
            // 将span标签改名，交给自定义的Handler处理。
            html = html.replaceAll("<span", "<newcarspan").replaceAll("</span", "</newcarspan");
            // Html.fromHtml passes tags it does not handle itself to the TagHandler, which is how
            // the renamed span tags reach CustomTagHandler, along with the view's current text
            // colors.
            textView.setText(Html.fromHtml(html, null, new CustomTagHandler(textView.getTextColors())));
        } else {
            textView.setText("");
        }
    }

    public static void setHtmlWithTextSize(TextView textView, String html) {
        if (!TextUtils.isEmpty(html)) {
            // 将span标签改名，交给自定义的Handler处理。
            html = html.replaceAll("<span", "<newcarspan").replaceAll("</span", "</newcarspan");
            // getTextSize is in pixels, and 42.5 becomes 42 when cast; a size of 0 falls back to
            // the handler built without a size.
            boolean validTextSize = textView.getTextSize() > 0;
            textView.setText(Html.fromHtml(html, null,
                    validTextSize ? new CustomTagHandler(textView.getTextColors(), (int) textView.getTextSize())
                            : new CustomTagHandler(textView.getTextColors())));
        } else {
            textView.setText("");
        }
    }

    public static void setTextColor(TextView textView, String colorValue) {
        if (TextUtils.isEmpty(colorValue)) {
            return;
        }
        int color = ResourceUtil.getColor(R.color.nc_core_text3);
        try {
            // "#FF0000" parses; an unparseable value such as "#12" throws, and the fallback color
            // is applied.
            color = Color.parseColor(colorValue);
        } catch (Exception e) {
            GLog.fatal("TextViewBindingAdapter", "setTextColor:%s", e.getMessage());
        }
        textView.setTextColor(color);
    }

    public static void setTextSize(TextView textView, String sizeValue) {
        if (TextUtils.isEmpty(sizeValue)) {
            return;
        }
        float size = ResourceUtil.getDimension(R.dimen.nc_common_g_text_size_medium);
        try {
            // "14" gives 14, which setTextSize(float) applies in scaled pixels; on a parse failure
            // the resource value goes to the same call.
            size = Float.valueOf(sizeValue);
        } catch (Exception e) {
            GLog.fatal("TextViewBindingAdapter", "setTextSize:%s", e.getMessage());
        }
        textView.setTextSize(size);
    }
}
