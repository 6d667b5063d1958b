/*
 * Fills one rank item row from a RankItem and forwards taps on the row to a settable click
 * listener. Setters store the value, set a bit in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then takes and clears the bits and pushes text, images and visibility
 * to the views. Bit 0x1 marks a new item, 0x2 a new click handler and 0x4 a full invalidate.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.generated.callback.ItemClickListener;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankItem;

public class RankItemBindingImpl extends RankItemBinding implements ItemClickListener.ClickCallback {

    private final View.OnClickListener mClickCallback;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView titleText;
    private final SimpleDraweeView bgImage;

    private long mDirtyFlags = -1L;

    public RankItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views of the row into an array by index; there are
        // no includes or id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RankItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 logo, 2 icon, 3 titleText, 4 bgImage, 5 title.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (SimpleDraweeView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[5]
        );
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.bgImage = (SimpleDraweeView) bindings[4];
        this.bgImage.setTag(null);
        this.root.setTag(null);
        this.icon.setTag(null);
        this.logo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener is built with this binding as its ClickCallback and id 1, and onItemClick
        // below is that callback method; the listener is attached to the root only in
        // executeBindings.
        mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    // marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in, replacing the initial -1. 0x4 falls inside
            // both masks checked in executeBindings, so the next pass rebinds the item views and
            // the root's listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // true while bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // no observable fields here
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRankItem(RankItem RankItem) {
        this.rankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.rankItem);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; onItemClick reads the field directly, so
            // no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    // applies the pending bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankItem rankItem = this.rankItem;
        View.OnClickListener clickHandler = this.clickHandler;
        String carImage = null;
        String title = null;
        String bgImage = null;
        String desc = null;
        String descTextColor = null;
        int visibilityCommon = 0;
        int visibilityCar = 0;
        int visibilityTitle = 0;
        int visibilityBg = 0;
        int visibilityDesc = 0;

        String strCoverImage = null;

        // Runs for a new item or a full invalidate. A null item leaves every string null, so every
        // view below is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            if (rankItem != null) {
                strCoverImage = rankItem.coverImage;
                carImage = rankItem.carImage;
                title = rankItem.title;
                bgImage = rankItem.bgImage;
                descTextColor = rankItem.descTextColor;
                desc = rankItem.desc;
            }

            // Each empty or null string hides its view. Example: title "Top" with desc "" makes
            // titleText VISIBLE showing Top, while the title view, which shows desc, is GONE.
            boolean commonFlag = TextUtils.isEmpty(strCoverImage);
            boolean carFlag = TextUtils.isEmpty(carImage);
            boolean titleFlag = TextUtils.isEmpty(title);
            boolean bgFlag = TextUtils.isEmpty(bgImage);
            boolean descFlag = TextUtils.isEmpty(desc);

            if ((dirtyFlags & 0x5L) != 0) {
                if (commonFlag) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (carFlag) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (titleFlag) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (bgFlag) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (descFlag) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            visibilityCommon = commonFlag ? View.GONE : View.VISIBLE;
            visibilityCar = carFlag ? View.GONE : View.VISIBLE;
            visibilityTitle = titleFlag ? View.GONE : View.VISIBLE;
            visibilityBg = bgFlag ? View.GONE : View.VISIBLE;
            visibilityDesc = descFlag ? View.GONE : View.VISIBLE;
        }

        // Applies values as visibility then content: titleText gets title, bgImage gets bgImage,
        // icon gets carImage, logo gets coverImage, and title gets desc plus descTextColor.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setVisibility(visibilityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.bgImage.setVisibility(visibilityBg);
            FrescoBindingAdapter.loadImage(this.bgImage, bgImage);
            this.icon.setVisibility(visibilityCar);
            FrescoBindingAdapter.loadImage(this.icon, carImage);
            this.logo.setVisibility(visibilityCommon);
            FrescoBindingAdapter.loadImage(this.logo, strCoverImage);
            this.title.setVisibility(visibilityDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, desc);
            TextBindingAdapter.bindTextColor(this.title, descTextColor);
        }
        // The root's listener is set only on a full invalidate, since the same mClickCallback
        // stays attached across item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        boolean clickHandlerJavaLangObjectNull = false;
        View.OnClickListener clickHandler = this.clickHandler;

        // With no handler set, the click is dropped; the position argument is not forwarded, only
        // the view.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick((view));
        }
    }
}
