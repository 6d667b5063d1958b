/*
 * Binds a consult card whose text comes from one model and whose button forwards clicks to a
 * listener that can be replaced at any time. Each setter sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock and then updates only the
 * views whose bits are set. The included bottom-line binding is invalidated, polled and executed
 * together with this one. Its field changes come back through onFieldChange as local field 0.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.BuyCarConsultModelV3;

public class BuyCarConsultBinding2 extends BuyCarConsultBaseBinding implements com.cylavik.nc.detail.listener.TrackedClickListener.ClickCallback {

    /**
     * Slot 0, the root, holds one include: the bottom-line layout, stored at binding slot 4 of the
     * five slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"nc_detail_merge_module_bottom_line"},
            new int[]{4},
            new int[]{DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        // No view is found by id, so each of the five slots is filled from layout tags or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Shows the model's subtitle. It is private because no setter or caller outside this binding
     * needs it.
     */
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;

    public BuyCarConsultBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the views by slot: 0 root, 1 title, 2
        // subtitle, 3 button, 4 included bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BuyCarConsultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field, the bottom-line binding,
        // with id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (BooleanBinding) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.button.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylavik.nc.detail.listener.TrackedClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills all views and attaches the
        // click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: bits 0x1 child changed, 0x2 model, 0x4 listener and
                // 0x8 everything.
                mDirtyFlags = 0x8L;
        }
        // The child binding must be invalidated too, or its views would keep stale values after a
        // full refresh.
        bottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (bottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCarConsult(BuyCarConsultModelV3 CarConsult) {
        this.mCarConsult = CarConsult;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rewrites the four text values and leaves the
            // click wiring alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carConsult);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The button does not need rewiring, because dispatch reads mClickListener at click
            // time. A later setClickListener takes effect on the next click even though no view is
            // touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom-line binding, is observed, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLine((BooleanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLine(BooleanBinding object, int fieldId) {
        // Only a change to all properties (BR._all) marks this binding dirty. Single-property
        // changes in the child return false.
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
        // Takes the bits and resets them under the lock. A setter running during the rest of the
        // pass then sets fresh bits and triggers another rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carConsultButtonTitleColor = null;
        java.lang.String carConsultTitle = null;
        BuyCarConsultModelV3 carConsult = mCarConsult;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String carConsultSubtitle = null;
        java.lang.String carConsultButtonTitle = null;

        // 0xa is model (0x2) or full (0x8). For example, after only setCarConsult the flags are
        // 0x2, 0x2 & 0xa is not 0, and the texts are reread.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null model all four values stay null, so the title, subtitle and button
                // texts are set to null, not left as they were.
                if (carConsult != null) {
                    // read carConsult.button_title_color
                    carConsultButtonTitleColor = carConsult.button_title_color;
                    // read carConsult.title
                    carConsultTitle = carConsult.title;
                    // read carConsult.subtitle
                    carConsultSubtitle = carConsult.subtitle;
                    // read carConsult.button_title
                    carConsultButtonTitle = carConsult.button_title;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, carConsultSubtitle);
            // The color is applied as a string through the core text adapter, before the button
            // text is set.
            TextBindingAdapter.bindTextColor(this.button, carConsultButtonTitleColor);
            TextViewBindingAdapter.setText(this.button, carConsultButtonTitle);
            TextViewBindingAdapter.setText(this.title, carConsultTitle);
        }
        // True only after invalidateAll (bit 0x8). Setting just the listener (0x4) never reaches
        // this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback2);
        }
        // Runs the child binding's pending work last, in the same pass, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(bottomLine);
    }

    @Override
    public final void dispatch(int sourceId, View callbackArg_0) {
        View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
