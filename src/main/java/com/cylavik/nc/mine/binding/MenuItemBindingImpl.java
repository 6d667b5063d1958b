/*
 * Wires the two clickable layouts of the menu row to the shared clickHandler, with no data bound.
 * invalidateAll sets dirty bit 0x2 and requests a rebind. After copying and clearing the flags
 * under the lock, executeBindings attaches one forwarding callback to each layout when that bit is
 * set. Each callback is identified by id: 2 for itemLayout and 1 for scanQrLayout. When clicked,
 * it reads clickHandler and passes it the view.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;

public class MenuItemBindingImpl extends MenuItemBinding implements CallbackClickListener.Callback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views without binding tags are looked up by id and placed in slots 3 to 10, while
     * slots 0 to 2 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_line, 3);
        sViewsWithIds.put(R.id.item_line, 4);
        sViewsWithIds.put(R.id.tv_item_title, 5);
        sViewsWithIds.put(R.id.tv_item_desp, 6);
        sViewsWithIds.put(R.id.iv_arrow_right, 7);
        sViewsWithIds.put(R.id.tv_scan_qr_title, 8);
        sViewsWithIds.put(R.id.tv_scan_qr_desp, 9);
        sViewsWithIds.put(R.id.iv_scan_qr_right, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback0;

    public MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 root, 1 scanQrLayout, 2 itemLayout, and 3 to 10 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only the three tagged views, the two layouts and the root, have their tags cleared; the
        // views found by id keep theirs.
        this.itemLayout.setTag(null);
        this.scanQrLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackClickListener(this, 2);
        // Id 1 belongs to scanQrLayout's callback.
        mCallback0 = new CallbackClickListener(this, 1);
        // Both callbacks are created before this call because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses, and no setter here adds other bits.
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
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // This runs at construction or on a later invalidateAll, and each time it replaces any
        // listener that setClickHandler put on the layouts directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
            this.scanQrLayout.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // Both cases behave the same, so to the handler the two layouts differ only in the view
        // passed.
        switch(callbackArg_0) {
            case 2: {
                // localize variables for thread safety
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                // Reading clickHandler into a local before the check keeps one value for the test
                // and the call. A null handler leaves the click unhandled.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler
                android.view.View.OnClickListener clickHandler = this.clickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_1);
                }
            }
        }
    }

    /**
     * Always false, because there are no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
