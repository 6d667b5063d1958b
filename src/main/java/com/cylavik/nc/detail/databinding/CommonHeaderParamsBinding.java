/*
 * Binds a ConfigItemHeader to a header layout. The title goes to a TextView, and the extra params
 * list goes to LinearLayoutBindingAdapter.addConfigParams together with the root view.
 * setConfigHeader stores the model in the inherited configHeader field, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later snapshots and clears
 * those bits under the lock, then pushes both values whenever either bit is set. A null header or
 * a null extra leaves the matching value null.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.binding.LinearLayoutBindingAdapter;
import com.cylavik.nc.detail.network.model.ConfigItemHeader;

public class CommonHeaderParamsBinding extends CommonHeaderBinding {

    // views for binding
    private final RelativeLayout relativeLayout;
    private final TextView titleView;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view_round id to slot 3 of the bindings array, so mapBindings finds that view
        // by its id; the slot is then handed to the superclass as a plain View.
        sViewsWithIds.put(DetailResources.ViewIds.view_round, 3);
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public CommonHeaderParamsBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree into a four-slot array: 0 is the RelativeLayout, 1 the title
        // TextView, 2 the LinearLayout and 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonHeaderParamsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            );
        // Resets the tags that marked these views for mapBindings; setRootTag below then ties this
        // binding object to the root view.
        this.root.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Must come last, because it replaces the initial -1 flags with 0x2, so the first
        // executeBindings pushes the current (possibly null) header into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment rather than OR drops a pending 0x1, which changes nothing because 0x2
                // alone already passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setConfigHeader(ConfigItemHeader ConfigHeader) {
        this.configHeader = ConfigHeader;
        synchronized (this) {
            // Bit 0x1 marks the header as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock, so a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.cylavik.nc.detail.network.model.ConfigItemHeader.ConfigItemParams> mConfigHeaderExtraParamsList = null;
        com.cylavik.nc.detail.network.model.ConfigItemHeader.ConfigItemExtra mConfigHeaderExtra = null;
        com.cylavik.nc.detail.network.model.ConfigItemHeader mConfigHeader = this.configHeader;
        java.lang.String mConfigHeaderTitle = null;

        // Example: construction followed by one setConfigHeader gives a snapshot of 0x2|0x1 = 0x3,
        // and any nonzero result of the mask re-reads title and extra.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mConfigHeader != null) {
                    // read mConfigHeader.extra
                    mConfigHeaderExtra = mConfigHeader.extra;
                    // read mConfigHeader.title
                    mConfigHeaderTitle = mConfigHeader.title;
                }

                if (mConfigHeaderExtra != null) {
                    // read mConfigHeader.extra.paramsList
                    mConfigHeaderExtraParamsList = mConfigHeaderExtra.paramsList;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null header, or a header whose extra is null, passes a null list here and, for a
            // null header, a null title below.
            LinearLayoutBindingAdapter.addConfigParams(this.root, mConfigHeaderExtraParamsList);
            TextViewBindingAdapter.setText(this.titleView, mConfigHeaderTitle);
        }
    }
}
