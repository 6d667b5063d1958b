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
 * Binding of nc_fragment_line_chat: the price-trend module: header and the chart of the prices.
 */
public class NcFragmentLineChatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvPrompt;

    @NonNull
    public final android.widget.TextView tvMoreButton;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvArrow;

    @NonNull
    public final com.cylavik.nc.detail.modulesecommerce.linechat.view.LineChatView priceList;

    @NonNull
    public final HeaderLayout headerLayout;

    @Nullable
    protected com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel mModel;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcFragmentLineChatBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.sdvPrompt = root.findViewById(R.id.sdv_prompt);
        this.tvMoreButton = root.findViewById(R.id.tv_more_button);
        this.sdvArrow = root.findViewById(R.id.sdv_arrow);
        this.priceList = root.findViewById(R.id.price_list);
        this.headerLayout = new HeaderLayout(sdvPrompt);
        setRootTag(root);
    }

    @NonNull
    public static NcFragmentLineChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_fragment_line_chat, root, attachToRoot);
    }

    @NonNull
    public static NcFragmentLineChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcFragmentLineChatBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setModel(@Nullable com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel model) {
        this.mModel = model;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel getModel() {
        return mModel;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }
    /** The header row's views that the module tracks. */
    public static class HeaderLayout {
        @NonNull
        public final View promptView;

        HeaderLayout(@NonNull View promptView) {
            this.promptView = promptView;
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
        if (mModel == null) {
            return;
        }
        if (mModel.header != null) {
            titleText.setText(mModel.header.title);
            tvMoreButton.setText(mModel.header.button_text);
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(sdvPrompt, mModel.header.promptIcon);
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(sdvArrow, mModel.header.buttonArrowUrl);
        }
        priceList.setItems(mModel.priceList);
        sdvPrompt.setOnClickListener(mClickListener);
        tvMoreButton.setOnClickListener(mClickListener);
        sdvArrow.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
