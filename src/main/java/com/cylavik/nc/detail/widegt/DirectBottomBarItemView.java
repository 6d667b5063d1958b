package com.cylavik.nc.detail.widegt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.databinding.NcDetailDirectBottomBarItemBinding;

public class DirectBottomBarItemView extends ConstraintLayout {
    DirectConnectModel.SellerInfo sellerInfo;
    double price;
    /**
     * Stored as double; the constructor widens it from int.
     */
    double index;
    public DirectBottomBarItemView(Context context, DirectConnectModel.SellerInfo sellerInfo, double price, int index) {
        super(context);
        this.sellerInfo = sellerInfo;
        this.price = price;
        this.index = index;
        initView(context, sellerInfo);
    }

    void initView(Context context, DirectConnectModel.SellerInfo sellerInfo) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NcDetailDirectBottomBarItemBinding binding =
                NcDetailDirectBottomBarItemBinding.inflate(inflater);
        binding.setSellerInfo(sellerInfo);
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) binding
                .primaryImage.getLayoutParams();
        // The caller passes the scale and the parent width in px, so the margin is 15% of the item
        // width, already in px: 0.25 × 1080 × 0.15 = 40 px. The cast requires primaryImage's parent
        // to be a ConstraintLayout.
        layoutParams.leftMargin = (int) (price * index * 0.15);
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
