/*
 * Fills a LinearLayout, through "items" and "listener", with one inflated footer row per
 * AlertTextBean, binding the bean and the shared click listener to each row. A row whose bean has
 * both text and alert content gets an alert icon drawn right after its text. The icon comes from a
 * CenterImageSpan laid over a placeholder string. A null layout or an empty list returns before
 * anything is cleared.
 */
package com.cylavik.nc.detail.binding;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceAlertItemBaseBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;
import com.cylavik.nc.detail.widegt.CenterImageSpan;

import java.util.List;

public class FinanceDialogFooterBindingAdapter {
    @BindingAdapter({"items","listener"})
    public static void bindAlertTexts(LinearLayout linearLayout, List<FinanceDetailModel.AlertTextBean> items,
                                      AlertTextClickListener listener) {
        if (linearLayout == null) {
            return;
        }

        if (CommonUtils.isEmpty(items)) {
            // With an empty or null list, existing rows and the current visibility are left as
            // they were.
            return;
        }
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);
        for (FinanceDetailModel.AlertTextBean bean : items) {
            // No parent is passed to inflate, so the item layout's root layout attributes are not
            // applied and addView later supplies default params.
            View itemView = LayoutInflater.from(linearLayout.getContext()).inflate(DetailResources.LayoutIds.nc_detail_finance_dialog_footer_item, null);
            FinanceAlertItemBaseBinding binding = (FinanceAlertItemBaseBinding) DataBindingUtil.bind(itemView);
            binding.setItem(bean);
            binding.setListener(listener);
            if (!TextUtils.isEmpty(bean.mText)) {
                binding.mAlertText.setText(bean.mText);
            }
            if (!TextUtils.isEmpty(bean.mTextAlertContent) && !TextUtils.isEmpty(bean.mText)) {
                try {
                    CenterImageSpan alertIconSpan = new CenterImageSpan(linearLayout.getContext(), DetailResources.Drawable2.nc_detail_color_alert_icon, 1);
                    // This writes back into the bean: trimming first removes the two spaces a
                    // previous bind appended, so binding the same bean again gives the same text,
                    // e.g. "Fee  " becomes "Fee" and then "Fee  " again.
                    bean.mText = bean.mText.trim();
                    bean.mText = bean.mText + "  ";
                    // 文字末尾的占位符由提示图标替换
                    String originText = bean.mText + "#alter_icon#";
                    SpannableString spannableString = new SpannableString(originText);
                    // The span starts right after the text and its two spaces and covers only the
                    // 12-character placeholder; for "Fee  " (5 chars), originText is 17 chars and
                    // the span runs from 5 to 17.
                    spannableString.setSpan(alertIconSpan, bean.mText.length(), originText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.mAlertText.setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            linearLayout.addView(itemView);
        }

    }
}
