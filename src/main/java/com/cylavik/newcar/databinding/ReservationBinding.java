/*
 * Binds the reservation-success layout. Its root, result text and included base title bar fill
 * slots 0, 1 and 2. Flag bits: 0x1 marks a title bar field change, 0x2 a new click listener, and
 * 0x4 a full rebind. executeBindings pushes clickListener to the title bar on 0x2 or 0x4, attaches
 * the fixed click handler to the result text only on 0x4, and then runs the title bar's own
 * bindings. A click on the result text reaches onCallback, which calls the current clickListener.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.AbstractTitleBarBinding;
import com.cylavik.newcar.R;
import com.cylavik.newcar.callback.CallbackClickListener;

public class ReservationBinding extends BaseReservationBinding implements CallbackClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, resultText at 1 and the title bar from
        // nc_core_layout_base_title_bar at 2, declared as an include of the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_base_title_bar"}, new int[]{2}, new int[]{R.layout.nc_core_layout_base_title_bar});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final View.OnClickListener clickHandler;

    public ReservationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title bar, which onFieldChange routes
        // to onTitleBarChanged.
        super(bindingComponent, root, 1, (AbstractTitleBarBinding) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // Built once in the constructor; it forwards result-text clicks to onCallback with source
        // id 1.
        this.clickHandler = new CallbackClickListener(this, 1);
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
        // After construction the flags are 0x4: 0x4 & 0x6 is nonzero, so the title bar gets the
        // listener and the next check attaches clickHandler. A later setClickListener sets 0x2
        // only, so only the title bar is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setClickListener(clickListener);
        }
        // clickHandler never changes, so only a full rebind attaches it; later passes leave the
        // result text's listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.resultText.setOnClickListener(this.clickHandler);
        }
        // Runs after setClickListener so the title bar binds with the listener it was just given.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too, so one full rebind refreshes both bindings.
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
        // Pending work in the title bar counts as pending here, so a flush of this binding covers
        // the child as well.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((AbstractTitleBarBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(AbstractTitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            // Title bar field 0 marks bit 0x1 and reports the change as handled; any other field
            // id is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings() pass the new listener to the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onCallback(int sourceId, View callbackView) {
        // Reads the listener at click time, so a listener set after binding still receives clicks;
        // with none set the click is dropped.
        final View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackView);
        }
    }
}
