/*
 * Binds a detail header layout, which includes a car compare sub-layout, to five variables: two
 * visibility flags, a header text model, a click listener and a compare result. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x40 is part
 * of every bit test in executeBindings, so a full invalidation refreshes every view. The included
 * compare binding gets the lifecycle owner, listener and compare result, and is executed after
 * this layout's own work.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentDetailHeaderBindingImpl extends NcDetailFragmentDetailHeaderBinding {

    /**
     * Table of 17 binding slots, with the compare sub-layout included under root slot 0 and stored
     * at slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings puts them in slots 12 to 16 so the
     * parent class can expose them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_car_compare_layout"},
            new int[] {11},
            new int[] {R.layout.nc_detail_car_compare_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_compare, 12);
        sViewsWithIds.put(R.id.iv_compare, 13);
        sViewsWithIds.put(R.id.tv_compare, 14);
        sViewsWithIds.put(R.id.tv_compare_num, 15);
        sViewsWithIds.put(R.id.title_container, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // values
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NcDetailFragmentDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-element array, using the include
        // table and id table, and the private constructor then reads views out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange uses for the
        // included compare binding; slot numbers below must match the include and id tables.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[4]
            , (com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Bound views have their tags cleared once mapping is done, so tag-based lookups during
        // mapping cannot confuse later code; the unbound id-only views keep theirs.
        this.flowLayout.setTag(null);
        this.firstContainer.setTag(null);
        this.thirdContainer.setTag(null);
        // Slot 0 is the root and slot 8 an image with no id, so both are held here rather than as
        // fields of the parent class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.relativeContainer.setTag(null);
        this.titleView.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvCarPrice.setTag(null);
        this.tvCarOldPrice.setTag(null);
        this.tvTitleTag.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial value of mDirtyFlags with the
        // single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every bit test in executeBindings, so setting only it still
                // rebinds every view.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its own views rebind in the same pass.
        carCompareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or if the included compare binding reports
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carCompareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the five handled here return false, so a caller can tell this layout does
        // not declare that variable.
        boolean variableSet = true;
        if (BR.showCompare == variableId) {
            setShowCompare((boolean) variable);
        }
        else if (BR.headerText == variableId) {
            setHeaderText((com.cylavik.nc.detail.network.model.HeaderTextModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.compareResult == variableId) {
            setCompareResult((com.cylavik.nc.detail.network.model.CompareResultModel) variable);
        }
        else if (BR.showFooter == variableId) {
            setShowFooter((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCompare(boolean ShowCompare) {
        // Each setter follows the same order: store the field, mark its bit under the lock, notify
        // observers, then schedule a rebind; bits are 0x2 showCompare, 0x4 headerText, 0x8
        // clickHandler, 0x10 compareResult, 0x20 showFooter.
        this.mShowCompare = ShowCompare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCompare);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(@Nullable com.cylavik.nc.detail.network.model.HeaderTextModel HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setCompareResult(@Nullable com.cylavik.nc.detail.network.model.CompareResultModel CompareResult) {
        this.mCompareResult = CompareResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.compareResult);
        super.requestRebind();
    }
    @Override
    public void setShowFooter(boolean showFooter) {
        this.mShowFooter = showFooter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showFooter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any lifecycle-aware data in it follows this
        // layout's lifecycle.
        carCompareBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included compare binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCarCompareBinding((com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarCompareBinding(com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBinding CarCompareBinding, int fieldId) {
        // Only a whole-object change marks bit 0x1; no block in executeBindings tests that bit, so
        // its effect is that hasPendingBindings reports true until the next bind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a setter running during this pass
        // sets a fresh bit that the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every block in this pass uses the same
        // values even if a setter runs meanwhile.
        boolean showCompare = mShowCompare;
        com.cylavik.nc.detail.network.model.HeaderTextModel headerText = mHeaderText;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.cylavik.nc.detail.network.model.CompareResultModel compareResult = mCompareResult;
        boolean showFooter = mShowFooter;

        int carCompareBindingShowCompareVfalseVGONEVVISIBLE = 0;
        int showCompareViewINVISIBLEViewGONE = 0;
        boolean headerTextIsHasTitleLabel = false;
        java.lang.String headerTextTitleLabelText = null;
        com.cylavik.nc.detail.network.model.HeaderTextModel.LabelBean headerTextLabels = null;
        java.lang.String headerTextColorTitle = null;
        java.lang.String headerTextRrp = null;
        java.lang.String headerTextTitleLabelTextColor = null;
        TextLabel headerTextTitleLabel = null;
        java.lang.String headerTextTitle = null;
        java.lang.String headerTextTitleLabelBackgroundColor = null;
        int showFooterViewVISIBLEViewGONE = 0;
        boolean headerTextTitleAlertColorIsEmpty = false;
        int headerTextTitleAlertColorIsEmpty2 = 0;
        com.cylavik.nc.detail.network.model.HeaderTextModel.StockInfo headerTextStockInfo = null;
        java.lang.String headerTextStockInfoStatusHeaderTextStockInfoNonNullHeaderTextStockInfoStatus = null;
        java.lang.String headerTextTitleAlertColor = null;

        // Runs when showCompare changed or everything is invalidated; the extra bits set on the
        // local copy are not tested again below.
        if ((dirtyFlags & 0x42L) != 0) {

                if (showCompare) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }

            // read showCompare ? INVISIBLE : GONE
            showCompareViewINVISIBLEViewGONE = ((showCompare) ? android.view.View.INVISIBLE : android.view.View.GONE);
            // read showCompare ? VISIBLE : GONE
            carCompareBindingShowCompareVfalseVGONEVVISIBLE = ((showCompare) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (showFooter) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

            // read showFooter ? VISIBLE : GONE
            showFooterViewVISIBLEViewGONE = ((showFooter) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // With a null headerText every value below keeps its default of null or false, so the
        // texts are cleared and the title label is hidden.
        if ((dirtyFlags & 0x44L) != 0) {
            if (headerText != null) {
                // read headerText.hasTitleLabel()
                headerTextIsHasTitleLabel = headerText.hasTitleLabel();
                // read headerText.labels
                headerTextLabels = headerText.labels;
                // read headerText.color_title
                headerTextColorTitle = headerText.color_title;
                // read headerText.stockInfo
                headerTextStockInfo = headerText.stockInfo;
                // read headerText.rrp
                headerTextRrp = headerText.rrp;
                // read headerText.title
                headerTextTitle = headerText.title;
                // read headerText.color_title_alert
                headerTextTitleAlertColor = headerText.color_title_alert;
                // read headerText.mTitleLabel
                headerTextTitleLabel = headerText.mTitleLabel;
            }


            // read headerText.stockInfo != null
            boolean headerTextStockInfoNonNull = (headerTextStockInfo) != (null);
            // A missing stockInfo leaves the status text null, which clears tvCarOldPrice instead
            // of failing.
            if (headerTextStockInfoNonNull) {
                    // read headerText.stockInfo.status
                    headerTextStockInfoStatusHeaderTextStockInfoNonNullHeaderTextStockInfoStatus = headerTextStockInfo.status;
            }
            // read TextUtils.isEmpty(headerText.color_title_alert)
            headerTextTitleAlertColorIsEmpty = android.text.TextUtils.isEmpty(headerTextTitleAlertColor);
            if((dirtyFlags & 0x44L) != 0) {
                if(headerTextTitleAlertColorIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // Text, text colour and background come from the same title label object; if it is
            // null, all three stay null.
            if (headerTextTitleLabel != null) {
                // read headerText.mTitleLabel.textColor
                headerTextTitleLabelTextColor = headerTextTitleLabel.textColor;
                // read headerText.mTitleLabel.text
                headerTextTitleLabelText = headerTextTitleLabel.text;
                // read headerText.mTitleLabel.backgroundColor
                headerTextTitleLabelBackgroundColor = headerTextTitleLabel.backgroundColor;
            }
            // read TextUtils.isEmpty(headerText.color_title_alert) ? View.GONE : View.VISIBLE
            headerTextTitleAlertColorIsEmpty2 = (headerTextTitleAlertColorIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The label list goes to the flow layout adapter even when null, so that adapter sees
            // the cleared state too.
            com.cylavik.nc.detail.util.binding.DetailLabelBindingAdapter.bindLabels(this.flowLayout, headerTextLabels);
            this.mboundView8.setVisibility(headerTextTitleAlertColorIsEmpty2);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.titleView, headerTextTitleLabelTextColor);
            // titleView's visibility follows hasTitleLabel, while its text, colour and background
            // come from mTitleLabel, so the two can disagree if the model is inconsistent.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.titleView, headerTextIsHasTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerTextTitleLabelText);
            // The 1 passed here is a radius argument the adapter takes next to the background
            // colour.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBackgroundAndRadius(this.titleView, headerTextTitleLabelBackgroundColor, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, headerTextColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPrice, headerTextRrp);
            // tvCarOldPrice shows the stock status string, taken from stockInfo.status, not a
            // price field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarOldPrice, headerTextStockInfoStatusHeaderTextStockInfoNonNullHeaderTextStockInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTag, headerTextTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The compare layout is shown or hidden through its root view, because the include is
            // stored as a binding object rather than a view.
            this.carCompareBinding.getRoot().setVisibility(carCompareBindingShowCompareVfalseVGONEVVISIBLE);
            this.relativeContainer.setVisibility(showCompareViewINVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on a compareResult change (0x10) or a full refresh (0x40); the included binding
            // schedules its own rebind for the new value.
            this.carCompareBinding.setCompareResult(compareResult);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // One listener serves the compare layout and both containers, so it must tell clicks
            // apart by view; a null value removes the listener from all three.
            this.carCompareBinding.setClickListener(clickHandler);
            this.firstContainer.setOnClickListener(clickHandler);
            this.thirdContainer.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The footer flag controls only thirdContainer, which also shares the click listener
            // set above.
            this.thirdContainer.setVisibility(showFooterViewVISIBLEViewGONE);
        }
        // The included binding is always executed last, so its pending changes, including those
        // set just above, are applied in the same pass.
        executeBindingsOn(carCompareBinding);
    }
}
