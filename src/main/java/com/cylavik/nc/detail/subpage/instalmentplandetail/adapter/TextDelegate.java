/*
 * Renders the tip-text row and handles taps on its alert text. Binding gives the layout both the
 * item and this delegate, the latter in its role as AlertTextClickListener. onItemClick then opens
 * a one-button dialog with the tapped bean's title and content. An Activity is needed to build the
 * dialog: when it is null, taps do nothing.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.FinanceDetailBinding2;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.utils.StringUtils;

/**
 * 温馨提示内容
 */
public class TextDelegate implements AlertTextClickListener, ItemViewDelegate<InstalmentPlanItem> {
    /**
     * Used only as the dialog's host.
     */
    private Activity activity;

    public TextDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_instalment_plandetail_text;
    }

    @Override
    public boolean isForViewType(InstalmentPlanItem item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanItem.TYPE_TEXT == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, InstalmentPlanItem item, int position) {
        if (viewHolder == null || item == null) {
            return;
        }
        FinanceDetailBinding2 binding = (FinanceDetailBinding2) viewHolder.getBinding();
        binding.setInstalmentPlan(item);
        // Hands this delegate to the binding, so the layout can route alert-text clicks to
        // onItemClick.
        binding.setFinanceDetail(this);
        viewHolder.getBinding().executePendingBindings();
    }

    /**
     * 处理 textview 里面的文本点击
     */
    @Override
    public void onItemClick(FinanceDetailModel.AlertTextBean alertTextBean) {
        // No dialog opens when the alert content is null or empty. The title is not checked.
        if (alertTextBean == null || TextUtils.isEmpty(alertTextBean.mTextAlertContent)) {
            return;
        }
        if (activity != null) {
            // A type 1 dialog with one confirm button whose label comes from a string resource and
            // which has no click listener.
            Dialog dialog = new SimpleDialogHelper.SimpleDialogBuilder(activity)
                    .setType(1)
                    .setTitle(alertTextBean.mTextAlertTitle)
                    .setMessage(alertTextBean.mTextAlertContent)
                    .setConfirm(StringUtils.getString4(DetailResources.ResString.nc_detail_color_alert_confirm), null)
                    .show();
            // Touching outside the dialog does not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
