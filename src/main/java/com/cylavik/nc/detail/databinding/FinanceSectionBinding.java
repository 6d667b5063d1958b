/*
 * Binds a finance section whose views follow a FinanceHolder built from observable fields. Setting
 * the model or a change in one of its fields ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then re-registers and reads only the fields whose own bit, the model bit or the
 * full-rebind bit is set, and writes each value into its view. Clicks on two containers arrive
 * through TrackedClickListener objects built with ids 1 and 2, and dispatch routes them to
 * whatever click listener is held at that moment. The header subtitle and bottom line are included
 * bindings that run at the end of every pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.binding.FooterTextColorBindingAdapter;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.modules.finance.observable.FinanceHolder;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class FinanceSectionBinding extends ViewBindingBase implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // mapBindings fills 13 slots: the layout in slot 0 includes the header subtitle as slot 10
        // and a bottom line as slot 11, slot 12 is the view with id rv_container, and the
        // remaining slots are views inside the layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[]{"nc_detail_header_subtitle", "nc_detail_merge_module_bottom_line"},
                new int[]{10, 11},
                new int[]{DetailResources.LayoutIds.nc_detail_header_subtitle, DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        viewIds = new SparseIntArray();
        viewIds.put(DetailResources.ViewIds.rv_container, 12);
    }
    /**
     * Besides the bits named in executeBindings, 0x800 records a click listener change and 0x4000
     * or 0x8000 are set only within a pass; the value starts with every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    private final HeaderTitleBinding headerSubtitle;
    private final BooleanBinding bottomLine;
    private final TextView titleView;
    /**
     * Each forwarder is built with this binding as its callback and an id, 1 or 2, matching the
     * cases in dispatch; callbackOne goes on moreContainer and callbackTwo on
     * bottomRemarkContainer.
     */
    private final View.OnClickListener callbackTwo;
    private final View.OnClickListener callbackOne;

    public FinanceSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private FinanceSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, one for each FinanceHolder field handled in
        // onFieldChange; each slot index cast here must match the tables in the static block.
        super(bindingComponent, root, 11
            , (SimpleDraweeView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view.
        this.moreArrow.setTag(null);
        this.bottomRemarkContainer.setTag(null);
        this.moreContainer.setTag(null);
        this.moreBackground.setTag(null);
        this.headerSubtitle = (HeaderTitleBinding) bindings[10];
        setContainedBinding(this.headerSubtitle);
        this.bottomLine = (BooleanBinding) bindings[11];
        setContainedBinding(this.bottomLine);
        this.titleView = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.bottomDescription.setTag(null);
        this.bottomRemark.setTag(null);
        this.bottomTitle.setTag(null);
        this.firstSaleInfo.setTag(null);
        this.secondSaleInfo.setTag(null);
        setRootTag(root);
        // The forwarders are created before invalidateAll because the first pass attaches them to
        // the two containers.
        callbackTwo = new TrackedClickListener(this, 2);
        callbackOne = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8192 is 0x2000, the full-rebind bit; every field test in executeBindings
                // includes it, so all views are rewritten.
                mDirtyFlags = 8192L;
        }
        // Included bindings are invalidated as well, so they refresh in the same pass.
        headerSubtitle.invalidateAll();
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSubtitle.hasPendingBindings()) {
            return true;
        }
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * dispatch reads clickListener when a click arrives, so a new listener applies to the next
     * click without any view being touched.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * The model bit 0x1000 is part of every field test, so replacing the model re-reads and
     * re-registers all eleven fields.
     */
    @Override
    public void setFinanceModel(FinanceHolder financeModel) {
        this.financeModel = financeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.financeModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration in executeBindings: 0 moreTitle, 1
        // moreBgColor, 2 secondSaleInfo, 3 header, 4 firstSaleInfo, 5 bottomDescription, 6
        // moreTitleColor, 7 moreArrow, 8 bottomRemark, 9 bottomRemarkVisible and 10 bottomTitle;
        // go by the slot, not the handler name.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStatusInt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeaderField((ObservableField<HeaderBean>) object, fieldId);
            case 4 :
                return onChangeValueField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLabelField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeNoteField((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeExtraField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVisibleField((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeActionField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> financeModelTitle, int fieldId) {
        // Only BR._all marks the field dirty; a notification naming a single property returns
        // false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds moreBgColor, the only ObservableInt; its bit 0x2 drives the moreBackground
     * colour update.
     */
    private boolean onChangeStatusInt(ObservableInt financeModelStatusInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(ObservableField<String> financeModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the header field; its bit 0x8 leads to the header being handed to the included
     * subtitle binding.
     */
    private boolean onChangeHeaderField(ObservableField<HeaderBean> financeModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueField(ObservableField<String> financeModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelField(ObservableField<String> financeModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteField(ObservableField<String> financeModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(ObservableField<String> financeModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraField(ObservableField<String> financeModelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is bottomRemarkVisible, the only ObservableBoolean; bit 0x200 both recomputes and
     * applies the remark container's visibility.
     */
    private boolean onChangeVisibleField(ObservableBoolean financeModelBottomRemarkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The parameter named financeModelMoreArrow receives slot 10, which executeBindings registers
     * on bottomTitle, so bit 0x400 refreshes bottomTitle.
     */
    private boolean onChangeActionField(ObservableField<String> financeModelMoreArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen together under the lock; a change arriving during the pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        FinanceHolder financeModel = this.financeModel;
        // Values start as null or 0, so a missing model or field sends null text and a 0 colour to
        // the views.
        String financeModelMoreTitleGet = null;
        int financeModelMoreBgColorGet = 0;
        String financeModelSecondSaleInfoGet = null;
        HeaderBean financeModelHeaderGet = null;
        String financeModelFirstSaleInfoGet = null;
        String financeModelBottomDescriptionGet = null;
        String financeModelMoreTitleColorGet = null;
        String financeModelMoreArrowGet = null;
        String financeModelBottomRemarkGet = null;
        String financeModelBottomTitleGet = null;
        int financeModelBottomRemarkVisibility = 0;

        // bits 0x1..0x400 mark the model's observable fields, 0x1000 the model, 0x2000 a full rebind
        if ((dirtyFlags & 0x37ffL) != 0) {
                // Each block below handles one field in the same way: take it from the model if
                // present, re-register its slot so later changes reach onFieldChange, and read its
                // value only when it is not null.
                if ((dirtyFlags & 0x3001L) != 0) {
                        ObservableField<String> financeModelMoreTitle = null;
                        if (financeModel != null) {
                            financeModelMoreTitle = financeModel.moreTitle;
                        }
                        // Registering even when the field is null drops any listener left on the
                        // previous model's field.
                        updateRegistration(0, financeModelMoreTitle);
                        if (financeModelMoreTitle != null) {
                            financeModelMoreTitleGet = financeModelMoreTitle.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        ObservableInt financeModelMoreBgColor = null;
                        if (financeModel != null) {
                            financeModelMoreBgColor = financeModel.moreBgColor;
                        }
                        // A missing colour reads as 0, which later becomes a ColorDrawable of 0,
                        // fully transparent.
                        updateRegistration(1, financeModelMoreBgColor);
                        if (financeModelMoreBgColor != null) {
                            financeModelMoreBgColorGet = financeModelMoreBgColor.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        ObservableField<String> financeModelSecondSaleInfo = null;
                        if (financeModel != null) {
                            financeModelSecondSaleInfo = financeModel.secondSaleInfo;
                        }
                        updateRegistration(2, financeModelSecondSaleInfo);
                        if (financeModelSecondSaleInfo != null) {
                            financeModelSecondSaleInfoGet = financeModelSecondSaleInfo.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        ObservableField<HeaderBean> financeModelHeader = null;
                        if (financeModel != null) {
                            financeModelHeader = financeModel.header;
                        }
                        updateRegistration(3, financeModelHeader);
                        if (financeModelHeader != null) {
                            financeModelHeaderGet = financeModelHeader.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        ObservableField<String> financeModelFirstSaleInfo = null;
                        if (financeModel != null) {
                            financeModelFirstSaleInfo = financeModel.firstSaleInfo;
                        }
                        updateRegistration(4, financeModelFirstSaleInfo);
                        if (financeModelFirstSaleInfo != null) {
                            financeModelFirstSaleInfoGet = financeModelFirstSaleInfo.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        ObservableField<String> financeModelBottomDescription = null;
                        if (financeModel != null) {
                            financeModelBottomDescription = financeModel.bottomDescription;
                        }
                        updateRegistration(5, financeModelBottomDescription);
                        if (financeModelBottomDescription != null) {
                            financeModelBottomDescriptionGet = financeModelBottomDescription.get();
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        ObservableField<String> financeModelMoreTitleColor = null;
                        if (financeModel != null) {
                            financeModelMoreTitleColor = financeModel.moreTitleColor;
                        }
                        updateRegistration(6, financeModelMoreTitleColor);
                        if (financeModelMoreTitleColor != null) {
                            financeModelMoreTitleColorGet = financeModelMoreTitleColor.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        ObservableField<String> financeModelMoreArrow = null;
                        if (financeModel != null) {
                            financeModelMoreArrow = financeModel.moreArrow;
                        }
                        updateRegistration(7, financeModelMoreArrow);
                        if (financeModelMoreArrow != null) {
                            financeModelMoreArrowGet = financeModelMoreArrow.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        ObservableField<String> financeModelBottomRemark = null;
                        if (financeModel != null) {
                            financeModelBottomRemark = financeModel.bottomRemark;
                        }
                        updateRegistration(8, financeModelBottomRemark);
                        if (financeModelBottomRemark != null) {
                            financeModelBottomRemarkGet = financeModelBottomRemark.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        ObservableBoolean financeModelBottomRemarkVisible = null;
                        if (financeModel != null) {
                            financeModelBottomRemarkVisible = financeModel.bottomRemarkVisible;
                        }
                        updateRegistration(9, financeModelBottomRemarkVisible);
                        // A missing flag reads as false, so the remark container is hidden.
                        boolean financeModelBottomRemarkVisibleGet = false;
                        if (financeModelBottomRemarkVisible != null) {
                            financeModelBottomRemarkVisibleGet = financeModelBottomRemarkVisible.get();
                        }
                        if((dirtyFlags & 0x3200L) != 0) {
                            if(financeModelBottomRemarkVisibleGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // Example: true gives View.VISIBLE (0); false or a missing flag gives
                        // View.GONE (8).
                        financeModelBottomRemarkVisibility = financeModelBottomRemarkVisibleGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        ObservableField<String> financeModelBottomTitle = null;
                        if (financeModel != null) {
                            financeModelBottomTitle = financeModel.bottomTitle;
                        }
                        updateRegistration(10, financeModelBottomTitle);
                        if (financeModelBottomTitle != null) {
                            financeModelBottomTitleGet = financeModelBottomTitle.get();
                        }
                }
        }

        // A null image string is passed on unchanged when the model or its field is missing.
        if ((dirtyFlags & 0x3080L) != 0) {
            FrescoBindingAdapter.loadImage(this.moreArrow, financeModelMoreArrowGet);
        }
        // The forwarders are attached only on a full rebind and need no later update, because
        // dispatch looks up the current listener itself.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.bottomRemarkContainer.setOnClickListener(callbackTwo);
            this.moreContainer.setOnClickListener(callbackOne);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.bottomRemarkContainer.setVisibility(financeModelBottomRemarkVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // The integer colour is wrapped in a ColorDrawable and set as the background of
            // moreBackground.
            ViewBindingAdapter.setBackground(this.moreBackground, Converters.convertColorToDrawable(financeModelMoreBgColorGet));
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // The header set here is rendered when the included binding runs at the end of this
            // pass.
            this.headerSubtitle.setHeader(financeModelHeaderGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // titleView takes its colour from moreTitleColor and its text from moreTitle; each is
            // written only when its own bit, the model bit or the full-rebind bit is set.
            FooterTextColorBindingAdapter.setTextColor(this.titleView, financeModelMoreTitleColorGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, financeModelMoreTitleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // These five text views go through TextBindingAdapter.setHtmlText, while titleView
            // uses TextViewBindingAdapter.setText.
            TextBindingAdapter.setHtmlText(this.bottomDescription, financeModelBottomDescriptionGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextBindingAdapter.setHtmlText(this.bottomRemark, financeModelBottomRemarkGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextBindingAdapter.setHtmlText(this.bottomTitle, financeModelBottomTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextBindingAdapter.setHtmlText(this.firstSaleInfo, financeModelFirstSaleInfoGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextBindingAdapter.setHtmlText(this.secondSaleInfo, financeModelSecondSaleInfoGet);
        }
        // Included bindings run last, so the header set above shows in this same pass.
        executeBindingsOn(headerSubtitle);
        executeBindingsOn(bottomLine);
    }
    /**
     * Both ids forward the clicked view to the listener held in clickListener at that moment, and
     * a click is ignored while it is null; id 1 comes from moreContainer and id 2 from
     * bottomRemarkContainer.
     */
    @Override
    public final void dispatch(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                View.OnClickListener trackerMonitor = this.clickListener;

                boolean trackerMonitorJavaLangObjectNull = false;

                // The field is read once into a local, so the null check and the call use the same
                // listener.
                trackerMonitorJavaLangObjectNull = (trackerMonitor) != (null);
                if (trackerMonitorJavaLangObjectNull) {
                    trackerMonitor.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener trackerMonitor = this.clickListener;

                boolean trackerMonitorJavaLangObjectNull = false;

                trackerMonitorJavaLangObjectNull = (trackerMonitor) != (null);
                if (trackerMonitorJavaLangObjectNull) {
                    trackerMonitor.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
