/*
 * Binds one general list row. setListItem and setClickListener store their value, raise dirty bit
 * 0x1 or 0x2 and request a rebind, and invalidateAll raises 0x4. executeBindings copies the bean's
 * icon, tag image, title and subtitle into the views, and hides each text view whose text is
 * empty. Clicks on the container go through one callback object wired once. That callback forwards
 * each click to whatever listener is current at click time, so swapping listeners needs no rebind.
 */
package com.cylavik.nc.mine.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.generated.callback.OnClickListener;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public class NcMineItemGeneralBindingImpl extends NcMineItemGeneralBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor and attached to the container only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mOnClickCallback;
    /**
     * Bits: 0x1 is the list bean, 0x2 the click listener and 0x4 a full refresh. Every bit stays
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NcMineItemGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container, 1 the icon, 2 the title, 3 the subtitle and 4 the tag
        // image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcMineItemGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (SimpleDraweeView) bindings[1]
                , (SimpleDraweeView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.tagImage.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in onItemClick.
        mOnClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set. That bit alone triggers the listener hookup and, through the 0x5
            // mask, the views driven by the bean.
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
        // Two ids are accepted, BR.item and BR.clickListener. Any other id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setListItem((GeneralExtensionModel.ListBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable GeneralExtensionModel.ListBean ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a listener change alone
            // rewrites no view. The new listener still takes effect, because onItemClick reads the
            // field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset together under the lock, so bits raised during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listItemIcon = null;
        boolean listItemTitleEmpty = false;
        int listItemSubTitleGoneIntGoneIntVisible = 0;
        String listItemTagImg = null;
        String listItemTitle = null;
        GeneralExtensionModel.ListBean listItem = mListItem;
        boolean listItemSubTitleEmpty = false;
        String listItemSubTitle = null;
        View.OnClickListener clickListener = mClickListener;
        int listItemTitleEmptyIntGoneIntVisible = 0;

        // Mask 0x5 covers a new bean or a full refresh. A null bean leaves every string null, and
        // TextUtils.isEmpty treats null as empty, so both text views end up GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (listItem != null) {
                    // read listItem.icon
                    listItemIcon = listItem.icon;
                    // read listItem.tagImg
                    listItemTagImg = listItem.tagImg;
                    // read listItem.title
                    listItemTitle = listItem.title;
                    // read listItem.subTitle
                    listItemSubTitle = listItem.subTitle;
                }


                // read TextUtils.isEmpty(listItem.title)
                listItemTitleEmpty = TextUtils.isEmpty(listItemTitle);
                // read TextUtils.isEmpty(listItem.subTitle)
                listItemSubTitleEmpty = TextUtils.isEmpty(listItemSubTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemSubTitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(listItem.title) ? View.GONE : View.VISIBLE
                listItemTitleEmptyIntGoneIntVisible = listItemTitleEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(listItem.subTitle) ? View.GONE : View.VISIBLE
                listItemSubTitleGoneIntGoneIntVisible = listItemSubTitleEmpty ? View.GONE : View.VISIBLE;
        }
        // The shared callback is attached only on a full refresh. It never changes, so later
        // passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mOnClickCallback);
        }
        // Example: title "Orders" with subtitle "" gives titleView VISIBLE showing "Orders" and
        // subtitleView GONE. A later bean with both texts set makes both visible again, because
        // visibility is recomputed on every 0x5 pass.
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.icon, listItemIcon);
            SimpleDraweeViewBindingAdapter.setImageUri(this.tagImage, listItemTagImg, 2);
            TextViewBindingAdapter.setText(this.subtitleView, listItemSubTitle);
            this.subtitleView.setVisibility(listItemSubTitleGoneIntGoneIntVisible);
            TextViewBindingAdapter.setText(this.titleView, listItemTitle);
            this.titleView.setVisibility(listItemTitleEmptyIntGoneIntVisible);
        }
    }

    /**
     * sourceId is not read, since the only callback id is 1. The clicked view is forwarded to the
     * listener's onClick, and a null listener makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
