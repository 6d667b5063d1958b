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
 * Binding of nc_detail_car_type_choice: one car-type filter.
 */
public class NcDetailCarTypeChoiceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView textView;

    @Nullable
    protected String mText;

    @Nullable
    protected androidx.databinding.ObservableBoolean mSelected;

    public NcDetailCarTypeChoiceBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.textView = root.findViewById(R.id.text_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailCarTypeChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_car_type_choice, root, attachToRoot);
    }

    @NonNull
    public static NcDetailCarTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailCarTypeChoiceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public void setSelected(@Nullable androidx.databinding.ObservableBoolean selected) {
        this.mSelected = selected;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getSelected() {
        return mSelected;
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
        textView.setText(mText);
        boolean selected = mSelected != null && mSelected.get();
        container.setSelected(selected);
        textView.setTextColor(selected ? 0xFFFF7414 : 0xFF333333);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
