/*
 * Binds a BuyCarConsultModel and a click listener onto a row with a title, a subtitle, a button
 * text view (the base class's title field) and an included bottom-line binding. Each setter stores
 * its value, sets a dirty bit (1 for the model, 2 for the listener) and requests a rebind, while
 * invalidateAll sets bit 4 for a full refresh. executeBindings takes the bits under the lock,
 * pushes only the model-driven texts and colours when bit 1 or 4 is set, attaches the tracked
 * click callback only on a full refresh, and then runs the bottom line's own bindings. Button
 * clicks reach dispatch, which forwards them to whatever listener is stored at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.BuyCarConsultModel;

public class BuyCarConsultBindingImpl extends BuyCarConsultBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bottom line is an included layout of the root container
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[]{"nc_detail_merge_module_bottom_line"};
        // Slot 4 of the bindings array receives the bottom line's binding object instead of a
        // plain view; the array size of 5 matches the count passed to mapBindings.
        int[] indexes = new int[]{4};
        int[] layoutIds = new int[]{R.layout.nc_detail_merge_module_bottom_line};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = null;
    }

    private final LinearLayout mRoot;
    private final BooleanBinding mBottomLine;
    private final View.OnClickListener mCallback;
    private final TextView mTitle;
    private final TextView mSubtitle;
    /**
     * Starts with every bit set so the object counts as dirty until the constructor's
     * invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    public BuyCarConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BuyCarConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button text view, handed to the base class as title; a local field count
        // of 0 means no observable is tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TextView)bindings[3]);
        this.mRoot = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is left empty.
        this.mRoot.setTag(null);
        this.mBottomLine = (BooleanBinding)bindings[4];
        this.setContainedBinding(this.mBottomLine);
        this.mTitle = (TextView)bindings[1];
        this.mTitle.setTag(null);
        this.mSubtitle = (TextView)bindings[2];
        this.mSubtitle.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        // Created once and kept; it is attached to the button only when bit 4 is dirty, which the
        // constructor's invalidateAll guarantees on the first pass.
        this.mCallback = new TrackedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 4, which both masks in executeBindings (5 and 4)
            // match, so the next pass rebinds the texts, colours and click callback.
            this.mDirtyFlags = 4L;
        }

        this.mBottomLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The included bottom line counts as pending too, so callers see outstanding work in
        // either binding.
        if (this.mBottomLine.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setModel(BuyCarConsultModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 1 is picked up by mask 5; for example, flags of 1 give modelDirty 1 and
            // callbackDirty 0, so the texts and colours are refreshed but the click callback is
            // not reattached.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 2; a new listener takes effect because dispatch
            // reads the field on every click.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String buttonTitleColor = null;
        String buttonBgColor = null;
        String titleText = null;
        String subtitle = null;
        String buttonTitle = null;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BuyCarConsultModel model = this.model;
        View.OnClickListener clickListener = this.clickListener;
        long modelDirty = dirtyFlags & 5L;
        if (modelDirty != 0L) {
            // With a null model all five strings stay null, and those nulls are still pushed
            // below, blanking the texts and colours.
            if (model != null) {
                buttonTitleColor = model.button_title_color;
                buttonBgColor = model.button_bg_color;
                titleText = model.title;
                subtitle = model.subtitle;
                buttonTitle = model.button_title;
            }
        }

        long callbackDirty = dirtyFlags & 4L;
        if (modelDirty != 0L) {
            TextViewBindingAdapter.setText(this.mTitle, titleText);
            TextViewBindingAdapter.setText(this.mSubtitle, subtitle);
            ViewBindingAdapter.setBackgroundColor(this.title, buttonBgColor);
            TextBindingAdapter.bindTextColor(this.title, buttonTitleColor);
            TextViewBindingAdapter.setText(this.title, buttonTitle);
        }

        if (callbackDirty != 0L) {
            this.title.setOnClickListener(this.mCallback);
        }

        // The bottom line is bound after this binding's own views, every pass, whatever bits were
        // dirty.
        executeBindingsOn(this.mBottomLine);
    }

    @Override
    public final void dispatch(int sourceId, View view) {
        View.OnClickListener listener = this.clickListener;
        boolean hasListener = listener != null;
        // With no listener set, the click is dropped; the sourceId argument is not used.
        if (hasListener) {
            listener.onClick(view);
        }

    }
}
