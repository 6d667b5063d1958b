/*
 * Binds the reset/confirm bar. The reset text's colour and clickability follow the holder's
 * checked observable, and both texts send clicks through numbered callbacks to whatever click
 * listener is current when the click arrives. Setters and the observable OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, updates the reset text only
 * when its inputs changed, and attaches the confirm listener only on a full invalidate.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.generated.callback.OnClickListener;
import com.cylavik.nc.list.list.pojo.PopResetViewHolder;

public class NcListLayoutPopResetViewBindingImpl extends NcListLayoutPopResetViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 checked changed, 0x2 viewHolder set, 0x4 clickListener set, 0x8 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public NcListLayoutPopResetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListLayoutPopResetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the holder's checked boolean.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.container.setTag(null);
        this.resetText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // Callback id 1 serves the reset text and id 2 the confirm text, matching the switch in
        // onItemClick; both exist before invalidateAll so executeBindings never attaches null.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xb mask and the 0x8 mask, so a full invalidate refreshes
                // the reset text and attaches the confirm callback.
                mDirtyFlags = 0x8L;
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
        // The holder is accepted under BR.resetViewHolder, not BR.viewHolder, so callers going
        // through setVariable must pass that id.
        if (BR.resetViewHolder == variableId) {
            setViewHolder((PopResetViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(PopResetViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resetViewHolder);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings, so this rebind changes nothing on screen;
            // onItemClick reads the new listener when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderResetEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderResetEnabled(ObservableBoolean ViewHolderResetEnabled, int fieldId) {
        // Example: checked flips, bit 0x1 is set, 0x1 & 0xb is non-zero, so the reset colour and
        // clickability are recomputed.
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
        synchronized(this) {
            // Copy and clear under the lock so changes made during binding set fresh bits rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewHolderResetEnabledGet = false;
        int resetTextAndroidColorNcCoreStringsColorFF999999NcListPopBtnResetUnableColor = 0;
        PopResetViewHolder viewHolder = this.viewHolder;
        View.OnClickListener clickListener = this.clickListener;
        ObservableBoolean viewHolderResetEnabled = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With no holder the observable stays null, slot 0 is unregistered, and the
                    // reset text takes the unable colour and becomes unclickable.
                    if (viewHolder != null) {
                        // read viewHolder.checked
                        viewHolderResetEnabled = viewHolder.checked;
                    }
                    updateRegistration(0, viewHolderResetEnabled);


                    if ((dirtyFlags & 0xbL) != 0) {
                        // checked true selects nc_core_color_ff999999; false or a missing
                        // observable selects nc_list_pop_btn_reset_unable_color.
                        if(viewHolderResetEnabled != null) {
                            // read viewHolder.checked.get()
                            viewHolderResetEnabledGet = viewHolderResetEnabled.get();
                        }
                        if((dirtyFlags & 0xbL) != 0) {
                            if(viewHolderResetEnabledGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewHolder.checked.get() ? nc_core_color_ff999999 : nc_list_pop_btn_reset_unable_color
                        resetTextAndroidColorNcCoreStringsColorFF999999NcListPopBtnResetUnableColor = viewHolderResetEnabledGet ? getColorFromResource(resetText, R.color.nc_core_color_ff999999) : getColorFromResource(resetText, R.color.nc_list_pop_btn_reset_unable_color);
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.resetText.setTextColor(resetTextAndroidColorNcCoreStringsColorFF999999NcListPopBtnResetUnableColor);
            // the reset button is only clickable while reset is enabled
            ViewBindingAdapter.setOnClick(this.resetText, mCallback4, viewHolderResetEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The confirm callback never changes, so it is attached only when bit 0x8 is set,
            // which only invalidateAll sets.
            this.confirmText.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Both ids pass the clicked view to the current listener, so it must compare that view
        // with resetText or confirmText to tell them apart; a null listener drops the click and
        // other ids are ignored.
        switch(position) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
}
