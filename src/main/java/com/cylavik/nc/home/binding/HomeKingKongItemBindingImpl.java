/*
 * Binds one KingKong grid item from the item data, the skin entry and the selection flag, and
 * routes taps to a click handler. Setters set bits in mDirtyFlags (0x1 item, 0x2 skin, 0x4
 * selected, 0x8 handler, 0x10 full refresh) and request a rebind. executeBindings takes and clears
 * the mask under the lock, reads only the values its set bits need and updates just the affected
 * views. The container gets one ItemClickListener wrapper whose onItemClick reads the current
 * handler at click time, so changing the handler updates no view.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.bindingadapter.ImageBindingAdapter;
import com.cylavik.nc.home.bindingadapter.TextColorBindingAdapter;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.skin.theme.SkinConfig;

public class HomeKingKongItemBindingImpl extends HomeKingKongItemBinding implements ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_king_icon maps to slot 4, which the constructor passes on as titleView; slots 0 to 3
        // come from binding tags.
        sViewsWithIds.put(HomeResources.ViewIds.tv_king_icon, 4);
    }

    // views
    @NonNull
    private final SimpleDraweeView iconView;
    // listeners
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public HomeKingKongItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeKingKongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container, slot 1 icon, slot 4 titleView and slot 3 subtitleView; slot 2
        // is kept below as iconView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.container.setTag(null);
        // iconView is the view that selection shows or hides, and it is loaded from the item's
        // getName value.
        this.iconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.iconView.setTag(null);
        this.icon.setTag(null);
        this.subtitleView.setTag(null);
        // titleView's tag is not cleared, because that view was found by id rather than by tag.
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single 0x10 bit passes every test in executeBindings, so a full refresh sets
            // every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setKingKongItem(@Nullable KingKongItem kingKongItem) {
        this.kingKongItem = kingKongItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.kingKongItem);
        super.requestRebind();
    }

    @Override
    public void setSkinItem(@Nullable SkinConfig.KingKongConfig.KingKongItem skinItem) {
        this.skinItem = skinItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.skinItem);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeBR.selected);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x8 is checked by no test in executeBindings; the click wrapper picks up the new
            // handler on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KingKongItem kingKongItem = this.kingKongItem;
        SkinConfig.KingKongConfig.KingKongItem skinItem = this.skinItem;
        boolean selected = this.selected;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        int selectedViewVisibleViewInvisible = 0;
        java.lang.String kingKongItemTitle = null;
        java.lang.String kingKongItemCornerImageUrl = null;
        java.lang.String kingKongItemIconUrl = null;
        java.lang.String skinItemIconUrl = null;
        java.lang.String skinItemTextColor = null;

        // Example: setSkinItem alone gives a mask of 0x2. This block runs but skips the 0x11
        // branch, so the skin icon and text color are read, the icon view gets both addresses, and
        // subtitleView keeps its text.
        if ((dirtyFlags & 0x13L) != 0) {



                if ((dirtyFlags & 0x11L) != 0) {
                    if (kingKongItem != null) {
                        // read kingKongItem.title
                        kingKongItemTitle = kingKongItem.getTitle();
                        // read kingKongItem.cornerImageUrl
                        kingKongItemCornerImageUrl = kingKongItem.getName();
                    }
                }

            // Read whenever the item or the skin changed, because the icon view is always given
            // both addresses together.
            if (kingKongItem != null) {
                // read kingKongItem.iconUrl
                kingKongItemIconUrl = kingKongItem.getSkinName();
            }


            if (skinItem != null) {
                // read skinItem.iconUrl
                skinItemIconUrl = skinItem.iconImage;
            }


                if ((dirtyFlags & 0x12L) != 0) {
                    if (skinItem != null) {
                        // read skinItem.textColor
                        skinItemTextColor = skinItem.textColor;
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // INVISIBLE rather than GONE, so an unselected item keeps iconView's space and the
            // layout does not shift.
            selectedViewVisibleViewInvisible = selected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.iconView.setVisibility(selectedViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The wrapper never changes, so it is attached only on a full refresh.
            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            FrescoBindingAdapter.loadImage(this.iconView, kingKongItemCornerImageUrl);
            // The item's title goes to subtitleView; titleView gets no binding here.
            TextViewBindingAdapter.setText(this.subtitleView, kingKongItemTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Both addresses are handed over together, and ImageBindingAdapter decides which one
            // is shown.
            ImageBindingAdapter.setImageUrl(this.icon, kingKongItemIconUrl, skinItemIconUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The literal color string is passed alongside the skin color, which is null when no
            // skin entry is set.
            TextColorBindingAdapter.setTextColor(this.subtitleView, "#333333", skinItemTextColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // When no handler is set, a tap on the container does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
    }

}
