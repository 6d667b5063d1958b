/*
 * Concrete binding that finds the layout's views from the root and tracks whether a rebind is
 * pending. The public constructor maps two view slots, keeps slot 0 as flContent and slot 1 as
 * contentLayout, then marks the binding dirty. executeBindings applies nothing and only clears the
 * flag, so hasPendingBindings is false after the first run.
 */
package com.cylavik.nc.flutter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.flutter.R;

public class FragmentFlutterBindingImpl extends FragmentFlutterBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Puts the ll_content view into slot 1, which the private constructor casts to
        // LinearLayout.
        VIEWS_WITH_IDS.put(R.id.ll_content, 1);
    }

    private final FrameLayout flContent;

    /**
     * Starts at -1, all bits set, so a binding counts as pending from construction; 0x1 is the
     * only flag this class sets later.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlutterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array for slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentFlutterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        this.flContent = (FrameLayout) bindings[0];
        // Removes the view's tag once the view has been mapped.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (count 0), a field change never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
