/*
 * Converts an HTML string into styled text for a TextView, swapping each link span for a LinkSpan
 * that hands both its look and its clicks to a caller-supplied LinkClickListener. linkifyHtml sets
 * the movement method, parses the HTML, rewrites the spans in a mutable copy, then sets that copy
 * as the text.
 */
package com.cylavik.nc.core.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class HtmlLinkUtil {

    // 默认情况下链接在html中会带有颜色以及下划线，我们需要自己实现这些样式
    public static void linkifyHtml(TextView description, String html, LinkClickListener linkClickListener) {
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick, so
        // links would draw but never respond.
        description.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned spanned = Html.fromHtml(html);

        int end = spanned.length();
        // The builder copy is needed for setSpan and removeSpan, since the Spanned from fromHtml
        // need not be mutable.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // Each original URLSpan is replaced by a LinkSpan over the same range.
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, end, URLSpan.class);

        for (URLSpan urlSpan : urlSpans) {
            // The link text is read from the span's range, so "<a href='u'>Docs</a>" yields url
            // "u" and text "Docs".
            LinkSpan linkSpan = new LinkSpan(
                    urlSpan.getURL(),
                    spannableStringBuilder
                            .subSequence(
                                    spannableStringBuilder.getSpanStart(urlSpan),
                                    spannableStringBuilder.getSpanEnd(urlSpan))
                            .toString(),
                    linkClickListener);

            spannableStringBuilder.setSpan(linkSpan,
                    spannableStringBuilder.getSpanStart(urlSpan),
                    spannableStringBuilder.getSpanEnd(urlSpan),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Removing the URLSpan leaves LinkSpan as the only link span on that range.
            spannableStringBuilder.removeSpan(urlSpan);
        }

        description.setText(spannableStringBuilder);
    }

    public interface LinkClickListener {
        void onStyleLink(TextPaint ds);
        void onLinkClick(String url, String linkText);
    }

    private static class LinkSpan extends ClickableSpan {

        private String url;
        private String text;
        private LinkClickListener listener;

        public LinkSpan(String url, String text, LinkClickListener linkClickListener) {
            this.url = url;
            this.text = text;
            this.listener = linkClickListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Color and underline come only from what onStyleLink sets on the paint.
            listener.onStyleLink(ds);
        }

        @Override
        public void onClick(View view) {
            listener.onLinkClick(url, text);
        }
    }
}
