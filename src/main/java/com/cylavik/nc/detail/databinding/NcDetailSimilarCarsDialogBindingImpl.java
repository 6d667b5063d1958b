/*
 * Implements the dialog binding. The constructor maps the inflated views into an indexed array,
 * hands them to the base fields and schedules a full bind. Setters store a value, set a dirty bit
 * and request a rebind; executeBindings takes and clears the bits under the lock and updates only
 * views whose inputs changed.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailSimilarCarsDialogBindingImpl extends NcDetailSimilarCarsDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids only, mapped to their slots in the bindings array; slots 0 to 2 hold the
        // root, textView and imageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.rv_similar_cars, 4);
    }
    private final ConstraintLayout mboundView0;

    public NcDetailSimilarCarsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, matching indexes 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailSimilarCarsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Tags that served to locate these views in mapBindings are cleared after the lookup.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which both checks in executeBindings include, so the next
                // pass updates both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags together under the lock means a setter running
            // during the bind marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Text = this.text;
        View.OnClickListener ClickListener = this.clickListener;
        // 0x6 covers clickListener or a full rebind and 0x5 covers text or a full rebind; after
        // only setText the flags are 0x1, so just the text is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
    // 脏标记：0x1 text，0x2 clickListener，0x4 全部重新绑定
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
