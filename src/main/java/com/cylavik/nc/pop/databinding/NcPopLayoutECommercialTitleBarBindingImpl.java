/*
 * Concrete binding for the ECommercial title bar. Three plain variables and three observable
 * fields inside SearchTitleHolder each own a dirty bit, set by the setters and by observable
 * change callbacks. executeBindings copies and clears the bits under a lock, then recomputes only
 * the outputs whose mask overlaps. The holder's searchHint feeds searchText, allCarVisible toggles
 * mboundView3 and cancelText, and searchEnabled toggles the root layout. Clicks on the search
 * button area, search text and cancel text go through fixed callback objects that read the current
 * clickListener at click time.
 */
package com.cylavik.nc.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.pop.BR;
import com.cylavik.nc.pop.R;

public class NcPopLayoutECommercialTitleBarBindingImpl extends NcPopLayoutECommercialTitleBarBinding implements com.cylavik.nc.pop.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions. They are mapped to slots 5 and 6
        // only so they can be exposed as searchLayout and extraText.
        sViewsWithIds.put(R.id.ll_title_search_layout, 5);
        sViewsWithIds.put(R.id.tv_title_search_search, 6);
    }
    private final android.view.View mboundView3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public NcPopLayoutECommercialTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root FrameLayout, 1 the search button layout, 2 the search text, 3
        // a plain view used only for visibility, 4 the cancel text, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcPopLayoutECommercialTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the search text field, 1 for allCarVisible and 2 for
        // searchEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Only views that carry binding expressions get their tags cleared. searchLayout and
        // extraText are found by id instead.
        this.backgroundLayout.setTag(null);
        this.searchButtonLayout.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.cancelText.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Callback ids 1, 2 and 3 are wired to searchButtonLayout, searchText and cancelText.
        // onViewClick accepts exactly these ids.
        mCallback2 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cylavik.nc.pop.generated.callback.OnClickListener(this, 1);
        // The dirty field starts with every bit set, and this call replaces that with 0x40. The
        // first pass therefore evaluates every mask, including the 0x40-only step that wires the
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Returns false for any other id, so the caller knows this binding does not hold that
        // variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.titleHolder == variableId) {
            setTitleHolder((com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder) variable);
        }
        else if (BR.searchVisible == variableId) {
            // This unboxes the value, so passing null for searchVisible throws a
            // NullPointerException.
            setSearchVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so changing the listener triggers a pass
            // that touches no view. The new listener still takes effect because onViewClick reads
            // mClickListener on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitleHolder(com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder TitleHolder) {
        this.mTitleHolder = TitleHolder;
        synchronized(this) {
            // 0x10 is in the 0x51, 0x52 and 0x54 masks. A new holder therefore re-reads all three
            // of its fields and moves the observer registrations onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleHolder);
        super.requestRebind();
    }
    @Override
    public void setSearchVisible(boolean SearchVisible) {
        this.mSearchVisible = SearchVisible;
        synchronized(this) {
            // Only the 0x60 mask reacts, which recomputes the background color of
            // backgroundLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.searchVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case maps a local slot back to its dirty bit, and returning true requests a
                // rebind.
                return onSearchTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only whole-object notifications (BR._all) mark the bit. ObservableField and
        // ObservableBoolean report value changes that way, so any set() with a new value lands
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelAllCarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelIsSearchAble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder titleHolder = mTitleHolder;
        boolean searchVisible = mSearchVisible;
        int viewModelAllCarVisibleVISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        androidx.databinding.ObservableBoolean viewModelAllCarVisible = null;
        int backgroundColor = 0;
        boolean viewModelAllCarVisibleGet = false;
        boolean viewModelIsSearchAbleGet = false;
        int viewModelIsSearchAbleVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSearchAble = null;
        java.lang.String viewModelSearchTextGet = null;

        // 0x57 combines every bit that affects holder-derived values. A pass caused only by
        // clickListener (0x8) or searchVisible (0x20) skips this whole block.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // The shown text comes from the holder's searchHint field. A null holder
                    // leaves the field null, which unregisters slot 0 below.
                    if (titleHolder != null) {
                        // read titleHolder.searchText
                        viewModelSearchText = titleHolder.searchHint;
                    }
                    // Points slot 0 at the current field, or at nothing when it is null. After
                    // that, set() calls on a replaced holder no longer mark this binding dirty.
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read titleHolder.searchText.get()
                        viewModelSearchTextGet = viewModelSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (titleHolder != null) {
                        // read titleHolder.allCarVisible
                        viewModelAllCarVisible = titleHolder.allCarVisible;
                    }
                    updateRegistration(1, viewModelAllCarVisible);


                    // A null holder or null field leaves the flag false, which resolves to GONE
                    // below.
                    if (viewModelAllCarVisible != null) {
                        // read titleHolder.allCarVisible.get()
                        viewModelAllCarVisibleGet = viewModelAllCarVisible.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelAllCarVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read titleHolder.allCarVisible.get() ? View.VISIBLE : View.GONE
                    viewModelAllCarVisibleVISIBLEViewVISIBLEGONE = ((viewModelAllCarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (titleHolder != null) {
                        // read titleHolder.isSearchAble
                        viewModelIsSearchAble = titleHolder.searchEnabled;
                    }
                    // Slot 2 follows the holder's searchEnabled field in the same way slots 0 and
                    // 1 follow theirs.
                    updateRegistration(2, viewModelIsSearchAble);


                    if (viewModelIsSearchAble != null) {
                        // read titleHolder.isSearchAble.get()
                        viewModelIsSearchAbleGet = viewModelIsSearchAble.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelIsSearchAbleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read titleHolder.isSearchAble.get() ? View.VISIBLE : View.GONE
                    viewModelIsSearchAbleVISIBLEViewGONE = ((viewModelIsSearchAbleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // searchVisible is a plain boolean, so only its setter or a full invalidation (mask 0x60)
        // recomputes the background.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(searchVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // transparent background while searchVisible is set, orange otherwise
                backgroundColor = ((searchVisible) ? (getColorFromResource(backgroundLayout, R.color.transparent)) : (getColorFromResource(backgroundLayout, R.color.nc_core_color_ffff7414)));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // mboundView3 and cancelText always share one visibility, which is VISIBLE only when
            // allCarVisible holds true.
            this.mboundView3.setVisibility(viewModelAllCarVisibleVISIBLEViewVISIBLEGONE);
            this.cancelText.setVisibility(viewModelAllCarVisibleVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The resource color is wrapped as a ColorDrawable and set as the frame's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Null text, from a missing holder or an unset field, clears searchText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Example: when searchEnabled holds false, or there is no holder at all,
            // backgroundLayout becomes GONE. Because it is the root, this hides the whole bar.
            this.backgroundLayout.setVisibility(viewModelIsSearchAbleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only on a full invalidation, not when a variable changes.
            this.searchButtonLayout.setOnClickListener(mCallback1);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.searchButtonLayout, getColorFromResource(this.searchButtonLayout, R.color.white), 0, 18);
            this.cancelText.setOnClickListener(mCallback3);
            this.searchText.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // only the three click callbacks (1-3) forward to clickListener
        if (sourceId != 1 && sourceId != 2 && sourceId != 3) {
            return;
        }
        // The listener is read on every click. A listener set after binding applies immediately,
        // and a null listener makes the click do nothing.
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = ((clickListener) != (null));
        if (clickListenerJavaLangObjectNull) {


            // The clicked view is passed on, so the receiver tells the search area, search text
            // and cancel text apart by view.
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: titleHolder.searchText
        0x2L: titleHolder.allCarVisible
        0x4L: titleHolder.isSearchAble
        0x8L: clickListener
        0x10L: titleHolder
        0x20L: searchVisible
        0x40L: invalidate all
    flag mapping end*/
}
