package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.R;

/**
 * Binds nc_detail_item_super_package: one package of a full-price plan: name, price, original price and description.
 */
public class NcDetailItemSuperPackageBindingImpl extends NcDetailItemSuperPackageBinding {

    public NcDetailItemSuperPackageBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (android.view.View) root.findViewById(R.id.spacer)
                , (android.widget.LinearLayout) root.findViewById(R.id.package_container)
                , (android.widget.RelativeLayout) root.findViewById(R.id.package_row)
                , (android.widget.TextView) root.findViewById(R.id.package_name)
                , (android.widget.TextView) root.findViewById(R.id.package_price)
                , (android.widget.TextView) root.findViewById(R.id.package_desc)
                , (com.cylavik.nc.core.widget.DelTextView) root.findViewById(R.id.package_del_price)
                , (android.widget.TextView) root.findViewById(R.id.package_tag));
        setRootTag(root);
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        requestRebind();
    }

    @Override
    public void setPackageBean(com.cylavik.nc.detail.network.model.FullPricePlanModel.PackageListBean PackageBean) {
        this.mPackageBean = PackageBean;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected void executeBindings() {
        if (mPackageBean != null) {
            packagePrice.setText(mPackageBean.htmlPrice != null ? android.text.Html.fromHtml(mPackageBean.htmlPrice) : null);
            packageDelPrice.setText(mPackageBean.originalPrice);
        }
        packageRow.setOnClickListener(mClickListener);
    }
}
