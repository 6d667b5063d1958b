package com.cylavik.nc.home.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;

/**
 * Shows the title, the more entry when there is a right link, and the bottom line.
 */
public class NcHomeLayoutHomeAgentContentTitleBindingImpl extends NcHomeLayoutHomeAgentContentTitleBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcHomeLayoutHomeAgentContentTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcHomeLayoutHomeAgentContentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]);
        this.titleLayout.setTag(null);
        this.titleView.setTag(null);
        this.moreView.setTag(null);
        this.bottomLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
            return true;
        } else if (BR.rightLink == variableId) {
            setRightLink((String) variable);
            return true;
        } else if (BR.bottomLine == variableId) {
            setShowBottomLine((boolean) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setRightLink(String rightLink) {
        this.mRightLink = rightLink;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightLink);
        super.requestRebind();
    }

    @Override
    public void setShowBottomLine(boolean showBottomLine) {
        this.mShowBottomLine = showBottomLine;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomLine);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        String title = mTitle;
        String rightLink = mRightLink;
        boolean showBottomLine = mShowBottomLine;
        OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            this.moreView.setVisibility(android.text.TextUtils.isEmpty(rightLink) ? View.GONE : View.VISIBLE);
            this.moreView.setOnClickListener(clickListener);
            this.bottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
