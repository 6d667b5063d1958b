/*
 * Binds the car comparison header, with title-label support, onto the views held by
 * HeaderTextBinding. Five setters each record a value and a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, derives visibilities and label fields from the
 * header model, and writes them to the title, price, tag and container views and to the included
 * compare layout. The included compare binding is invalidated, queried and flushed together with
 * this one, so its model and listener are applied in the same pass that sets them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.binding.DetailLabelBindingAdapter;
import com.cylavik.nc.detail.network.model.CompareInfo;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

/**
 * Extends HeaderTextBinding, whose protected fields hold both the views used below and the
 * variables the setters store.
 */
public class CarCompareBindingImpl extends HeaderTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x40, which every
     * branch of executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view at slot 0. It is only un-tagged and never bound.
     */
    @NonNull
    private final RelativeLayout rootLayout2;
    /**
     * Alert icon at slot 8, shown only when the header model has a non-empty color_title_alert.
     */
    @NonNull
    private final ImageView ivIcon;

    static {
        // Seventeen slots: root 0, tagged views 1 to 10, the include at 11 and id-mapped views 12
        // to 16.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[]{"nc_detail_car_compare_layout"}, new int[]{11}, new int[]{R.layout.nc_detail_car_compare_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_compare, 12);
        viewsWithIds.put(R.id.iv_compare, 13);
        viewsWithIds.put(R.id.tv_compare, 14);
        viewsWithIds.put(R.id.tv_compare_num, 15);
        viewsWithIds.put(R.id.title_container, 16);
    }

    public CarCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private CarCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed include, handled by onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (FlowLayoutWithFixdCellHeight) bindings[4]
            , (CompareBaseBinding) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // Clears the tags mapBindings matched on for each tagged view, including ivIcon and the
        // root.
        this.tagLayout.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.ivIcon = (ImageView) bindings[8];
        this.ivIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.tipView.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass fills every view even if some setters are never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, which alone selects every branch of
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding so its values are re-applied when this binding flushes
        // it.
        this.headerTitle.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (this.headerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setShowTitle(boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(HeaderTextModel headerText) {
        this.mHeaderText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setModel(CompareInfo model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.compareModel);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showCompare);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarCompareLayout((CompareBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarCompareLayout(CompareBaseBinding CarCompareLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1, and specific property ids are ignored.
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
        // Copy-and-clear under the lock: a setter that runs during this pass sets its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, and every branch below uses these copies.
        boolean showTitle = mShowTitle;
        HeaderTextModel headerText = mHeaderText;
        View.OnClickListener clickHandler = mClickHandler;
        CompareInfo model = mModel;
        boolean showDivider = mShowDivider;
        HeaderTextModel.LabelBean labels = null;
        int rootLayoutVisibility = 0;
        int headerTitleVisibility = 0;
        String headerTextStockInfoStatus = null;
        String headerTextTitleLabelTextColor = null;
        String headerTextTitleLabelText = null;
        String headerTextTitleLabelBackgroundColor = null;
        int ivIconVisibility = 0;
        String headerTextColorTitle = null;
        String headerTextRrp = null;
        String headerTextTitle = null;
        boolean headerTextHasTitleLabel = false;
        int bottomContainerVisibility = 0;

        // dirty flag bits: 0x1 included layout, 0x2 showTitle, 0x4 headerText, 0x8 clickHandler, 0x10 model, 0x20 showDivider
        if ((dirtyFlags & 0x42L) != 0) {
            // showTitle
            if (showTitle) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            }
            // rootLayout and the included root always share one visibility, both taken from
            // showTitle.
            rootLayoutVisibility = showTitle ? View.VISIBLE : View.GONE;
            headerTitleVisibility = showTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // headerText
            HeaderTextModel.StockInfo headerTextStockInfo = null;
            // These stay null when headerText or its parts are null, so the text views are cleared
            // and the icon is hidden.
            String headerTextColorTitleAlert = null;
            TextLabel headerTextTitleLabel = null;
            // A null headerText leaves hasTitleLabel false, so titleView is hidden.
            if (headerText != null) {
                headerTextHasTitleLabel = headerText.hasTitleLabel();
                labels = headerText.labels;
                headerTextColorTitle = headerText.color_title;
                headerTextStockInfo = headerText.stockInfo;
                headerTextRrp = headerText.rrp;
                headerTextTitle = headerText.title;
                headerTextColorTitleAlert = headerText.color_title_alert;
                headerTextTitleLabel = headerText.mTitleLabel;
            }
            // stockInfo may be null even when headerText is set, and its status then stays null.
            if (headerTextStockInfo != null) {
                headerTextStockInfoStatus = headerTextStockInfo.status;
            }
            // A color_title_alert that is null or of length zero hides ivIcon, and any non-empty
            // value shows it.
            boolean headerTextColorTitleAlertEmpty = TextUtils.isEmpty(headerTextColorTitleAlert);
            if ((dirtyFlags & 0x44L) != 0) {
                if (headerTextColorTitleAlertEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A missing title label leaves its text, text color and background color null.
            // titleView's visibility still comes from hasTitleLabel.
            if (headerTextTitleLabel != null) {
                headerTextTitleLabelTextColor = headerTextTitleLabel.textColor;
                headerTextTitleLabelText = headerTextTitleLabel.text;
                headerTextTitleLabelBackgroundColor = headerTextTitleLabel.backgroundColor;
            }
            ivIconVisibility = headerTextColorTitleAlertEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // showDivider
            if (showDivider) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // true gives VISIBLE and false gives GONE for bottomContainer.
            bottomContainerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x42L) != 0) {
                this.headerTitle.getRoot().setVisibility(headerTitleVisibility);
                this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // labels may be null here and is passed to drawLabels as is.
                DetailLabelBindingAdapter.drawLabels(this.tagLayout, labels);
                this.ivIcon.setVisibility(ivIconVisibility);
                // titleView gets its color, visibility, text and background from the title label,
                // with a fixed last argument of 1 for the background call.
                TextBindingAdapter.bindTextColor(this.titleView, headerTextTitleLabelTextColor);
                ViewBindingAdapter.setVisible(this.titleView, headerTextHasTitleLabel);
                TextViewBindingAdapter.setText(this.titleView, headerTextTitleLabelText);
                ViewBindingAdapter.setBackgroundColorAndRadius(this.titleView, headerTextTitleLabelBackgroundColor, 1);
                TextViewBindingAdapter.setText(this.subtitleView, headerTextColorTitle);
                TextViewBindingAdapter.setText(this.priceView, headerTextRrp);
                // originalPriceView shows stockInfo.status, and tipView below shows the title.
                TextViewBindingAdapter.setText(this.originalPriceView, headerTextStockInfoStatus);
                TextViewBindingAdapter.setText(this.tipView, headerTextTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // The included binding gets the model only. It is applied when that binding is
                // flushed at the end of this pass.
                this.headerTitle.setModel(model);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.headerTitle.setClickListener(clickHandler);
                this.topContainer.setOnClickListener(clickHandler);
                this.bottomContainer.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.bottomContainer.setVisibility(bottomContainerVisibility);
        }
        // Flushes the included binding after its model and listener were set above.
        executeBindingsOn(this.headerTitle);
    }
}
