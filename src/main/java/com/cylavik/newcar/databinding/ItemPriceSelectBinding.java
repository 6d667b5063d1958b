package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.QuickSelectModel;

/**
 * Binding of item_price_select_layout, a price range of the older home page's quick select, which
 * the app's mapper makes: its text.
 */
public class ItemPriceSelectBinding extends ViewDataBinding {

    public final TextView tvPrice;
    private QuickSelectModel.PriceBean price;
    private boolean dirty = true;

    public ItemPriceSelectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvPrice = root.findViewById(R.id.tv_price);
        setRootTag(root);
    }

    public void setPrice(QuickSelectModel.PriceBean price) {
        this.price = price;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (price != null) {
            tvPrice.setText(price.mText);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
