/*
 * Renders TYPE_TEXT rows and also acts as their click listener. convert binds the item model and
 * passes this object to the layout. When an alert text is tapped, onItemClick shows a dialog with
 * that alert's title and content. The dialog is built on the activity given to the constructor, so
 * no dialog appears without one.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailTextBinding;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.TextUtil;

/**
 * 文本
 */

public class InstalmentPlanDetailTextType implements FinanceFooterItemClickListener,
        ItemViewType<InstalmentPlanDetailItemModel> {

    /**
     * Host for the alert dialogs opened from onItemClick.
     */
    private Activity activity;

    public InstalmentPlanDetailTextType(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_instalment_plandetail_text;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanDetailItemModel.TYPE_TEXT == item.type;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (holder == null || item == null) {
            return;
        }

        NcDetailInstalmentPlandetailTextBinding binding = (NcDetailInstalmentPlandetailTextBinding) holder.getBinding();
        binding.setItemModel(item);
        // The layout's binding reaches onItemClick through this listener, passing the
        // AlertTextBean that was tapped.
        binding.setClickListener(this);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void onItemClick(FinanceDetailModel.AlertTextBean alertTextBean) {
        // An alert with empty content shows no dialog, even when it has a title.
        if (alertTextBean == null || TextUtils.isEmpty(alertTextBean.mTextAlertContent) || activity == null) {
            return;
        }

        // The dialog takes its title and message from the alert and its confirm button label from
        // a string resource, with no click listener of its own.
        Dialog dialog = new SimpleDialog.Builder(activity)
                .setType(1)
                .setTitle(alertTextBean.mTextAlertTitle)
                .setMessage(alertTextBean.mTextAlertContent)
                .setPositiveButton(TextUtil.getString4(R.string.nc_detail_color_alert_confirm), null)
                .build();
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
