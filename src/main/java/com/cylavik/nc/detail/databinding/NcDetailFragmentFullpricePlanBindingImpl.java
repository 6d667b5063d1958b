/*
 * Data-binding implementation for the full-price plan fragment layout, which contains a header
 * binding, two bottom-line bindings and a no-wifi binding. Each setter stores its variable, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them, then recomputes only the expressions whose bits are set. A status value of 1
 * shows the content area and a value of 2 shows the no-wifi layout. The header is hidden when
 * headerData is null or its title is empty. After pushing values into the included bindings, it
 * runs their bindings in the same pass.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentFullpricePlanBindingImpl extends NcDetailFragmentFullpricePlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots. At index 0 the root includes the no-wifi layout into slot 6.
        // At index 1 the LinearLayout includes two bottom lines and the full-price header into
        // slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {6},
            new int[] {R.layout.nc_detail_layout_no_wifi});
        sIncludes.setIncludes(1, 
            new String[] {"nc_detail_merge_module_bottom_line", "nc_detail_component_full_price_header", "nc_detail_merge_module_bottom_line"},
            new int[] {3, 4, 5},
            new int[] {R.layout.nc_detail_merge_module_bottom_line,
                R.layout.nc_detail_component_full_price_header,
                R.layout.nc_detail_merge_module_bottom_line});
        // Maps view ids to binding slots 7 to 13, which the private constructor reads back by
        // index and casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 7);
        sViewsWithIds.put(R.id.ns_container, 8);
        sViewsWithIds.put(R.id.rv_top, 9);
        sViewsWithIds.put(R.id.rv_bottom, 10);
        sViewsWithIds.put(R.id.ll_bottom_container, 11);
        sViewsWithIds.put(R.id.fl_online_float_container, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;

    public NcDetailFragmentFullpricePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-element array, indexed by the same
        // slot numbers used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentFullpricePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves local field ids 0 to 4, which onFieldChange turns into dirty bits
        // 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[5]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[6]
            , (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (common.core.widget.LoadingView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings (0x220, 0x242, 0x300,
                // 0x280). Assigning it alone therefore forces every branch to run. The included
                // bindings are invalidated as well, so they also fully rebind.
                mDirtyFlags = 0x200L;
        }
        secondBottomLine.invalidateAll();
        headerBinding.invalidateAll();
        firstBottomLine.invalidateAll();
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
        // Own flags are checked first; after that, any included binding with pending work makes
        // this binding report pending too.
        if (secondBottomLine.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstBottomLine.hasPendingBindings()) {
            return true;
        }
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the generated BR id. An id this layout does not declare returns false, so
        // the caller can tell the variable was not applied.
        if (BR.headerData == variableId) {
            setHeaderData((com.cylavik.nc.core.network.model.HeaderBean) variable);
        }
        else if (BR.statusModel == variableId) {
            setStatusModel((com.cylavik.nc.core.databinding.StatusObservableModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setHeaderData(com.cylavik.nc.core.network.model.HeaderBean HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // Bit 0x20 matches the mask 0x220, which refreshes the header data and header
            // visibility. Each setter follows the same pattern: store the value, mark its bit,
            // notify, then requestRebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }
    @Override
    public void setStatusModel(com.cylavik.nc.core.databinding.StatusObservableModel StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to every included binding, so their lifecycle-aware observers follow
        // the same owner as this binding.
        secondBottomLine.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        firstBottomLine.setLifecycleOwner(lifecycleOwner);
        noWifiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration. Unknown ids return false,
        // which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLine((com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSecondBottomLine((com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) object, fieldId);
            case 3 :
                return onChangeNoWifi((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
            case 4 :
                return onChangeHeader((com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLine(com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding BottomLine, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change to any single property
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the registered ObservableInt changes. Bit 0x2 falls inside mask 0x242, so both
     * visibilities are recomputed on the next pass.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBottomLine(com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding SecondBottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifi(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBinding Header, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.HeaderBean headerData = mHeaderData;
        com.cylavik.nc.core.databinding.StatusObservableModel statusModel = mStatusModel;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean headerHidden = true;
        boolean headerDataIsNull = false;
        int contentVisibility = 0;
        int noWifiVisibility = 0;
        boolean headerDataTitleEmpty = false;
        int headerVisibility = 0;

        // Mask 0x220 covers a headerData change (0x20) and a full invalidation (0x200).
        if ((dirtyFlags & 0x220L) != 0) {

                // read headerData == null
                headerDataIsNull = headerData == null;
            if((dirtyFlags & 0x220L) != 0) {
                if(headerDataIsNull) {
                        // Bits 0x4000 and 0x8000 record which branch of the header expression is
                        // live. Only the non-null branch (0x4000) leads to the title read further
                        // down.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0x242 covers a status value change (0x2), a replaced statusModel (0x40) and a full
        // invalidation.
        if ((dirtyFlags & 0x242L) != 0) {
                androidx.databinding.ObservableInt status = null;
                int statusValue = 0;

                if (statusModel != null) {
                    // read statusModel.mStatus
                    status = statusModel.mStatus;
                }
                // Re-subscribes local field 1 to the current ObservableInt, or to null when there
                // is none. A later status.set(...) then reaches onChangeStatus.
                updateRegistration(1, status);

                // A null model or a null status leaves statusValue at 0, which makes both the
                // content and the no-wifi layout GONE. A value of 1 gives content VISIBLE and
                // no-wifi GONE; 2 gives the reverse; any other value hides both.
                if (status != null) {
                    // read statusModel.mStatus.get()
                    statusValue = status.get();
                }
                // read statusModel.mStatus.get() == 1
                boolean statusContent = statusValue == 1;
                // read statusModel.mStatus.get() == 2
                boolean statusNoWifi = statusValue == 2;
            if((dirtyFlags & 0x242L) != 0) {
                if(statusContent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x242L) != 0) {
                if(statusNoWifi) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                contentVisibility = statusContent ? android.view.View.VISIBLE : android.view.View.GONE;
                // read statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                noWifiVisibility = statusNoWifi ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This branch runs only when bit 0x4000 was set above, that is, when headerData was
        // non-null in this pass.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read TextUtils.isEmpty(headerData.title)
                headerDataTitleEmpty = android.text.TextUtils.isEmpty(headerData != null ? headerData.title : null);
        }
        // headerHidden starts as true, so a null headerData hides the header. Otherwise an empty
        // title hides it: a title of null or "" gives GONE, and "Plan" gives VISIBLE.
        if ((dirtyFlags & 0x220L) != 0) {

                // read headerData == null ? true : TextUtils.isEmpty(headerData.title)
                if (!headerDataIsNull) {
                    headerHidden = headerDataTitleEmpty;
                }
            if((dirtyFlags & 0x220L) != 0) {
                if(headerHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                headerVisibility = headerHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The header binding receives headerData even when its root is set to GONE.
            this.headerBinding.setHeader(headerData);
            this.headerBinding.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.noWifiBinding.getRoot().setVisibility(noWifiVisibility);
            this.mboundView2.setVisibility(contentVisibility);
        }
        // Mask 0x300 covers a clickListener change or a full invalidation. Mask 0x280 below does
        // the same for title.
        if ((dirtyFlags & 0x300L) != 0) {
            this.noWifiBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.noWifiBinding.setTitle(title);
        }
        // These calls run the included bindings right away, after their values are set, so they
        // render in the same pass as this one.
        executeBindingsOn(secondBottomLine);
        executeBindingsOn(headerBinding);
        executeBindingsOn(firstBottomLine);
        executeBindingsOn(noWifiBinding);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLine
        flag 1 (0x2L): statusModel.mStatus
        flag 2 (0x4L): secondBottomLine
        flag 3 (0x8L): noWifi
        flag 4 (0x10L): header
        flag 5 (0x20L): headerData
        flag 6 (0x40L): statusModel
        flag 7 (0x80L): title
        flag 8 (0x100L): clickListener
        flag 9 (0x200L): null
        flag 10 (0x400L): statusModel.mStatus.get() != 2
        flag 11 (0x800L): statusModel.mStatus.get() == 2
        flag 12 (0x1000L): statusModel.mStatus.get() != 1
        flag 13 (0x2000L): statusModel.mStatus.get() == 1
        flag 14 (0x4000L): headerData != null
        flag 15 (0x8000L): headerData == null
        flag 16 (0x10000L): header shown
        flag 17 (0x20000L): header hidden
    flag mapping end*/
}
