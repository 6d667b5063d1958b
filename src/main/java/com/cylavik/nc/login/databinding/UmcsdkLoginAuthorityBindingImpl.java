/*
 * Concrete binding for the login authority screen. The constructor maps the inflated layout into
 * an 18-slot array, passes typed entries to the parent, keeps three id-less views privately and
 * marks everything dirty. The title bar include is a nested binding observed as local field 0. Its
 * changes set a dirty bit here, and invalidation, pending checks and execution are all forwarded
 * to it.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;

public class UmcsdkLoginAuthorityBindingImpl extends UmcsdkLoginAuthorityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 18 slots: the root and two id-less layouts at 0 to 2, id-mapped views at 3 to 7 and 9 to
        // 17, and the title bar include at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at index 0, and its binding is stored at index 8, which
        // the constructor casts to LayoutDirectLoginTitleBarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_direct_login_title_bar"}, new int[]{8}, new int[]{R.layout.layout_direct_login_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.umcsdk_login_btn, 3);
        sViewsWithIds.put(R.id.umcsdk_server_layout, 4);
        sViewsWithIds.put(R.id.umcsdk_exception_layout, 5);
        sViewsWithIds.put(R.id.umcsdk_title_layout, 6);
        sViewsWithIds.put(R.id.umcsdk_login_btn_old, 7);
        sViewsWithIds.put(R.id.mobile_number, 9);
        sViewsWithIds.put(R.id.umcskd_authority_finish, 10);
        sViewsWithIds.put(R.id.umcsdk_phone_tv, 11);
        sViewsWithIds.put(R.id.umcsdk_identify_img, 12);
        sViewsWithIds.put(R.id.umcsdk_identify_tv, 13);
        sViewsWithIds.put(R.id.umcsdk_single_account, 14);
        sViewsWithIds.put(R.id.umcsdk_log_image, 15);
        sViewsWithIds.put(R.id.umcsdk_securityPhone, 16);
        sViewsWithIds.put(R.id.umcsdk_title_switch_button, 17);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 and 2 have no entry in sViewsWithIds; mapBindings still collects them, and their
     * tags are cleared below.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;

    public UmcsdkLoginAuthorityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UmcsdkLoginAuthorityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar include, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9], (com.cylavik.nc.login.databinding.LayoutDirectLoginTitleBarBinding) bindings[8], (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[15], (android.view.View) bindings[3]
                , (android.view.View) bindings[7], (android.widget.TextView) bindings[11], (android.widget.RelativeLayout) bindings[16], (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[14], (android.view.View) bindings[6], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 records a full invalidation; bit 0x1 is set by onChangeTitleBar.
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated explicitly.
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title bar also counts as pending here.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cylavik.nc.login.databinding.LayoutDirectLoginTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cylavik.nc.login.databinding.LayoutDirectLoginTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-include change (BR._all) marks this binding dirty; any other field id
        // returns false.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, since this binding has no expressions of its own
        // to evaluate.
        executeBindingsOn(titleBarInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
