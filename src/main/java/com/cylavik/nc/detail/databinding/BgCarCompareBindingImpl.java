/*
 * Binds the car comparison header. Five setters record values and dirty bits, and one
 * executeBindings pass turns those values into text, labels, visibility and click listeners on the
 * located views and the included card. Each setter stores its value, sets its bit under the object
 * lock and asks for a rebind. executeBindings then snapshots and clears the bits and updates only
 * the views whose bits are set. The included card binding is invalidated and queried together with
 * this one, and it is flushed at the end of every pass so the values just handed to it are applied
 * in the same pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.LabelBindingAdapter;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.CompareInfo;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

public class BgCarCompareBindingImpl extends BgCarCompareBinding {

    /**
     * Shared by every instance: records which binding-array slots hold included layouts rather
     * than views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding tag to their slot in the binding array. Slots 8 to 13
     * are filled this way.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit set of values awaiting binding. It starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x40, the bit every branch of executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Fourteen slots in total: root 0, tagged views 1 to 6, the include at 7 and the id-mapped
        // views 8 to 13.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"nc_detail_bg_car_compare_layout"}, new int[]{7}, new int[]{R.layout.nc_detail_bg_car_compare_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_compare, 8);
        viewsWithIds.put(R.id.ll_compare, 9);
        viewsWithIds.put(R.id.iv_compare, 10);
        viewsWithIds.put(R.id.tv_compare, 11);
        viewsWithIds.put(R.id.tv_compare_num, 12);
        viewsWithIds.put(R.id.rl_car_price, 13);
    }

    public BgCarCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the fourteen-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private BgCarCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the single observed slot, id 0, is the included card, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (FlowLayoutWithFixdCellHeight) bindings[3]
            , (ShadowCardBinding) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings matched on, now that the views are held in
        // fields.
        this.flowLayout.setTag(null);
        this.llPriceContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompare.setTag(null);
        this.tvGuidePrice.setTag(null);
        this.tvSales.setTag(null);
        this.tvCarTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, including those whose variable
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 alone selects every branch in executeBindings, so any
                // bits pending before are covered.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the card too, so its own values are re-applied when this binding flushes it.
        this.carCompareLayout.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card counts as pending here, since this binding's pass is what
        // executes it.
        if (this.carCompareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderModel(HeaderTextModel headerModel) {
        this.mHeaderModel = headerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCompareModel(CompareInfo compareModel) {
        this.mCompareModel = compareModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.compareModel);
        super.requestRebind();
    }
    @Override
    public void setShowCompare(boolean ShowCompare) {
        this.mShowCompare = ShowCompare;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showCompare);
        super.requestRebind();
    }
    @Override
    public void setShowBottomLine(Boolean ShowBottomLine) {
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showBottomLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCarCompareLayout((ShadowCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarCompareLayout(ShadowCardBinding CarCompareLayout, int fieldId) {
        // Only a whole-object change of the card marks bit 0x1, and specific property ids are
        // ignored.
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
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // marks its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so each branch below works from the value read
        // here.
        HeaderTextModel headerModel = mHeaderModel;
        View.OnClickListener clickListener = mClickListener;
        CompareInfo compareModel = mCompareModel;
        boolean showCompare = mShowCompare;
        Boolean showBottomLine = mShowBottomLine;
        int showBottomLineVISIBLEVISIBLEGONE = 0;
        int showCompareVISIBLEVISIBLEGONE = 0;
        int headerModelAdTextVISIBLEVISIBLEGONE = 0;
        CarLabels headerModelLabel = null;
        String headerModelTitle = null;
        String headerModelAdText = null;
        String headerModelGuidingPrice = null;
        String headerModelSales = null;

        // dirty flag bits: 0x1 included layout, 0x2 headerModel, 0x4 clickListener, 0x8 compareModel, 0x10 showCompare, 0x20 showBottomLine
        if ((dirtyFlags & 0x42L) != 0) {
            // headerModel
            if (headerModel != null) {
                // With a null header model all strings and the label stay null, so the bound text
                // views are cleared and tvCompare hides.
                headerModelAdText = headerModel.adText;
                headerModelGuidingPrice = headerModel.guidingPrice;
                headerModelSales = headerModel.sales;
                headerModelTitle = headerModel.title;
                // The label is copied into a fresh CarLabels holding just its text and image
                // lists. A null label passes null to bindLabels.
                Label label = headerModel.getLabel();
                if (label != null) {
                    headerModelLabel = new CarLabels();
                    headerModelLabel.textLabels = label.textLabels;
                    headerModelLabel.imageLabels = label.imageLabels;
                }
            }
            // An adText that is null or of length zero hides tvCompare, and any non-empty text
            // shows it.
            boolean headerModelAdTextEmpty = TextUtils.isEmpty(headerModelAdText);
            if ((dirtyFlags & 0x42L) != 0) {
                if (headerModelAdTextEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            headerModelAdTextVISIBLEVISIBLEGONE = headerModelAdTextEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x50 is the showCompare bit 0x10 plus the invalidate bit 0x40. The other masks pair
        // their own bit with 0x40 the same way.
        if ((dirtyFlags & 0x50L) != 0) {
            // showCompare
            if (showCompare) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            showCompareVISIBLEVISIBLEGONE = showCompare ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // showBottomLine
            boolean showBottomLineUnboxed = ViewDataBinding.safeUnbox(showBottomLine);
            if (showBottomLineUnboxed) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            showBottomLineVISIBLEVISIBLEGONE = showBottomLineUnboxed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x42L) != 0) {
                // Runs whenever the header bit or the invalidate bit is set, even when the label
                // is null. The arguments after the label are fixed for every header.
                LabelBindingAdapter.bindLabels(this.flowLayout, headerModelLabel, 10, 2.0f, false);
                this.tvCompare.setVisibility(headerModelAdTextVISIBLEVISIBLEGONE);
                TextViewBindingAdapter.setText(this.tvGuidePrice, headerModelGuidingPrice);
                TextViewBindingAdapter.setText(this.tvSales, headerModelSales);
                TextViewBindingAdapter.setText(this.tvCarTitle, headerModelTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Sets the card's root view, not just its contents, so with false the card gives
                // up its layout space as well.
                this.carCompareLayout.getRoot().setVisibility(showBottomLineVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.carCompareLayout.setItem(compareModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.carCompareLayout.setClickListener(clickListener);
                this.llPriceContainer.setOnClickListener(clickListener);
                this.tvCompare.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.llPriceContainer.setVisibility(showCompareVISIBLEVISIBLEGONE);
        }
        // Runs the card's pending bindings now, after its item and listener were set above, so its
        // new values are applied in this same pass.
        executeBindingsOn(this.carCompareLayout);
    }
}
