/*
 * Binds a CityModel.EventListBean to the single-select city layout. Setting the event or
 * invalidating marks dirty bits, and requestRebind then schedules executeBindings, which shows or
 * hides the city container and copies the event type into the city name. Bit 0x1 means the event
 * changed and 0x2 means a full invalidate, so the mask 0x3 tests for either. Dirty-flag updates
 * happen inside synchronized(this) blocks.
 */
package com.cylavik.nc.citylist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.citylist.R;

public class NcCitylistViewSingleSelectBindingImpl extends NcCitylistViewSingleSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored at slot 3 of the four-slot bindings
        // array; slots 0 to 2 are cast below to the root layout, the container and the city name
        // view.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public NcCitylistViewSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcCitylistViewSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.cityNameView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views match the initial null event, which means empty
        // type text and a hidden container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so it replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the event variable is accepted; any other id returns false and changes nothing.
        if (BR.event == variableId) {
            setEvent((com.cylavik.nc.core.network.model.city.CityModel.EventListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(com.cylavik.nc.core.network.model.city.CityModel.EventListBean event) {
        this.mEvent = event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setEvent arriving during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventType = null;
        com.cylavik.nc.core.network.model.city.CityModel.EventListBean event = mEvent;
        int eventTypeEmptyCityContainerGONECityContainerVISIBLE = 0;
        boolean eventTypeEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (event != null) {
                // read event.type
                eventType = event.type;
            }


            // read TextUtils.isEmpty(event.type)
            eventTypeEmpty = android.text.TextUtils.isEmpty(eventType);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which branch was taken; nothing later in this method
                // reads them.
                if(eventTypeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(event.type) ? View.GONE : View.VISIBLE
                eventTypeEmptyCityContainerGONECityContainerVISIBLE = ((eventTypeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an event with type "A" shows the container and sets the text to "A", while
            // a null event or an empty type gives GONE and a null text.
            this.mboundView1.setVisibility(eventTypeEmptyCityContainerGONECityContainerVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameView, eventType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
