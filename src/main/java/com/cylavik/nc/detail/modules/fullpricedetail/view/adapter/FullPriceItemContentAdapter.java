/*
 * Renders each content entry of a full-price mix item, passing both the entry and its row index to
 * the layout. Tapping a row shows a one-button confirmation dialog with the entry's title as
 * heading and its content as message. The dialog opens only when the adapter's context is a
 * FullPricePlanActivity that is not finishing and both strings are non-empty; otherwise the tap
 * does nothing.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.widget.dialog.CommonConfirmDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.ItemFullPriceContentBinding;
import com.cylavik.nc.detail.modules.fullpricedetail.view.FullPricePlanActivity;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.ResourceUtils;

/**
 * @desc 全款详情内容adapter
 */
public class FullPriceItemContentAdapter extends SingleTypeAdapter<FullPricePlanModel.ItemContentBean> {
    public FullPriceItemContentAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_content);
    }

    @Override
    protected void convert(ViewHolder holder, final FullPricePlanModel.ItemContentBean objT, int position) {
        if (holder == null || holder.getBinding() == null || objT == null) {
            return;
        }

        ItemFullPriceContentBinding binding = (ItemFullPriceContentBinding) holder.getBinding();
        binding.setItem(objT);
        // The row index reaches the layout's binding expressions alongside the item.
        binding.setPosition(position);

        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shop的点击需要弹窗介绍
                showConfirmDialog(objT);
            }
        });

        holder.getBinding().executePendingBindings();
    }

    /**
     * 全款详情的不同类型弹窗
     */
    private void showConfirmDialog(FullPricePlanModel.ItemContentBean itemContentBean) {
        // An entry lacking either a title or a body has nothing to show, so the tap is ignored.
        if (mContext == null
                || itemContentBean == null
                || TextUtils.isEmpty(itemContentBean.content)
                || TextUtils.isEmpty(itemContentBean.title)) {
            return;
        }

        FullPricePlanActivity activity = null;
        // The context must be the plan activity itself; any other context leaves activity null and
        // no dialog is shown.
        if (mContext instanceof FullPricePlanActivity) {
            activity = (FullPricePlanActivity) mContext;
        }

        // A finishing activity is skipped so no dialog is attached to a window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder(activity)
                .setStyle(1)
                .setTitle(itemContentBean.title)
                .setMessage(itemContentBean.content)
                .setPositiveButton(ResourceUtils.getString(R.string.nc_detail_shop_dialog_confirm), null);

        CommonConfirmDialog commonConfirmDialog = builder.build();
        // The dialog is built and shown on each tap, so repeated taps can stack dialogs.
        commonConfirmDialog.show();
    }
}
