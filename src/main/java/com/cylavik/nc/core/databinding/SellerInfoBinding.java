/*
 * Fills a seller info row. setSellerInfo, setTitleBean and setOnClickListener, which can also be
 * reached through setVariable by BR id, each store their value and set one dirty bit.
 * executeBindings loads the seller photo and level logo, sets the title and subtitle, and on a
 * full rebind attaches three click wrappers. Each wrapper is an OnClickCallback carrying an id
 * that calls back into onPositionClick, which forwards the click to whatever listener is stored at
 * that moment.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.click.OnClickCallback;

public class SellerInfoBinding extends SalesmanBinding implements OnClickCallback.PositionClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView subtitleView;
    private final com.facebook.drawee.view.SimpleDraweeView levelLogoView;
    // 按钮 callListener
    private final android.view.View.OnClickListener callListener;
    // 按钮 chatListener
    private final android.view.View.OnClickListener chatListener;
    // 按钮 shopListener
    private final android.view.View.OnClickListener shopListener;
    // values
    private long mDirtyFlags = -1L;

    public SellerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight binding slots, which the private constructor casts by fixed index; slots
        // 4 and 7 are the subtitle and level logo views this class keeps privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SellerInfoBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, 0
                , (android.widget.ImageView) bindingObjects[2]
                , (android.widget.LinearLayout) bindingObjects[1]
                , (android.widget.RelativeLayout) bindingObjects[5]
                , (android.widget.RelativeLayout) bindingObjects[0]
                , (com.facebook.drawee.view.SimpleDraweeView) bindingObjects[6]
                , (android.widget.TextView) bindingObjects[3]
        );
        // initialize views
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView = (TextView) bindingObjects[4];
        this.subtitleView.setTag(null);
        this.levelLogoView = (SimpleDraweeView) bindingObjects[7];
        this.levelLogoView.setTag(null);
        this.detailLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.image.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.callListener = new OnClickCallback(this, 2);
        this.chatListener = new OnClickCallback(this, 3);
        this.shopListener = new OnClickCallback(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit 0x8, which is also the only
        // bit that attaches the click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 for seller info, 0x2 for the title bean, 0x4 for the click listener
            // and 0x8 for everything.
            mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller knows the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.sellerInfo == variableId) {
            setSellerInfo((DirectConnectModel.SellerInfo) variable);
            return true;
        } else if (BR.titleBean == variableId) {
            setTitleBean((DirectConnectModel.TitleBeanBean) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSellerInfo(DirectConnectModel.SellerInfo SellerInfo) {
        this.mSellerInfo = SellerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(DirectConnectModel.TitleBeanBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
        synchronized (this) {
            // No view update in executeBindings depends on this bit. The wrappers read
            // mClickListener at click time, so a new listener takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter arriving mid-bind sets its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        DirectConnectModel.SellerInfo sellerInfo = mSellerInfo;
        java.lang.String sellerInfoSalerPhoto = null;
        java.lang.String sellerInfoSalerLevelLogo = null;
        DirectConnectModel.TitleBeanBean titleBean = mTitleBean;
        java.lang.String titleBeanSubTitle = null;
        java.lang.String titleBeanTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x9 is the seller bit or the full-rebind bit. For example, after only setTitleBean
        // the flags are 0x2, so the images are left alone and only the texts below are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null seller leaves both URLs null, and they are still passed to the image loader.
            if (sellerInfo != null) {
                // read sellerInfo.salerPhoto
                sellerInfoSalerPhoto = sellerInfo.salerPhoto;
                // read sellerInfo.salerLevelLogo
                sellerInfoSalerLevelLogo = sellerInfo.salerLevelLogo;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (titleBean != null) {
                // read titleBean.subTitle
                titleBeanSubTitle = titleBean.subTitle;
                // read titleBean.title
                titleBeanTitle = titleBean.title;
            }
        }

        // Attaching only on a full rebind is enough because the three wrappers are final fields
        // that never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(callListener);
            this.contentLayout.setOnClickListener(shopListener);
            this.detailLayout.setOnClickListener(chatListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleBeanSubTitle);
            TextViewBindingAdapter.setText(this.titleView, titleBeanTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            FrescoBindingAdapter.loadImage(this.levelLogoView, sellerInfoSalerLevelLogo);
            FrescoBindingAdapter.loadImage(this.image, sellerInfoSalerPhoto);
        }
    }

    @Override
    public final void onPositionClick(int callbackId, android.view.View view) {
        // The three cases behave the same, passing the clicked view to the stored listener; a null
        // listener makes the click do nothing.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}
