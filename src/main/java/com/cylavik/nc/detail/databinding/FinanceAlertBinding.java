/*
 * Binds a finance detail view state and an alert click listener to a footer with one secondary
 * text line and a container of alert entries. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * just the affected values to the views. Bit 0x1 marks a change in the view state's secondaryText,
 * 0x2 a change in its alertTexts list, 0x4 a new view state, 0x8 a new listener and 0x10 a full
 * invalidation.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.binding.FinanceDialogFooterBindingAdapter;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;
import com.cylavik.nc.detail.subpage.financedetail.state.FinanceDetailViewState;

public class FinanceAlertBinding extends FinanceDialogFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mContainer;
    private final TextView mAlertText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FinanceAlertBinding(DataBindingComponent bindingComponent, View root) {
        // With no included layouts and no id table, mapBindings fills three slots from the root's
        // tags: index 0 is the outer container, 1 the footer container and 2 the alert text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FinanceAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, slot 0 for secondaryText and slot 1 for alertTexts,
        // which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
        );
        mFooterContainer.setTag(null);
        mContainer = (LinearLayout) bindings[0];
        mContainer.setTag(null);
        mAlertText = (TextView) bindings[2];
        mAlertText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind everything, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(FinanceDetailViewState viewModel) {
        this.mViewModel = viewModel;
        // The bit is set under the lock so that it cannot be lost if executeBindings swaps
        // mDirtyFlags out at the same moment.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(AlertTextClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers come from the updateRegistration calls in executeBindings;
                // returning true tells the base class that a rebind is needed.
                return onChangeFieldText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAlertList((ObservableArrayList<FinanceDetailModel.AlertTextBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFieldText(ObservableField<String> fieldText, int fieldId) {
        // Only whole-object notifications dirty the text; a notification for a specific property
        // id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertList(ObservableArrayList<FinanceDetailModel.AlertTextBean> alertList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while the views are
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceDetailViewState viewModel = this.mViewModel;
        android.databinding.ObservableField<String> fieldText = null;
        String receivedTag = null;
        int receivedTagViewGONE = 0;
        AlertTextClickListener listener = this.mListener;
        ObservableArrayList<FinanceDetailModel.AlertTextBean> alertList = null;
        if ((0x1FL & dirtyFlags) != 0) {
            // 0x15 covers a text change, a new view state or a full invalidation; for example
            // setListener alone gives 0x8, which skips this block and leaves the text untouched.
            if ((0x15L & dirtyFlags) != 0) {
                fieldText = viewModel != null ? viewModel.secondaryText : null;
                // Re-registering slot 0 moves the observer to the current view state's field, so a
                // replaced view state stops driving this binding, and a null field clears the
                // slot.
                updateRegistration(0, (android.databinding.Observable) fieldText);
                receivedTag = (fieldText != null) ? fieldText.get() : null;
                // Null and empty text both count as empty, so the line is hidden rather than shown
                // blank.
                final boolean receivedTagViewGONE1 = TextUtils.isEmpty(receivedTag);
                if ((0x15L & dirtyFlags) != 0) {
                    if (receivedTagViewGONE1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                receivedTagViewGONE = receivedTagViewGONE1 ? View.GONE : View.VISIBLE;
            }
            // 0x1E covers a list change, a new view state, a new listener or a full invalidation,
            // because the alert adapter needs both the list and the listener.
            if ((0x1EL & dirtyFlags) != 0) {
                alertList = viewModel != null ? viewModel.alertTexts : null;
                updateRegistration(1, alertList);
            }
        }
        if ((0x1EL & dirtyFlags) != 0) {
            // With no view state the list passed here is null; the listener is passed as is,
            // possibly null.
            FinanceDialogFooterBindingAdapter.bindAlertTexts(this.mFooterContainer, alertList, listener);
        }
        if ((0x15L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mAlertText, receivedTag);
            this.mAlertText.setVisibility(receivedTagViewGONE);
        }
    }
}
