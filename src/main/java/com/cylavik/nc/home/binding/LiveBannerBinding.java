/*
 * Binds a live-banner layout: thirteen child views are found by ID, the root and the avatar in
 * slot 1 are found by tag, and all of them except the root are passed to the parent binding. Its
 * only variable is title: setTitle stores it, sets bit 0x1 and requests a rebind, and
 * executeBindings then passes title to FrescoBindingAdapter.loadImage as the image source for
 * avatar. Bit 0x2 is the full-rebind bit set by invalidateAll.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.RoundClipRelativeLayout;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class LiveBannerBinding extends LiveItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 14 come from this ID map; slot 0 (the root) and slot 1 (the avatar) are left
        // to be found by tag.
        sViewsWithIds.put(R.id.fl_banner_container, 2);
        sViewsWithIds.put(R.id.rc_banner_img, 3);
        sViewsWithIds.put(R.id.txt_live_title, 4);
        sViewsWithIds.put(R.id.ll_before_live, 5);
        sViewsWithIds.put(R.id.tv_before_live_des, 6);
        sViewsWithIds.put(R.id.rl_during_live, 7);
        sViewsWithIds.put(R.id.tv_during_audience, 8);
        sViewsWithIds.put(R.id.ll_during_live_anim, 9);
        sViewsWithIds.put(R.id.during_live_anim, 10);
        sViewsWithIds.put(R.id.txt_live_ing, 11);
        sViewsWithIds.put(R.id.rl_after_live, 12);
        sViewsWithIds.put(R.id.tv_after_audience, 13);
        sViewsWithIds.put(R.id.txt_live_recover, 14);
    }
    // views
    private final LinearLayout mRootView;

    public LiveBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: root, avatar and the thirteen ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 10 goes first, and
        // the view at slot 3 (rc_banner_img) is passed as a RoundClipRelativeLayout.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (FrameLayout) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (RoundClipRelativeLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            );
        // Only the two views found by tag, avatar and root, have their tags cleared.
        this.avatar.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; setTitle uses 0x1, and executeBindings acts on either bit
                // through mask 0x3.
                mDirtyFlags = 0x2l;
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
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Observers of BR.title are told first, then the rebind that reloads the image is
        // scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a setTitle call during the pass leads
            // to another rebind.
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Runs when title changed or on a full rebind; a null title is still handed to the loader.
        if ((dirtyFlags & 0x3l) != 0) {
            FrescoBindingAdapter.loadImage(this.avatar, title);

        }
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
