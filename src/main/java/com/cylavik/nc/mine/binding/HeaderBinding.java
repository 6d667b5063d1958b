/*
 * Binds a header module to a GeneralExtensionModel and decides from it which included sub-layouts
 * and banner views are shown. Changes arrive as bits in mDirtyFlags: the two banner observables
 * set bits 1 and 2 through onFieldChange, setExtensionModel sets bit 4, and invalidateAll sets bit
 * 8, each followed by a rebind request. executeBindings takes and clears those bits and recomputes
 * visibilities and the banner image when bit 4 or 8 is set. It applies one-time styling on bit 8
 * and finally runs the five included bindings, which invalidateAll and hasPendingBindings also
 * walk.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;
import com.cylavik.nc.mine.network.model.HeaderBean;

import java.util.List;

public class HeaderBinding extends GeneralExtensionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout bannerContainer;
    private final BaseMineBinding circleInclude;
    private final HeaderItemBinding bottomLineInclude;
    private long mDirtyFlags;
    private final BooleanBinding titleInclude;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The root (slot 0) includes the circle header at binding index 4 and the bottom-line
        // layout at 8, view 1 includes the header title at 5, and view 3 includes two banner-info
        // layouts at 6 and 7.
        INCLUDES.setIncludes(0, new String[]{"nc_mine_header_general_circle", "nc_mine_merge_module_bottom_line"}, new int[]{4, 8}, new int[]{R2.layout.nc_mine_header_general_circle, R2.layout.nc_mine_merge_module_bottom_line});
        INCLUDES.setIncludes(1, new String[]{"nc_mine_header_title"}, new int[]{5}, new int[]{R2.layout.nc_mine_header_title});
        INCLUDES.setIncludes(3, new String[]{"nc_mine_item_banner_info", "nc_mine_item_banner_info"}, new int[]{6, 7}, new int[]{R2.layout.nc_mine_item_banner_info, R2.layout.nc_mine_item_banner_info});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R2.id.rv_container, 9);
    }

    public HeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 entries, enough for the highest index 9, before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private HeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots handled in onFieldChange; bindings[6] and
        // bindings[7] are the two banner-info includes.
        super(bindingComponent, root, 2, (FrameLayout) bindings[3], (SimpleDraweeView) bindings[2], (MarqueeBinding) bindings[6], (MarqueeBinding) bindings[7], (LinearLayout) bindings[0], (RecyclerView) bindings[9]);
        this.mDirtyFlags = -1;
        this.mRoot.setTag(null);
        this.ivBanner.setTag(null);
        this.mContainer.setTag(null);
        // Index 8, declared above as the bottom-line layout, is kept as titleInclude, and index 5,
        // the header title layout, as bottomLineInclude; setContainedBinding routes their rebind
        // requests through this binding.
        this.circleInclude = (BaseMineBinding) bindings[4];
        setContainedBinding(this.circleInclude);
        this.titleInclude = (BooleanBinding) bindings[8];
        setContainedBinding(this.titleInclude);
        this.bannerContainer = (LinearLayout) bindings[1];
        this.bannerContainer.setTag(null);
        this.bottomLineInclude = (HeaderItemBinding) bindings[5];
        setContainedBinding(this.bottomLineInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone drives a full pass, because executeBindings
            // treats it like a model change and also applies the one-time styling.
            mDirtyFlags = 8;
        }
        // Each included binding is invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        circleInclude.invalidateAll();
        bottomLineInclude.invalidateAll();
        mItemLeft.invalidateAll();
        mItemRight.invalidateAll();
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomLineInclude.hasPendingBindings()) {
            return true;
        }
        if (mItemLeft.hasPendingBindings()) {
            return true;
        }
        if (mItemRight.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setExtensionModel(GeneralExtensionModel extensionModel) {
        this.mExtensionModel = extensionModel;
        synchronized (this) {
            // Bit 4 alone is enough for executeBindings to recompute every model-derived view.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerInfoFirst((MarqueeBinding) observable, fieldId);
            case 1 :
                return onChangeBannerInfoSecond((MarqueeBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerInfoFirst(MarqueeBinding BannerInfoFirst, int fieldId) {
        // Only whole-object notifications (BR._all) mark bit 1; any other field id returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerInfoSecond(MarqueeBinding BannerInfoSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during binding sets a fresh bit
        // for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralExtensionModel extensionModel = mExtensionModel;
        // 12 is bits 4 and 8: a new model or a full invalidate both recompute the model-derived
        // values.
        long modelDirtyFlags = dirtyFlags & 12;
        List<GeneralExtensionModel.ActivityBannarBean> activityList = null;
        HeaderBean headBean;
        boolean headerNull;
        int headBeanTypeCircleViewVisibility;
        int marqueeInfoVisibility;
        String imgUrlPath;
        int activityListVisibility;
        boolean typeCircle;
        if (modelDirtyFlags != 0) {
            GeneralExtensionModel.VoDataBean voData;
            // A null model acts like one with no header and no voData: every list counts as empty,
            // so the circle include, the bottom-line include, ivBanner and mRoot all end up gone.
            if (extensionModel != null) {
                headBean = extensionModel.header;
                voData = extensionModel.voData;
            } else {
                voData = null;
                headBean = null;
            }
            headerNull = headBean == null;
            if (modelDirtyFlags != 0) {
                // Bits from 16 upward only record which branch a condition took; nothing later in
                // this method tests them.
                dirtyFlags |= headerNull ? 32 : 16;
            }
            String headBeanType = headBean != null ? headBean.type : null;
            List<GeneralExtensionModel.MarqueeInfoBean> marqueeInfoList;
            if (voData != null) {
                activityList = voData.activitys;
                marqueeInfoList = voData.marqueeInfo;
                imgUrlPath = voData.getActivityImg();
            } else {
                imgUrlPath = null;
                marqueeInfoList = null;
            }
            typeCircle = "circle".equals(headBeanType);
            boolean activityListEmpty = CommonUtils.isEmpty(activityList);
            boolean marqueeInfoEmpty = CommonUtils.isEmpty(marqueeInfoList);
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= typeCircle ? 2048 : 1024;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= activityListEmpty ? 128 : 64;
            }
            if ((dirtyFlags & 12) != 0) {
                dirtyFlags |= marqueeInfoEmpty ? 512 : 256;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            headBeanTypeCircleViewVisibility = typeCircle ? 0 : 8;
            marqueeInfoVisibility = marqueeInfoEmpty ? 8 : 0;
            activityListVisibility = activityListEmpty ? 8 : 0;
        } else {
            // These defaults never reach the views, because the update block below is guarded by
            // the same mask 12.
            imgUrlPath = null;
            headBean = null;
            activityListVisibility = 0;
            marqueeInfoVisibility = 0;
            typeCircle = false;
            headBeanTypeCircleViewVisibility = 0;
            headerNull = false;
        }
        long headerDirtyFlags = dirtyFlags & 12;
        int headerViewVisibility;
        if (headerDirtyFlags != 0) {
            // without a header the title include is hidden, as for the circle type
            if (headerNull) {
                typeCircle = true;
            }
            if (headerDirtyFlags != 0) {
                dirtyFlags |= typeCircle ? 8192 : 4096;
            }
            // Examples: type "circle" shows the circle include and hides this one; any other
            // non-null type hides the circle and shows this one; no header hides both.
            if (typeCircle) {
                headerViewVisibility = 8;
            } else {
                headerViewVisibility = 0;
            }
        } else {
            headerViewVisibility = 0;
        }
        if ((12 & dirtyFlags) != 0) {
            // mRoot follows the marquee list and ivBanner the activity list, each gone when its
            // list is empty; the image is loaded even when ivBanner is hidden.
            mRoot.setVisibility(marqueeInfoVisibility);
            ivBanner.setVisibility(activityListVisibility);
            FrescoBindingAdapter.loadImage(ivBanner, imgUrlPath);
            circleInclude.getRoot().setVisibility(headBeanTypeCircleViewVisibility);
            bottomLineInclude.getRoot().setVisibility(headerViewVisibility);
            bottomLineInclude.setHeaderBean(headBean);
        }
        // Bit 8 only, so the corner radius and the false value for titleInclude are set once per
        // full invalidate, not on each model change.
        if ((dirtyFlags & 8) != 0) {
            FrescoBindingAdapter.setCornerRadius(ivBanner, 8);
            titleInclude.setValue(Boolean.valueOf(false));
        }
        // Included bindings run after this one has pushed values such as the header bean into
        // them.
        executeBindingsOn(circleInclude);
        executeBindingsOn(bottomLineInclude);
        executeBindingsOn(mItemLeft);
        executeBindingsOn(mItemRight);
        executeBindingsOn(titleInclude);
    }

}
