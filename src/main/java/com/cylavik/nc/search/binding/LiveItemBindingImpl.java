/*
 * Maps the inflated live item layout to thirteen view slots, then turns setter calls into bits in
 * mDirtyFlags and applies them in executeBindings. Bit 0x1 marks a new LiveInfo, 0x2 a new click
 * listener and 0x4 a full rebind. Setters and invalidateAll set bits and call requestRebind, and
 * executeBindings swaps the flags out and updates only the views whose bits are set. clickFrame
 * gets a ClickCallback built over this object as its listener, and onItemClick hands a click to
 * whatever clickListener is current.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.search.DataBindingIds;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.callback.click.ClickCallback;
import com.cylavik.nc.search.repository.model.resource.ResourceModel.LiveInfo;

public class LiveItemBindingImpl extends LiveItemBinding implements ClickCallback.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_round_sdv, 4);
        sViewsWithIds.put(R.id.ll_before_live, 5);
        sViewsWithIds.put(R.id.tv_before_live_des, 6);
        sViewsWithIds.put(R.id.rl_during_live, 7);
        sViewsWithIds.put(R.id.ll_during_live_anim, 8);
        sViewsWithIds.put(R.id.during_live_anim, 9);
        sViewsWithIds.put(R.id.txt_live_ing, 10);
        sViewsWithIds.put(R.id.rl_after_live, 11);
        sViewsWithIds.put(R.id.txt_live_recover, 12);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final FrameLayout liveRoot;
    private long mDirtyFlags = -1L;

    public LiveItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LiveItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] object) {
        // localFieldCount is 0, so no observable fields are watched. Slot 9, the view with ID
        // during_live_anim, is passed as rootView, while the layout root at slot 0 is kept as
        // liveRoot below.
        super(bindingComponent, root, 0
                , (View) object[9]
                , (FrameLayout) object[1]
                , (LinearLayout) object[5]
                , (LinearLayout) object[8]
                , (RelativeLayout) object[11]
                , (RelativeLayout) object[7]
                , (RoundLinearLayout) object[4]
                , (SimpleDraweeView) object[2]
                , (TextView) object[6]
                , (TextView) object[3]
                , (TextView) object[10]
                , (TextView) object[12]
        );
        // Slots 0 to 3 are the ones not looked up by ID; their tags are cleared once they are
        // mapped.
        this.clickFrame.setTag(null);
        this.liveRoot = (FrameLayout) object[0];
        this.liveRoot.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // A single callback instance, given this object and id 1, serves every bind.
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone covers every view, since each check in
            // executeBindings includes that bit.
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
    public void setTitleBean(@Nullable LiveInfo titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x5, so the next bind reloads the cover image and resets
            // the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.titleBean);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind changes no view; the new
            // listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs after this sets its bit
            // afresh and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveInfo titleBean = this.titleBean;
        String titleBeanErrorText = null;
        View.OnClickListener clickListener = this.clickListener;
        int viewVisibility = 0;
        String titleBeanSloganText = null;
        boolean titleBeanErrorTextIsEmptyViewVisibi = false;

        // Mask 0x5 is the LiveInfo bit or the full-rebind bit. For example, after setTitleBean
        // alone the flags are 0x1, so this block runs but the click listener block below does not.
        if ((dirtyFlags & 0x5L) != 0) {
            if (titleBean != null) {
                titleBeanSloganText = titleBean.slogan;
                titleBeanErrorText = titleBean.imgUrl;
            }
            // An empty or null slogan, including the null-bean case, gives true here.
            titleBeanErrorTextIsEmptyViewVisibi = TextUtils.isEmpty(titleBeanSloganText);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= titleBeanErrorTextIsEmptyViewVisibi ? 0x10L : 0x8L;
            }
            // the title view is hidden when there is no title
            viewVisibility = titleBeanErrorTextIsEmptyViewVisibi ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full rebind; the same mCallback stays installed, so later listener changes
            // need no rebind.
            this.clickFrame.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the bean's imgUrl, which is null when the bean is null.
            FrescoBindingAdapter.loadImage(this.coverImage, titleBeanErrorText);
            this.titleView.setVisibility(viewVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleBeanSloganText);
        }
    }

    @Override
    public final void onItemClick(int position, View clickView) {
        // Read at click time, so the latest setClickListener value is used; with a null listener
        // the click is dropped.
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNull = clickListener != null;
        if (clickListenerNull) {

            clickListener.onClick(clickView);
        }
    }

}
