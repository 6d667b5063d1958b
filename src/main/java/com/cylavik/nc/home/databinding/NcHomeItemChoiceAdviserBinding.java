package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_choice_adviser, one sales adviser: avatar and tag, name, response
 * rate and guide count, slogans (rvLabel) and two buttons.
 */
public abstract class NcHomeItemChoiceAdviserBinding extends ViewDataBinding {
    public final SimpleDraweeView avatarImage;

    public final SimpleDraweeView tagImage;

    public final RecyclerView rvLabel;

    public final TextView tvSecondButton;

    public final TextView guideCountText;

    public final TextView nameText;

    public final TextView tvFirstButton;

    public final TextView responseRateText;

    @Bindable
    protected SaleItemModel mItem;

    protected NcHomeItemChoiceAdviserBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView avatarImage,
            SimpleDraweeView tagImage,
            RecyclerView rvLabel,
            TextView tvSecondButton,
            TextView guideCountText,
            TextView nameText,
            TextView tvFirstButton,
            TextView responseRateText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.tagImage = tagImage;
        this.rvLabel = rvLabel;
        this.tvSecondButton = tvSecondButton;
        this.guideCountText = guideCountText;
        this.nameText = nameText;
        this.tvFirstButton = tvFirstButton;
        this.responseRateText = responseRateText;
    }

    public abstract void setItem(SaleItemModel item);

    public static NcHomeItemChoiceAdviserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemChoiceAdviserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_choice_adviser, parent, attachToParent);
    }
}
