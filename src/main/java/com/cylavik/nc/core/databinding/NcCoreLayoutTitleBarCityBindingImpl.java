/*
 * Binds a click listener onto a city title bar holding a search field, a city text and a layout
 * located by id. It watches no observable fields, and the only dirty bits are 0x1 for the listener
 * and 0x2 for a full invalidation. The first executeBindings requests focus on the search field
 * and attaches a click wrapper to cityText; clicks then reach onItemClick, which forwards them to
 * the listener that is current at click time.
 */
package com.cylavik.nc.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.generated.callback.OnClickListener;

import common.core.widget.ClearEditText;

public class NcCoreLayoutTitleBarCityBindingImpl extends NcCoreLayoutTitleBarCityBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // native_title_bar_layout has no binding expression, so mapBindings locates it by id and
        // stores it at index 3, where the constructor casts it to cityLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_title_bar_layout, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback1;

    public NcCoreLayoutTitleBarCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root LinearLayout, 1 searchEdit, 2 cityText, 3 cityLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcCoreLayoutTitleBarCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is registered and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.searchEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the new listener takes effect because
            // onItemClick reads mClickListener when a click happens.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Only a full invalidation (0x2) runs this block, so focus is requested and the wrapper
        // attached once per invalidateAll; 130 is the value of View.FOCUS_DOWN.
        if ((dirtyFlags & 0x2L) != 0) {
                    ViewBindingAdapter.requestFocusDirection(this.searchEdit, 130);
            this.cityText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerNotNull = false;



        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
