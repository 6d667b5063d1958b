/*
 * Binds a gift-pack row: the pack's title and description inside a container that is hidden when
 * there is no pack, plus a subtitle text outside that rule. setGiftPack sets bit 0x1, setSubtitle
 * 0x2 and invalidateAll 0x4. executeBindings snapshots and clears these under a lock, then updates
 * the container and pack texts for 0x1 or 0x4, and the subtitle for 0x2 or 0x4.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;

public class NcDetailItemPackageDescBindingImpl extends NcDetailItemPackageDescBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout is kept privately only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // The arrow, the inner line and the bottom divider carry no bound values, so mapBindings
        // finds them by id into slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }

    public NcDetailItemPackageDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 container, 2 title, 3 desc, 4 subtitle, 5 arrow, 6 divider, 7
        // bottom divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcDetailItemPackageDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass uses 0x4, which both masks include, so the container starts GONE and all
        // texts start null until the setters run.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.model carries the gift pack and BR.subtitle the string; any other id returns false.
        if (BR.model == variableId) {
            setGiftPack((com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel.GiftPackModel) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setGiftPack(InstalmentPlanDetailModel.GiftPackModel GiftPack) {
        // Sets only bit 0x1, so a pack change leaves the subtitle text untouched.
        this.mGiftPack = GiftPack;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a setter called during the bind schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftPackViewGONEViewVISIBLE = 0;
        java.lang.String giftPackTitle = null;
        java.lang.String subtitle = mSubtitle;
        java.lang.String giftPackDesc = null;
        com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel.GiftPackModel giftPack = mGiftPack;
        boolean giftPackNull = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null pack, title and desc stay null.
            if (giftPack != null) {
                // read giftPack.title
                giftPackTitle = giftPack.title;
                // read giftPack.desc
                giftPackDesc = giftPack.desc;
            }


            // read giftPack == null
            giftPackNull = (giftPack) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (giftPackNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read giftPack == null ? View.GONE : View.VISIBLE
            giftPackViewGONEViewVISIBLE = ((giftPackNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setGiftPack(null) gives 0x1; 0x1 & 0x5 = 1, so the container becomes GONE and
        // both texts are set to null, while 0x1 & 0x6 = 0 keeps the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the container's visibility changes; no other view here is hidden with it.
            this.container.setVisibility(giftPackViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, giftPackDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, giftPackTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null subtitle is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
