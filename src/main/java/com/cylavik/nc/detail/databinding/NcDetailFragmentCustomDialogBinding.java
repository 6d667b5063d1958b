package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_fragment_custom_dialog: the consult page's container, which is its root.
 */
public class NcDetailFragmentCustomDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public NcDetailFragmentCustomDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) root;
    }

    @NonNull
    public static NcDetailFragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new NcDetailFragmentCustomDialogBinding(null,
                inflater.inflate(R.layout.nc_detail_fragment_custom_dialog, null, false));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
