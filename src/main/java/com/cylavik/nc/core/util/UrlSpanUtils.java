package com.cylavik.nc.core.util;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class UrlSpanUtils {

    /**
     * textView, content and spanListener must be non-null, since LinkSpan calls the listener on
     * every draw and click.
     */
    public static void setHtmlWithLinks(TextView textView, String content, ExpandSpanListener spanListener) {
        // Without LinkMovementMethod, clickable spans get no taps. The transparent highlight hides
        // the pressed-link background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(ResourceUtil.getColor(android.R.color.transparent));
        Spanned spanned = Html.fromHtml(content);
        int end = spanned.length();

        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        URLSpan[] urlSpans = ssb.getSpans(0, end, URLSpan.class);

        // Each LinkSpan covers the same range as its URLSpan and carries that range's visible text
        // as the link keyword, and replaces the URLSpan. SPAN_EXCLUSIVE_INCLUSIVE lets text
        // inserted at the range end join the span.
        for (URLSpan urlSpan : urlSpans) {
            LinkSpan linkSpan = new LinkSpan(urlSpan.getURL(),
                    ssb.subSequence(ssb.getSpanStart(urlSpan), ssb.getSpanEnd(urlSpan)).toString(),
                    spanListener);
            ssb.setSpan(linkSpan, ssb.getSpanStart(urlSpan), ssb.getSpanEnd(urlSpan),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.removeSpan(urlSpan);
        }
        textView.setText(ssb);
    }

    private static class LinkSpan extends ClickableSpan {

        private String url;
        private String text;
        private ExpandSpanListener listener;

        public LinkSpan(String url, String text, ExpandSpanListener listener) {
            this.url = url;
            this.text = text;
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 由监听方决定链接的绘制样式
            listener.applyDrawState(ds);
        }

        @Override
        public void onClick(View widget) {
            listener.onLinkClick(url, text);
        }
    }

    public interface ExpandSpanListener {
        /**
         * 对链接字符串内容的定制化处理, 包含下划线
         *
         * @param ds 绘制链接所用的画笔
         */
        void applyDrawState(TextPaint ds);

        /**
         * 点击链接关键字的回调
         *
         * @param url 链接
         * @param text 链接关键字
         */
        void onLinkClick(String url, String text);
    }
}
