/*
 * Shows a MineDataModel.Stat as an image, a title and a number, and reports clicks on the
 * container to a MineDataItemListener. setItem sets dirty bit 0x1, setListener sets 0x2 and
 * invalidateAll sets 0x4, each followed by a rebind request. executeBindings copies and clears the
 * flags under the lock. It redraws content when 0x1 or 0x4 is set and attaches the fixed click
 * callback only on 0x4. The callback reads listener and item at click time, so neither setter has
 * to reattach anything.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;
import com.cylavik.nc.mine.module.minedata.MineDataItemListener;
import com.cylavik.nc.mine.network.model.MineDataModel;

public class StatItemBindingImpl extends StatItemBinding implements CallbackClickListener.Callback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public StatItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root FrameLayout, 1 container, 2 imageView, 3 numView and 4 the title
        // TextView held privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2], (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base class does not expose the title view, so this binding keeps it as mboundView4.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.numView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new CallbackClickListener(this, 1);
        // Runs after mCallback0 exists, because the scheduled rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since both the 0x5 content branch and the 0x4 listener branch
            // test it.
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
    public void setItem(MineDataModel.Stat item) {
        this.item = item;
        synchronized (this) {
            // 0x1 falls inside the 0x5 mask, so a new item redraws all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(MineDataItemListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x2 appears in no mask in executeBindings, so this rebind redraws nothing. The new
            // listener is still used because the click callback reads the field each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImg = null;
        java.lang.String itemTitle = null;
        com.cylavik.nc.mine.network.model.MineDataModel.Stat item = this.item;
        com.cylavik.nc.mine.module.minedata.MineDataItemListener listener = this.listener;
        java.lang.String itemNum = null;

        // A setListener alone (0x2) skips this branch, while a new item or a full invalidate
        // enters it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and the views below still receive
                // them.
                if (item != null) {
                    // read item.mImg
                    itemImg = item.mImg;
                    // read item.mTitle
                    itemTitle = item.mTitle;
                    // read item.mNum
                    itemNum = item.mNum;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageView, itemImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
            // Example: setItem with mNum "12" sets 0x1. Since 0x1 & 0x5 is nonzero, "12" goes to
            // numView along with the image and the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numView, itemNum);
        }
        // The callback object never changes, so it is attached only at construction or on a later
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback0);
        }
    }

    /**
     * The view argument is unused; the listener receives the item instead.
     */
    @Override
    public final void _internalCallbackOnItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // listener
        com.cylavik.nc.mine.module.minedata.MineDataItemListener listener = this.listener;
        // item
        com.cylavik.nc.mine.network.model.MineDataModel.Stat item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The item is read at click time and may be null, and it is passed to the listener as
            // it is.
            listener.click(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
