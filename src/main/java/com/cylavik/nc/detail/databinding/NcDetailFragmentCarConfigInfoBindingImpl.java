/*
 * Pushes a car configuration model and one click listener into a vertical layout that embeds a
 * header, a car evaluation block and a bottom line, plus a basic-info list, a highlight container
 * and a title text. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The header and evaluation layouts receive the model's header and evaluationInfo and the
 * shared listener, and all three embedded bindings are flushed at the end of every pass. Every
 * read or write of mDirtyFlags happens under the binding's own lock, so a setter racing a binding
 * pass cannot lose its bit.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentCarConfigInfoBindingImpl extends NcDetailFragmentCarConfigInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            // Nine slots in total match the count passed to mapBindings; the three embedded
            // layouts fill slots 4, 5 and 6 in the order of their names and layout ids, all under
            // the root view at slot 0.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
            sIncludes.setIncludes(0,
                new String[] {"nc_detail_header_layout", "nc_detail_car_evaluation_layout", "nc_detail_merge_module_bottom_line"},
                        new int[] {4, 5, 6},
                        new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_layout, com.cylavik.nc.detail.R.layout.nc_detail_car_evaluation_layout,
                        com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
            // Views that have an id but no bound value still get slots, 7 and 8, so the
            // constructor can hand them to the superclass.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_high_light_config, 7);
            sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_consult, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This binding passes no variable to the bottom line layout; it is held so that invalidation,
     * lifecycle and pending-binding calls reach it.
     */
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLinePadding;
    @NonNull
    private final android.widget.LinearLayout emptyContainer;
    // variables
    private long mDirtyFlags = -1L;

    public NcDetailFragmentCarConfigInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentCarConfigInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, matching cases 0 and 1 of onFieldChange for the
        // header and evaluation layouts; the id-only views from slots 7 and 8 go to the superclass
        // untouched.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[8]
            , (com.cylavik.nc.detail.databinding.NcDetailCarEvaluationLayoutBinding) bindings[5]
            , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the tag free for other
        // code.
        this.mboundView0.setTag(null);
        this.bottomLinePadding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[6];
        // Registering the bottom line as a contained binding routes its rebind requests through
        // this binding.
        setContainedBinding(this.bottomLinePadding);
        this.emptyContainer = (android.widget.LinearLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.rvCarInfo.setTag(null);
        this.tvCarParamText.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // Schedules the first pass, in which every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 alone already falls in both
                // the model mask (0x18) and the listener mask (0x14).
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        carEvaluationLayout.invalidateAll();
        bottomLinePadding.invalidateAll();
        // Children are invalidated before the rebind is requested, so the executeBindingsOn calls
        // at the end of the pass redraw them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then each embedded binding in turn, returning at
            // the first one with work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (carEvaluationLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLinePadding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit, so the next pass, which reads mClickListener
        // after taking the bits, sees the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 later selects the listener block in executeBindings, which hands the listener to
            // the header and evaluation layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 selects every model-derived view update; the listener block is not rerun for a
            // model change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so each embedded binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        carEvaluationLayout.setLifecycleOwner(lifecycleOwner);
        bottomLinePadding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the header layout and case 1 the evaluation layout; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCarEvaluationLayout((com.cylavik.nc.detail.databinding.NcDetailCarEvaluationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a change to all properties (BR._all) marks the header dirty; a change to a single
        // property returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarEvaluationLayout(com.cylavik.nc.detail.databinding.NcDetailCarEvaluationLayoutBinding CarEvaluationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule as for the header, recorded in bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setter running during the pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one model and one listener.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.util.List<com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.BasicInfo> basicInfoList = null;
        com.cylavik.nc.core.network.model.HeaderBean header = null;
        com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel model = mModel;
        int modelBasicInfoIsEmptyViewGONEViewVISIBLE = 0;
        boolean modelBasicInfoIsEmpty = false;
        com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.HighlightInfo modelHighlightList = null;
        java.lang.String modelHighlightListTitle = null;
        boolean modelHighlightListIsNull = false;
        com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.EvaluationInfo modelEvaluationInfo = null;
        boolean modelHighlightListTitleIsEmpty = false;
        boolean highlightTitleMissing = false;
        java.util.List modelHighlightListInfoList = null;
        boolean modelHighlightListInfoListIsEmpty = false;
        boolean highlightContentMissing = false;
        int highlightVisibility = 0;

        // 0x18 means the model was set or a full refresh was asked for. With a null model the
        // highlight list is null, so the highlight container ends up hidden.
        if ((dirtyFlags & 0x18L) != 0) {



                if (model != null) {
                    // read model.basicInfo
                    basicInfoList = model.basicInfo;
                    // read model.header
                    header = model.header;
                    // read model.highlightList
                    modelHighlightList = model.highlightList;
                    // read model.evaluationInfo
                    modelEvaluationInfo = model.evaluationInfo;
                }


                // read Utils.isListEmpty(model.basicInfo)
                modelBasicInfoIsEmpty = com.cylavik.nc.core.util.Utils.isListEmpty(basicInfoList);
                // read model.highlightList == null
                modelHighlightListIsNull = (modelHighlightList) == (null);
            // Bits from 0x20 up never leave this method; they only record which branch of each
            // condition was taken, so later steps can skip reads that branch does not need.
            if((dirtyFlags & 0x18L) != 0) {
                if(modelBasicInfoIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // 0x20 is set only for a non-null highlight list, so the title emptiness check
                // below runs only when there is a list to read.
                if(modelHighlightListIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                if (modelHighlightList != null) {
                    // read model.highlightList.title
                    modelHighlightListTitle = modelHighlightList.title;
                }


                // read (Utils.isListEmpty(model.basicInfo)) ? (View.GONE) : (View.VISIBLE)
                modelBasicInfoIsEmptyViewGONEViewVISIBLE = ((modelBasicInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Without 0x20 the list is null and modelHighlightListTitleIsEmpty stays false; the null
        // case is carried by modelHighlightListIsNull instead.
        if ((dirtyFlags & 0x20L) != 0) {

                // read TextUtils.isEmpty(model.highlightList.title)
                modelHighlightListTitleIsEmpty = android.text.TextUtils.isEmpty(modelHighlightListTitle);
        }

        // The title counts as missing when the list is null or its title is empty; only a present
        // title sets 0x800, which gates reading infoList.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (model.highlightList == null) ? (true) : (TextUtils.isEmpty(model.highlightList.title))
                highlightTitleMissing = ((modelHighlightListIsNull) ? (true) : (modelHighlightListTitleIsEmpty));
            if(highlightTitleMissing) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


        // Example: a list with title "Specs" and an empty infoList sets 0x800, so infoList is
        // read, found empty, and the container below is hidden.
        if ((dirtyFlags & 0x800L) != 0) {

                if (modelHighlightList != null) {
                    // read model.highlightList.infoList
                    modelHighlightListInfoList = modelHighlightList.infoList;
                }
                // read Utils.isListEmpty(model.highlightList.infoList)
                modelHighlightListInfoListIsEmpty = com.cylavik.nc.core.util.Utils.isListEmpty(modelHighlightListInfoList);
        }

        // The container is hidden when the title is missing or infoList is empty, so it shows only
        // for a non-null list with a non-empty title and a non-empty infoList.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (title missing) ? (true) : (Utils.isListEmpty(model.highlightList.infoList))
                highlightContentMissing = ((highlightTitleMissing) ? (true) : (modelHighlightListInfoListIsEmpty));
            if(highlightContentMissing) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // read (content missing) ? View.GONE : View.VISIBLE
                highlightVisibility = highlightContentMissing ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // tvCarParamText gets the raw title even when the container is hidden, null included.
        if ((dirtyFlags & 0x18L) != 0) {

            this.carEvaluationLayout.setEvaluationInfo(modelEvaluationInfo);
            this.headerLayout.setHeader(header);
            this.emptyContainer.setVisibility(highlightVisibility);
            this.rvCarInfo.setVisibility(modelBasicInfoIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarParamText, modelHighlightListTitle);
        }
        // 0x14 means the listener changed or a full refresh; both embedded layouts get the same
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.carEvaluationLayout.setClickListener(clickListener);
            this.headerLayout.setClickListener(clickListener);
        }
        // Embedded bindings are flushed on every pass, whatever the bits, so the values just set
        // on them are written now rather than in a later pass of their own.
        executeBindingsOn(headerLayout);
        executeBindingsOn(carEvaluationLayout);
        executeBindingsOn(bottomLinePadding);
    }
}
