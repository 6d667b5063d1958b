package com.cylavik.newcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.core.databinding.TitleBarLayoutBindingImpl;
import com.cylavik.newcar.R;

/**
 * The binding that the app's mapper makes for fragment_reservation_success: the title bar's own
 * binding over the included bar, and the click listener on its back icon and the complete button.
 */
public class FragmentReservationSuccessBindingImpl extends FragmentReservationSuccessBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Set by each setter and by invalidateAll, cleared when the bindings run. */
    private boolean dirty = true;

    static {
        sViewsWithIds.put(R.id.layout_title_bar, 1);
        sViewsWithIds.put(R.id.tv_complete, 2);
    }

    public FragmentReservationSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentReservationSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, new TitleBarLayoutBindingImpl(bindingComponent, (View) bindings[1]),
                (TextView) bindings[2]);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        titleBar.setClickListener(clickListener);
        tvComplete.setOnClickListener(clickListener);
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
