/*
 * Binds a BannerItem model and a click listener onto a popup layout's views, using a bit mask so
 * that each rebind touches only the views whose inputs changed. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later copies the bits, clears them, and
 * applies model values on bits 0x1 or 0x4 and the listener on bits 0x2 or 0x4. The view fields
 * live in the parent class and are filled from the array the constructor maps out of the layout.
 */
package com.cylavik.nc.pop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.BannerItem;
import com.cylavik.nc.pop.BrConstants;
import com.cylavik.nc.pop.PopResources;

public class PopupButtonBinding extends PopupWindowActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id that has no binding expression to a slot in the bindings array, which is
     * why the private constructor can cast index 6 to the RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(PopResources.id.ll_bg_btn, 6);
    }
    // views
    private final LinearLayout layoutContainer;

    /**
     * Dirty bits: 0x1 means the model changed, 0x2 the click listener changed, and 0x4 everything
     * must be rebound. The all-ones start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public PopupButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The layout is scanned into an array of seven views, and the private constructor depends
        // on those indexes when it casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (SimpleDraweeView) bindings[1]
        );
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.llContent.setTag(null);
        this.imgClose.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[2];
        this.layoutContainer.setTag(null);
        this.sdvImg.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings finds every view assigned,
        // including layoutContainer.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone triggers both the
                // model branch and the listener branch of executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The TITLE id selects the model setter. Unknown ids change nothing and return false.
        if (BrConstants.TITLE == variableId) {
            setModel((BannerItem) variable);
        }
        else if (BrConstants.ON_CLICK_LISTENER == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BannerItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask. A change made while a bind is running therefore stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrConstants.TITLE);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BrConstants.ON_CLICK_LISTENER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change notifications never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear: the rest of the method works only from the local copy. Setters that
        // run at the same time set bits for a later rebind, so their changes are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = null;
        int model_templateId = 0;
        java.lang.String model_mainButtonName = null;
        Drawable tvNameJavaLangObjectRMiscPopActivityBtnBig = null;
        int modelTemplateId3Int5Int8 = 0;
        int tvDescVISIBLEALayoutContainerVISIBLEINVISIBLE = 0;
        int tvDescVISIBLEALayoutContainerVISIBLEGONE = 0;
        java.lang.String model_secondaryButtonName = null;
        BannerItem model = this.mModel;
        View.OnClickListener clickListener = this.mClickListener;
        boolean modelTemplateId3 = false;
        boolean modelTemplateId_2 = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves every value at its default: templateId is 0, and the strings
                // and image URL are null. The views are then blanked, and the templateId checks
                // take the "not 3" and "not above 1" branches.
                if (model != null) {
                    // read model.imgUrl
                    imgUrl = model.imgUrl;
                    // read model.templateId
                    model_templateId = model.templateId;
                    // read model.mainButtonName
                    model_mainButtonName = model.mainButtonName;
                    // read model.secondaryButtonName
                    model_secondaryButtonName = model.secondaryButtonName;
                }


                // read model.templateId == 3
                modelTemplateId3 = (model_templateId) == (3);
                // read model.templateId > 1
                modelTemplateId_2 = (model_templateId) > (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTemplateId3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelTemplateId_2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.templateId == 3 ? 5 : 8
                modelTemplateId3Int5Int8 = modelTemplateId3 ? 5 : 8;
                // read model.templateId > 1 ? 0 : 8
                tvDescVISIBLEALayoutContainerVISIBLEINVISIBLE = modelTemplateId_2 ? 0 : 8;
                // read model.templateId == 3 ? 0 : 8
                tvDescVISIBLEALayoutContainerVISIBLEGONE = modelTemplateId3 ? 0 : 8;
                // read model.templateId == 3 ? nc_pop_bg_home_popup_activity_btn_small : nc_pop_bg_home_popup_activity_btn_big
                tvNameJavaLangObjectRMiscPopActivityBtnBig = modelTemplateId3 ? getDrawableFromResource(tvTitle, PopResources.PopDrawables.nc_pop_bg_home_popup_activity_btn_small) : getDrawableFromResource(tvTitle, PopResources.PopDrawables.nc_pop_bg_home_popup_activity_btn_big);
        }
        // Worked cases: templateId 3 gives max length 5, tvContent VISIBLE (0), layoutContainer
        // VISIBLE and the small button background. templateId 2 gives max length 8, tvContent GONE
        // (8), layoutContainer VISIBLE and the big background. templateId 0 or 1 gives max length
        // 8, hides both tvContent and layoutContainer, and uses the big background.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, tvNameJavaLangObjectRMiscPopActivityBtnBig);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvTitle, modelTemplateId3Int5Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model_mainButtonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, model_secondaryButtonName);
            this.tvContent.setVisibility(tvDescVISIBLEALayoutContainerVISIBLEGONE);
            this.layoutContainer.setVisibility(tvDescVISIBLEALayoutContainerVISIBLEINVISIBLE);
            FrescoBindingAdapter.loadImage(this.sdvImg, imgUrl);
        }
        // The listener and the model are bound independently. A new listener alone (0x2) rebinds
        // only the five click targets and leaves text, visibility and image untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener serves all five views, so it must tell clicks apart by the view it
            // receives.
            this.tvTitle.setOnClickListener(clickListener);
            this.tvContent.setOnClickListener(clickListener);
            this.llContent.setOnClickListener(clickListener);
            this.imgClose.setOnClickListener(clickListener);
            this.sdvImg.setOnClickListener(clickListener);
        }
    }
}
