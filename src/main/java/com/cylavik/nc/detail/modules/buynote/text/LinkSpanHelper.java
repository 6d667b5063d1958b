/*
 * Turns the URL links already in a TextView's text into clickable spans. Each span draws in a
 * fixed blue without underline, logs a tap event tagged with the link's visible text, then passes
 * the URL to the app's URL dispatcher. makeLinksClickable copies the text, swaps each URLSpan for
 * a private UrlSpan over the same range, and sets the copy back on the view.
 */
package com.cylavik.nc.detail.modules.buynote.text;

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

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.detail.modules.buynote.view.BuyNoteFragment;
import com.cylavik.nc.detail.track.live.titletap.DetailTitleTrack;

public class LinkSpanHelper {

    /**
     * The movement method is set first so taps reach the spans. Text that is not Spannable, such
     * as a plain String, is left as it is.
     */
    public static void makeLinksClickable(TextView strBuilder) {
        strBuilder.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence currentText = strBuilder.getText();
        if (currentText instanceof Spannable) {
            int end = currentText.length();
            Spannable spannableText = (Spannable) currentText;
            URLSpan[] urlSpans = spannableText.getSpans(0, end, URLSpan.class);
            // Span ranges are read from the original text while edits go to this copy, and the
            // copy is what gets set back on the view.
            SpannableStringBuilder strBuilder2 = new SpannableStringBuilder(currentText);

            for (URLSpan span : urlSpans) {
                UrlSpan mySpan = new UrlSpan(span.getURL(), spannableText.subSequence(spannableText.getSpanStart(span), spannableText.getSpanEnd(span)).toString());
                strBuilder2.removeSpan(span);
                strBuilder2.setSpan(mySpan, spannableText.getSpanStart(span), spannableText.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            strBuilder.setText(strBuilder2);
        }
    }

    private static class UrlSpan extends ClickableSpan {
        private String url;
        private String text;

        public UrlSpan(String url, String text) {
            this.url = url;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint ds) {// override updateDrawState
            ds.setColor(Color.parseColor("#64A6F5"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            new DetailTitleTrack(BuyNoteFragment.class.getSimpleName(), text).asyncCommit();
            // The tap is logged even when the URL is empty; only a non-empty URL is dispatched.
            if (!TextUtils.isEmpty(url)) {
                OpenApiDispatcher.getInstance().dispatchUrl("", url);
            }
        }
    }
}
