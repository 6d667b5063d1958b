/*
 * Implements the search content binding by mapping six views: the touch root, the empty and
 * history layouts, the included title bar and two layouts found by id. On each rebind it shows
 * either the empty layout or the history layout, chosen from hasContent, and passes the click
 * handler to the title bar. Changes are kept as bits in mDirtyFlags, set by invalidateAll or by a
 * title bar change. executeBindings reads and clears these bits, then rebinds the title bar
 * itself.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBinding;

public class SearchContentBindingImpl extends SearchContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all: the root at slot 0 contains the title bar include, which
        // lands in slot 3, and the two ids map to slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"nc_core_layout_title_bar_city"}, new int[] {3},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_title_bar_city});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.search.R.id.scrll_wraped_ll, 4);
        sViewsWithIds.put(com.cylavik.nc.search.R.id.hot_search_layout, 5);
    }

    public SearchContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SearchContentBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cylavik.nc.core.widget.TouchRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBinding) bindings[3]
            );
        this.touchLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.historyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated as well, so a full refresh also reaches its views
        // when executeBindingsOn runs.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((NcCoreLayoutTitleBarCityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(NcCoreLayoutTitleBarCityBinding TitleBar, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1. That bit lies outside masks 0xa and 0xc,
        // so it marks this binding pending without changing any of its own views.
        if (fieldId == com.cylavik.nc.search.DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets its bit
            // again for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasContent = this.hasContent;
        int flagHasContentVISIBLEFlagHasContentGONE = 0;
        boolean hasContent1 = false;
        int valueHasContentVISIBLEValueHasContentGONE = 0;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0xa is hasContent (0x2) or invalidate all (0x8). Example: right after construction
        // mDirtyFlags is 0x8, so 0x8 & 0xa is nonzero and both visibilities are computed and
        // applied.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                    hasContent1 = (true == hasContent);
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasContent1) {
                            // Bits 0x10 to 0x80 are set only on the local copy and record which
                            // branch ran; they never reach mDirtyFlags.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }

                // When hasContent is true, history is GONE and empty is VISIBLE; when false it is
                // the reverse, so exactly one of the two layouts shows.
                flagHasContentVISIBLEFlagHasContentGONE = (hasContent1) ? View.GONE : View.VISIBLE;
                valueHasContentVISIBLEValueHasContentGONE = (hasContent1) ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc is clickHandler (0x4) or invalidate all (0x8), so the listener is pushed to the
        // title bar on every full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyLayout.setVisibility(valueHasContentVISIBLEValueHasContentGONE);
            this.historyLayout.setVisibility(flagHasContentVISIBLEFlagHasContentGONE);
        }
        // This runs last in every pass, so the title bar applies its own pending bindings,
        // including a listener just set, before this pass ends.
        executeBindingsOn(this.titleBar);
    }
    // dirty flags: 0x1 titleBar, 0x2 hasContent, 0x4 clickHandler, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
