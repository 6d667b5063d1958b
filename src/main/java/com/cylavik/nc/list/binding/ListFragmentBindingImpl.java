/*
 * Binds a ListViewModel, a filter flag and a click listener onto the list fragment layout, and
 * decides which of three panels is visible. The status number in the view model's status holder
 * picks the list, the direct-connect panel or the no-network panel. The filter flag shows or hides
 * the filter bar. Setters and observable callbacks set bits in dirtyFlags. executeBindings turns
 * those bits into visibility changes and into values passed down to the nested filter-bar and
 * no-network bindings, and then runs those nested bindings.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.LabelContainer;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public class ListFragmentBindingImpl extends com.cylavik.nc.list.databinding.ListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = new IncludedLayouts(15);
        // Layout node 0 includes the filter bar into slot 4, and node 1 includes the no-network
        // layout into slot 5, matching the casts in the constructor.
        includeBindings.setIncludes(0, new String[]{"nc_list_layout_list_filter_bar_new"}, new int[]{4}, new int[]{R2.layout.nc_list_layout_list_filter_bar_new});
        includeBindings.setIncludes(1, new String[]{"nc_core_layout_no_wifi"}, new int[]{5}, new int[]{CoreLayoutIds.nc_core_layout_no_wifi});
        viewIdMap = new SparseIntArray();
        // Plain views found by id go to slots 6 to 14; slots 0 to 3 hold the tagged views that
        // executeBindings updates.
        viewIdMap.put(R2.id.fl_list_title_layout, 6);
        viewIdMap.put(R2.id.refresh_layout_container, 7);
        viewIdMap.put(R2.id.loading_view, 8);
        viewIdMap.put(R2.id.recycler_view, 9);
        viewIdMap.put(R2.id.tv_count, 10);
        viewIdMap.put(R2.id.divider_line_container, 11);
        viewIdMap.put(R2.id.divider_line_background, 12);
        viewIdMap.put(R2.id.divider_line, 13);
        viewIdMap.put(R2.id.direct_connect_container, 14);
    }
    private final RelativeLayout directConnectRoot;
    private long dirtyFlags = -1;
    private final LinearLayout noWifiContainer;
    private final LinearLayout titleLayout;

    public ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includeBindings, viewIdMap));
    }

    private ListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked: the status value, the filter bar and the no-network
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[14]
            , (View) bindings[13]
            , (View) bindings[12]
            , (RelativeLayout) bindings[11]
            , (ListSectionBinding) bindings[4]
            , (FrameLayout) bindings[6]
            , (NcCoreLayoutNoWifiBinding) bindings[5]
            , (LoadingView) bindings[8]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[10]
            );
        this.titleLayout = (LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.noWifiContainer = (LinearLayout) bindings[1];
        this.noWifiContainer.setTag(null);
        // directConnectRoot is the panel whose visibility follows status 1.
        this.directConnectRoot = (RelativeLayout) bindings[2];
        this.directConnectRoot.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask that executeBindings tests, so one pass rebuilds all
            // visibilities and re-pushes the model and the listener.
            dirtyFlags = 0x80L;
        }
        // The children are invalidated as well, so their own views are rebound when
        // executeBindingsOn runs them at the end of the pass.
        filterBar.invalidateAll();
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, since this binding runs them from its
        // executeBindings.
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x88, so a new listener is handed to both nested bindings
            // without touching any visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ListBR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ListBR.showFilter);
        super.requestRebind();
    }

    @Override
    public void setDecorationHandler(LabelContainer decorationHandler) {
        this.decorationHandler = decorationHandler;
    }

    @Override
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 sits in masks 0xc1 and 0xc0, so a new model re-registers the status observer
            // and is handed to the filter bar.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ListBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration index: 0 is the status ObservableInt passed to
        // updateRegistration below, and 1 and 2 are the nested bindings.
        switch (localFieldId) {
                case 0 :
                    return onChangeStatus((ObservableInt) object, fieldId);
                case 1 :
                    return onChangeFilterBar((ListSectionBinding) object, fieldId);
                case 2 :
                    return onChangeNoWifi((NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // Only ListBR.all marks the status dirty; any other field id is reported as not handled.
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterBar(ListSectionBinding FilterBar, int fieldId) {
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifi(NcCoreLayoutNoWifiBinding NoWifi, int fieldId) {
        if (fieldId == ListBR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so flags raised by a setter during the pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        boolean showFilter = this.showFilter;
        ListViewModel viewModel = this.viewModel;
        int propertyViewVisibility2 = 0;
        int propertyViewVisibilityStatus1 = 0;
        int propertyViewVisibility = 0;
        int propertyViewVisibilityStatus0 = 0;

        // Recomputed only when the filter flag changed or on a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(showFilter) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // showFilter ? visible : gone
            propertyViewVisibility2 = ((showFilter) ? (0) : (8));
        }
        // 0xc1 covers three cases: the status value changed, a new model arrived, or a full
        // refresh. Each needs the observable read and registered again.
        if ((dirtyFlags & 0xc1L) != 0) {
            StatusObservableModel status = null;
            ObservableInt Status = null;
            int StatusGET = 0;

                if (viewModel != null) {
                    status = viewModel.status;
                }
                if (status != null) {
                    Status = status.mStatus;
                }
            // Registering null when the model or its holder is missing drops the observer on any
            // earlier status, so a replaced model stops causing rebinds.
            updateRegistration(0, Status);
                if (Status != null) {
                    // With no model or holder, the status reads as 0, which shows the list.
                    StatusGET = Status.get();
                }

            // status 0 shows the list, 1 the direct-connect view, 2 the no-wifi view
            boolean statusEQUALStatus1 = (StatusGET) == (2);
            boolean statusEQUALStatus = (StatusGET) == (0);
            boolean statusEQUALStatus2 = (StatusGET) == (1);
            if((dirtyFlags & 0xc1L) != 0) {
                if(statusEQUALStatus1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(statusEQUALStatus) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(statusEQUALStatus2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                propertyViewVisibilityStatus1 = ((statusEQUALStatus1) ? (0) : (8));
                // The list uses INVISIBLE (4) instead of GONE (8), so it keeps its layout space
                // while hidden. For example, status 2 gives the no-network panel 0, the
                // direct-connect panel 8 and the list 4.
                propertyViewVisibility = ((statusEQUALStatus) ? (0) : (4));
                propertyViewVisibilityStatus0 = ((statusEQUALStatus2) ? (0) : (8));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The whole included filter-bar root is shown or removed from layout.
            this.filterBar.getRoot().setVisibility(propertyViewVisibility2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.filterBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The same listener serves as the filter bar's click handler and the no-network
            // panel's listener, so one listener receives clicks from both.
            this.filterBar.setClickHandler(clickListener);
            this.noWifiLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(propertyViewVisibilityStatus1);
            this.directConnectRoot.setVisibility(propertyViewVisibilityStatus0);
            this.refreshLayout.setVisibility(propertyViewVisibility);
        }
        // The nested bindings run after the values above are pushed into them, so they bind the
        // current model and listener in this same pass.
        executeBindingsOn(filterBar);
        executeBindingsOn(noWifiLayout);
    }
}
