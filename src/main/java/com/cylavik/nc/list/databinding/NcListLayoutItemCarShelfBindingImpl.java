/*
 * Binds one shelf item row to a ViewHolder and a shared click listener. It fills an action
 * TextView, a ClearEditText input, a FrameLayout container and the root RelativeLayout. Setting
 * either variable, or a change in one of the two observables the holder exposes, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed: the action background follows phoneValid, the
 * input text follows phone, and the listener goes to three views.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.widget.component.consult.pojo.ViewHolder;

import common.core.widget.ClearEditText;

public class NcListLayoutItemCarShelfBindingImpl extends NcListLayoutItemCarShelfBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ll_shelf_remind_content is found by id; it takes slot 4 of the bindings array,
        // after the four tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.ll_shelf_remind_content, 4);
    }
    /**
     * Bit map: 0x1 phoneValid changed, 0x2 phone changed, 0x4 viewHolder set, 0x8 clickListener
     * set, 0x10 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public NcListLayoutItemCarShelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcListLayoutItemCarShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the phoneValid boolean and 1 for the phone
        // text, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (ClearEditText) bindings[2]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                );
        this.actionView.setTag(null);
        this.shelfInput.setTag(null);
        this.shelfContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough because 0x10 is inside every mask
                // executeBindings tests (0x17, 0x15, 0x16 and 0x18), so every view is refreshed.
                mDirtyFlags = 0x10L;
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
        if (BR.viewHolder == variableId) {
            setViewHolder((ViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(ViewHolder ViewHolder) {
        // Bit 0x4 is in both the background mask 0x15 and the text mask 0x16, so a new holder
        // recomputes both views and re-registers both observables against it.
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x8 reaches only the 0x18 mask; for example flags 0x8 give 0x8 & 0x17 = 0, so the
        // holder is not reread and only the listeners are reattached.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewHolderText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderEnabled(ObservableBoolean ViewHolderEnabled, int fieldId) {
        // Observable fields report their changes as BR._all; only then is bit 0x1 set and true
        // returned so a rebind follows, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderText(ObservableField<String> ViewHolderText, int fieldId) {
        // Bit 0x2 falls only in the text mask 0x16, so a phone change rewrites the input without
        // recomputing the background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewHolderEnabledGet = false;
        String viewHolderTextGet = null;
        ViewHolder viewHolder = this.viewHolder;
        int shelfActionBackground = 0;
        View.OnClickListener clickListener = this.clickListener;
        ObservableBoolean viewHolderEnabled = null;
        ObservableField<String> viewHolderText = null;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // A null holder leaves the observable null, which drops the slot 0
                    // registration and leads to the disable colour below.
                    if (viewHolder != null) {
                        // read viewHolder.phoneValid
                        viewHolderEnabled = viewHolder.phoneValid;
                    }
                    updateRegistration(0, viewHolderEnabled);


                    if ((dirtyFlags & 0x15L) != 0) {
                        // Example: phoneValid true gives nc_list_color_want_car_normal; false, a
                        // null field or a null holder gives nc_list_color_want_car_disable.
                        if(viewHolderEnabled != null) {
                            // read viewHolder.enabled.get()
                            viewHolderEnabledGet = viewHolderEnabled.get();
                        }
                        if((dirtyFlags & 0x15L) != 0) {
                            if(viewHolderEnabledGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read viewHolder.enabled.get() ? nc_list_color_want_car_normal : nc_list_color_want_car_disable
                        shelfActionBackground = viewHolderEnabledGet ? getColorFromResource(actionView, R.color.nc_list_color_want_car_normal) : getColorFromResource(actionView, R.color.nc_list_color_want_car_disable);
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.phone
                        viewHolderText = viewHolder.phone;
                    }
                    updateRegistration(1, viewHolderText);


                    if(viewHolderText != null) {
                        // read viewHolder.text.get()
                        viewHolderTextGet = viewHolderText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The resolved colour int is wrapped as a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.actionView, Converters.convertColorToDrawable(shelfActionBackground));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All three views share one listener, so it must tell them apart by the View passed to
            // onClick.
            this.actionView.setOnClickListener(clickListener);
            this.shelfContainer.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null holder or field leaves the text null here, so the input shows no text;
            // listener-only changes skip this call and leave the input as it is.
            TextViewBindingAdapter.setText(this.shelfInput, viewHolderTextGet);
        }
    }
}
