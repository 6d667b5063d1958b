/*
 * Binds the holder's packageTitle ObservableField to footerText and to the visibility of
 * footerText and two plain views. setViewHolder and the field's change callback each set a dirty
 * bit and request a rebind. executeBindings then takes the bits under the lock, re-registers on
 * the current field, reads its text and applies one visibility to all three views. The package
 * RecyclerView is only located by id here and gets no binding from this class.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

/**
 * Shows the holder's package title (packageTitle, which FinanceDetailFragment sets) in the footer text view. When the text is empty or missing, it hides the text together
 * with the two views around it.
 */
public class NcDetailFinanceDetailPackageFooterBindingImpl extends NcDetailFinanceDetailPackageFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only rv_package is found by id, at slot 4; slots 0 to 3
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_package, 4);
    }
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public NcDetailFinanceDetailPackageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array: 0 is the root LinearLayout, 1 and 3 are the plain
        // views, 2 is footerText and 4 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceDetailPackageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, 0, is used for the packageTitle observable.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the tagged views. The RecyclerView was found by id rather
        // than by tag, so it is not touched here.
        this.packageLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because the single mask 0x7 used in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.viewHolder, matching the setter setViewHolder.
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new holder re-registers slot 0 on its
            // packageTitle and rebinds text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> ViewHolderFooterText, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the title dirty. Returning true
        // then lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a title change during the view updates
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.subpage.financedetail.pojo.FinanceDetailViewHolder viewHolder = this.viewHolder;
        java.lang.String viewHolderFooterText = null;
        androidx.databinding.ObservableField<java.lang.String> viewHolderFooterText1 = null;
        int viewHolderFooterTextBooleanTrue8VISIBLE = 0;
        boolean viewHolderFooterTextBooleanTrue = false;

        // All three input bits share mask 0x7, so any change recomputes text and visibility
        // together.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewHolder != null) {
                        viewHolderFooterText1 = viewHolder.packageTitle;
                    }
                    // Moves slot 0 to the current packageTitle, or unregisters it when the holder
                    // is null.
                    updateRegistration(0, viewHolderFooterText1);


                    if (viewHolderFooterText1 != null) {
                        viewHolderFooterText = viewHolderFooterText1.get();
                    }


                    // isEmpty is true for a null title and for a zero-length one. A null holder
                    // gives a null title and so hides the views, and an empty title does the same.
                    viewHolderFooterTextBooleanTrue = android.text.TextUtils.isEmpty(viewHolderFooterText);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewHolderFooterTextBooleanTrue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // the footer text and both views around it are hidden when there is no text
                    viewHolderFooterTextBooleanTrue8VISIBLE = ((viewHolderFooterTextBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // One visibility value drives both plain views and footerText, so the three always
            // show or hide together.
            this.mboundView1.setVisibility(viewHolderFooterTextBooleanTrue8VISIBLE);
            this.mboundView3.setVisibility(viewHolderFooterTextBooleanTrue8VISIBLE);
            // The adapter returns early when the text view already shows the same characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewHolderFooterText);
            this.footerText.setVisibility(viewHolderFooterTextBooleanTrue8VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.packageTitle
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): android.text.TextUtils.isEmpty(viewHolder.packageTitle.get()) is false
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewHolder.packageTitle.get()) is true
    flag mapping end*/
}
