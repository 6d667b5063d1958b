/*
 * Binds the expandable "more" row of a shelf list. The bound expanded flag picks both the arrow
 * drawable on the image view and the label string on the text view. The bound click listener is
 * reached through one fixed callback on the root layout. Setters record the changed input as a bit
 * in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and writes only the affected views. Taps go through onItemClick, which reads the current
 * listener at tap time.
 */
package com.cylavik.nc.list.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.generated.callback.OnClickListener;

public class NcListItemCarShelfMoreBindingImpl extends NcListItemCarShelfMoreBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means expanded changed, 0x2 means the click listener changed, and 0x4 means a full
     * rebind. Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    /**
     * This callback is attached once to the root and forwards to whatever clickListener holds when
     * tapped, so swapping the listener needs no view update.
     */
    private final View.OnClickListener mCallback1;

    public NcListItemCarShelfMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: index 0 is the root LinearLayout, 1 is the text view
        // handed to the base class, and 2 is the arrow ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListItemCarShelfMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags keeps these views from being matched again; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so a full rebind is the 0x4 bit
                // alone; both the 0x5 test and the 0x4 test in executeBindings pass on it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        Drawable arrowDrawable = null;
        String seeMoreText = null;
        View.OnClickListener clickListener = this.clickListener;

        // 0x5 is the expanded bit or the full-rebind bit, so a listener-only change (0x2) skips
        // the resource lookups. For example, expanded true picks nc_list_arrow_down and
        // nc_list_see_more, and false picks nc_list_arrow_up and nc_list_see_less.
        if ((dirtyFlags & 0x5L) != 0) {
            // mark which branch of the expanded condition is bound
            if (expanded) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
                // read expanded ? R.drawable.nc_list_arrow_down : R.drawable.nc_list_arrow_up
                arrowDrawable = getDrawableFromResource(mboundView2, expanded ? R.drawable.nc_list_arrow_down : R.drawable.nc_list_arrow_up);
                // read expanded ? R.string.nc_list_see_more : R.string.nc_list_see_less
                seeMoreText = textView.getResources().getString(expanded ? R.string.nc_list_see_more : R.string.nc_list_see_less);
        }
        // The root listener is set only on a full rebind, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, arrowDrawable);
            TextViewBindingAdapter.setText(this.textView, seeMoreText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean hasClickListener = false;



        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {


            clickListener.onClick(view);
        }
    }
}
