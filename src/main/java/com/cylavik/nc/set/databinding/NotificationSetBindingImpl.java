/*
 * Binds the notification-settings screen. The only bound behavior is a click handler on
 * goSettingText. That handler is a ClickListener that calls back into this object with source id
 * 1, and onCallback then forwards the click to whatever clickListener is set at that moment. The
 * binding has no observable slots, so only invalidateAll's 0x2 bit drives executeBindings.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.set.R;
import com.cylavik.nc.set.generated.callback.ClickListener;

public class NotificationSetBindingImpl extends NotificationSetBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private final View.OnClickListener goSettingCallback;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 to 5 are views found by id. Indexes 0 and 1, the root and goSettingText, are
        // found by their binding tags.
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.ll_switch, 3);
        sViewsWithIds.put(R.id.tv_setting_go_system_action, 4);
        sViewsWithIds.put(R.id.tv_message_setting_desc, 5);
    }

    public NotificationSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // The root layout is kept privately because the base class does not expose it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goSettingText.setTag(null);
        setRootTag(root);
        // Created once and reused. Source id 1 is passed back to onCallback.
        this.goSettingCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses. It makes the first executeBindings attach the
            // click handler.
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Attaches the shared callback only on a full rebind. Changing clickListener later needs
        // no rebind, because onCallback reads the field when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goSettingText.setOnClickListener(this.goSettingCallback);
        }
    }

    // forwards clicks on the "go to settings" view to the bound listener
    @Override
    public final void onCallback(int sourceId, View callbackArg_0) {
        // Copies the field into a local first, so the null check and the onClick call use the same
        // listener. With no listener set, the click is ignored.
        View.OnClickListener clickListener = this.clickListener;

        boolean clickListener1 = (clickListener) != null;

        if (clickListener1) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change ever triggers a rebind.
        return false;
    }
}
