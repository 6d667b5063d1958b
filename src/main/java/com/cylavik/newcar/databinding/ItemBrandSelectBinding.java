package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.QuickSelectModel;

/**
 * Binding of item_brand_select_layout, a brand of the older home page's quick select, which the
 * app's mapper makes: its logo and name.
 */
public class ItemBrandSelectBinding extends ViewDataBinding {

    public final SimpleDraweeView ivBrand;
    public final TextView tvBrand;
    private QuickSelectModel.BrandsBean brand;
    private boolean dirty = true;

    public ItemBrandSelectBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBrand = root.findViewById(R.id.iv_brand);
        tvBrand = root.findViewById(R.id.tv_brand);
        setRootTag(root);
    }

    public void setBrand(QuickSelectModel.BrandsBean brand) {
        this.brand = brand;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (brand != null) {
            ivBrand.setImageURI(brand.mImage == null ? "" : brand.mImage);
            tvBrand.setText(brand.mText);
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
