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
 * Binding of nc_detail_fragment_config_highlight_v3: the configuration highlights module: title, highlights, parameters, labels and the link to all configurations.
 */
public class NcDetailFragmentConfigHighlightV3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout titleContainer;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView tvMoreButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHighlight;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParameter;

    @NonNull
    public final android.widget.LinearLayout llLabels;

    @NonNull
    public final android.widget.LinearLayout llDetailConfig;

    @NonNull
    public final android.widget.TextView footerText;

    @NonNull
    public final TitleBar titleBar;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigHighLightModel mConfigModel;

    @Nullable
    protected boolean mExpanded;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailFragmentConfigHighlightV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleContainer = root.findViewById(R.id.title_container);
        this.titleText = root.findViewById(R.id.title_text);
        this.tvMoreButton = root.findViewById(R.id.tv_more_button);
        this.rvHighlight = root.findViewById(R.id.rv_highlight);
        this.rvParameter = root.findViewById(R.id.rv_parameter);
        this.llLabels = root.findViewById(R.id.ll_labels);
        this.llDetailConfig = root.findViewById(R.id.ll_detailConfig);
        this.footerText = root.findViewById(R.id.footer_text);
        this.titleBar = new TitleBar(titleContainer);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFragmentConfigHighlightV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_fragment_config_highlight_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFragmentConfigHighlightV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFragmentConfigHighlightV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConfigModel(@Nullable com.cylavik.nc.detail.network.model.ConfigHighLightModel configModel) {
        this.mConfigModel = configModel;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigHighLightModel getConfigModel() {
        return mConfigModel;
    }

    public void setExpanded(@Nullable boolean expanded) {
        this.mExpanded = expanded;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public boolean getExpanded() {
        return mExpanded;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }
    /** The module's title row. */
    public static class TitleBar {
        @NonNull
        public final android.widget.LinearLayout titleContainer;

        TitleBar(@NonNull android.widget.LinearLayout titleContainer) {
            this.titleContainer = titleContainer;
        }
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
        rvHighlight.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
        if (mConfigModel != null) {
            titleText.setText(mConfigModel.header != null ? mConfigModel.header.title : mConfigModel.name);
            tvMoreButton.setText(mConfigModel.header != null ? mConfigModel.header.button_text : null);
            footerText.setText(mConfigModel.footer != null ? mConfigModel.footer.title : null);
            llDetailConfig.setVisibility(mConfigModel.footer != null ? View.VISIBLE : View.GONE);
        }
        tvMoreButton.setOnClickListener(mClickListener);
        llDetailConfig.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
