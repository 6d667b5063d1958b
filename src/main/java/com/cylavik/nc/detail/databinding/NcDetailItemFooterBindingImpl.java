/*
 * Binds a footer row from four independent values. The title goes to a text view and the image URL
 * goes to the SimpleDraweeView. The click listener goes to the container, and the button text
 * chooses the container's background colour through LinearLayoutBindingAdapter. Each setter marks
 * its own dirty bit and requests a rebind. executeBindings then updates only the views whose bit,
 * or the full-invalidate bit 16, is set.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.util.binding.LinearLayoutBindingAdapter;

public class NcDetailItemFooterBindingImpl extends NcDetailItemFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so the three slots hold bound views only: the container at
     * 0, the title at 1 and the image at 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 1, 2, 4 and 8 mark title, imageUrl, clickListener and buttonText, and bit 16 marks
     * everything.
     */
    private long mDirtyFlags = -1L;
    private final TextView mTitleView;

    public NcDetailItemFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2]
                , (LinearLayout) bindings[0]);
        imageView.setTag(null);
        container.setTag(null);

        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass is
        // handled by the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String imageUrl = this.imageUrl;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String buttonText = this.buttonText;

        // Each mask is 16 plus one value's bit, for example 18 = 16 | 2 for the image. After only
        // setButtonText runs, dirtyFlags is 8, so only the 24 test passes and the background is
        // the one thing updated.
        if ((dirtyFlags & 18) != 0) {

            SimpleDraweeViewBindingAdapter.setImageUri(imageView, imageUrl);
        }
        if ((dirtyFlags & 24) != 0) {

            // buttonText is not shown as text anywhere here. It is only passed to the adapter that
            // sets the container's background colour.
            LinearLayoutBindingAdapter.bindBackgroundColor(container, buttonText);
        }
        if ((dirtyFlags & 20) != 0) {

            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 17) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
