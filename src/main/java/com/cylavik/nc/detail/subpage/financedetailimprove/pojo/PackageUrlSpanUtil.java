/*
 * Turns the links in a TextView's styled text into orange, non-underlined clickable spans. A tap
 * records a click event, then either opens the link's URL as a command or, when there is no URL,
 * shows a package dialog built from the config. bindPackageSpans rewrites the text once per call,
 * and PackageSpan handles each tap.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.pojo;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.financedetailimprove.track.ConfigDetailClickTrack;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;

import common.core.mvvm.view.activity.BaseActivity;

public class PackageUrlSpanUtil {

    public static void bindPackageSpans(TextView textView, final FinanceDetailImproveModel.ExtraConfigPlus config) {
        // Without this movement method the TextView would not pass taps on to
        // ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (config != null) {
            DetailStatisticUtils.trackDetail(textView, config.mti);
        }
        CharSequence text = textView.getText();
        // Only Spannable text can carry URLSpans; a plain String is left as it is, with nothing
        // clickable.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                PackageSpan packageSpan = new PackageSpan(config, url.getURL());
                // 这一步很重要，移除URLSpan，否则点击事件无效
                style.removeSpan(url);
                // Start and end are read from the original text sp because the URLSpan was just
                // removed from the copy, so a link spanning 3 to 7 is re-applied at 3 to 7.
                style.setSpan(packageSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(style);
        }
    }

    private static class PackageSpan extends ClickableSpan {

        private String url;
        private FinanceDetailImproveModel.ExtraConfigPlus config;

        public PackageSpan(FinanceDetailImproveModel.ExtraConfigPlus config, String url) {
            this.config = config;
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link look on every span with a fixed orange colour and no
            // underline.
            ds.setColor(Color.parseColor("#ff7414"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            new ConfigDetailClickTrack().putViewMti(widget).asyncCommit();
            // A non-empty URL takes priority; otherwise the dialog needs both a config and its
            // packageId, and if neither case holds the tap only records the event.
            if (!TextUtils.isEmpty(url)) {
                DirectManager.getInstance().openApiCommand("", url);
            } else if (config != null && config.packageId != null) {
                new FullDialogListViewDialog.Builder(BaseActivity.getTopActivity())
                        .setCarId(config.packageId)
                        .setPageId("" + config.packageType)
                        .setSourceType(5)
                        .build().show2();
            }
        }
    }
}
