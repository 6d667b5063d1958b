/*
 * Binds the search bar layout. On each full rebind it requests focus for the input and puts one
 * fixed listener on the cancel text, and that listener forwards each click to whatever click
 * handler is current at that moment. State lives in a dirty bit mask guarded by this object's
 * lock: setters and invalidateAll set bits, and executeBindings takes them and clears them.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.search.DataBindingIds;
import com.cylavik.nc.search.callback.click.ClickCallback;
import common.core.widget.ClearEditText;

public class EditTextBindingImpl extends EditTextBinding implements ClickCallback.ClickAction {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener cancelListener;
    /**
     * Bit 1 marks a new click handler and bit 2 a full rebind; the initial -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 holds the cancel layout, 1 the input and 2 the cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ClearEditText) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.searchEdit.setTag(null);
        this.cancelLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Built once and reused, so swapping the click handler needs no view update.
        this.cancelListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 1 is in no mask that executeBindings checks; the new handler takes effect
            // because onItemClick reads the field at click time.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(DataBindingIds.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Only bit 2, set by invalidateAll, triggers focus and listener setup, so these run on a
        // full rebind and not on handler changes.
        long dirtyFlag1 = dirtyFlags & 2;
        if (dirtyFlag1 != 0) {
            // 130 is View.FOCUS_DOWN
            ViewBindingAdapter.requestFocus(this.searchEdit, 130);
            this.cancelText.setOnClickListener(this.cancelListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        View.OnClickListener clickHandler = this.clickHandler;
        // A click that arrives before any handler is set is dropped.
        boolean javaLangObjectNull = clickHandler != null;
        if (javaLangObjectNull) {
            clickHandler.onClick(callbackArg_0);
        }
    }
}
