/*
 * Binds a banner layout to five variables: a banner model, an enabled flag, two strings and a
 * click listener. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings then takes and clears those bits and writes only the
 * views whose bits are set. Bit 0x20 marks a full refresh, and the constructor sets it through
 * invalidateAll, so the first pass writes every bound view. Image strings go through
 * SimpleDraweeViewBindingAdapter.setImageUri, and the enabled flag becomes View.VISIBLE or
 * View.GONE.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeLayoutMaodouBannerBindingImpl extends NcHomeLayoutMaodouBannerBinding {

    /**
     * No included sub-layouts are handed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id land in slots 5, 6 and 7 of the bindings array; slot 0 is the root,
        // and slots 1-4 are the views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.ll_banner, 6);
        sViewsWithIds.put(R.id.home_banner, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public NcHomeLayoutMaodouBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 8-slot array, so the count has to cover the highest
        // slot index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcHomeLayoutMaodouBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. Each cast index has to match
        // the slot mapBindings filled for that view: a mismatch either throws ClassCastException
        // or hands the wrong view to the base class.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.llItemTitleParent2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules executeBindings, which
        // touches them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask tested in executeBindings (0x21, 0x22, 0x30, 0x28,
        // 0x24) contains 0x20, so this alone forces all views to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false without throwing; a value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bannerModel == variableId) {
            setBannerModel((com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel) variable);
        }
        else if (BR.enabled == variableId) {
            // The Boolean is unboxed into setEnabled(boolean), so passing null here throws
            // NullPointerException.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.secondText == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.firstText == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerModel(com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel bannerModel) {
        // Each setter follows the same steps: store the value, OR its own bit (0x1 here) so bits
        // already pending survive, notify observers of the property, then request a rebind.
        // Several setter calls in a row accumulate bits that are all handled together in the next
        // pass.
        this.mBannerModel = bannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerModel);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setSecondText(java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondText);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setFirstText(java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.firstText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel bannerModel = mBannerModel;
        boolean enabled = mEnabled;
        java.lang.String secondText = mSecondText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String firstText = mFirstText;
        java.lang.String bannerModelBrandPropagateImg = null;
        int enabledViewVISIBLEViewGONE = 0;

        // 0x21 is the model bit or the full-refresh bit. A null model leaves the image string
        // null, and that null is passed on to iv3.
        if ((dirtyFlags & 0x21L) != 0) {



                if (bannerModel != null) {
                    // read bannerModel.brandPropagateImg
                    bannerModelBrandPropagateImg = bannerModel.getBrandPropagateImg();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                // enabled true ORs 0x80 into the local copy and yields VISIBLE; false ORs 0x40 and
                // yields GONE. These bits change only the local variable, not mDirtyFlags.
                if(enabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read enabled ? View.VISIBLE : View.GONE
                enabledViewVISIBLEViewGONE = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is the firstText bit (0x10) or a full refresh; firstText is applied to iv2 as an
        // image URI.
        if ((dirtyFlags & 0x30L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iv2, firstText);
        }
        // One listener is shared by iv2, iv3 and iv4, so the listener has to tell them apart by
        // the View passed to onClick.
        if ((dirtyFlags & 0x28L) != 0) {

            this.iv2.setOnClickListener(clickListener);
            this.iv3.setOnClickListener(clickListener);
            this.iv4.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iv3, bannerModelBrandPropagateImg);
        }
        // 0x24 is the secondText bit (0x4) or a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iv4, secondText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.llItemTitleParent2.setVisibility(enabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerModel
        flag 1 (0x2L): enabled
        flag 2 (0x4L): secondText
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): firstText
        flag 5 (0x20L): null
        flag 6 (0x40L): enabled ? View.VISIBLE : View.GONE
        flag 7 (0x80L): enabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
