/*
 * Fills a LinearLayout, through "items" and "listener", with one plan-detail row per
 * AlertTextBean, binding the bean and listener and putting the text on rbText. Where a bean has
 * both text and alert content, the alert icon is attached as the button drawable and as a left
 * compound drawable, and the text is aligned to the top. A null layout or an empty list returns
 * before the layout is cleared.
 */
package com.cylavik.nc.detail.binding;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceAlertBinding2;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;

import java.util.List;

public class FinancePlanTextBindingAdapter {
    @BindingAdapter({"items", "listener"})
    public static void bindPlanTexts(LinearLayout linearLayout, List<FinanceDetailModel.AlertTextBean> items,
                                     AlertTextClickListener listener) {
        if (linearLayout == null) {
            return;
        }

        // An empty or null list leaves existing rows and visibility untouched.
        if (CommonUtils.isEmpty(items)) {
            return;
        }
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);
        // The index is used only to fetch each bean in list order.
        for (int i = 0; i < items.size(); i++) {
            FinanceDetailModel.AlertTextBean bean = items.get(i);
            View itemView = LayoutInflater.from(linearLayout.getContext()).inflate(DetailResources.LayoutIds.nc_detail_plandetail_text_item, null);
            FinanceAlertBinding2 binding = (FinanceAlertBinding2) DataBindingUtil.bind(itemView);
            binding.setAlertText(bean);
            binding.setListener(listener);
            if (!TextUtils.isEmpty(bean.mText)) {
                binding.rbText.setText(bean.mText);
            }
            if (!TextUtils.isEmpty(bean.mTextAlertContent) && !TextUtils.isEmpty(bean.mText)) {
                // setButtonDrawable being available means rbText is a CompoundButton, so the icon
                // also takes the place of its check indicator.
                binding.rbText.setButtonDrawable(DetailResources.Drawable2.nc_detail_color_alert_icon);
                binding.rbText.setGravity(Gravity.TOP);
                // setCompoundDrawables draws each drawable at the bounds it already carries,
                // unlike the WithIntrinsicBounds variant.
                binding.rbText.setCompoundDrawables(ResourceUtils.getDrawable(DetailResources.Drawable2.nc_detail_color_alert_icon),
                        null, null, null);
                // The dimension is a float in pixels, and the int cast drops any fraction.
                binding.rbText.setCompoundDrawablePadding((int) ResourceUtils.getDimension2(DetailResources.Dimen.nc_core_dimens_5));
            }
            linearLayout.addView(itemView);
        }

    }
}
