/*
 * Binds a click listener, a view holder and a view model to the detail page layout, and watches
 * four observables so that their changes trigger partial rebinds. Each setter or observable change
 * ORs one bit into mDirtyFlags. executeBindings snapshots those bits and tests combined masks to
 * choose which groups of views to refresh. The view holder's icon drawable becomes the container
 * background, and the view model's status value switches between the page and the no-wifi include.
 * The expand flag on the view model's own view holder shows or hides four views, and the include
 * gets the click listener and lifecycle owner and is rebound at the end of each pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentPageBindingImpl extends NcDetailFragmentPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the no-wifi layout, whose binding is stored in slot
        // 8 of the twenty-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[] {"nc_detail_layout_no_wifi"},
                new int[] {8},
                new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
        // Views that have an id but no binding expression are mapped into slots 9 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_container, 9);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.cl_prompt, 10);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.guide_angle, 11);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_angel, 12);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.btn_question, 13);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.menu_questions, 14);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.slide_view, 15);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_bottom_container, 16);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 17);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_wechat_float_container, 18);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_online_container, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RelativeLayout mboundView7;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final android.view.View mboundView5;

    public NcDetailFragmentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills twenty slots: 0 to 7 from tagged views, 8 from the include and 9 to 19
        // from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observable slots 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (com.cylavik.nc.detail.modules.main.view.QuestionButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (common.core.widget.LoadingView) bindings[17]
            , (com.cylavik.nc.detail.modules.main.view.QuestionsMenu) bindings[14]
            , (com.cylavik.nc.core.widget.GZFlexBoxRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cylavik.nc.detail.widegt.slidedown.SlideDownView) bindings[15]
            , (android.view.View) bindings[4]
            );
        this.containerFrame.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every group, including the one-time style call on
        // mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 expand, 0x2 icon, 0x4 no-wifi include, 0x8 status, 0x10
                // listener, 0x20 view holder, 0x40 view model, 0x80 full rebind; 0x80 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        layoutNoWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the no-wifi include does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the three handled here, without changing state.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x10 affects only the listener group, mask 0x90.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder ViewHolder) {
        // Bit 0x20 reloads the icon background, mask 0xa2; it does not touch the expand group,
        // which reads the view model's own view holder.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel ViewModel) {
        // Bit 0x40 is in both 0xc8 and 0xc1, so a new view model refreshes both the status group
        // and the expand group.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the no-wifi include observes with the same owner.
        layoutNoWifi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the expand
        // flag, 1 the icon field and 3 the status int, while slot 2 takes the no-wifi include
        // binding. Returning true tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onNoWifiChanged((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean BooleanChanged, int fieldId) {
        // Observable primitives and fields report a whole-value change with BR._all, so only that
        // id sets the expand bit; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableChanged, int fieldId) {
        // Same rule for the icon field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChanged(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifiChanged, int fieldId) {
        // Bit 0x4 is in none of the masks that executeBindings tests, so it only makes
        // hasPendingBindings report true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableInt StatusChanged, int fieldId) {
        // Bit 0x8 makes the next pass refresh the status group.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock keeps bits that a setter or observable sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder viewHolder = mViewHolder;
        com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewHolderBackgroundField = null;
        android.graphics.drawable.Drawable viewHolderBackground = null;
        com.cylavik.nc.core.databinding.StatusObservableModel viewModelStatusModel = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        int viewModelStatusValue = 0;
        boolean viewModelStatusValueEquals1 = false;
        boolean viewModelStatusValueEquals2 = false;
        int viewModelStatusValueEqualsAndViewModelStatusValueEquals2VISIBLEGONE = 0;
        int viewModelStatusValueEqualsAndViewModelStatusValueEquals2VISIBLEGONE1 = 0;
        com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder viewModelViewHolder = null;
        androidx.databinding.ObservableBoolean viewHolderExpand = null;
        boolean viewHolderExpand0 = false;
        int viewHolderExpandVISIBLEGONE = 0;

        // 0xa2 means the view holder was replaced, its icon changed, or a full rebind was
        // requested.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.background
                    viewHolderBackgroundField = viewHolder.icon;
                }
                // Points observable slot 1 at the current icon field and drops the listener on any
                // previous one, so later set calls on it come back through onDrawableChanged.
                updateRegistration(1, viewHolderBackgroundField);


                if (viewHolderBackgroundField != null) {
                    // read viewHolder.background.get()
                    viewHolderBackground = viewHolderBackgroundField.get();
                }
        }
        // 0xc9 covers both inner groups: status under 0xc8 and expand under 0xc1.
        if ((dirtyFlags & 0xc9L) != 0) {
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewModelStatusModel = viewModel.statusModel;
                    }


                    if (viewModelStatusModel != null) {
                        // read viewModel.statusModel.mStatus
                        viewModelStatus = viewModelStatusModel.mStatus;
                    }
                    // Slot 3 follows whichever status int the current model holds; a null model,
                    // status model or int leaves the value at 0.
                    updateRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.statusModel.mStatus.get()
                        viewModelStatusValue = viewModelStatus.get();
                    }
                // Status 2 shows the no-wifi layout and hides the page (mboundView7); any other
                // status shows the page.
                viewModelStatusValueEquals1 = viewModelStatusValue == 1;
                viewModelStatusValueEquals2 = viewModelStatusValue == 2;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatusValueEquals1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: with a null view model the value stays 0, so the no-wifi root is GONE
                // and mboundView7 is VISIBLE; a value of 1 gives the same result, since only 2
                // changes these views.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatusValueEquals2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (viewModel.statusModel.mStatus.get() == 2) ? View.GONE : View.VISIBLE
                    viewModelStatusValueEqualsAndViewModelStatusValueEquals2VISIBLEGONE = viewModelStatusValueEquals2 ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read (viewModel.statusModel.mStatus.get() == 2) ? View.VISIBLE : View.GONE
                    viewModelStatusValueEqualsAndViewModelStatusValueEquals2VISIBLEGONE1 = viewModelStatusValueEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    // The expand flag comes from the view model's viewHolder, not from the
                    // viewHolder variable set through setViewHolder.
                    if (viewModel != null) {
                        // read viewModel.viewHolder
                        viewModelViewHolder = viewModel.viewHolder;
                    }


                    if (viewModelViewHolder != null) {
                        // read viewModel.viewHolder.expand
                        viewHolderExpand = viewModelViewHolder.expanded;
                    }
                    // The registration is redone only when 0xc1 bits are set, so a new holder
                    // assigned inside the same view model is picked up only after setViewModel or
                    // invalidateAll.
                    updateRegistration(0, viewHolderExpand);


                    if (viewHolderExpand != null) {
                        // read viewModel.viewHolder.expand.get()
                        viewHolderExpand0 = viewHolderExpand.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewHolderExpand0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.viewHolder.expand.get() ? View.VISIBLE : View.GONE
                    viewHolderExpandVISIBLEGONE = viewHolderExpand0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0xa2L) != 0) {

            // A null drawable is passed through as well.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerFrame, viewHolderBackground);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The same listener goes to the cover image and, through its setter, to the no-wifi
            // include.
            this.ivCover.setOnClickListener(clickListener);
            this.layoutNoWifi.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // For every status value the two visibilities are opposite: one view is VISIBLE and
            // the other GONE.
            this.layoutNoWifi.getRoot().setVisibility(viewModelStatusValueEqualsAndViewModelStatusValueEquals2VISIBLEGONE1);
            this.mboundView7.setVisibility(viewModelStatusValueEqualsAndViewModelStatusValueEquals2VISIBLEGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the full-rebind bit triggers this call, so the style using color
            // nc_core_color_ff333333_80 with arguments 0 and 4 is applied on the first pass and
            // after invalidateAll, never on variable changes.
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.mboundView2, getColorFromResource(mboundView2, R.color.nc_core_color_ff333333_80), 0, 4);
        }
        // When expand is false or missing, the ceiling container with its dividers and tabs is GONE.
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView2, mboundView5, recyclerView and view all share this one visibility value.
            this.mboundView2.setVisibility(viewHolderExpandVISIBLEGONE);
            this.mboundView5.setVisibility(viewHolderExpandVISIBLEGONE);
            this.recyclerView.setVisibility(viewHolderExpandVISIBLEGONE);
            this.view.setVisibility(viewHolderExpandVISIBLEGONE);
        }
        // The include is rebound last, whatever bits were set in this pass.
        executeBindingsOn(layoutNoWifi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
