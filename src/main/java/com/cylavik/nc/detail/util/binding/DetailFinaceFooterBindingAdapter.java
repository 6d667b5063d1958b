/*
 * Builds the finance dialog footer from a list of alert text beans, inflating one item row per
 * bean and appending it to the given LinearLayout. Each row's binding receives its bean and the
 * shared click listener. When a bean has both text and alert content, an alert icon is drawn
 * inline after the text through a CenterImageSpan that replaces a placeholder at the end of the
 * string.
 */
package com.cylavik.nc.detail.util.binding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDialogFooterItemBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener;
import com.cylavik.nc.detail.widegt.CenterImageSpan;

import java.util.List;

public class DetailFinaceFooterBindingAdapter {

    @BindingAdapter(value = {"alertList", "footerClickListener"})
    public static void bindFinanceFooter(LinearLayout linearLayout, List<FinanceDetailModel.AlertTextBean> blocks,
                                         FinanceFooterItemClickListener itemClickListener) {
        if (linearLayout == null) {
            return;
        }

        // An empty list returns before removeAllViews, so the layout keeps whatever rows and
        // visibility an earlier binding left.
        if (Utils.isListEmpty(blocks)) {
            return;
        }
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);

        for (FinanceDetailModel.AlertTextBean alert : blocks) {
            // Inflating with a null parent drops the root's XML layout params, and addView below
            // gives the row the LinearLayout's default params instead.
            View itemView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.nc_detail_finance_dialog_footer_item, null);
            NcDetailFinanceDialogFooterItemBinding footerItemBinding = DataBindingUtil.bind(itemView);
            footerItemBinding.setAlertTextBean(alert);
            footerItemBinding.setItemClickListener(itemClickListener);

            // Plain text is set first, and the span branch below overwrites it when alert content
            // is present.
            if (!TextUtils.isEmpty(alert.mText)) {
                footerItemBinding.textView.setText(alert.mText);
            }

            if (!TextUtils.isEmpty(alert.mTextAlertContent) && !TextUtils.isEmpty(alert.mText)) {
                try {
                    CenterImageSpan centerImageSpan = new CenterImageSpan(linearLayout.getContext(),
                            R.drawable.nc_detail_color_alert_icon, 1);

                    // This mutates the bean itself, trimming mText and appending two spaces, for
                    // example " Note " becomes "Note  ". Because trim runs first, binding the same
                    // bean again does not pile up spaces.
                    alert.mText = alert.mText.trim() + "\u0020\u0020";

                    String spanText = alert.mText + "#alter_icon#";
                    SpannableString spannableString = new SpannableString(spanText);
                    // The span covers only the 12-character placeholder "#alter_icon#", from the
                    // end of the padded text to the end of the string. For "Note  " (6 chars) that
                    // is 6 to 18, so the icon replaces the placeholder and the two spaces separate
                    // it from the text.
                    spannableString.setSpan(centerImageSpan, alert.mText.length(), spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    footerItemBinding.textView.setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            linearLayout.addView(itemView);
        }
    }
}
