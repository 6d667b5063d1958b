/*
 * Binds a home card: setting the skin config, quick-select item or click listener stores the
 * value, marks its dirty bit and requests a rebind, and executeBindings later pushes only the
 * affected parts into the views. The item fills the banner image, title and subtitle and decides
 * banner and subtitle visibility, the skin config colors the title, and the content layout
 * forwards clicks through an ItemClickListener to whatever listener is current at click time.
 * Dirty bits: 0x1 skin config, 0x2 item, 0x4 listener, 0x8 full rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.bindingadapter.TextColorBindingAdapter;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.home.wlk.modules.quickselect.model.WLKQuickSelectItem;
import com.cylavik.nc.skin.theme.SkinConfig;

public class HomeCardBinding extends HomeCardBaseBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_content_img fills slot 4, the container; the views in slots 0 to 3 are found by tag,
        // and their tags are cleared below.
        sViewsWithIds.put(R.id.ll_content_img, 4);
    }
    // listeners
    private final View.OnClickListener mClickCallback;

    public HomeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: content layout (the root) at 0, banner 1, title 2, subtitle 3, container 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.banner.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; none of the variable bits are set, but every mask
                // below includes 0x8 (0x9, 0xa, 0x8), so all views are refreshed on the first
                // pass.
                mDirtyFlags = 0x8l;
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
    public void setSkinConfig(SkinConfig.QuickFilterConfig SkinConfig) {
        this.skinConfig = SkinConfig;
        synchronized(this) {
            // Bit 0x1 selects the title-color step through the 0x9 mask.
            mDirtyFlags |= 0x1l;
        }
        // Notifies property observers of this binding, then schedules the rebind that applies the
        // new color.
        notifyPropertyChanged(BR.skinConfig);
        super.requestRebind();
    }

    @Override
    public void setQuickSelectItem(WLKQuickSelectItem QuickSelectItem) {
        this.quickSelectItem = QuickSelectItem;
        synchronized(this) {
            // Bit 0x2 selects the item-driven steps through the 0xa mask.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.quickSelectItem);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the new listener still takes effect
            // because onItemClick reads the field when a click happens.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkinConfig.QuickFilterConfig skinConfig = this.skinConfig;
        WLKQuickSelectItem quickSelectItem = this.quickSelectItem;
        // Each local stays null or 0 when its step is skipped, and only steps with matching masks
        // use it.
        String quickSelectItemBubbleText = null;
        java.lang.String skinConfigTextColor = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String quickSelectItemLink = null;
        java.lang.String quickSelectItemTitle = null;
        int tvBubbleAndroidVisibleViewGONE = 0;
        int bannerVGONE = 0;

        // Mask 0x9: the skin config changed, or this is a full rebind.
        if ((dirtyFlags & 0x9l) != 0) {


                // A null config leaves skinConfigTextColor null for the color call at the end.
                if (skinConfig != null) {
                    // read skinConfig.textColor
                    skinConfigTextColor = skinConfig.textColor;
                }
        }
        if ((dirtyFlags & 0xal) != 0) {



                // A null item leaves title, bubble text and link null, which TextUtils.isEmpty
                // counts as empty, so both the banner and the subtitle end up GONE.
                if (quickSelectItem != null) {
                    // read quickSelectItem.title
                    quickSelectItemTitle = quickSelectItem.title;
                    // read quickSelectItem.bubbleText
                    quickSelectItemBubbleText = quickSelectItem.bubbleText;
                    // read quickSelectItem.link
                    quickSelectItemLink = quickSelectItem.link;
                }


                // read TextUtils.isEmpty(quickSelectItem.bubbleText)
                boolean quickSelectItemBubbleTextIsEmpty = TextUtils.isEmpty(quickSelectItemBubbleText);
                // read !TextUtils.isEmpty(quickSelectItem.link)
                boolean quickSelectItemLinkIsNotEmpty = !TextUtils.isEmpty(quickSelectItemLink);
            if((dirtyFlags & 0xal) != 0) {
                if(quickSelectItemBubbleTextIsEmpty) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }
            if((dirtyFlags & 0xal) != 0) {
                if(quickSelectItemLinkIsNotEmpty) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }


                // read TextUtils.isEmpty(quickSelectItem.bubbleText) ? View.GONE : View.VISIBLE
                tvBubbleAndroidVisibleViewGONE = ((quickSelectItemBubbleTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read !TextUtils.isEmpty(quickSelectItem.link) ? View.VISIBLE : View.GONE
                bannerVGONE = ((quickSelectItemLinkIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xal) != 0) {

            // Visibility is set first, and the image load runs even when the link is null or
            // empty.
            this.banner.setVisibility(bannerVGONE);
            FrescoBindingAdapter.loadImage(this.banner, quickSelectItemLink);
            TextViewBindingAdapter.setText(this.titleView, quickSelectItemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, quickSelectItemBubbleText);
            this.subtitleView.setVisibility(tvBubbleAndroidVisibleViewGONE);
        }
        if ((dirtyFlags & 0x8l) != 0) {

            // Only on full rebind: the callback object never changes, so attaching it once is
            // enough.
            this.contentLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x9l) != 0) {

            // Passes a fixed default color string along with the skin color, which is null when no
            // config is set.
            TextColorBindingAdapter.setTextColor(this.titleView, "#ff000000", skinConfigTextColor);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener is read at click time, so one set or cleared after binding applies without
        // a rebind; a null listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(view);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
