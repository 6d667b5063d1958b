package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

/**
 * Binds the variables of nc_detail_dialog_cut_price_notice to its views.
 */
public class NcDetailDialogCutPriceNoticeBindingImpl extends NcDetailDialogCutPriceNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibt_close, 1);
        sViewsWithIds.put(R.id.switch_call, 6);
        sViewsWithIds.put(R.id.btn_open_notice, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.TextView callTitle;
    @NonNull
    private final android.widget.TextView callText;

    public NcDetailDialogCutPriceNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcDetailDialogCutPriceNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.CompoundButton) bindings[6]
                , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.textView = (android.widget.TextView) bindings[3];
        this.callTitle = (android.widget.TextView) bindings[4];
        this.callText = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.textView.setTag(null);
        this.callTitle.setTag(null);
        this.callText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.cutPriceNotice == variableId) {
            setCutPriceNotice((com.cylavik.nc.detail.network.model.CutPriceNoticeModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setCutPriceNotice(@Nullable com.cylavik.nc.detail.network.model.CutPriceNoticeModel cutPriceNotice) {
        this.mCutPriceNotice = cutPriceNotice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cutPriceNotice);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        com.cylavik.nc.detail.network.model.CutPriceNoticeModel cutPriceNotice = mCutPriceNotice;
        android.view.View.OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            titleView.setText(cutPriceNotice == null ? null : cutPriceNotice.title);
            textView.setText(cutPriceNotice == null ? null : cutPriceNotice.text);
            callTitle.setText(cutPriceNotice == null ? null : cutPriceNotice.callTitle);
            callText.setText(cutPriceNotice == null ? null : (cutPriceNotice.callText == null ? "" : cutPriceNotice.callText) + (cutPriceNotice.callPhone == null ? "" : " " + cutPriceNotice.callPhone));
            switchView.setChecked(cutPriceNotice != null && cutPriceNotice.allowStatus == 1);
            actionButton.setText(cutPriceNotice == null ? null : cutPriceNotice.buttonText);
            closeButton.setOnClickListener(clickListener);
            actionButton.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
