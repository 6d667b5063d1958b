package com.cylavik.nc.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.choosecar.model.GuideSubmitSuccessModel;

public class NcLoginDialogGuideSubmitSuccessBindingImpl extends NcLoginDialogGuideSubmitSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    private long mDirtyFlags = -1L;

    public NcLoginDialogGuideSubmitSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcLoginDialogGuideSubmitSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 close, 2 title, 3 sub title, 4 explain, 5 consult button.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ivClose.setTag(null);
        this.tvNeedConsult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((GuideSubmitSuccessModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(GuideSubmitSuccessModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GuideSubmitSuccessModel model = this.mModel;
        View.OnClickListener clickListener = this.mClickListener;
        String title = null;
        String subTitle = null;
        String explain = null;
        String buttonText = null;
        if ((dirtyFlags & 5L) != 0L) {
            if (model != null) {
                title = model.title;
                subTitle = model.subTitle;
                explain = model.explain;
                if (model.button != null) {
                    buttonText = model.button.buttonText;
                }
            }
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, subTitle);
            TextViewBindingAdapter.setText(this.mboundView4, explain);
            TextViewBindingAdapter.setText(this.tvNeedConsult, buttonText);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.ivClose.setOnClickListener(clickListener);
            this.tvNeedConsult.setOnClickListener(clickListener);
        }
    }
}
