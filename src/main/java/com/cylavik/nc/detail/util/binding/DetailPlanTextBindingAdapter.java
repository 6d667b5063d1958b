/*
 * Renders a list of alert text beans as rows of radio buttons in a LinearLayout, inflating one
 * item per bean and binding the bean and the shared click listener to it. Beans that carry both
 * text and alert content get the alert icon both as the radio button's drawable and as a left
 * compound drawable, with top gravity and a fixed padding.
 */
package com.cylavik.nc.detail.util.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailPlandetailTextItemBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener;

import java.util.List;

public class DetailPlanTextBindingAdapter {
    @BindingAdapter(value = {"plantext", "footerListener"})
    public static void bindPlanText(LinearLayout linearLayout, List<FinanceDetailModel.AlertTextBean> blocks,
                                         FinanceFooterItemClickListener itemClickListener) {
        if (linearLayout == null) {
            return;
        }

        // An empty list returns before clearing the layout, so rows from a previous binding stay
        // in place.
        if (Utils.isListEmpty(blocks)) {
            return;
        }
        linearLayout.removeAllViews();
        linearLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < blocks.size(); i++) {
            FinanceDetailModel.AlertTextBean alert = blocks.get(i);
            // A null parent drops the root's XML layout params, and addView later supplies the
            // LinearLayout defaults.
            View itemView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.nc_detail_plandetail_text_item, null);
            NcDetailPlandetailTextItemBinding footerItemBinding = DataBindingUtil.bind(itemView);
            footerItemBinding.setAlertText(alert);
            footerItemBinding.setClickListener(itemClickListener);

            if (!TextUtils.isEmpty(alert.mText)) {
                footerItemBinding.radioButton.setText(alert.mText);
            }

            // Unlike the footer adapter, this one leaves the bean's text unchanged and attaches
            // the icon to the button instead of spanning it into the text.
            if (!TextUtils.isEmpty(alert.mTextAlertContent) && !TextUtils.isEmpty(alert.mText)) {
                footerItemBinding.radioButton.setButtonDrawable(R.drawable.nc_detail_color_alert_icon);
                footerItemBinding.radioButton.setGravity(Gravity.TOP);

                Drawable drawable = ResourceUtil.getDrawable(R.drawable.nc_detail_color_alert_icon);
                // setCompoundDrawables draws with whatever bounds the drawable already has, unlike
                // setCompoundDrawablesWithIntrinsicBounds, which sets them first.
                footerItemBinding.radioButton.setCompoundDrawables(drawable, null, null, null);
                // The dimension is cast to int, which drops any fractional pixel.
                footerItemBinding.radioButton.setCompoundDrawablePadding((int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_5));
            }

            linearLayout.addView(itemView);
        }
    }

}
