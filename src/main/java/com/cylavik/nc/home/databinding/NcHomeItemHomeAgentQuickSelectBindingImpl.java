/*
 * Binds one quick-select entry. setItem and setClickHandler store their value, set a dirty bit and
 * request a rebind; executeBindings then shows the item's name and picks which of two icons to
 * show from its index and link. Both icons load the same link as their image URI, but index 1 can
 * show only iconView and index 2 only iconView2, and each only when the link is non-empty. The
 * container's click goes through one fixed callback that reads the current handler when clicked.
 */
package com.cylavik.nc.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.generated.callback.OnClickListener;

public class NcHomeItemHomeAgentQuickSelectBindingImpl extends NcHomeItemHomeAgentQuickSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups; the four views come from binding slots 0
        // container, 1 iconView, 2 titleView and 3 iconView2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SimpleDraweeView iconView2;
    @Nullable
    private final View.OnClickListener clickCallback;

    public NcHomeItemHomeAgentQuickSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentQuickSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.iconView2 = (SimpleDraweeView) bindings[3];
        this.iconView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item, 0x2 click handler, 0x4 all; only 0x4 installs the click callback
                // and the title colour.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((QuickSelectModel.Item) variable);
        }
        else if (BR.onClickListener == variableId) {
            // The handler is taken under the onClickListener variable id, which is also the id
            // setClickHandler notifies.
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable QuickSelectModel.Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is not read in executeBindings; the new handler is picked up by the callback at
        // click time.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        QuickSelectModel.Item item = mItem;
        View.OnClickListener clickHandler = mClickHandler;
        String itemLink = null;
        // Starts at 0, the value of View.VISIBLE, and is only switched to GONE below, so iconView2
        // stays visible unless it is hidden.
        int iconView2Visibility = 0;
        // Mask 0x5 means the item or all changed.
        long itemDirty = dirtyFlags & 0x5L;
        String itemName;
        boolean itemIndexIsOne;
        boolean itemIndexIsTwo;

        if (itemDirty != 0) {
            int itemIndex;
            if (item != null) {
                itemName = item.name;
                itemIndex = item.index;
                // itemLink stays null for a null item, so neither icon can show.
                itemLink = item.link;
            } else {
                itemName = null;
                // A null item counts as index 0, which matches neither icon.
                itemIndex = 0;
            }
            itemIndexIsOne = itemIndex == 1;
            itemIndexIsTwo = itemIndex == 2;
            if (itemDirty != 0) {
                dirtyFlags |= itemIndexIsOne ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemIndexIsTwo ? 0x40L : 0x20L;
            }
        } else {
            itemName = null;
            itemIndexIsTwo = false;
            itemIndexIsOne = false;
        }
        boolean itemHasLink;
        // Link presence is computed only when the index is 1 or 2 (bit 0x10 or 0x40); index 3, for
        // example, skips it and both icons stay hidden.
        if ((dirtyFlags & 0x50L) != 0) {
            itemHasLink = !TextUtils.isEmpty(itemLink);
        } else {
            itemHasLink = false;
        }
        long visibilityDirty = dirtyFlags & 0x5L;
        int iconViewVisibility;
        if (visibilityDirty != 0) {
            // the first icon is shown for index 1, the second for index 2, both only with a link
            boolean showIcon = itemIndexIsOne ? itemHasLink : false;
            boolean showIcon2 = itemIndexIsTwo ? itemHasLink : false;
            if (visibilityDirty != 0) {
                dirtyFlags |= showIcon ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showIcon2 ? 0x100L : 0x80L;
            }
            iconViewVisibility = showIcon ? View.VISIBLE : View.GONE;
            // Example: index 2 with a non-empty link gives showIcon false and showIcon2 true, so
            // iconView is GONE and iconView2 stays VISIBLE.
            if (!showIcon2) {
                iconView2Visibility = View.GONE;
            }
        } else {
            iconViewVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            // Both icons receive the link as their image URI even while hidden.
            SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, itemLink);
            this.iconView2.setVisibility(iconView2Visibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.iconView2, itemLink);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation: the callback object never changes and the colour is
            // a fixed string.
            this.container.setOnClickListener(clickCallback);
            com.cylavik.nc.home.config.TextViewBindingAdapter.bindTextColor(this.titleView, "#333333");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reading the handler at click time makes a later setClickHandler apply without a rebind;
        // a null handler ignores the click.
        View.OnClickListener onClickListener = mClickHandler;
        boolean onClickListenerNotNull = false;

        onClickListenerNotNull = (onClickListener) != (null);
        if (onClickListenerNotNull) {
            onClickListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
