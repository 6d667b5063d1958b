/*
 * Binds a TofuItem to a card that adds an optional title logo and an optional slogan to the cover
 * image, title and subtitle. Each setter marks a dirty bit under the instance lock and requests a
 * rebind. executeBindings reads and clears the bits, derives visibility from whether the logo and
 * slogan strings are empty, and writes every view in one block. The root FrameLayout gets one
 * click callback on the first pass, which forwards clicks to the listener stored at click time.
 * Nine further views are located by id and only handed to the base class.
 */
package com.cylavik.nc.home.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.TofuItem;

public class NcHomeItemHomeAgentTofu61SubLayoutBindingImpl extends NcHomeItemHomeAgentTofu61SubLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 6 through 14 of the bindings array. Slots 0 to 5 hold the root
     * and the image and text views that this binding writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_round_sdv, 6);
        sViewsWithIds.put(R.id.ll_before_live, 7);
        sViewsWithIds.put(R.id.tv_before_live_des, 8);
        sViewsWithIds.put(R.id.rl_during_live, 9);
        sViewsWithIds.put(R.id.ll_during_live_anim, 10);
        sViewsWithIds.put(R.id.during_live_anim, 11);
        sViewsWithIds.put(R.id.txt_live_ing, 12);
        sViewsWithIds.put(R.id.rl_after_live, 13);
        sViewsWithIds.put(R.id.txt_live_recover, 14);
    }

    private final FrameLayout mboundView0;
    private final SimpleDraweeView mboundView3;
    /**
     * Click callback with id 1, attached to the root only on a full invalidate.
     */
    private final View.OnClickListener mCallback13;
    /**
     * Dirty bits are 0x1 for the item, 0x2 for the click listener and 0x4 for a full invalidate;
     * 0x8 and 0x10 are set only on the local copy. The -1 start is overwritten by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public NcHomeItemHomeAgentTofu61SubLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NcHomeItemHomeAgentTofu61SubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[6]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags on the written views after mapping; setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.sloganView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass writes all views and attaches mCallback13,
        // which is already built.
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks that executeBindings checks, so the next pass rewrites every view and
     * the callback.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Unknown ids return false. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TofuItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in the 0x5 mask, so every item field is reread on the next pass.
     */
    @Override
    public void setItem(@Nullable TofuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask that executeBindings checks, so no view changes. Clicks pick up the
     * new listener because _internalCallbackOnClick reads mClickListener each time.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Reads and clears the bits in one locked step, so a setter running now leaves its bit for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TofuItem item = mItem;
        String itemLogo = null;
        int itemSloganIsEmptyInt8Int0 = 0;
        boolean itemLogoNotEmpty = false;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String itemSlogan = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        java.lang.String itemCover = null;
        boolean itemLogoIsEmpty = false;
        boolean itemSloganIsEmpty = false;

        // A null item leaves every string null, so both isEmpty checks are true: the logo view is
        // marked not visible and the slogan view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.imageUrl
                itemCover = item.imageUrl;
                // read item.titleLogo
                itemLogo = item.titleLogo;
                // read item.desc
                itemDesc = item.desc;
                // read item.slogan
                itemSlogan = item.slogan;
                // read item.title
                itemTitle = item.title;
            }

            // TextUtils.isEmpty treats null and a zero-length string alike, so a missing logo and
            // an empty logo give the same result.
            itemLogoIsEmpty = TextUtils.isEmpty(itemLogo);
            itemSloganIsEmpty = TextUtils.isEmpty(itemSlogan);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSloganIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !TextUtils.isEmpty(item.titleLogo)
                itemLogoNotEmpty = !itemLogoIsEmpty;
                // read TextUtils.isEmpty(item.slogan) ? 8 : 0
                itemSloganIsEmptyInt8Int0 = (itemSloganIsEmpty) ? 8 : 0;
        }
        // Only a full invalidate attaches the click callback.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and image URI both follow the same item.titleLogo value. An empty logo hides
            // the view and still passes the empty URI.
            ViewBindingAdapter.setVisible(this.mboundView3, itemLogoNotEmpty);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView3, itemLogo);
            // imageView shows item.imageUrl, which is separate from the logo image in mboundView3.
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, itemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // 8 is View.GONE and 0 is View.VISIBLE. Example: a null or empty slogan gives 8, so
            // the slogan view takes no space, while any non-empty slogan gives 0. The text is
            // written in both cases.
            this.sloganView.setVisibility(itemSloganIsEmptyInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganView, itemSlogan);
        }
    }
    /**
     * The source id is not checked, and a click with no stored listener is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    /**
     * No observable fields are tracked here, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
