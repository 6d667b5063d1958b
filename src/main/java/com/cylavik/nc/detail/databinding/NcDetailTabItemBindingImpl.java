/*
 * Binds one tab of a tab bar: the title from a TabItem, a text color chosen by the item's selected
 * state, and a text size. setTabItem and setTabBarHolder mark bits in mDirtyFlags and request a
 * rebind. executeBindings computes the title, colors and size under bit masks and writes only what
 * changed. Colors come from module resources, and the size falls back to a default dimension.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder;

public class NcDetailTabItemBindingImpl extends NcDetailTabItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcDetailTabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching ids 0 to 2 in onFieldChange:
        // normal color, selected color and text size.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.tabItemLayout.setTag(null);
        this.tabTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. The other bits are 0x1 normal color, 0x2 selected
                // color, 0x4 text size, 0x8 tab item and 0x10 tab bar holder. executeBindings sets
                // 0x40 for unselected and 0x80 for selected.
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

    @Override
    public void setTabItem(TabItem tabItem) {
        this.mTabItem = tabItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTabBarHolder(TabBarHolder tabBarHolder) {
        this.mTabBarHolder = tabBarHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabBarHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormalColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelectedColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTextSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormalColor(ObservableInt normalColor, int fieldId) {
        // An ObservableInt reports set() as BR._all, so only that id marks the bit and returns
        // true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedColor(ObservableInt selectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextSize(ObservableInt textSize, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabItem tabItem = this.mTabItem;
        TabBarHolder tabBarHolder = this.mTabBarHolder;
        // Mask 0x3b covers the two colors, the tab item, the holder and a full pass. The selected
        // state is read again under any of them.
        long selectedDirty = dirtyFlags & 0x3bL;
        int textColor = 0;
        String title;
        boolean selected;

        if (selectedDirty != 0) {
            // The title is read only when the tab item changed or a full pass is due (mask 0x28).
            // A null item gives a null title, which clears the text.
            title = (dirtyFlags & 0x28L) != 0 && tabItem != null ? tabItem.getText() : null;
            if (tabItem != null) {
                selected = tabItem.getSelected();
            } else {
                selected = false;
            }
            if (selectedDirty != 0) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            title = null;
            selected = false;
        }
        long textSizeDirty = dirtyFlags & 0x34L;
        float textSizeValue;
        boolean textSizeUnset;
        if (textSizeDirty != 0) {
            ObservableInt textSize;
            // The holder's textSize is the bar's height (see NcDetailTabSelectedBindingImpl), no
            // text size: the title keeps the default size.
            textSize = null;
            // Binding slot 2 to null drops any listener left on an earlier text size observable.
            updateRegistration(2, textSize);
            if (textSize != null) {
                textSizeValue = textSize.get();
            } else {
                textSizeValue = 0.0F;
            }
            textSizeUnset = textSizeValue == 0.0F;
            if (textSizeDirty != 0) {
                // With no observable the value is 0, so textSizeUnset is true and bit 0x200
                // records that branch.
                dirtyFlags |= textSizeUnset ? 0x200L : 0x100L;
            }
        } else {
            textSizeValue = 0.0F;
            textSizeUnset = false;
        }
        int normalColorValue;
        int selectedColorValue;
        // Only the color for the current state is looked up. Selected sets 0x80 and resolves the
        // selected color; unselected sets 0x40 and resolves the normal one. The other color stays
        // 0 and is not used.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                // The holder of this version holds no tab colors: they are the module's colors.
                normalColorValue = getColorFromResource(this.tabTitleText, R.color.nc_detail_tab_text_normal);
            } else {
                normalColorValue = 0;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                selectedColorValue = getColorFromResource(this.tabTitleText, R.color.nc_detail_tab_text_selected);
            } else {
                selectedColorValue = 0;
            }
        } else {
            selectedColorValue = 0;
            normalColorValue = 0;
        }
        long textSizeApplyDirty = dirtyFlags & 0x34L;
        // a text size of 0 falls back to the default dimension
        float textSizePx = textSizeApplyDirty != 0
                ? textSizeUnset ? this.tabTitleText.getResources().getDimension(R.dimen.dimen_18sp) : textSizeValue
                : 0.0F;
        long textColorDirty = dirtyFlags & 0x3bL;
        if (textColorDirty != 0) {
            // For example, a selected item applies nc_detail_tab_text_selected. Clearing selection
            // and rebinding switches the text to nc_detail_tab_text_normal.
            textColor = selected ? selectedColorValue : normalColorValue;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tabTitleText, title);
        }
        if (textColorDirty != 0) {
            this.tabTitleText.setTextColor(textColor);
        }
        if (textSizeApplyDirty != 0) {
            // getDimension returns pixels, and this adapter applies the float as a pixel size, so
            // the sp value keeps its scaling.
            TextViewBindingAdapter.setTextSize(this.tabTitleText, textSizePx);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
