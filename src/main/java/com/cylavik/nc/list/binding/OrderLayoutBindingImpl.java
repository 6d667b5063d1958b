/*
 * Binds a ListViewModel to an order header. Four ObservableBooleans (networkFailed, loading,
 * expand, emptyNetworkError) and the items list are tracked as local observable fields 0 to 4. A
 * change to one sets its own dirty bit, and the three variable setters set bits 0x20 to 0x80.
 * executeBindings re-reads only the values whose masks match, updates their registrations, and
 * then writes group visibility, the labels, the included empty layout and the reset click handler.
 * Reset clicks reach clickListener through onItemClick. The included empty-state layout is
 * invalidated, checked and executed along with this binding.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.filter.model.FilterValueWithField;
import com.cylavik.nc.core.widget.LabelContainer;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.databinding.NcListLayoutRealEmptyBinding;
import com.cylavik.nc.list.label.PaymentView;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;
import com.cylavik.nc.list.view.click.ItemClickListener;

public class OrderLayoutBindingImpl extends com.cylavik.nc.list.databinding.OrderLayoutBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight bindings in all: the empty-state layout is included at index 6 under the root at
        // index 0, and the scroll view is found by id as index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"nc_list_layout_real_empty"}, new int[]{6}, new int[]{R2.layout.nc_list_layout_real_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.horizontalScrollView, 7);
    }

    private final LinearLayout headerLayout;
    /**
     * Nested binding whose dirty state and execution are chained into this one's.
     */
    private final NcListLayoutRealEmptyBinding includedLayout;
    private final LinearLayout firstGroup;
    private final LinearLayout secondGroup;
    private final LinearLayout thirdGroup;
    private final TextView titleView;
    private final View.OnClickListener itemClickHandler;
    // dirty flag
    private long mDirtyFlags = -1;

    public OrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        // The eight collected slots are: 0 root, 1 to 5 the groups, reset and title views, 6 the
        // include, and 7 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved for the observables registered in executeBindings under
        // ids 0 to 4.
        super(bindingComponent, root, 5
                , (HorizontalScrollView) bindings[7]
                , (TextView) bindings[3]
                );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.includedLayout = (NcListLayoutRealEmptyBinding) bindings[6];
        // Registers the include as a child so it shares this binding's lifecycle.
        setContainedBinding(this.includedLayout);
        this.firstGroup = (LinearLayout) bindings[1];
        this.firstGroup.setTag(null);
        this.secondGroup = (LinearLayout) bindings[2];
        this.secondGroup.setTag(null);
        this.thirdGroup = (LinearLayout) bindings[4];
        this.thirdGroup.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.resetView.setTag(null);
        setRootTag(root);
        // The handler has id 1 and calls back into onItemClick; it is created once and attached to
        // the reset view on each full invalidate.
        this.itemClickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate bit. It appears in every mask below, so a full
                // invalidate refreshes every view.
                mDirtyFlags = 0x100L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSelectListener(LabelContainer SelectListener) {
        this.selectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ListBR.selectListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ListBR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ListBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 items, 1 networkFailed, 2 loading, 3
        // expand and 4 emptyNetworkError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<FilterValueWithField>) object, fieldId);
            case 1 :
                return onChangeFirstFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSecondFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeThirdFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFourthFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<FilterValueWithField> viewModelItems, int fieldId) {
        // Only the catch-all field id marks the value dirty; returning true asks the base class to
        // rebind.
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(ObservableBoolean firstFlag, int fieldId) {
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    // Bit 0x2 tracks networkFailed, since that is the observable registered under
                    // local id 1.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(ObservableBoolean secondFlag, int fieldId) {
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    // Bit 0x4 tracks loading (local id 2).
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeThirdFlag(ObservableBoolean thirdFlag, int fieldId) {
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    // Bit 0x8 tracks expand (local id 3).
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFourthFlag(ObservableBoolean fourthFlag, int fieldId) {
        if (fieldId == ListBR._all) {
                synchronized (this) {
                    // Bit 0x10 tracks emptyNetworkError (local id 4).
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelContainer selectListener = this.selectListener;
        View.OnClickListener clickListener = this.clickListener;
        ListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelNetworkFailed = null;
        boolean viewModelNetworkFailedGet = false;
        androidx.databinding.ObservableList<FilterValueWithField> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelExpand = null;
        androidx.databinding.ObservableBoolean viewModelEmptyNetworkError = null;
        boolean viewModelEmptyNetworkErrorGet = false;
        boolean viewModelExpandGet = false;

        // 0x1bf is every bit except 0x40. A change to the click listener alone therefore does no
        // work here, which is sound because onItemClick reads the listener at click time.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x1a1 is the items change, selectListener, viewModel and invalidate. The labels
            // depend on all three inputs, so any of them redraws the list.
            if ((dirtyFlags & 0x1a1L) != 0) {
                    if (viewModel != null) {
                        viewModelItems = viewModel.items;
                    }
                    // Registering a new object, or null, drops the observer on the previous one,
                    // so replacing the view model stops updates from the old lists.
                    updateRegistration(0, viewModelItems);
            }
            // 0x182 is a networkFailed change, viewModel, or invalidate.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelNetworkFailed = viewModel.networkFailed;
                    }
                    updateRegistration(1, viewModelNetworkFailed);


                // A null view model or field leaves the flag false, which hides its target view.
                if (viewModelNetworkFailed != null) {
                    viewModelNetworkFailedGet = viewModelNetworkFailed.get();
                }
            }
            // 0x184 is a loading change, viewModel, or invalidate.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 0x188 is an expand change, viewModel, or invalidate.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelExpand = viewModel.expand;
                    }
                    updateRegistration(3, viewModelExpand);


                if (viewModelExpand != null) {
                    viewModelExpandGet = viewModelExpand.get();
                }
            }
            // 0x190 is an emptyNetworkError change, viewModel, or invalidate.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyNetworkError = viewModel.emptyNetworkError;
                    }
                    updateRegistration(4, viewModelEmptyNetworkError);


                if (viewModelEmptyNetworkError != null) {
                    viewModelEmptyNetworkErrorGet = viewModelEmptyNetworkError.get();
                }
            }
        }

        // The write masks match the read masks above, so each view is written only when its value
        // was just recomputed.
        if ((dirtyFlags & 0x188L) != 0) {
            // Passes expand to the included layout's empty variable.
            this.includedLayout.setEmpty(viewModelExpandGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapter.setVisible(this.firstGroup, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            // Renders labels into the second group from the items, selectListener and viewModel
            // together; items may be null when viewModel is null.
            PaymentView.setLabels(this.secondGroup, viewModelItems, selectListener, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewBindingAdapter.setVisible(this.thirdGroup, viewModelEmptyNetworkErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdapter.setVisible(this.titleView, viewModelNetworkFailedGet);
        }
        // The handler never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {
            this.resetView.setOnClickListener(itemClickHandler);
        }
        // Runs the included layout's own pending bindings after this binding's.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        // Reads the current listener at click time, so a null listener makes the click a no-op.
        View.OnClickListener clickListener_1 = clickListener;
        boolean clickListener1 = false;

        clickListener1 = (clickListener_1 != null);
        if (clickListener1) {
            clickListener_1.onClick(v);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): firstFlag
        flag 2 (0x4L): secondFlag
        flag 3 (0x8L): thirdFlag
        flag 4 (0x10L): fourthFlag
        flag 5 (0x20L): selectListener
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
