/*
 * Makes the links in a TextView's already-spanned text clickable with app-specific handling. Each
 * URLSpan is replaced by a LinkSpan over the same range, painted in a fixed color without
 * underline. A click reports a PayPlanClickTrack with the link's text, then opens the URL through
 * DirectManager when the URL is not empty.
 */
package com.cylavik.nc.detail.modules.buynote.pojo;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.modules.buynote.view.BuyNoteFragment;
import com.cylavik.nc.detail.statistic.track.buycarnote.PayPlanClickTrack;

public class UrlSpanUtils {

    public static void applyLinkSpans(TextView textView) {
        // Set before the Spannable check, so it applies even when the text has no spans to
        // replace.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Plain text without spans is left unchanged.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) text;
            URLSpan[] urls = spannable.getSpans(0, end, URLSpan.class);
            // Spans are swapped on this copy. Their ranges are read from the original spannable,
            // which still holds the URLSpans after they are removed from the copy.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan item : urls) {
                // The linked substring is kept as the text reported when the link is clicked.
                LinkSpan span = new LinkSpan(item.getURL(), spannable.subSequence(spannable.getSpanStart(item), spannable.getSpanEnd(item)).toString());
                style.removeSpan(item);
                // EXCLUSIVE_INCLUSIVE means text inserted at the end of the range joins the link,
                // while text inserted at its start does not.
                style.setSpan(span, spannable.getSpanStart(item), spannable.getSpanEnd(item), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(style);
        }
    }

    private static class LinkSpan extends ClickableSpan {
        private String url;
        private String text;

        public LinkSpan(String url, String text) {
            this.url = url;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#ff5325"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Reported before the URL check, so a link with an empty URL is still tracked even
            // though nothing opens.
            new PayPlanClickTrack(BuyNoteFragment.class.getSimpleName(), text).report();
            if (!TextUtils.isEmpty(url)) {
                DirectManager.getInstance().openApiCommand("", url);
            }
        }
    }
}
