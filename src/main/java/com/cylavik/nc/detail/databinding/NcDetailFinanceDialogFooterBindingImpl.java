/*
 * Binds the finance dialog footer. The view holder supplies an observable footer text and an
 * observable list of alert beans, and the item click listener is handed to the footer list
 * adapter. Setters and observable callbacks only set bits in mDirtyFlags under the instance lock
 * and then ask for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * inputs whose bits are set, re-points the observers at the current observables, and writes the
 * text view and the footer layout. Registration slot 0 holds the text observable and slot 1 holds
 * the list.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

public class NcDetailFinanceDialogFooterBindingImpl extends NcDetailFinanceDialogFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public NcDetailFinanceDialogFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 view slots: index 0 is the root layout, 1 the footer layout and 2
        // the text view. sViewsWithIds is null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceDialogFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots, 0 and 1, that executeBindings
        // fills.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags that marked the bound views in the layout leaves the views without a
        // binding tag, and the root then gets this binding as its tag.
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is inside every mask that executeBindings tests
                // (0x1f, 0x15 and 0x1e), so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by a setter, an observable callback or invalidateAll
            // is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id this layout does not declare returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x1e masks, so a new view holder refreshes both the
            // text and the footer list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x8 is only in the 0x1e mask, so a new listener re-runs the footer list binding
            // and leaves the text view alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the text observable, 1 for
        // the list. Any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderAlertText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewHolderAlertList((androidx.databinding.ObservableArrayList<FinanceDetailModel.AlertTextBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderAlertText(androidx.databinding.ObservableField<java.lang.String> ViewHolderAlertText, int fieldId) {
        // Only BR._all marks the text dirty. ObservableField reports a new value with BR._all, and
        // any other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderAlertList(androidx.databinding.ObservableArrayList<FinanceDetailModel.AlertTextBean> ViewHolderAlertList, int fieldId) {
        // A list change sets bit 0x2, which is in the 0x1e mask only, so the footer list is
        // rebuilt and the text view is not touched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderAlertTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewHolderAlertTextEmptyViewGone = 0;
        com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener itemClickListener = mItemClickListener;
        com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder viewHolder = mViewHolder;
        androidx.databinding.ObservableField<java.lang.String> viewHolderAlertText = null;
        boolean viewHolderAlertTextEmpty = false;
        androidx.databinding.ObservableArrayList<FinanceDetailModel.AlertTextBean> viewHolderAlertList = null;

        // 0x1f is the union of all five input bits, so this block is skipped only when nothing
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 covers a text change, a view holder change or a full rebind, the only cases
                // that need the text read again.
                if ((dirtyFlags & 0x15L) != 0) {
                    // A null view holder leaves the observable null, the text null and the text
                    // view GONE.
                    if (viewHolder != null) {
                        // read ViewHolder.alertText
                        viewHolderAlertText = viewHolder.footerText;
                    }
                    // Runs even when the observable is null, so slot 0 stops watching the previous
                    // holder's text and an old holder can no longer trigger rebinds.
                    updateRegistration(0, viewHolderAlertText);

                    // TextUtils.isEmpty is true for both null and "", so a missing holder, a
                    // missing field or an empty value all hide the text view.
                    if (viewHolderAlertText != null) {
                        // read ViewHolder.alertText.get()
                        viewHolderAlertTextGet = viewHolderAlertText.get();
                    }

                    // read TextUtils.isEmpty(ViewHolder.alertText.get())
                    viewHolderAlertTextEmpty = android.text.TextUtils.isEmpty(viewHolderAlertTextGet);
                    // The 0x40 and 0x20 bits only record which side of the empty test was taken,
                    // and they are set on the local copy alone.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewHolderAlertTextEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // hide the text view when there is no alert text
                    androidxDatabindingViewDataBindingSafeUnboxViewHolderAlertTextEmptyViewGone = ((viewHolderAlertTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1e covers a list change, a view holder change, a listener change or a full
                // rebind. A listener change re-reads the list as well, so the adapter always gets
                // both values.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewHolder != null) {
                        // read ViewHolder.alertTexts
                        viewHolderAlertList = viewHolder.alertTexts;
                    }
                    // Re-points slot 1 at the current list in the same way as slot 0, and drops
                    // the old list's observer when the list is null.
                    updateRegistration(1, viewHolderAlertList);
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Passes the list and the listener, either of which may be null, to the footer
            // adapter. A change to the text alone (bit 0x1) skips this call.
            com.cylavik.nc.detail.util.binding.DetailFinaceFooterBindingAdapter.bindFinanceFooter(this.footerLayout, viewHolderAlertList, itemClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: text "abc" shows the view with "abc", while null or "" writes that value
            // and sets the view to GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewHolderAlertTextGet);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewHolderAlertTextEmptyViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.alertText
        flag 1 (0x2L): viewHolder.alertTexts
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): !TextUtils.isEmpty(viewHolder.alertText.get())
        flag 6 (0x40L): TextUtils.isEmpty(viewHolder.alertText.get())
    flag mapping end*/
}
