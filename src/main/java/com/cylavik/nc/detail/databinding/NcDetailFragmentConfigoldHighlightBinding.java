package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_configold_highlight: the older highlight module: title, rows and the link to the full configuration.
 */
public class NcDetailFragmentConfigoldHighlightBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout llDetailConfig;

    @NonNull
    public final android.widget.TextView footerText;

    @NonNull
    public final android.widget.LinearLayout container;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigOldHighLightModel mModel;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailFragmentConfigoldHighlightBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.llDetailConfig = root.findViewById(R.id.ll_detailConfig);
        this.footerText = root.findViewById(R.id.footer_text);
        this.container = (android.widget.LinearLayout) root;
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFragmentConfigoldHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_configold_highlight, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentConfigoldHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentConfigoldHighlightBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setModel(@Nullable com.cylavik.nc.detail.network.model.ConfigOldHighLightModel model) {
        this.mModel = model;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigOldHighLightModel getModel() {
        return mModel;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        if (mModel != null) {
            titleText.setText(mModel.header != null ? mModel.header.title : mModel.name);
            footerText.setText(mModel.footer != null ? mModel.footer.title : null);
            llDetailConfig.setVisibility(mModel.footer != null ? View.VISIBLE : View.GONE);
        }
        llDetailConfig.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
