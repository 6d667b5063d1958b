/*
 * Holds the concrete binding for a suggestion row. Setting the item sets a dirty bit and requests
 * a rebind, and executeBindings reads and clears the bits under the object lock and copies the
 * item's question into the text view. A null item clears the text.
 */
package com.cylavik.nc.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.BR;

public class NcImChatSuggestionItemLayoutBindingImpl extends NcImChatSuggestionItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view that has an id also carries a binding expression, so no extra
        // slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcImChatSuggestionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the question TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcImChatSuggestionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the text view is filled even if no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-pass bit, and it is covered by the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.suggestionItem == variableId) {
            setSuggestionItem((com.cylavik.nc.im.model.ImSuggestionModel.ImSuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestionItem(@Nullable com.cylavik.nc.im.model.ImSuggestionModel.ImSuggestionItem SuggestionItem) {
        this.mSuggestionItem = SuggestionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestionItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock, so a concurrent setter leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.im.model.ImSuggestionModel.ImSuggestionItem suggestionItem = mSuggestionItem;
        java.lang.String suggestionItemQuestion = null;

        // Runs on an item change (0x1) or on the initial pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (suggestionItem != null) {
                    // read suggestionItem.question
                    suggestionItemQuestion = suggestionItem.question;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setSuggestionItem(null) gives flags 0x1, the question stays null and the
            // text view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, suggestionItemQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
