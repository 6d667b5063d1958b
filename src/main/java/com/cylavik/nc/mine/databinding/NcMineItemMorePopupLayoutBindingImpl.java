package com.cylavik.nc.mine.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

/**
 * Binds nc_mine_item_more_popup_layout: slot 0, the root, is the title text; a colour that does
 * not parse leaves the layout's own. Dirty bits: 0x1 button, 0x2 full rebind.
 */
public class NcMineItemMorePopupLayoutBindingImpl extends NcMineItemMorePopupLayoutBinding {

    private long mDirtyFlags = -1L;

    public NcMineItemMorePopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NcMineItemMorePopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setBtn(@Nullable OrderStatusInSaleModel.VoData.BtnBean btn) {
        mBtn = btn;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0 || mBtn == null) {
            return;
        }
        titleView.setText(mBtn.title);
        applyColor(mBtn.textColor, true);
        applyColor(mBtn.bgColor, false);
    }

    private void applyColor(String color, boolean text) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            if (text) {
                titleView.setTextColor(Color.parseColor(color));
            } else {
                titleView.setBackgroundColor(Color.parseColor(color));
            }
        } catch (IllegalArgumentException e) {
            // not a colour: the layout's stays
        }
    }
}
