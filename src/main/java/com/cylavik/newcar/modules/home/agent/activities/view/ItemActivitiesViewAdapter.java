/*
 * Binds one ActivitiesItemModel to a recycled row through its data binding. convert sets the item,
 * strikes through the label text, sets or clears the container background colour and maps
 * supportFullpriceLoan to two visibility flags through applyStatus. It then flushes the binding at
 * once.
 */
package com.cylavik.newcar.modules.home.agent.activities.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentCommonActivitiesLayoutBinding;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 代理商-全部活动
 */
public class ItemActivitiesViewAdapter extends SingleTypeAdapter<ActivitiesItemModel> {


    public ItemActivitiesViewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ActivitiesItemModel data, int pos) {
        // A null holder or item leaves the row untouched, so it keeps whatever the previous item
        // put there.
        if (holder == null || data == null) {
            return;
        }
        // The model is stored as the row's tag so later code holding only the row can reach its
        // item.
        holder.setTag(data);
        ((NcHomeItemHomeAgentCommonActivitiesLayoutBinding) holder.getBinding()).setActivitiesItem(data);
        ((NcHomeItemHomeAgentCommonActivitiesLayoutBinding) holder.getBinding()).labelView.getPaint().setFlags(((NcHomeItemHomeAgentCommonActivitiesLayoutBinding) holder.getBinding()).labelView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so only
        // the empty case is guarded here. A recycled row without a colour drops the previous one.
        if (!TextUtils.isEmpty(data.carListBgColor)) {
            ((NcHomeItemHomeAgentCommonActivitiesLayoutBinding) holder.getBinding()).container.setBackgroundColor(Color.parseColor(data.carListBgColor));
        } else {
            ((NcHomeItemHomeAgentCommonActivitiesLayoutBinding) holder.getBinding()).container.setBackground(null);
        }

        // Runs after setActivitiesItem, so these two flags win over anything that call sets for
        // the same variables.
        applyStatus(((NcHomeItemHomeAgentCommonActivitiesLayoutBinding) holder.getBinding()), data.supportFullpriceLoan);
        // Applies pending bindings now rather than on the next frame, so a reused row never shows
        // the previous item's values before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Maps the loan status to two flags. 1 gives no full price with a loan, 2 gives neither, and 3
     * gives both. Any other value, such as 0, falls back to the same result as 1.
     */
    private void applyStatus(NcHomeItemHomeAgentCommonActivitiesLayoutBinding binding, int loanStatus) {
        if (loanStatus == 1) {
            binding.setFullPriceVisible(false);
            binding.setHasLoan(true);
        } else if (loanStatus == 2) {
            binding.setFullPriceVisible(false);
            binding.setHasLoan(false);
        } else if (loanStatus == 3) {
            binding.setFullPriceVisible(true);
            binding.setHasLoan(true);
        } else {
            binding.setFullPriceVisible(false);
            binding.setHasLoan(true);
        }
    }
}
