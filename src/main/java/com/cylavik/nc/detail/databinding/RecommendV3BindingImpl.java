/*
 * Shows the title of a RecommendFeedState in a TextView and keeps it current. The state's title is
 * an ObservableField<String>, which executeBindings registers as local field 0, so its changes
 * come back through onFieldChange. setViewModel marks 0x2, a title notification marks 0x1 and
 * invalidateAll marks 0x4. executeBindings takes and clears the bits under the lock, and for any
 * of them it reads the field and sets the text.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modulesrevision.recommendv3.state.RecommendFeedState;

public class RecommendV3BindingImpl extends RecommendV3Binding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 the root, 1 the title, 2 the title container, 3 the RecyclerView. Slots 2 and 3
        // are found by id and handed to the superclass.
        sViewsWithIds.put(DetailResources.ViewIds.ll_recomment_feed_title_container, 2);
        sViewsWithIds.put(DetailResources.ViewIds.rv_container, 3);
    }

    private final LinearLayout container2;
    private final TextView titleView;
    private long mDirtyFlags = -1L;

    public RecommendV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecommendV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the title observable, which is registered later in
        // executeBindings.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so a full refresh rereads the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RecommendFeedState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> title, int fieldId) {
        // ObservableField reports a set() with BR._all, so each title change lands here and marks
        // 0x1; other ids return false.
        if (fieldId == com.cylavik.nc.detail.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Clearing inside the lock lets a notification that arrives during this pass set its
            // bit again.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.modulesrevision.recommendv3.state.RecommendFeedState viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // Every bit reaches this block, since 0x7 covers 0x1, 0x2 and 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Re-registering on each pass moves the listener to whatever field the current state
            // holds, and passing null drops the old registration, so a replaced or cleared state
            // stops sending updates.
            updateRegistration(0, viewModelTitle);


            // A null state or a null field leaves the text null.
            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
