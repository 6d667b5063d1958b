/*
 * Binds one tab's title text view to its TabItem and to a shared TabSelectedState. The item gives
 * the text and whether the tab is selected. The state's observable colors and text size are
 * watched in slots 0 to 2. executeBindings chooses the selected or unselected color from the
 * item's flag, reading and registering only the color observable that applies, and uses a default
 * size when the state's size is 0.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.state.TabSelectedState;

public class TabTitleBinding extends TabSelectedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings finds both views, container at 0
        // and title at 1, by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TabTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives slot 0 for the unselected color, slot 1 for the selected text
        // color and slot 2 for the text size.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x20 is the full-refresh bit. Bits 0x1 to 0x4 are the observables, 0x8 is
                // the item and 0x10 is the state.
                mDirtyFlags = 0x20L;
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
     * Bit 0x8 reaches the text mask 0x28 and the color mask 0x3b, but not the size mask 0x34.
     */
    @Override
    public void setTabItem(TabItem TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches the color and size masks; the title text depends only on the item.
     */
    @Override
    public void setTabState(TabSelectedState TabState) {
        this.mTabState = TabState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: slot 0 sets 0x1, slot 1 sets 0x2 and slot
        // 2 sets 0x4, on BR._all changes only.
        switch (localFieldId) {
            case 0 :
                return onChangeTabStateUnselectedColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTabStateTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTabStateTextSize((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabStateUnselectedColor(ObservableInt TabStateUnselectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabStateTextColor(ObservableInt TabStateTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabStateTextSize(ObservableFloat TabStateTextSize, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabItem tabItem = mTabItem;
        TabSelectedState tabState = mTabState;
        // 0x3b combines the full refresh, the state, the item, the text color and the unselected
        // color, which is everything that can change the chosen color.
        long itemDirtyFlags = dirtyFlags & 0x3bL;
        int tabItemTextColor = 0;
        String tabItemText;
        boolean tabStateSelected;

        if (itemDirtyFlags != 0) {
            // read tabItem.text
            tabItemText = (dirtyFlags & 0x28L) != 0 && tabItem != null ? tabItem.getText() : null;
            // Selection comes from the item, not the state; a null item counts as unselected.
            if (tabItem != null) {
                // read tabItem.getSelected()
                tabStateSelected = tabItem.getSelected();
            } else {
                tabStateSelected = false;
            }
            // The 0x80 (selected) or 0x40 (unselected) bit is added to the local flags only. It
            // decides which color observable is read below and never reaches mDirtyFlags.
            if (itemDirtyFlags != 0) {
                if (tabStateSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            tabItemText = null;
            tabStateSelected = false;
        }
        long textSizeDirtyFlags = dirtyFlags & 0x34L;
        float tabStateTextSizeInt;
        boolean tabStateTextSizeInt0;
        if (textSizeDirtyFlags != 0) {
            ObservableFloat tabStateTextSize;
            if (tabState != null) {
                // read tabState.textSize
                tabStateTextSize = tabState.textSize;
            } else {
                tabStateTextSize = null;
            }
            // The size observable is registered whenever the size is dirty, so a later set() on it
            // calls back through slot 2.
            updateRegistration(2, tabStateTextSize);
            if (tabStateTextSize != null) {
                // read tabState.textSize.get()
                tabStateTextSizeInt = tabStateTextSize.get();
            } else {
                tabStateTextSizeInt = 0.0F;
            }
            // read (tabState.textSize.get()) == (0)
            tabStateTextSizeInt0 = tabStateTextSizeInt == 0.0F;
            if (textSizeDirtyFlags != 0) {
                if (tabStateTextSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        } else {
            tabStateTextSizeInt = 0.0F;
            tabStateTextSizeInt0 = false;
        }
        int tabStateUnselectedColor;
        int tabStateSelectedColor;
        // Only the color matching the selection is read and registered. Example: a selected tab
        // has 0x80 set, so textColor is read and watched in slot 1, while unselectedColor stays 0
        // here and slot 0's registration is left as it was.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                ObservableInt tabStateUnselectedColor1;
                if (tabState != null) {
                    // read tabState.unselectedColor
                    tabStateUnselectedColor1 = tabState.unselectedColor;
                } else {
                    tabStateUnselectedColor1 = null;
                }
                updateRegistration(0, tabStateUnselectedColor1);
                if (tabStateUnselectedColor1 != null) {
                    // read tabState.unselectedColor.get()
                    tabStateUnselectedColor = tabStateUnselectedColor1.get();
                } else {
                    tabStateUnselectedColor = 0;
                }
            } else {
                tabStateUnselectedColor = 0;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                ObservableInt tabStateTextColor;
                if (tabState != null) {
                    // read tabState.textColor
                    tabStateTextColor = tabState.textColor;
                } else {
                    tabStateTextColor = null;
                }
                updateRegistration(1, tabStateTextColor);
                if (tabStateTextColor != null) {
                    // read tabState.textColor.get()
                    tabStateSelectedColor = tabStateTextColor.get();
                } else {
                    tabStateSelectedColor = 0;
                }
            } else {
                tabStateSelectedColor = 0;
            }
        } else {
            tabStateSelectedColor = 0;
            tabStateUnselectedColor = 0;
        }
        long textSizeBindFlags = dirtyFlags & 0x34L;
        // a text size of 0 falls back to the default 18sp dimension
        float tabStateTextSizeInt0_getResourcesGetDimensionTabStateTextSize = textSizeBindFlags != 0
                ? tabStateTextSizeInt0 ? this.titleText.getResources().getDimension(R.dimen.dimen_18sp) : tabStateTextSizeInt
                : 0.0F;
        long colorBindFlags = dirtyFlags & 0x3bL;
        if (colorBindFlags != 0) {
            // Example: a selected tab gets the textColor value. An unselected tab with a null
            // state gets 0, which as an ARGB color is fully transparent.
            tabItemTextColor = tabStateSelected ? tabStateSelectedColor : tabStateUnselectedColor;
        }
        if ((dirtyFlags & 0x28L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, tabItemText);
        }
        if (colorBindFlags != 0) {

                this.titleText.setTextColor(tabItemTextColor);
        }
        if (textSizeBindFlags != 0) {

                // TextViewBindingAdapter.setTextSize applies the value in pixels, the same unit
                // that getDimension returns for the fallback, so the state's size is read as
                // pixels too.
                TextViewBindingAdapter.setTextSize(this.titleText, tabStateTextSizeInt0_getResourcesGetDimensionTabStateTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
