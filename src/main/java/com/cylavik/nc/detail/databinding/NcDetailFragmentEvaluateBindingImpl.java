/*
 * Binds a layout to a CarOwnerEvaluateViewModel and a click listener, pushing ten observable
 * strings of the view model's holder and its headerBean into eight views and two included layouts.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Each mask joins one field's bit with the view-model bit (0x400) and the full-invalidate
 * bit (0x1000), so a new view model or invalidateAll refreshes every dependent view. The
 * constructor must locate all views before calling invalidateAll, which schedules the first full
 * pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;

/**
 * Binding for a layout whose root LinearLayout holds two included layouts, a RecyclerView found by
 * id, and eight views fed from the view model. Its mutable state is the two bound variables plus
 * the dirty bitmask that executeBindings consumes.
 */
public class NcDetailFragmentEvaluateBindingImpl extends NcDetailFragmentEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every view mapBindings will return, indexes 0 through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit under view 0, the root, and their bindings land at indexes 9 and 10.
        // The constructor later passes them to setContainedBinding so they refresh together with
        // this binding.
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_title", "nc_detail_merge_module_bottom_line"},
            new int[] {9, 10},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_title,
                com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        // The RecyclerView is found by its id rather than by a binding tag and takes index 11. No
        // expression binds it, so it is only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding mHeaderTitleBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding mBottomLineBinding;
    /**
     * Footer TextView from index 7. It receives both the footer title and the footer title colour.
     */
    @NonNull
    private final android.widget.TextView mFooterView;

    public NcDetailFragmentEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed as
        // set up in the static block. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the number of observed local fields. It matches the registration ids 0 to
        // 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cylavik.nc.core.widget.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free again once mapping is done.
        this.headImage.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.tagsLayout.setTag(null);
        // Included layouts arrive as binding objects, not views. setContainedBinding links each
        // one as a child of this binding.
        this.mHeaderTitleBinding = (com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding) bindings[9];
        setContainedBinding(this.mHeaderTitleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mBottomLineBinding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[10];
        setContainedBinding(this.mBottomLineBinding);
        this.mFooterView = (android.widget.TextView) bindings[7];
        this.mFooterView.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must stay last, because it touches mHeaderTitleBinding and mBottomLineBinding, which are
        // only assigned above. It schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, because bit 12 alone is enough. Every mask
                // in executeBindings contains 0x1000, so the next pass refreshes all views and
                // re-registers all ten observable fields.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        mHeaderTitleBinding.invalidateAll();
        mBottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The included bindings are then
        // asked in turn, and any pending work in either one also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (mBottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller learns the
        // value was ignored. A wrong object type for a known id fails with ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel) variable);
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
    public void setViewModel(@Nullable com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel ViewModel) {
        // The field is written before its bit is set, so the pass that requestRebind triggers
        // reads the new view model. Bit 0x400 is in every view-model mask, so one call refreshes
        // all holder-driven views and the header.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x800 appears only in the 0x1800 mask. A new listener therefore reattaches the
        // tagsLayout click handler without re-reading any view-model data.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mHeaderTitleBinding.setLifecycleOwner(lifecycleOwner);
        mBottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, 0 to 9, and each
        // one names one holder ObservableField. An unknown id returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return handleFieldChange1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return handleFieldChange2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return handleFieldChange3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return handleFieldChange4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return handleFieldChange5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return handleFieldChange6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return handleFieldChange7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return handleFieldChange8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return handleFieldChange9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
     * dirty, and returning true makes the base class schedule a rebind. The other nine handlers
     * have the same shape, each with its own bit.
     */
    private boolean handleFieldChange0(androidx.databinding.ObservableField<java.lang.String> viewModelHolderContentRows, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange1(androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterBgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange2(androidx.databinding.ObservableField<java.lang.String> viewModelHolderHeadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange3(androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange4(androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange5(androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange6(androidx.databinding.ObservableField<java.lang.String> viewModelHolderNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange7(androidx.databinding.ObservableField<java.lang.String> viewModelHolderContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean handleFieldChange8(androidx.databinding.ObservableField<java.lang.String> viewModelHolderLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the visibility and the image of imageOne.
     */
    private boolean handleFieldChange9(androidx.databinding.ObservableField<java.lang.String> viewModelHolderQualityIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel viewModel = mViewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // viewModel.holder.contentRows
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderContentRowsField = null;
        // Every value starts as null. When viewModel or holder is null, the views are bound to
        // null and the listeners are dropped, instead of old data staying on screen.
        java.lang.String viewModelHolderContentRows = null;
        // viewModel.holder.footerBgColor
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterBgColorField = null;
        java.lang.String viewModelHolderFooterBgColor = null;
        // viewModel.headerBean
        com.cylavik.nc.core.network.model.HeaderBean viewModelHeaderBean = null;
        // viewModel.holder.headIcon
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderHeadIconField = null;
        java.lang.String viewModelHolderHeadIcon = null;
        // viewModel.holder.footerTitleColor
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterTitleColorField = null;
        java.lang.String viewModelHolderFooterTitleColor = null;
        // viewModel.holder.footerTitle
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterTitleField = null;
        java.lang.String viewModelHolderFooterTitle = null;
        // viewModel.holder.footerArrow
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderFooterArrowField = null;
        java.lang.String viewModelHolderFooterArrow = null;
        // viewModel.holder
        com.cylavik.nc.detail.modules.evaluate.pojo.CarOwnerEvaluateHolder viewModelHolder = null;
        // viewModel.holder.nickname
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderNicknameField = null;
        java.lang.String viewModelHolderNickname = null;
        // viewModel.holder.content
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderContentField = null;
        java.lang.String viewModelHolderContent = null;
        // viewModel.holder.label
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderLabelField = null;
        java.lang.String viewModelHolderLabel = null;
        // viewModel.holder.qualityIcon
        androidx.databinding.ObservableField<java.lang.String> viewModelHolderQualityIconField = null;
        java.lang.String viewModelHolderQualityIcon = null;
        // !TextUtils.isEmpty(viewModel.holder.qualityIcon)
        boolean hasQualityIcon = false;

            // 0x17ff covers bits 0 to 10 plus bit 12 and leaves out only bit 11, the click
            // listener, because a listener-only change needs no view-model reads. Example: after
            // setClickListener alone, dirtyFlags is 0x800, 0x800 & 0x17ff is 0, and this whole
            // block is skipped.
            if ((dirtyFlags & 0x17ffL) != 0) {

                    // A null viewModel leaves viewModelHolder null, and every holder field read
                    // below is then skipped.
                    if (viewModel != null) {
                        // read viewModel.holder
                        viewModelHolder = viewModel.holder;
                    }


                    // 0x1401 is full invalidate (0x1000), plus viewModel (0x400), plus contentRows
                    // (0x1). Each block below follows this pattern with its own low bit.
                    if ((dirtyFlags & 0x1401L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.contentRows
                                viewModelHolderContentRowsField = viewModelHolder.contentRows;
                            }
                        // This runs even when the field is null. It moves the listener for id 0
                        // onto the current ObservableField, or drops it when there is none, so a
                        // replaced holder's old field stops causing rebinds.
                        updateRegistration(0, viewModelHolderContentRowsField);
                            if (viewModelHolderContentRowsField != null) {
                                viewModelHolderContentRows = viewModelHolderContentRowsField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1402L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.footerBgColor
                                viewModelHolderFooterBgColorField = viewModelHolder.footerBgColor;
                            }
                        updateRegistration(1, viewModelHolderFooterBgColorField);
                            if (viewModelHolderFooterBgColorField != null) {
                                viewModelHolderFooterBgColor = viewModelHolderFooterBgColorField.get();
                            }
                    }
                    // headerBean is a plain field, not an ObservableField, so no listener is
                    // registered for it. A change to it shows only after setViewModel or
                    // invalidateAll.
                    if ((dirtyFlags & 0x1400L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.headerBean
                                viewModelHeaderBean = viewModel.headerBean;
                            }
                    }
                    if ((dirtyFlags & 0x1404L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.headIcon
                                viewModelHolderHeadIconField = viewModelHolder.headIcon;
                            }
                        updateRegistration(2, viewModelHolderHeadIconField);
                            if (viewModelHolderHeadIconField != null) {
                                viewModelHolderHeadIcon = viewModelHolderHeadIconField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1408L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.footerTitleColor
                                viewModelHolderFooterTitleColorField = viewModelHolder.footerTitleColor;
                            }
                        updateRegistration(3, viewModelHolderFooterTitleColorField);
                            if (viewModelHolderFooterTitleColorField != null) {
                                viewModelHolderFooterTitleColor = viewModelHolderFooterTitleColorField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1410L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.footerTitle
                                viewModelHolderFooterTitleField = viewModelHolder.footerTitle;
                            }
                        updateRegistration(4, viewModelHolderFooterTitleField);
                            if (viewModelHolderFooterTitleField != null) {
                                viewModelHolderFooterTitle = viewModelHolderFooterTitleField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1420L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.footerArrow
                                viewModelHolderFooterArrowField = viewModelHolder.footerArrow;
                            }
                        updateRegistration(5, viewModelHolderFooterArrowField);
                            if (viewModelHolderFooterArrowField != null) {
                                viewModelHolderFooterArrow = viewModelHolderFooterArrowField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1440L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.nickname
                                viewModelHolderNicknameField = viewModelHolder.nickname;
                            }
                        updateRegistration(6, viewModelHolderNicknameField);
                            if (viewModelHolderNicknameField != null) {
                                viewModelHolderNickname = viewModelHolderNicknameField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1480L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.content
                                viewModelHolderContentField = viewModelHolder.content;
                            }
                        updateRegistration(7, viewModelHolderContentField);
                            if (viewModelHolderContentField != null) {
                                viewModelHolderContent = viewModelHolderContentField.get();
                            }
                    }
                    if ((dirtyFlags & 0x1500L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.label
                                viewModelHolderLabelField = viewModelHolder.label;
                            }
                        updateRegistration(8, viewModelHolderLabelField);
                            if (viewModelHolderLabelField != null) {
                                viewModelHolderLabel = viewModelHolderLabelField.get();
                            }
                    }
                    // Example: a qualityIcon of null or an empty string makes hasQualityIcon
                    // false, so imageOne is hidden. Any non-empty value makes it visible and
                    // passes it on as the image URI.
                    if ((dirtyFlags & 0x1600L) != 0) {

                            if (viewModelHolder != null) {
                                // read viewModel.holder.qualityIcon
                                viewModelHolderQualityIconField = viewModelHolder.qualityIcon;
                            }
                        updateRegistration(9, viewModelHolderQualityIconField);
                            if (viewModelHolderQualityIconField != null) {
                                viewModelHolderQualityIcon = viewModelHolderQualityIconField.get();
                            }


                            // read !TextUtils.isEmpty(viewModel.holder.qualityIcon)
                            hasQualityIcon = !android.text.TextUtils.isEmpty(viewModelHolderQualityIcon);
                    }
            }
        // Each view is updated under the same mask as the block that read its value. A value left
        // null because its block was skipped therefore never reaches a view.
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelHolderLabel);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.headImage, viewModelHolderFooterArrow);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // tagsLayout gets its background from footerBgColor here and its click listener
            // further down. The two use different bits, so either can change alone.
            com.cylavik.nc.detail.util.binding.LinearLayoutBindingAdapter.bindBackgroundColor(this.tagsLayout, viewModelHolderFooterBgColor);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imageTwo, viewModelHolderHeadIcon);
        }
        // Visibility and image share the 0x1600 mask, so they always change together.
        if ((dirtyFlags & 0x1600L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.imageOne, hasQualityIcon);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageOne, viewModelHolderQualityIcon);
        }
        // 0x1800 is the listener bit plus full invalidate. Replacing the view model alone does not
        // reattach the listener.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.tagsLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelHolderNickname);
        }
        // The footer text and its colour use separate bits, 0x10 and 0x8, so either can update
        // without the other.
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFooterView, viewModelHolderFooterTitle);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            com.cylavik.nc.detail.util.binding.FooterTextColorBindingAdapter.bindFooterTextColor(this.mFooterView, viewModelHolderFooterTitleColor);
        }
        // The header include receives the headerBean here. Its own views update when
        // executeBindingsOn runs it below.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mHeaderTitleBinding.setHeader(viewModelHeaderBean);
        }
        // In a full pass the line limit is applied before the content text, and the two use
        // separate bits, 0x1 and 0x80. A content change alone therefore does not touch the line
        // limit.
        if ((dirtyFlags & 0x1401L) != 0) {

            com.cylavik.nc.core.widget.binding.ExpandTextViewBindingAdapter.setMaxLines(this.contentText, viewModelHolderContentRows);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            this.contentText.setText(viewModelHolderContent);
        }
        // Runs the included bindings' pending work at the end of this pass, after the header bean
        // has been handed over, so the header shows the new bean in the same pass.
        executeBindingsOn(mHeaderTitleBinding);
        executeBindingsOn(mBottomLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holder.contentRows
        flag 1 (0x2L): viewModel.holder.footerBgColor
        flag 2 (0x4L): viewModel.holder.headIcon
        flag 3 (0x8L): viewModel.holder.footerTitleColor
        flag 4 (0x10L): viewModel.holder.footerTitle
        flag 5 (0x20L): viewModel.holder.footerArrow
        flag 6 (0x40L): viewModel.holder.nickname
        flag 7 (0x80L): viewModel.holder.content
        flag 8 (0x100L): viewModel.holder.label
        flag 9 (0x200L): viewModel.holder.qualityIcon
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): clickListener
        flag 12 (0x1000L): null
    flag mapping end*/
}
