/*
 * Implements the search fragment binding: it maps nine views and watches an observable flag taken
 * from the view model. On each rebind it shows either the scroll view or the empty layout, and
 * passes the click handler to the included title layout. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings copies and clears those bits, recomputes
 * only what they touch, then rebinds the title layout.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.cylavik.nc.search.DataBindingIds;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the tagged root, scroll view and empty layout sit at 0 to 2, the title
        // include at 3 inside the root, and five id-only views at 4 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"nc_search_layout_title"}, new int[] {3},
            new int[] {com.cylavik.nc.search.R.layout.nc_search_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.search.R.id.scrll_wraped_ll, 4);
        sViewsWithIds.put(com.cylavik.nc.search.R.id.history_layout, 5);
        sViewsWithIds.put(com.cylavik.nc.search.R.id.hot_search_layout, 6);
        sViewsWithIds.put(com.cylavik.nc.search.R.id.recommend_layout, 7);
        sViewsWithIds.put(com.cylavik.nc.search.R.id.divider_line, 8);
    }
    // views
    private final ScrollView scrollView;

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SearchFragmentBindingImpl.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 holds the view model's observable flag, and slot 1
        // is dispatched as the title layout in onFieldChange.
        super(bindingComponent, root, 2
            , (com.cylavik.nc.core.widget.TouchRelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cylavik.nc.search.databinding.NcSearchLayoutTitleBinding) bindings[3]
            );
        this.touchLayout.setTag(null);
        // The scroll view is kept privately because only its visibility is bound; the base class
        // does not expose it.
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both masks 0x15 and 0x18, so the next pass recomputes
                // visibility and resets the listener.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any slot other than 0 or 1 is ignored and reports no change.
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((com.cylavik.nc.search.databinding.NcSearchLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        // Only a whole-object notification (_all) counts; any other property id returns false and
        // schedules nothing.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.cylavik.nc.search.databinding.NcSearchLayoutTitleBinding Title, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.cylavik.nc.search.viewmodel.SearchViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // view model and registers its flag.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.search.viewmodel.SearchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean loadingState = null;
        boolean showContent = false;
        int showContentViewGONE = 0;
        int showEmptyViewVISIBLE = 0;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x15 is loading state (0x1), viewModel (0x4) or invalidate all (0x10). Example:
        // setViewModel sets 0x4, and 0x4 & 0x15 is nonzero, so the flag is read again.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    loadingState = viewModel.observableFlag;
                }
                // Registers the current flag in slot 0, so its later changes reach
                // onChangeLoadingState. With a null view model, loadingState is null and
                // showContent stays false.
                updateRegistration(0, loadingState);

                if (loadingState != null) {
                    showContent = loadingState.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // When showContent is true, the scroll view is hidden and the empty layout shown.
                // When false, including the null case, the scroll view is shown and the empty
                // layout hidden.
                showContentViewGONE = (showContent) ? View.GONE : View.VISIBLE;
                showEmptyViewVISIBLE = (showContent) ? View.VISIBLE : View.GONE;
        }
        // Mask 0x18 is clickHandler (0x8) or invalidate all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleLayout.setClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.scrollView.setVisibility(showContentViewGONE);
            this.emptyLayout.setVisibility(showEmptyViewVISIBLE);
        }
        executeBindingsOn(this.titleLayout);
    }
    // dirty flags: 0x1 loading state, 0x2 title binding, 0x4 viewModel, 0x8 clickHandler, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
