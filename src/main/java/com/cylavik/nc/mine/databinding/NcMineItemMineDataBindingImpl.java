/*
 * Binds one stat tile. setStat and setClickListener store their value, raise dirty bit 0x1 or 0x2
 * and request a rebind, and invalidateAll raises 0x4. executeBindings writes the stat's image,
 * title and number into the icon, the private title view and the number view. One click callback
 * is attached to the container on a full refresh. On each tap it hands the stat current at that
 * moment to the current listener.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.generated.callback.OnClickListener;
import com.cylavik.nc.mine.module.minedata.MineDataItemClickListener;
import com.cylavik.nc.mine.network.model.MineDataModel;

public class NcMineItemMineDataBindingImpl extends NcMineItemMineDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * The title view has no public handle. executeBindings is the only code that writes it.
     */
    @NonNull
    private final TextView mTitleView;
    @Nullable
    private final View.OnClickListener mOnClickCallback;
    /**
     * Bits: 0x1 is the stat, 0x2 the listener and 0x4 a full refresh. Every bit stays set until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NcMineItemMineDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 the container, 2 the icon, 3 the number view
        // and 4 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcMineItemMineDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[4];
        this.mTitleView.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in onItemClick.
        mOnClickCallback = new OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener arrives under BR.itemClickListener and the stat under BR.item. Any other id
        // returns false.
        if (BR.item == variableId) {
            setStat((MineDataModel.Stat) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setClickListener((MineDataItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStat(@Nullable MineDataModel.Stat Stat) {
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable MineDataItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The notification uses BR.itemClickListener, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statMImg = null;
        String statMTitle = null;
        String statMNum = null;
        MineDataModel.Stat stat = mStat;
        MineDataItemClickListener clickListener = mClickListener;

        // Mask 0x5 means the stat changed or a full refresh. A listener change alone, 0x2, matches
        // neither mask, so no view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                if (stat != null) {
                    // read stat.mImg
                    statMImg = stat.mImg;
                    // read stat.mTitle
                    statMTitle = stat.mTitle;
                    // read stat.mNum
                    statMNum = stat.mNum;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mOnClickCallback);
        }
        // Example: with mTitle "Likes" and mNum "12", setStat leaves flags 0x1, the mask matches,
        // and the title and number views read "Likes" and "12".
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.icon, statMImg);
            TextViewBindingAdapter.setText(this.mTitleView, statMTitle);
            TextViewBindingAdapter.setText(this.numberView, statMNum);
        }
    }

    /**
     * sourceId is not read, since the only callback id is 1. The tapped view is dropped and the
     * stat is passed instead, and that stat is null if none was set.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MineDataModel.Stat stat = mStat;
        MineDataItemClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.click(stat);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
