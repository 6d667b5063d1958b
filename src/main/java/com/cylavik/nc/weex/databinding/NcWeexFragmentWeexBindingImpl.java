/*
 * Maps the inflated layout into view fields and records which variables changed in a dirty-flag
 * bitmask. In executeBindings, the ObservableInt propertyD controls whether the no-wifi and status
 * areas are visible, the Boolean propertyC controls the retry container and the no-wifi frame, and
 * mSELECTED becomes click handling. Setters OR a bit into the mask under the object lock and
 * request a rebind. executeBindings takes and clears the mask, then updates only the views whose
 * inputs are dirty. Clicks on the retry container return through _internalCallbackOnClick, which
 * forwards them to the current mSELECTED.
 */
package com.cylavik.nc.weex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.weex.BR;
import com.cylavik.nc.weex.generated.callback.OnClickListener;

public class NcWeexFragmentWeexBindingImpl extends NcWeexFragmentWeexBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has eight slots; the no-wifi include lives inside view slot 0 (the
        // root), and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_no_wifi"}, new int[]{3}, new int[]{R.layout.nc_core_layout_no_wifi});
        // Views found by id rather than by binding tag, mapped to slots 4 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.weex.R.id.title_bar_layout, 4);
        sViewsWithIds.put(com.cylavik.nc.weex.R.id.fl_container, 5);
        sViewsWithIds.put(com.cylavik.nc.weex.R.id.loading_view, 6);
        sViewsWithIds.put(com.cylavik.nc.weex.R.id.title_img_back, 7);
    }

    /**
     * Single click proxy with source id 1, attached to the retry container on the initial bind.
     */
    private final View.OnClickListener mCallback;

    // dirty flags: 0x1 noWifiLayout, 0x2 propertyD, 0x4 propertyC, 0x8 SELECTED, 0x10 initial binding
    private long mDirtyFlags = -1L;

    public NcWeexFragmentWeexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcWeexFragmentWeexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included no-wifi binding and 1 is the propertyD
        // ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (NcCoreLayoutNoWifiBinding) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (common.core.widget.LoadingView) bindings[6]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // mapBindings has already used these binding tags to fill slots 0 to 2, so they are
        // cleared here.
        this.statusLayout.setTag(null);
        this.retryContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than ORing it in; every mask tested in executeBindings contains
            // 0x10, so this one bit makes every view rebind.
            mDirtyFlags = 0x10L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for a known id fails with
        // ClassCastException.
        if (BR.propertyD == variableId) {
            setPropertyD((androidx.databinding.ObservableInt) variable);
        } else if (BR.propertyC == variableId) {
            setPropertyC((java.lang.Boolean) variable);
        } else if (BR.SELECTED == variableId) {
            setSELECTED((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPropertyD(@Nullable ObservableInt PropertyD) {
        // Moves the change listener from the previous ObservableInt to the new one (null just
        // drops it), so later set() calls on the new one reach onChangePropertyD.
        updateRegistration(1, PropertyD);
        this.mPropertyD = PropertyD;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.propertyD);
        super.requestRebind();
    }

    @Override
    public void setPropertyC(@Nullable Boolean PropertyC) {
        this.mPropertyC = PropertyC;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.propertyC);
        super.requestRebind();
    }

    @Override
    public void setSELECTED(@Nullable View.OnClickListener SELECTED) {
        this.mSELECTED = SELECTED;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.SELECTED);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNoWifiLayout((NcCoreLayoutNoWifiBinding) object, fieldId);
            case 1:
                return onChangePropertyD((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoWifiLayout(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        // Only a whole-object change sets the flag; other field ids return false and request no
        // rebind.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePropertyD(androidx.databinding.ObservableInt PropertyD, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt propertyD = mPropertyD;
        java.lang.Boolean propertyC = mPropertyC;
        android.view.View.OnClickListener sELECTED = mSELECTED;
        int propertyDBooleanVisibleViewGoneView = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPropertyC = false;
        int propertyDBooleanVisibleViewGoneView1 = 0;
        int propertyD1 = 0;
        boolean propertyD2 = false;
        boolean propertyD3 = false;

        // Mask 0x12 means propertyD changed or this is the initial bind. Example: if
        // propertyD.get() returns 2, the no-wifi root becomes VISIBLE and statusLayout GONE; a
        // value of 1 gives the opposite, and any other value hides both.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null propertyD leaves propertyD1 at 0, so both views end up GONE.
                if (propertyD != null) {
                    // read propertyD.get()
                    propertyD1 = propertyD.get();
                }
            // read (propertyD) == (2)
            propertyD2 = (propertyD1) == (2);
            // read (propertyD) == (1)
            propertyD3 = (propertyD1) == (1);
            if ((dirtyFlags & 0x12L) != 0) {
                if (propertyD2) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (propertyD3) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

                // read (propertyD) == (2) ? View.VISIBLE : View.GONE
                propertyDBooleanVisibleViewGoneView = ((propertyD2) ? (View.VISIBLE) : (View.GONE));
                // read (propertyD) == (1) ? View.VISIBLE : View.GONE
                propertyDBooleanVisibleViewGoneView1 = ((propertyD3) ? (View.VISIBLE) : (View.GONE));
            }
        // safeUnbox maps a null propertyC to false, so the retry container gets false while the
        // no-wifi frame still receives the raw, possibly null, Boolean.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(propertyC)
                androidxDatabindingViewDataBindingSafeUnboxPropertyC = androidx.databinding.ViewDataBinding.safeUnbox(propertyC);
            }

        if ((dirtyFlags & 0x12L) != 0) {

            this.noWifiLayout.getRoot().setVisibility(propertyDBooleanVisibleViewGoneView);
            this.statusLayout.setVisibility(propertyDBooleanVisibleViewGoneView1);
        }
        // Mask 0x18 means SELECTED changed or this is the initial bind; the listener is passed to
        // the included layout unchanged, null included.
        if ((dirtyFlags & 0x18L) != 0) {

            this.noWifiLayout.setClickListener(sELECTED);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.noWifiLayout.setFrameVisible(propertyC);
            ViewBindingAdapter.setVisible(this.retryContainer, androidxDatabindingViewDataBindingSafeUnboxPropertyC);
        }
        // The retry container's listener is always the fixed mCallback, so it is attached only on
        // the initial bind; a later SELECTED change needs no rebind here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.retryContainer.setOnClickListener(mCallback);
        }
        // Runs the included binding's pending work after this binding has pushed its values into
        // it.
        executeBindingsOn(noWifiLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sELECTED != null
        boolean sELECTEDJavaLangObjectNull = false;
        // sELECTED
        android.view.View.OnClickListener sELECTED = mSELECTED;


        // mSELECTED is read at click time, so the most recently set listener is used; a null
        // listener makes the click do nothing.
        sELECTEDJavaLangObjectNull = (sELECTED) != (null);
        if (sELECTEDJavaLangObjectNull) {




            sELECTED.onClick(callbackArg_0);
        }
    }
}
