/*
 * Binds a tab bar layout to a TabSelectedState and a TabSelectListener. The state's four
 * observables (index, visible, icon, enabled) are watched in observer slots 0 to 3. A change in
 * any of them, a new state object or a full invalidate sets a dirty bit. executeBindings then
 * recomputes the container height, the back icon's image and visibility, and the divider's
 * visibility. A click on the back icon reaches dispatch through a TrackedClickListener, and
 * dispatch calls whichever handler is current at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.a.TabSelectListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.state.TabSelectedState;

/**
 * Implementing ClickCallback lets the TrackedClickListener built in the constructor route the
 * back-icon click into dispatch.
 */
public class TabListBinding extends TabListBaseBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the recycler view is found by id (slot 4); the other
        // four views are found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_tab, 4);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener mBackClickListener;

    public TabListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array, which the casts below use as: root 0, container 1,
        // back icon 2, divider 3, recycler view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 gives observer slots 0 to 3, one for each state observable, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (View) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[2]
        );
        this.dividerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabContainer.setTag(null);
        this.backIcon.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings.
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
            return false;
        }
    }

    /**
     * Bit 0x10 is in no mask of executeBindings, so setting a new handler redraws nothing.
     * dispatch reads mTabHandler when the click arrives, so the new handler still takes effect.
     */
    @Override
    public void setTabHandler(TabSelectListener TabHandler) {
        this.mTabHandler = TabHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every state-derived mask (0x61, 0x62, 0x64, 0x68), so a new state object
     * re-reads all four observables and moves the observers onto them.
     */
    @Override
    public void setTabState(TabSelectedState TabState) {
        this.mTabState = TabState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateRegistration calls in executeBindings: 0 index, 1 visible, 2 icon,
     * 3 enabled. Each handler sets bit 0x1, 0x2, 0x4 or 0x8 respectively.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabStateIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTabStateVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTabStateIcon((ObservableField) object, fieldId);
            case 3 :
                return onChangeTabStateEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabStateIndex(ObservableInt TabStateIndex, int fieldId) {
        // Only BR._all counts, which is the id an observable field reports when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabStateVisible(ObservableBoolean TabStateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabStateIcon(ObservableField<Drawable> TabStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabStateEnabled(ObservableBoolean TabStateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabSelectListener tabHandler = mTabHandler;
        TabSelectedState tabState = mTabState;
        int tabStateIndex;
        boolean tabStateIndexInt0;
        int backIconVisibility;
        Drawable tabStateIconAndroidDatabindingObservableFieldGet;
        boolean tabStateIconInt0;
        int dividerVisibility;

        // 0x6f covers the four observable bits, the state bit and the full-refresh bit. A pass
        // caused only by the handler bit 0x10 skips all of this.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 is the index observable, a new state or a full refresh.
            long indexDirtyFlags = dirtyFlags & 0x61L;
            if (indexDirtyFlags != 0) {
                ObservableInt tabStateIndex1;
                if (tabState != null) {
                    // read tabState.index
                    tabStateIndex1 = tabState.index;
                } else {
                    tabStateIndex1 = null;
                }
                // updateRegistration moves the slot 0 observer from the previous index observable
                // to this one, or only removes it when this one is null. Later set() calls on it
                // then reach onFieldChange.
                updateRegistration(0, tabStateIndex1);
                if (tabStateIndex1 != null) {
                    // read tabState.index.get()
                    tabStateIndex = tabStateIndex1.get();
                } else {
                    // A missing state or index observable reads as 0, which the height fallback
                    // below replaces.
                    tabStateIndex = 0;
                }
                // read tabState.index.get() == 0
                tabStateIndexInt0 = tabStateIndex == 0;
                if (indexDirtyFlags != 0) {
                    if (tabStateIndexInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                tabStateIndex = 0;
                tabStateIndexInt0 = false;
            }
            long visibleDirtyFlags = dirtyFlags & 0x62L;
            if (visibleDirtyFlags != 0) {
                ObservableBoolean tabStateVisible1;
                if (tabState != null) {
                    // read tabState.visible
                    tabStateVisible1 = tabState.visible;
                } else {
                    tabStateVisible1 = null;
                }
                updateRegistration(1, tabStateVisible1);
                boolean tabStateVisible;
                if (tabStateVisible1 != null) {
                    // read tabState.visible.get()
                    tabStateVisible = tabStateVisible1.get();
                } else {
                    tabStateVisible = false;
                }
                if (visibleDirtyFlags != 0) {
                    if (tabStateVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The back icon is VISIBLE (0) when visible is true, and GONE (8) when it is false
                // or the observable is missing.
                backIconVisibility = tabStateVisible ? 0 : 8;
            } else {
                backIconVisibility = 0;
            }
            long iconDirtyFlags = dirtyFlags & 0x64L;
            if (iconDirtyFlags != 0) {
                ObservableField<Drawable> tabStateIcon;
                if (tabState != null) {
                    // read tabState.icon
                    tabStateIcon = tabState.icon;
                } else {
                    tabStateIcon = null;
                }
                updateRegistration(2, tabStateIcon);
                if (tabStateIcon != null) {
                    // read tabState.icon.get()
                    tabStateIconAndroidDatabindingObservableFieldGet = tabStateIcon.get();
                } else {
                    tabStateIconAndroidDatabindingObservableFieldGet = null;
                }
                // read tabState.icon.get() == null
                tabStateIconInt0 = tabStateIconAndroidDatabindingObservableFieldGet == null;
                if (iconDirtyFlags != 0) {
                    if (tabStateIconInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                tabStateIconAndroidDatabindingObservableFieldGet = null;
                tabStateIconInt0 = false;
            }
            long enabledDirtyFlags = dirtyFlags & 0x68L;
            if (enabledDirtyFlags != 0) {
                ObservableBoolean tabStateEnabled1;
                if (tabState != null) {
                    // read tabState.enabled
                    tabStateEnabled1 = tabState.enabled;
                } else {
                    tabStateEnabled1 = null;
                }
                updateRegistration(3, tabStateEnabled1);
                boolean tabStateEnabled;
                if (tabStateEnabled1 != null) {
                    // read tabState.enabled.get()
                    tabStateEnabled = tabStateEnabled1.get();
                } else {
                    tabStateEnabled = false;
                }
                if (enabledDirtyFlags != 0) {
                    if (tabStateEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The divider is VISIBLE when enabled is true, and GONE when it is false or the
                // state is null.
                dividerVisibility = tabStateEnabled ? 0 : 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            // These defaults are used when no state-related bit is dirty; every later mask is a
            // subset of 0x6f, so none of them is applied in that case.
            tabStateIconAndroidDatabindingObservableFieldGet = null;
            dividerVisibility = 0;
            backIconVisibility = 0;
            tabStateIndex = 0;
            tabStateIndexInt0 = false;
            tabStateIconInt0 = false;
        }
        // The drawable is worked out only when the icon, the state or a full refresh is dirty;
        // otherwise the image is left as it is.
        long iconBindFlags = dirtyFlags & 0x64L;
        // without an icon the default gray back icon is shown
        Drawable backIconDrawable = iconBindFlags != 0
                ? tabStateIconInt0 ? getDrawableFromResource(this.backIcon, R.drawable.nc_core_back_gray_icon) : tabStateIconAndroidDatabindingObservableFieldGet
                : null;
        // The index value is used as the container height. Example: 120 is passed to setHeight
        // unchanged, while 0 is replaced by DisplayUtil2.dipToPxDefault(50.0F).
        long indexBindFlags = dirtyFlags & 0x61L;
        if (indexBindFlags != 0) {
            // a height of 0 falls back to 50dp
            if (tabStateIndexInt0) {
                tabStateIndex = DisplayUtil2.dipToPxDefault(50.0F);
            }
        } else {
            tabStateIndex = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.dividerView.setVisibility(dividerVisibility);
        }
        if (indexBindFlags != 0) {

                ViewBindingAdapter.setHeight(this.tabContainer, tabStateIndex);
        }
        // The listener object never changes, so it only needs attaching on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                this.backIcon.setOnClickListener(mBackClickListener);
        }
        if (iconBindFlags != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                this.backIcon.setVisibility(backIconVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatch(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TabSelectListener tabHandler = mTabHandler;
        // The back-icon click ignores sourceId and the clicked view. With no handler set the click
        // does nothing; otherwise the handler's onSelectionCleared runs.
        boolean tabHandlerJavaLangObjectNull = false;

        tabHandlerJavaLangObjectNull = (tabHandler) != (null);
        if (tabHandlerJavaLangObjectNull) {
            tabHandler.onSelectionCleared();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
