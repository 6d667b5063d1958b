/*
 * Binds the detail screen's main layout: it locates views and included bindings by slot index,
 * records pending changes as bits in mDirtyFlags and applies only the marked parts on the next
 * binding pass. Setters and change callbacks OR in a bit and request a rebind. executeBindings
 * snapshots and clears the mask, derives footer and no-wifi visibility from the status model's
 * integer, pushes the header bean, title and click listener into the included bindings, and ends
 * by running their own passes. After construction, reads and writes of mDirtyFlags happen under
 * the instance lock.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.HeaderBean;

import common.core.widget.LoadingView;

public class DetailMainBinding extends DetailLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        // mapBindings fills 13 slots: 0 to 2 are the root, section and footer layouts, 3 to 6 the
        // included layouts and 7 to 12 the views found by id. The layout in slot 0 includes the
        // no-wifi layout as slot 6; the one in slot 1 includes a bottom line as slot 3, the full
        // price header as 4 and another bottom line as 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[]{"nc_core_layout_no_wifi"},
                new int[]{6},
                new int[]{CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        includedLayouts.setIncludes(1,
                new String[]{"nc_detail_merge_module_bottom_line", "nc_detail_component_full_price_header", "nc_detail_merge_module_bottom_line"},
                new int[]{3, 4, 5},
                new int[]{DetailResources.LayoutIds.nc_detail_merge_module_bottom_line, DetailResources.LayoutIds.nc_detail_component_full_price_header, DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        // Each id maps to a slot; for example ll_bottom_container lands in slot 11, which the
        // constructor passes on as statusContainer.
        viewIds = new SparseIntArray();
        viewIds.put(DetailResources.ViewIds.fl_header, 7);
        viewIds.put(DetailResources.ViewIds.ns_container, 8);
        viewIds.put(DetailResources.ViewIds.rv_top, 9);
        viewIds.put(DetailResources.ViewIds.rv_bottom, 10);
        viewIds.put(DetailResources.ViewIds.ll_bottom_container, 11);
        viewIds.put(DetailResources.ViewIds.loading_view, 12);
    }
    /**
     * Pending-change bits: 0x1, 0x4, 0x8 and 0x10 from the included bindings' slots, 0x2 from the
     * status integer, 0x20 headerBean, 0x40 status, 0x80 title, 0x100 click listener and 0x200
     * full rebind. It starts with every bit set until the constructor's invalidateAll overwrites
     * it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout sectionLayout;
    private final RelativeLayout rootLayout;
    private final RelativeLayout footerLayout;

    public DetailMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private DetailMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange; each
        // slot index cast here must match the tables in the static block.
        super(bindingComponent, root, 5
            , (HeaderBinding) bindings[4]
            , (FrameLayout) bindings[7]
            , (BooleanBinding) bindings[5]
            , (NoWifiLayoutBinding) bindings[6]
            , (BooleanBinding) bindings[3]
            , (FrameLayout) bindings[11]
            , (LoadingView) bindings[12]
            , (NestedScrollView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[1];
        this.sectionLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the full-rebind bit alone is enough, because every
                // update test in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // Included bindings are invalidated as well, so their own views refresh.
        bottomLineTwo.invalidateAll();
        contentBinding.invalidateAll();
        bottomLine.invalidateAll();
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineTwo.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value, ORs in its bit under the lock, announces the change by its BR
     * id and requests a rebind; several setter calls made before the pass are merged into one
     * executeBindings.
     */
    @Override
    public void setHeaderBean(HeaderBean headerBean) {
        this.headerBean = headerBean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerBean);
        super.requestRebind();
    }
    @Override
    public void setStatus(StatusObservableModel status) {
        this.statusModel = status;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Routes a change on local slot 0 to 4 to its handler and returns false for any other slot.
     * Each handler acts only on BR._all, so a notification naming a single property sets no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLine((BooleanBinding) object, fieldId);
            case 1 :
                return onChangeStatusInt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeBottomLineTwo((BooleanBinding) object, fieldId);
            case 3 :
                return onChangeNoWifi((NoWifiLayoutBinding) object, fieldId);
            case 4 :
                return onChangeContent((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLine(BooleanBinding BottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusInt(ObservableInt statusInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLineTwo(BooleanBinding BottomLineTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifi(NoWifiLayoutBinding NoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(HeaderBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear happen together under the lock; a setter running during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeaderBean headerBean = this.headerBean;
        StatusObservableModel statusModel = this.statusModel;
        String title = this.title;
        ObservableInt statusModelInt = null;
        View.OnClickListener clickListener = this.clickListener;
        int noWifiVisibility = 0;
        int footerVisibility;

        // 0x242 combines the status integer (0x2), the status model (0x40) and a full rebind
        // (0x200).
        if ((dirtyFlags & 0x242L) != 0) {
                if (statusModel != null) {
                    statusModelInt = statusModel.mStatus;
                }
                // Moves slot 1 onto the current model's integer so later changes to it reach
                // onFieldChange case 1; with a null model the slot is registered with null.
                updateRegistration(1, statusModelInt);
                // Without a model or an integer the status reads as 0, which hides both the footer
                // and the no-wifi layout.
                int statusModelIntGet = 0;
                if (statusModelInt != null) {
                    statusModelIntGet = statusModelInt.get();
                }
                // status 1 shows the footer, status 2 the no-wifi layout
                boolean statusIsOne = statusModelIntGet == 1;
                boolean statusIsTwo = statusModelIntGet == 2;
                if((dirtyFlags & 0x242L) != 0) {
                    if(statusIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x242L) != 0) {
                    if(statusIsTwo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: status 2 hides the footer and leaves noWifiVisibility at its initial 0,
                // which is View.VISIBLE; status 1 shows the footer and sets the no-wifi layout to
                // View.GONE.
                footerVisibility = statusIsOne ? View.VISIBLE : View.GONE;
                if (!statusIsTwo) {
                    noWifiVisibility = View.GONE;
                }
        } else {
                footerVisibility = 0;
        }

        // 0x220, 0x300 and 0x280 each pair one variable's bit (headerBean, click listener, title)
        // with the full-rebind bit 0x200.
        if ((dirtyFlags & 0x220L) != 0) {
            this.contentBinding.setHeader(headerBean);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.noWifiBinding.getRoot().setVisibility(noWifiVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.noWifiBinding.setClickHandler(clickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.noWifiBinding.setTitle(title);
        }
        // Included bindings run after their inputs were set above, so they show the new values in
        // this same pass.
        executeBindingsOn(bottomLineTwo);
        executeBindingsOn(contentBinding);
        executeBindingsOn(bottomLine);
        executeBindingsOn(noWifiBinding);
    }
}
