/*
 * Binds one price item of a cost row and gives every item an equal share of the screen width. The
 * item's style picks the normal or non-normal bindings. Widths come from the adapter's current
 * item count, so they are computed at bind time from the list that was set before binding.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceAreaBinding;
import com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class PriceAreaItemAdapter extends SingleTypeAdapter<FullPriceDetailModel.PriceItem> {

    public PriceAreaItemAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_area);
    }

    @Override
    protected void convert(ViewHolder holder, FullPriceDetailModel.PriceItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        NcDetailItemFullPriceAreaBinding viewBinding = (NcDetailItemFullPriceAreaBinding) holder.getBinding();
        // Keeps the holder out of the recycled pool, so its width and padding are not reused with
        // another item.
        holder.setIsRecyclable(false);
        // Only STYLE_NORMAL (0) counts as normal; every other style value gets the non-normal
        // bindings and extra bottom padding.
        boolean isNormal = item.style == FullPriceDetailModel.STYLE_NORMAL ? true : false;
        // 价格样式
        viewBinding.setIsNormal(isNormal);
        // 每个Item的宽度动态计算
        setItemWidth(viewBinding.itemLayout);
        viewBinding.setItem(item);

        // Binds GONE for the normal style and INVISIBLE otherwise, so non-normal items keep the
        // space of that element.
        viewBinding.setVisibility(isNormal ? View.GONE : View.INVISIBLE);
        if (!isNormal) {
            // Only the non-normal branch sets padding, and a normal item leaves the price layout's
            // padding as it was.
            viewBinding.priceLayout.setPadding(0, 0, 0, DisplayUtil.dpToPx(3.0F));
        }
        viewBinding.executePendingBindings();
    }

    /**
     * 动态设置宽度
     * @param view
     */
    private void setItemWidth(View view) {
        // When the view has no params yet, new wrap_content params are created so that a width can
        // be set.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = hasItemViewTypes();
        view.setLayoutParams(params);
    }

    /**
     * Worked example: with a 1080 px screen, density 3 and 3 items, the gaps are 2 × 36 = 72, so
     * each width is (1080 − 96 − 72) / 3 = 304 px.
     */
    private int hasItemViewTypes() {
        int itemCount = getItemCount();
        // 不满足条件重置为wrap_content
        if (itemCount <= 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // item间距12
        int interval = (itemCount - 1) * DisplayUtil.dpToPx(12.0F);
        // 动态计算可以显示的宽度
        return (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32.0F) - interval)/itemCount;
    }
}
