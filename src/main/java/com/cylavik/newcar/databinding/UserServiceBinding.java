/*
 * Binds the service-agreement page: the root LinearLayout at slot 0, the included title bar at
 * slot 1, and the divider and WebView, found by id, at slots 2 and 3. Bits 0x1, 0x2 and 0x4 record
 * a title bar field change, a new listener from setFragment and a full rebind. executeBindings
 * pushes clickListener to the title bar on 0x2 or 0x4 and then runs the title bar's own bindings.
 * invalidateAll and hasPendingBindings also cover the title bar.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.TitleBarLayoutBinding;
import com.cylavik.newcar.R;

public class UserServiceBinding extends BaseUserServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. The include of nc_core_layout_title_bar inside the root (index 0)
        // fills slot 1, and the ids below fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_title_bar"}, new int[]{1}, new int[]{R.layout.nc_core_layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 2);
        sViewsWithIds.put(R.id.wv_user_service, 3);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public UserServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the divider comes from slot 2 and the title bar
        // from slot 1, matching the base constructor's parameters.
        super(bindingComponent, root, 1, (View) bindings[2],
                (TitleBarLayoutBinding) bindings[1],
                (WebView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x6 covers 0x2 and 0x4, and invalidateAll() sets 0x4, so every full rebind pushes clickListener,
        // even null, to the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setClickListener(clickListener);
        }
        // Runs after the listener is set so the title bar's own pass sees the new value.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setFragment(View.OnClickListener fragment) {
        this.clickListener = fragment;
        synchronized (this) {
            // Bit 0x2 alone makes the next pass update the title bar's listener without a full
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated with this binding so both refresh on the same rebind.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending bindings makes this binding report pending too.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((TitleBarLayoutBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(TitleBarLayoutBinding titleBar, int fieldId) {
        switch (fieldId) {
            // Field 0 of the title bar sets bit 0x1 and returns true; other field ids return false
            // and schedule nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
