/*
 * Binds the home page layout's views to a HomePageViewModel and to several plain variables. Each
 * change is recorded as a bit in mDirtyFlags, and the changed parts are applied later in
 * executeBindings. Setters and onFieldChange only set bits and ask for a rebind. executeBindings
 * takes and clears the bits, then reads the view model's status and loading observables and
 * registers listeners on them, so later changes come back through onFieldChange. It then sets
 * visibilities, listeners and image properties. The two included layouts, empty and no-wifi, are
 * invalidated, given the lifecycle owner and flushed together with this binding.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.viewmodel.HomePageViewModel;

/**
 * Binds the home page layout. An ObservableInt status picks which of four containers is shown,
 * ObservableBoolean loading hides headerLayout, and the ceiling image takes its listener, image
 * URI and aspect ratio from variables.
 */
public class NcHomeFragmentHomePageBindingImpl extends NcHomeFragmentHomePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts for mapBindings with 11 binding slots: the empty and
        // no-wifi layouts sit under the root view (slot 0) and are stored at slots 5 and 6, so the
        // constructor can cast them to their own binding classes.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"nc_home_layout_empty", "nc_core_layout_no_wifi"},
            new int[] {5, 6},
            new int[] {R.layout.nc_home_layout_empty,
                com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        // Views found by resource id rather than by binding tag get fixed slots 7 to 10; they
        // carry no expressions and are only handed on to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_recycler_view, 7);
        sViewsWithIds.put(R.id.floating_layer_view, 8);
        sViewsWithIds.put(R.id.fl_online_float_container, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 status, 0x2 emptyLayout, 0x4 loading, 0x8 noWifiLayout, 0x20 ceilingRatio, 0x40
     * clickListener, 0x80 ceilingUrl, 0x200 ceilingVisible, 0x400 viewModel, 0x800 rebind everything.
     * Each mask in executeBindings includes 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array using sIncludes and
     * sViewsWithIds; the private constructor below casts each slot to its field.
     */
    public NcHomeFragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcHomeFragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field slots, matching localFieldId 0 to 3 in
        // onFieldChange; slots 1 to 10 of bindings become the base class's view fields, in the
        // order its constructor takes them.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.cylavik.nc.home.widget.FloatingLayerView) bindings[8]
            , (com.cylavik.nc.home.widget.HomeRecyclerView) bindings[7]
            , (com.cylavik.nc.home.databinding.NcHomeLayoutEmptyBinding) bindings[5]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (common.core.widget.LoadingView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these bound views; the root's tag is
        // then handled by setRootTag.
        this.headerLayout.setTag(null);
        this.loadingContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.ceilingImage.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings applies every expression
        // whatever variables were set before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x800 instead of OR-ing it, since that bit alone reaches every update block; the
        // included bindings are invalidated too, so their own bindings also rerun on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        emptyLayout.invalidateAll();
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a BR id to its typed setter and returns false for ids this layout does not
        // declare, so a caller can tell the variable was ignored. The BR ids cellingRatio,
        // cellingUrl and cellVisible go to the ceiling setters; a value of the wrong type fails at
        // the cast, and a null for cellingRatio or cellVisible fails when unboxed.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.cellingRatio == variableId) {
            setCeilingRatio((float) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.cellingUrl == variableId) {
            setCeilingImage((java.lang.String) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.cylavik.nc.home.wlk.WLKHomePageFragment) variable);
        }
        else if (BR.cellVisible == variableId) {
            setCeilingVisible((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.home.viewmodel.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and executeBindings never reads title, so no view
     * changes.
     */
    public void setTitle(java.lang.String Title) {
        this.title = Title;
    }
    @Override
    public void setCeilingRatio(float Offset) {
        this.ceilingRatio = Offset;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cellingRatio);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x40 reaches the block that hands this one listener to both included layouts and to
        // the ceiling image.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCeilingImage(java.lang.String Subtitle) {
        // Bit 0x80 reaches only the image-URI block; a null or empty string is passed to the
        // adapter as it is.
        this.ceilingUrl = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cellingUrl);
        super.requestRebind();
    }
    /**
     * Like setTitle, only stores the value; nothing in executeBindings reads fragment.
     */
    public void setFragment(com.cylavik.nc.home.wlk.WLKHomePageFragment Fragment) {
        this.fragment = Fragment;
    }
    @Override
    public void setCeilingVisible(boolean Refreshing) {
        // Bit 0x200 recomputes the ceiling image's visibility: true gives VISIBLE, false gives
        // GONE.
        this.ceilingVisible = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cellVisible);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cylavik.nc.home.viewmodel.HomePageViewModel ViewModel) {
        // Bit 0x400 is in both the status and loading masks, so a new view model makes
        // executeBindings reread its statusModel and loading and move the listeners to the new
        // observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.cylavik.nc.home.databinding.NcHomeLayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNoWifiLayout((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusModelMStatus(androidx.databinding.ObservableInt ViewModelStatusModelMStatus, int fieldId) {
        // Only a BR._all notification marks status dirty; any other field id is ignored and
        // returns false. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.cylavik.nc.home.databinding.NcHomeLayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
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
        // Copies and zeroes the dirty bits under the lock, so a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so the whole pass works with one consistent set
        // of values.
        float offset = this.ceilingRatio;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.ceilingUrl;
        boolean refreshing = this.ceilingVisible;
        HomePageViewModel viewModel = this.viewModel;
        int floatingImageVisibility = 0;
        int noWifiLayoutVisibility = 0;
        int smartRefreshLayoutVisibility = 0;
        int emptyLayoutVisibility = 0;
        int loadingContainerVisibility = 0;
        int refreshLayoutVisibility = 0;

        // Mask 0xa00 is ceilingVisible (0x200) or a full rebind (0x800).
        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0xa00L) != 0) {
                if (refreshing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // refreshing ? View.VISIBLE : View.GONE
            floatingImageVisibility = ((refreshing) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc05 joins status (0x1), loading (0x4), viewModel (0x400) and full rebind. The
        // inner blocks narrow it to the status part (0xc01) and the loading part (0xc04).
        if ((dirtyFlags & 0xc05L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                StatusObservableModel viewModelStatusModel = null;
                ObservableInt viewModelStatusModelMStatus = null;
                int status = 0;

                // Each step of viewModel.statusModel.mStatus is null-checked, and status stays 0
                // when any link is null. For example, with no view model the refresh layout is
                // shown and the other three containers are hidden.
                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatusModel = viewModel.statusModel;
                }
                if (viewModelStatusModel != null) {
                    // read viewModel.statusModel.mStatus
                    viewModelStatusModelMStatus = viewModelStatusModel.mStatus;
                }
                // Registers slot 0 on the current ObservableInt, replacing any earlier one, so a
                // later set on mStatus calls onFieldChange case 0; a null here drops the
                // registration.
                updateRegistration(0, viewModelStatusModelMStatus);

                if (viewModelStatusModelMStatus != null) {
                    // read viewModel.statusModel.mStatus.get()
                    status = viewModelStatusModelMStatus.get();
                }
                // The status picks one container: 0 refreshLayout, 1 loadingContainer, 2
                // noWifiLayout, 3 emptyLayout. Status 2, for example, makes only noWifiLayout
                // VISIBLE; a value outside 0 to 3, such as 4, leaves all four GONE.
                boolean statusIsTwo = status == 2;
                boolean statusIsThree = status == 3;
                boolean statusIsZero = status == 0;
                boolean statusIsOne = status == 1;

                if ((dirtyFlags & 0xc01L) != 0) {
                    if (statusIsTwo) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (statusIsThree) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (statusIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (statusIsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                noWifiLayoutVisibility = ((statusIsTwo) ? (View.VISIBLE) : (View.GONE));
                emptyLayoutVisibility = ((statusIsThree) ? (View.VISIBLE) : (View.GONE));
                smartRefreshLayoutVisibility = ((statusIsZero) ? (View.VISIBLE) : (View.GONE));
                loadingContainerVisibility = ((statusIsOne) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xc04 is loading, a new view model or a full rebind.
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelLoading = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registers slot 2 on the loading ObservableBoolean. A null view model or a null
                // loading counts as not loading, so the header stays VISIBLE.
                updateRegistration(2, viewModelLoading);

                // read !(viewModel.loading != null ? viewModel.loading.get() : false)
                boolean notLoading = !(viewModelLoading != null ? viewModelLoading.get() : false);

                if ((dirtyFlags & 0xc04L) != 0) {
                        if (notLoading) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                // notLoading ? View.VISIBLE : View.INVISIBLE
                refreshLayoutVisibility = ((notLoading) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // The value named refreshLayoutVisibility is applied to headerLayout, not to
        // refreshLayout; INVISIBLE keeps the header's space in the layout while loading.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.headerLayout.setVisibility(refreshLayoutVisibility);
        }
        // The four containers are updated together from one status value, so at most one of them
        // ends up VISIBLE.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.emptyLayout.getRoot().setVisibility(emptyLayoutVisibility);
            this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
            this.loadingContainer.setVisibility(loadingContainerVisibility);
            this.refreshLayout.setVisibility(smartRefreshLayoutVisibility);
        }
        // One listener is shared by the empty layout, the no-wifi layout and the ceiling image;
        // the included bindings receive it through their own setters and apply it when flushed
        // below.
        if ((dirtyFlags & 0x840L) != 0) {
            this.emptyLayout.setClickListener(clickListener);
            this.noWifiLayout.setClickListener(clickListener);
            this.ceilingImage.setOnClickListener(clickListener);
        }
        // Uses the same mask as the block that computes floatingImageVisibility, so the value
        // applied here is always the computed one.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.ceilingImage.setVisibility(floatingImageVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // The ceiling URL is the image URI.
            SimpleDraweeViewBindingAdapter.setImageUri(this.ceilingImage, subtitle);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // The ceiling ratio is the image's aspect ratio, for example 1.5f.
            SimpleDraweeViewBindingAdapter.setAspectRatio(this.ceilingImage, offset);
        }
        // Flushes the included bindings after this one, so the listener just handed to them, and
        // any change from their own invalidation, reach their views in this same pass.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(noWifiLayout);
    }
}
