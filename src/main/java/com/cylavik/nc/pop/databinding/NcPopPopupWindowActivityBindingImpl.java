/*
 * Binds a HomePopupModel and one click listener to the popup layout. setModel and setClickListener
 * each set one bit in mDirtyFlags and request a rebind. executeBindings takes the bits and
 * recomputes model-derived values only when the model bit or the full bit is set. It then applies
 * text, visibility, background, max length and images to the views, with templateId choosing the
 * button styling and which sections show. No observables are registered, so edits inside the same
 * model object reach the views only after setModel or invalidateAll.
 */
package com.cylavik.nc.pop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.pop.BR;
import com.cylavik.nc.pop.R;

public class NcPopPopupWindowActivityBindingImpl extends NcPopPopupWindowActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 13 hold views that the constructor passes to the base class as rlCenter,
     * rlBgBtn, rlBottomLayout and rlBottomBgBtn.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_center, 10);
        sViewsWithIds.put(R.id.ll_bg_btn, 11);
        sViewsWithIds.put(R.id.rl_bottom, 12);
        sViewsWithIds.put(R.id.ll_bottom_bg_btn, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;

    public NcPopPopupWindowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the array mapBindings fills, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NcPopPopupWindowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are requested, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            );
        this.btnClose.setTag(null);
        this.btnTitle.setTag(null);
        this.btnTitleBottom.setTag(null);
        this.llTopBg.setTag(null);
        this.rightTop.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.simpleDraweeView.setTag(null);
        this.simpleDraweeViewBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both apply masks, 0x5 and 0x6, contain it, so the
                // first pass binds listeners and model values even if no setter was called.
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
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.core.network.model.HomePopupModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cylavik.nc.core.network.model.HomePopupModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.cylavik.nc.core.network.model.HomePopupModel model = mModel;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // model.imageUrl
        java.lang.String modelImageUrl = null;
        // model.templateId
        int modelTemplateId = 0;
        // model.mainButtonName
        java.lang.String modelMainButtonName = null;
        // model.sloganTitle
        java.lang.String modelSloganTitle = null;
        // model.getRatio()
        float modelGetRatio = 0;
        // model.secondaryButtonName
        java.lang.String modelSecondaryButtonName = null;
        // model.templateId <= 1
        boolean modelTemplateIdLessThanOrEqual1 = false;
        // model.templateId == 3
        boolean modelTemplateIdIsType3 = false;
        // model.templateId == 3 ? 5 : 8
        int modelTemplateIdIsTypeHas3Case518 = 0;
        // model.templateId == 3 ? View.VISIBLE : View.GONE
        int modelTemplateIdIsTypeHas3CaseVISIBLEViewGONE0 = 0;
        // model.templateId == 3 ? R.drawable.nc_pop_bg_home_popup_activity_btn_small : R.drawable.nc_pop_bg_home_popup_activity_btn_big
        int modelTemplateIdIsTypeHas3CaseNcPopBgHomePopupActivityBtnSmallNcPopBgHomePopupActivityBtnBig = 0;
        // getDrawableFromResource(btnTitle, model.templateId == 3 ? R.drawable.nc_pop_bg_home_popup_activity_btn_small : R.drawable.nc_pop_bg_home_popup_activity_btn_big)
        android.graphics.drawable.Drawable modelTemplateIdIsTypeHas3Case1BtnBgDrawableBtnTitleNcPopBgHomePopupActivityBtnSmallBtnTitleNcPopBgHomePopupActivityBtnBig = null;
        // model.templateId > 1 ? View.VISIBLE : View.GONE
        int modelTemplateIdIsTypeHas1Case0ViewGONE = 0;

        // Example: templateId 3 makes isType3 true and the ≤1 test false, so btnTitle gets the
        // small background and max length 5, and btnTitleBottom and mboundView2 become VISIBLE.
        // templateId 2 gives the big background, length 8, btnTitleBottom GONE and mboundView2
        // VISIBLE. A null model leaves templateId 0, which acts like 1: big background, length 8,
        // both GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.imageUrl;
                    // read model.templateId
                    modelTemplateId = model.templateId;
                    // read model.mainButtonName
                    modelMainButtonName = model.mainButtonName;
                    // read model.sloganTitle
                    modelSloganTitle = model.title;
                    // read model.getRatio()
                    modelGetRatio = model.getRatio();
                    // read model.secondaryButtonName
                    modelSecondaryButtonName = model.secondaryButtonName;
            }


                // read model.templateId == 3
                modelTemplateIdIsType3 = (modelTemplateId) == (3);
                // read model.templateId <= 1
                modelTemplateIdLessThanOrEqual1 = (modelTemplateId) <= (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelTemplateIdIsType3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelTemplateIdLessThanOrEqual1) {
                        dirtyFlags |= 0x8L;
                }                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.templateId == 3 ? 5 : 8
                modelTemplateIdIsTypeHas3Case518 = ((modelTemplateIdIsType3) ? (5) : (8));


                // read model.templateId == 3 ? View.VISIBLE : View.GONE
                modelTemplateIdIsTypeHas3CaseVISIBLEViewGONE0 = ((modelTemplateIdIsType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read model.templateId == 3 ? R.drawable.nc_pop_bg_home_popup_activity_btn_small : R.drawable.nc_pop_bg_home_popup_activity_btn_big
                modelTemplateIdIsTypeHas3CaseNcPopBgHomePopupActivityBtnSmallNcPopBgHomePopupActivityBtnBig = ((modelTemplateIdIsType3) ? (R.drawable.nc_pop_bg_home_popup_activity_btn_small) : (R.drawable.nc_pop_bg_home_popup_activity_btn_big));
                // The drawable is resolved through btnTitle's context, the view it is applied to
                // below.
                modelTemplateIdIsTypeHas3Case1BtnBgDrawableBtnTitleNcPopBgHomePopupActivityBtnSmallBtnTitleNcPopBgHomePopupActivityBtnBig = getDrawableFromResource(btnTitle, modelTemplateIdIsTypeHas3CaseNcPopBgHomePopupActivityBtnSmallNcPopBgHomePopupActivityBtnBig);


                // read model.templateId > 1 ? View.VISIBLE : View.GONE
                modelTemplateIdIsTypeHas1Case0ViewGONE = ((modelTemplateIdLessThanOrEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnClose.setOnClickListener(clickListener);
            // One listener instance serves all nine views, so it must tell them apart by the View
            // passed to onClick; a null listener removes the click handler from each.
            this.btnTitle.setOnClickListener(clickListener);
            this.btnTitleBottom.setOnClickListener(clickListener);
            this.llTopBg.setOnClickListener(clickListener);
            this.rightTop.setOnClickListener(clickListener);
            this.mboundView7.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
            this.simpleDraweeView.setOnClickListener(clickListener);
            this.simpleDraweeViewBottom.setOnClickListener(clickListener);
        }
        // Runs on the model bit or a full pass; with a null model, texts and image URIs get null
        // and the aspect ratio gets 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTitle, modelTemplateIdIsTypeHas3Case1BtnBgDrawableBtnTitleNcPopBgHomePopupActivityBtnSmallBtnTitleNcPopBgHomePopupActivityBtnBig);
            // The length cap is set before the text so the new 5 or 8 character limit applies when
            // mainButtonName is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.btnTitle, modelTemplateIdIsTypeHas3Case518);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitle, modelMainButtonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleBottom, modelSecondaryButtonName);
            // btnTitleBottom is shown only for template 3, though its text is set in every case.
            this.btnTitleBottom.setVisibility(modelTemplateIdIsTypeHas3CaseVISIBLEViewGONE0);
            this.mboundView2.setVisibility(modelTemplateIdIsTypeHas1Case0ViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSloganTitle);
            // Both image views load the same imageUrl; only the bottom one also takes the model's
            // ratio as its aspect ratio.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.simpleDraweeView, modelImageUrl);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.simpleDraweeViewBottom, modelImageUrl);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.simpleDraweeViewBottom, modelGetRatio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flags 3-4 (0x8L, 0x10L): model.templateId > 1
        flags 5-10 (0x20L - 0x400L): model.templateId == 3
    Flag Mapping End*/
}
