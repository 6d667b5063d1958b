/*
 * Turns a formatted agreement string resource into tappable text: the HTML is parsed, and every
 * colored run becomes a LinkClickSpan numbered by its position among the colored spans.
 */
package com.cylavik.nc.login.newlogin;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.torsavex.awesome.uc.ui.cylavik.DefaultUiComponent;
import com.torsavex.awesome.uc.ui.cylavik.LoginFragment;
import com.cylavik.nc.login.R;

public class AgreementStyle implements DefaultUiComponent.AgreementStyle {
    public Context context;

    public AgreementStyle(Context context) {
        this.context = context;
    }

    @Override
    public void set(TextView tv) {
        try {
            String userAgreementStart = context.getString(R.string.nc_login_user_service_start);
            String userAgreement = context.getString(R.string.nc_login_rights, userAgreementStart);
            Spanned userAgreementSpanned = Html.fromHtml(userAgreement);
            SpannableStringBuilder ssb = new SpannableStringBuilder(userAgreementSpanned);
            ForegroundColorSpan[] foregroundColorSpans = ssb.getSpans(0, userAgreementSpanned.length(), ForegroundColorSpan.class);
            // Only runs that fromHtml marked with a ForegroundColorSpan become links; with two
            // such runs, the first gets index 0 and the second 1, in getSpans order.
            for (int i = 0; i < foregroundColorSpans.length; i++) {
                applyLinkSpan(ssb, foregroundColorSpans[i], i);
            }
            // Without LinkMovementMethod the TextView does not pass taps to clickable spans.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(ssb);
            tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        } catch (Exception e) {
            // Any failure is only printed, and steps done before the throw stay applied.
            e.printStackTrace();
        }
    }

    /**
     * Copies the color span's start, end and flags, so the click span covers exactly the same text
     * while the color span stays in place.
     */
    private void applyLinkSpan(SpannableStringBuilder ssb, ForegroundColorSpan span, int i) {
        int start = ssb.getSpanStart(span);
        int end = ssb.getSpanEnd(span);
        int flags = ssb.getSpanFlags(span);
        LoginFragment.LinkClickSpan clickableSpan4 = new LoginFragment.LinkClickSpan(i);
        ssb.setSpan(clickableSpan4, start, end, flags);
    }
}
