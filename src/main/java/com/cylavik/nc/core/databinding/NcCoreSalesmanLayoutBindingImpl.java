package com.cylavik.nc.core.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.DirectConnectModel.SellerInfo;
import com.cylavik.nc.core.base.DirectConnectModel.TitleBeanBean;

/**
 * Shows the salesman's photo and the title and subtitle of the entry; the avatar, the title
 * area and the close button call the click listener.
 */
public class NcCoreSalesmanLayoutBindingImpl extends NcCoreSalesmanLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 2);
        sViewsWithIds.put(R.id.ll_anim_view, 4);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    private final RelativeLayout mboundView0;
    private final RelativeLayout rlAvatar;
    private final LinearLayout llAnimView;
    private final ImageView ivClose;

    public NcCoreSalesmanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcCoreSalesmanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.rlAvatar = (RelativeLayout) bindings[2];
        this.llAnimView = (LinearLayout) bindings[4];
        this.ivClose = (ImageView) bindings[7];
        this.llContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvSubTitle.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.sellerInfo == variableId) {
            setSellerInfo((SellerInfo) variable);
            return true;
        } else if (BR.titleBean == variableId) {
            setTitleBean((TitleBeanBean) variable);
            return true;
        } else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSellerInfo(SellerInfo sellerInfo) {
        this.mSellerInfo = sellerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerInfo);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(TitleBeanBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerInfo sellerInfo = mSellerInfo;
        TitleBeanBean titleBean = mTitleBean;
        OnClickListener clickListener = mClickListener;
        if (dirtyFlags != 0) {
            String photo = sellerInfo == null ? null : sellerInfo.salerPhoto;
            this.ivAvatar.setImageURI(TextUtils.isEmpty(photo) ? null : Uri.parse(photo));
            this.tvName.setText(titleBean == null ? null : titleBean.title);
            this.tvSubTitle.setText(titleBean == null ? null : titleBean.subTitle);
            this.rlAvatar.setOnClickListener(clickListener);
            this.llAnimView.setOnClickListener(clickListener);
            this.ivClose.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
