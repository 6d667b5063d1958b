/*
 * Implements the footer binding, which shows the view model's primary text with a divider above
 * and below it and hides all three when the text is null or empty. setViewModel sets bit 0x2, a
 * change of the observed text field sets 0x1 and invalidateAll sets 0x4. executeBindings rereads
 * and re-registers the field and rewrites the three views whenever any of these bits is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.financedetail.state.FinanceDetailViewState;

public class FinancePackageFooterBindingImpl extends FinancePackageFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the recycler view is found by id, in slot 4; slots 0 to 3 come from the layout's
        // binding tags.
        sViewsWithIds.put(DetailResources.ViewIds.rv_package, 4);
    }

    private final View topDivider;

    private final View bottomDivider;

    private long mDirtyFlags = -1L;

    public FinancePackageFooterBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FinancePackageFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the primary text. Slot 2 is the footer text, and
        // slots 1 and 3 are the dividers kept below.
        super(bindingComponent, root, 1,

                (LinearLayout) bindings[0],
                (RecyclerView) bindings[4],
                (TextView) bindings[2]);

        rootLayout.setTag(null);

        topDivider = (View) bindings[1];
        topDivider.setTag(null);

        bottomDivider = (View) bindings[3];
        bottomDivider.setTag(null);

        footerText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the full-pass bit alone, which the 0x7 mask in
            // executeBindings treats like any other change.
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
    public void setViewModel(FinanceDetailViewState viewModel) {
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
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        // A set() on the observed text reports BR._all, which sets the text bit and asks for a
        // rebind by returning true.
        if (fieldId == BR._all) {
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
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FinanceDetailViewState viewModel = this.viewModel;
        int viewModelIntVisbility = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;

        if (((dirtyFlags & 0x7L) != 0)) {
            if (viewModel != null) {
                viewModelTitle = viewModel.primaryText;
            }
            // Moves the observer onto the current text field, or drops it when there is no view
            // model or field, so later set() calls reach onFieldChange.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }

            // the footer text and its dividers are hidden when there is no text
            boolean viewModelIntVisbilityJavaLangStringEmptyViewMode1 = TextUtils.isEmpty(viewModelTitleGet);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelIntVisbilityJavaLangStringEmptyViewMode1 ? 0x10L : 0x8L;
            }
            // Example: null or an empty string gives GONE for the text and both dividers, while
            // any text of one character or more gives VISIBLE.
            viewModelIntVisbility = viewModelIntVisbilityJavaLangStringEmptyViewMode1 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.topDivider.setVisibility(viewModelIntVisbility);
            this.bottomDivider.setVisibility(viewModelIntVisbility);
            // The text is written even when hidden, so a null text also clears the old value.
            TextViewBindingAdapter.setText(this.footerText, viewModelTitleGet);
            this.footerText.setVisibility(viewModelIntVisbility);

        }
    }


}
