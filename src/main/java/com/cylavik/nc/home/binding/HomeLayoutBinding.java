/*
 * Binds the home page: a HomeComponent whose observable status and loading flag choose which panel
 * shows, plus a click handler, a background image source and a loading flag. Two included layouts,
 * an empty-state view and a no-wifi view, get their own child bindings, which this class
 * invalidates, checks for pending work and executes along with itself. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * model's observables, re-registers listeners on them and updates only the views whose masks
 * match.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.component.HomeComponent;
import com.cylavik.nc.home.widget.FloatingLayerView;
import com.cylavik.nc.home.widget.HomeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public class HomeLayoutBinding extends HomePageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven binding slots; the two layouts included under the root are created as
        // child bindings at slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"nc_home_layout_empty", "nc_core_layout_no_wifi"},
                new int[]{5, 6}, new int[]{R.layout.nc_home_layout_empty, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by id and put in slots 7 to 10.
        sViewsWithIds.put(R.id.home_recycler_view, 7);
        sViewsWithIds.put(R.id.floating_layer_view, 8);
        sViewsWithIds.put(R.id.direct_connect_container, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bits are 0x1 status changed, 0x4 loading state changed, 0x20 click handler, 0x40 text, 0x100
     * loading, 0x200 model and 0x400 full rebind; 0x2 and 0x8 are set by the other two observer
     * slots.
     */
    private long mDirtyFlags = -1L;

    public HomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, 0 to 3, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[2]
                , (FloatingLayerView) bindings[8]
                , (HomeRecyclerView) bindings[7]
                , (TwoTextBaseBinding) bindings[5]
                , (NoWifiLayoutBinding) bindings[6]
                , (LinearLayout) bindings[4]
                , (LoadingView) bindings[10]
                , (SmartRefreshLayout) bindings[1]
                , (SimpleDraweeView) bindings[3]
        );
        this.emptyContainer.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so a full rebind has to reach them too.
        this.headerBinding.invalidateAll();
        this.statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the page.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(HomeBR.text);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(HomeBR.loading);
        super.requestRebind();
    }

    @Override
    public void setModel(HomeComponent model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(HomeBR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: slot 0 tracks the status
        // ObservableInt and slot 2 the loading-state ObservableBoolean.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1:
                return onChangeFooterModel((TwoTextBaseBinding) object, fieldId);
            case 2:
                return onChangeHidden((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBannerModel((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatus(ObservableInt status, int fieldId) {
        // ObservableInt.set notifies with the catch-all field id, so any change of the status
        // value lands here and marks bit 0x1.
        if (fieldId == HomeBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterModel(TwoTextBaseBinding footerModel, int fieldId) {
        if (fieldId == HomeBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHidden(ObservableBoolean hidden, int fieldId) {
        if (fieldId == HomeBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerModel(NoWifiLayoutBinding bannerModel, int fieldId) {
        if (fieldId == HomeBR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickHandler = this.clickHandler;
        final String text = this.text;
        final boolean loading = this.loading;
        final HomeComponent model = this.model;
        int backgroundVisibility;
        // Mask 0x500 is loading or full rebind. When neither is dirty the value is not applied, so
        // the VISIBLE default below never reaches a view.
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x500L) != 0) {
                dirtyFlags |= loading ? 0x10000L : 0x8000L;
            }
            backgroundVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            backgroundVisibility = View.VISIBLE;
        }
        int containerVisibility = 0;
        int toolbarVisibility = 0;
        int refreshVisibility = 0;
        int noWifiVisibility = 0;
        int emptyVisibility = 0;
        if ((dirtyFlags & 0x605L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // A null model or status model yields status 0, which shows the refreshable
                // content.
                StatusObservableModel statusModel = model != null ? model.statusModel : null;
                ObservableInt status = statusModel != null ? statusModel.mStatus : null;
                // Moves the slot-0 observer to the current status field, so replacing the model
                // stops watching the old one.
                updateRegistration(0, status);
                int statusValue = status != null ? status.get() : 0;
                // Status picks one panel: 0 content, 1 toolbar, 2 no-wifi view, 3 empty view; any
                // other value hides all four. For example, after status.set(2), onChangeStatus
                // sets 0x1, the mask 0x601 matches, and only the no-wifi root becomes VISIBLE.
                boolean showNoWifi = statusValue == 2;
                boolean showEmpty = statusValue == 3;
                boolean showContent = statusValue == 0;
                boolean showToolbar = statusValue == 1;
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= showNoWifi ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= showEmpty ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= showContent ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    dirtyFlags |= showToolbar ? 0x1000L : 0x800L;
                }
                noWifiVisibility = showNoWifi ? View.VISIBLE : View.GONE;
                emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
                refreshVisibility = showContent ? View.VISIBLE : View.GONE;
                toolbarVisibility = showToolbar ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean loadingState = model != null ? model.loadingState : null;
                updateRegistration(2, loadingState);
                // Not loading, which includes a null field, shows the container; loading makes it
                // INVISIBLE rather than GONE.
                boolean notLoading = !(loadingState != null ? loadingState.get() : false);
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= notLoading ? 0x400000L : 0x200000L;
                }
                containerVisibility = notLoading ? View.VISIBLE : View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x604L) != 0) {
            emptyContainer.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 0x601L) != 0) {
            // headerBinding's root is tied to the empty state and statusBinding's root to the
            // no-wifi state.
            headerBinding.getRoot().setVisibility(emptyVisibility);
            statusBinding.getRoot().setVisibility(noWifiVisibility);
            this.toolbar.setVisibility(toolbarVisibility);
            refreshLayout.setVisibility(refreshVisibility);
        }

        if ((dirtyFlags & 0x420L) != 0) {
            // The handler is pushed into the included bindings before they execute at the end of
            // this method, so they bind it in the same pass.
            headerBinding.setClickHandler(clickHandler);
            statusBinding.setClickHandler(clickHandler);
            this.backgroundImage.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 0x500L) != 0) {
            this.backgroundImage.setVisibility(backgroundVisibility);
        }

        if ((dirtyFlags & 0x440L) != 0) {
            // text is used as the image source for the background, not shown as text.
            FrescoBindingAdapter.loadImage(this.backgroundImage, text);
        }

        // Runs any pending work of the included bindings after the page's own views are updated.
        executeBindingsOn(headerBinding);
        executeBindingsOn(statusBinding);
    }
}
