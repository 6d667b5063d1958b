/*
 * Binds each CarCard into a list row and draws the title struck through. It tints the row with the
 * card's background color when one is given, and shows or hides a loan tag and an activity tag
 * based on the card's supportFullpriceLoan value.
 */
package com.cylavik.newcar.modules.home.agent.strikeprice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.cylavik.nc.home.binding.HomeItemBaseBinding;
import com.cylavik.nc.home.network.model.CarCard;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

public class StrikePriceAdapter extends SingleTypeAdapter<CarCard> {
    public StrikePriceAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, CarCard item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        ((HomeItemBaseBinding)holder.getBinding()).setCarItem(item);
        ((HomeItemBaseBinding)holder.getBinding()).titleText.getPaint().setFlags(((HomeItemBaseBinding)holder.getBinding()).titleText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        // A non-empty carListBgColor must be a string that Color.parseColor accepts, e.g.
        // "#RRGGBB"; other text makes it throw.
        if (!TextUtils.isEmpty(item.carListBgColor)) {
            ((HomeItemBaseBinding)holder.getBinding()).container.setBackgroundColor(Color.parseColor(item.carListBgColor));
        }
        setTagVisibility(((HomeItemBaseBinding)holder.getBinding()), item.supportFullpriceLoan);
        // Applies the variables set above now instead of on the next frame, so the row is measured
        // with its final content.
        holder.getBinding().executePendingBindings();
    }
    /**
     * Maps tagType to the two tags: 2 hides both, 3 shows both, and 1 or any other value (e.g. 0)
     * shows only the activity tag.
     */
    private void setTagVisibility(HomeItemBaseBinding binding, int tagType) {
        if (tagType == 1) {
            binding.setShowLoanTag(false);
            binding.setShowActivityTag(true);
        } else if (tagType == 2) {
            binding.setShowLoanTag(false);
            binding.setShowActivityTag(false);
        } else if (tagType == 3) {
            binding.setShowLoanTag(true);
            binding.setShowActivityTag(true);
        } else {
            binding.setShowLoanTag(false);
            binding.setShowActivityTag(true);
        }
    }
}
