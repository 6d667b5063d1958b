/*
 * Concrete binding for the enlarged-image layout. Its constructor resolves every view into a
 * seven-slot array through mapBindings, passes those slots to the parent's final fields, and then
 * schedules a first pass with invalidateAll. One dirty-flags word, guarded by the instance lock,
 * records whether a pass is pending. executeBindings takes that word and clears it, because no
 * view attribute here depends on a variable.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.photodraweeview.MultiTouchViewPager;
import com.cylavik.nc.detail.DetailResources;

public class CheckEvaluateBigImageBindingImpl extends CheckEvaluateBigImageBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts bindings = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills. Slot 0 is the root, so
     * the six entries take slots 1 to 6 and the array needs seven slots.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(DetailResources.ViewIds.viewPager_car_img, 1);
        viewIdMap.put(DetailResources.ViewIds.ll_guide, 2);
        viewIdMap.put(DetailResources.ViewIds.tv_current, 3);
        viewIdMap.put(DetailResources.ViewIds.line, 4);
        viewIdMap.put(DetailResources.ViewIds.tv_all_size, 5);
        viewIdMap.put(DetailResources.ViewIds.title_bar, 6);
    }

    public CheckEvaluateBigImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, bindings, viewIdMap));
    }

    private CheckEvaluateBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[0],
                (LinearLayout) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3], (MultiTouchViewPager) bindings[1]);
        // titleBarLayout holds slot 0, which is the root view. Its tag is reset here before
        // setRootTag stores this binding on the root.
        this.titleBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class uses. Any non-zero value keeps hasPendingBindings
            // true until the next executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Only stores the handler in the inherited field. Unlike invalidateAll, it sets no dirty
        // bit and requests no rebind.
        this.clickHandler = clickHandler;
    }

    @Override
    protected void executeBindings() {
        long status = 0;
        synchronized (this) {
            // The read and the clear happen together under the lock, so a change marked from
            // another thread cannot slip in between them and be lost.
            status = dirtyFlags;
            dirtyFlags = 0;
        }
    }
}
