/*
 * Reads a HomeHeaderModel and sizes and fills the header views from it. setHeaderModel stores the
 * model, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the mask under the lock. It then applies model-derived values when either bit is set,
 * and constant styling only when 0x2 is set.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeECommercialHeaderViewBindingImpl extends NcHomeECommercialHeaderViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The alpha background and header container have no binding expressions, so they are found
        // by id into slots 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.v_alpha_bg, 5);
        sViewsWithIds.put(R.id.fl_header_container, 6);
    }

    public NcHomeECommercialHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcHomeECommercialHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner) bindings[1]
            );
        // Clears the tags used to locate the five views that receive bound values.
        this.rootLayout.setTag(null);
        this.headerImage.setTag(null);
        this.tagList.setTag(null);
        this.bottomView.setTag(null);
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes both the 0x3 and the 0x2 tests in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised and goes to setHeaderModel; other ids return false.
        if (BR.model == variableId) {
            setHeaderModel((com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel HeaderModel) {
        this.headerModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the mask together means a setHeaderModel racing this pass
        // either lands in this snapshot or leaves 0x1 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerModelBrandPropagateImg = null;
        com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel headerModel = this.headerModel;
        float headerModelBannerRatio = 0f;
        int headerModelDecorate = 0;
        boolean isDecorate = false;
        int decorateVisibility = 0;
        int brandFilterWidth = 0;
        int bannerHeight = 0;

        // 0x3 means the model changed (0x1) or a full refresh (0x2). A null model leaves
        // bannerRatio 0f, decorate 0 and the image null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (headerModel != null) {
                    // read headerModel.bannerRatio
                    headerModelBannerRatio = headerModel.bannerRatio;
                    // read headerModel.decorate
                    headerModelDecorate = headerModel.decorate;
                    // read headerModel.brandPropagateImg
                    headerModelBrandPropagateImg = headerModel.brandPropagateImg;
                }

                // read HomeHeaderUIUtils.getBrandFilterWidth(headerModel)
                brandFilterWidth = com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.HomeHeaderUIUtils.getBrandFilterWidth(headerModel);
                // read HomeHeaderUIUtils.getHeightByRatio(headerModel.bannerRatio)
                bannerHeight = com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.HomeHeaderUIUtils.getHeightByRatio(headerModelBannerRatio);
                // read headerModel.decorate == 0
                isDecorate = (headerModelDecorate) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDecorate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read headerModel.decorate == 0 ? View.GONE : View.VISIBLE
                decorateVisibility = ((isDecorate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full refresh because its inputs do not depend on the model. The header
        // image top margin comes from getStatusBarOffset, and the bottom view gets its white style
        // values.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cylavik.nc.core.binding.MarginBindingAdapter.setTopMargin(this.headerImage, com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view.HomeHeaderUIUtils.getStatusBarOffset());
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.bottomView, getColorFromResource(this.bottomView, R.color.white), 3, 20);
        }
        // Worked case: decorate 0 gives isDecorate true, so the bottom view is GONE, while
        // decorate 1 or any other value shows it. The tag list height takes getBrandFilterWidth,
        // which is called even with a null model. The banner height comes from getHeightByRatio of
        // the ratio.
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.headerImage, headerModelBrandPropagateImg);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.tagList, brandFilterWidth);
            this.bottomView.setVisibility(decorateVisibility);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.banner, bannerHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): null
        flag 2 (0x4L): headerModel.decorate == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): headerModel.decorate == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
