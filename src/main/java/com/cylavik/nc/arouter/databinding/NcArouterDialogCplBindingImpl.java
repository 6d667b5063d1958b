/*
 * Binds a CPLNetModel and a click listener to the views of a dialog layout: titles, city, car
 * image and details, price, compliance and activity messages, and the submit button text. The
 * constructor maps the inflated view tree into 27 slots, passes the typed views to
 * NcArouterDialogCplBinding, clears their tags and marks everything dirty. setModel and
 * setClickHandler store a value, set one dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the instance lock and writes only the views whose inputs
 * changed, so edits made to the model's fields in place appear only after setModel or
 * invalidateAll.
 */
package com.cylavik.nc.arouter.databinding;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.BR;
import com.cylavik.nc.arouter.R;

public class NcArouterDialogCplBindingImpl extends NcArouterDialogCplBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 16 to 26 are for views that are found by id and have no binding expression; slots 0 to
     * 15 hold the views that receive bound values or listeners.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_car_info, 16);
        sViewsWithIds.put(R.id.ll_name, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.line_name, 19);
        sViewsWithIds.put(R.id.ll_phone, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.line_phone, 22);
        sViewsWithIds.put(R.id.line_city, 23);
        sViewsWithIds.put(R.id.ll_change, 24);
        sViewsWithIds.put(R.id.sw_button, 25);
        sViewsWithIds.put(R.id.line_change, 26);
    }
    /**
     * Root view at slot 0; it has no public field in the base class.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 13 shows model.activityMessage and has no public field in the base class.
     */
    private final android.widget.TextView mboundView13;

    public NcArouterDialogCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the total slot count: 16 slots (0 to 15) for expression views plus 11 id-only
        // slots (16 to 26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NcArouterDialogCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter list, and each cast must
        // match the view type mapBindings put in that slot, or the cast throws ClassCastException.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view is held in a field, leaving the tag free
        // for other use.
        this.ivClose.setTag(null);
        this.llCity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.sdvCarImage.setTag(null);
        this.tvCarTitle.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvColor.setTag(null);
        this.tvColorTitle.setTag(null);
        this.tvComplianceMessage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTitle.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to fill every view, including the click listeners, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x4 alone is enough because both masks
                // used in executeBindings (0x5 and 0x6) contain it.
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
        // Unknown ids return false. A value of the wrong type makes the cast below throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.core.network.cpl.CPLNetModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cylavik.nc.core.network.cpl.CPLNetModel Model) {
        // The value is stored before its bit is set, so a pass that sees the bit also reads the
        // new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelCity = null;
        String modelComplianceMessage = null;
        com.cylavik.nc.core.network.cpl.CPLNetModel.CarSection modelCarSection = null;
        String carSectionImageUrl = null;
        String carSectionPrice = null;
        String modelSectionSubtitle = null;
        String carSectionColor = null;
        String carSectionCarTitle = null;
        String modelButtonText = null;
        String carSectionPriceTitle = null;
        String carSectionColorTitle = null;
        int modelSectionSubtitleViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyModelSectionSubtitle = false;
        // Each field is read once into a local, so the whole pass uses a single model and a single
        // listener.
        com.cylavik.nc.core.network.cpl.CPLNetModel model = this.model;
        java.lang.String modelActivityMessage = null;
        java.lang.String modelCityTitle = null;
        java.lang.String modelSectionTitle = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0x5 is the model bit 0x1 or the full bit 0x4. For example, after only setClickHandler
        // the flags are 0x2, so this block and the text block are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every value stays null, and TextUtils.isEmpty(null) is true,
                // so the subtitle ends up GONE.
                if (model != null) {
                    modelCity = model.city;
                    modelComplianceMessage = model.complianceMessage;
                    modelSectionSubtitle = model.sectionSubtitle;
                    modelButtonText = model.buttonText;
                    modelCarSection = model.carSection;
                    modelActivityMessage = model.activityMessage;
                    modelCityTitle = model.cityTitle;
                    modelSectionTitle = model.sectionTitle;
                }

                textUtilsIsEmptyModelSectionSubtitle = TextUtils.isEmpty(modelSectionSubtitle);
            // Records the subtitle branch in local bits 0x10 (empty) or 0x8 (not empty); nothing
            // later in this method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyModelSectionSubtitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // When carSection is null the car values stay null, and those views get null
                // exactly as they would with a null model.
                if (modelCarSection != null) {
                    carSectionImageUrl = modelCarSection.imageUrl;
                    carSectionPrice = modelCarSection.price;
                    carSectionColor = modelCarSection.color;
                    carSectionCarTitle = modelCarSection.carTitle;
                    carSectionPriceTitle = modelCarSection.priceTitle;
                    carSectionColorTitle = modelCarSection.colorTitle;
                }

                // the subtitle is hidden when it is empty
                modelSectionSubtitleViewVISIBLEViewGONE = ((textUtilsIsEmptyModelSectionSubtitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x6 is the click bit 0x2 or the full bit 0x4, so setModel alone does not re-register the
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                    // All five views share one listener, so any difference between them can come
                    // only from the View passed to onClick.
                    ivClose.setOnClickListener(clickHandler);
                    llCity.setOnClickListener(clickHandler);
                    tvCity.setOnClickListener(clickHandler);
                    tvCityTitle.setOnClickListener(clickHandler);
                    tvSubmit.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelActivityMessage);
                    // Image URL is null whenever the model or its carSection is null.
                    com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(sdvCarImage, carSectionImageUrl);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCarTitle, carSectionCarTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCity, modelCity);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCityTitle, modelCityTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvColor, carSectionColor);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvColorTitle, carSectionColorTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvComplianceMessage, modelComplianceMessage);
                    // Price goes through the project's setHtml adapter instead of plain setText
                    // like the other texts.
                    com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(tvPrice, carSectionPrice);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPriceTitle, carSectionPriceTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSubmit, modelButtonText);
                    // The text is still written when the subtitle is hidden, so the view holds the
                    // empty or null value.
                    tvSubtitle.setVisibility(modelSectionSubtitleViewVISIBLEViewGONE);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSubtitle, modelSectionSubtitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, modelSectionTitle);
        }
    }
    // dirty flags: 0x1 model, 0x2 clickHandler, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
