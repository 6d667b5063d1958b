/*
 * Implements the want-car page binding: it maps the twelve slots of the layout, including the
 * title-bar include, keeps a bit set of what changed, and on each rebind writes only the views
 * whose inputs changed. Setters and observable callbacks both OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the bits under the lock and tests them against
 * masks. It rereads the view holder's observable fields, re-registers each one in its observer
 * slot, and writes the texts, the button colour and the click listener. The included title bar is
 * invalidated, checked and executed together with this binding.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder;

import common.core.widget.ClearEditText;

/**
 * 求购页
 */
public class NcListFragmentWantCarBindingImpl extends NcListFragmentWantCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Twelve binding slots; the title-bar include sits under the root view at index 0 and
        // takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"nc_core_layout_title_bar"},
                new int[]{8},
                new int[]{R.layout.nc_core_layout_title_bar});
    }

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take the slots after the tagged ones, 9
        // to 11, so mapBindings can still hand them to the constructor.
        sViewsWithIds.put(com.cylavik.nc.list.R.id.divider_line, 9);
        sViewsWithIds.put(com.cylavik.nc.list.R.id.content_layout, 10);
        sViewsWithIds.put(com.cylavik.nc.list.R.id.place_holder, 11);
    }

    /**
     * Row at slot 5 that only receives the click listener and has no public field.
     */
    private final LinearLayout mboundView5;

    public NcListFragmentWantCarBindingImpl(DataBindingComponent bindingComponent,
                                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NcListFragmentWantCarBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // Five observer slots, 0 to 4, matching the cases in onFieldChange. Slots 0 to 7 come from
        // tagged views, 8 is the include, and 9 to 11 are the id-only views.
        super(bindingComponent, root, 5
                , (TextView) bindings[7]
                , (LinearLayout) bindings[10]
                , (View) bindings[9]
                , (ClearEditText) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (View) bindings[11]
                , (NcCoreLayoutTitleBarBinding) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.wantCarButton.setTag(null);
        this.searchInput.setTag(null);
        this.subtitleText.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by the
        // single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x80 alone matches every mask tested in executeBindings
            // (0xd7, 0xc1, 0xc2, 0xc4, 0xd0, 0xa0), so a full rebind follows.
            mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings ends by
        // executing it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewHolder == variableId) {
            setViewHolder((WantCarViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x20 only feeds mask 0xa0, so replacing the listener rewires the click targets
            // without rereading the view holder.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(WantCarViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // Bit 0x40 is in every view-holder mask, so a new holder rereads and re-registers all
            // four observable fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar is tied to the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings; slot 3 maps
        // to the title-bar handler. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onTitleBarChanged((NcCoreLayoutTitleBarBinding) object, fieldId);
            case 4:
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> ViewHolderCityName, int fieldId) {
        // ObservableField and ObservableBoolean report their own value change as BR._all; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks only the city-name text, because bit 0x1 appears only in masks 0xc1 and
                // 0xd7.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> ViewHolderCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 reaches only the subtitle text, through mask 0xc2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean ViewHolderSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 reaches only the button background, through mask 0xc4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleBarChanged(NcCoreLayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> ViewHolderPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 reaches only the search input text, through mask 0xd0.
                mDirtyFlags |= 0x10L;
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
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass set fresh bits and cause another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewHolderCityName = null;
        int viewHolderSubmitEnabledColor = 0;
        ObservableBoolean viewHolderSubmitEnabled = null;
        boolean viewHolderSubmitEnabledGet = false;
        String viewHolderCarTypeGetString = null;
        String viewHolderCityNameGetString = null;
        View.OnClickListener clickListener = mClickListener;
        WantCarViewHolder viewHolder = mViewHolder;
        ObservableField<String> viewHolderCarType = null;
        String viewHolderPhoneGetString = null;
        ObservableField<String> viewHolderPhone = null;

        // 0xd7 is the union of the four view-holder masks, so a listener-only change (0x20) skips
        // all the reads below.
        if ((dirtyFlags & 0xd7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewHolder != null) {
                        viewHolderCityName = viewHolder.cityName;
                    }
                    // Moves observer slot 0 to the current holder's city field, so later set()
                    // calls on it land in onTitleChanged; with no holder, the slot is given null.
                    updateRegistration(0, viewHolderCityName);


                if (viewHolderCityName != null) {
                    // A missing holder or field leaves the string null, and that null is what gets
                    // written to the view.
                    viewHolderCityNameGetString = viewHolderCityName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewHolder != null) {
                        viewHolderCarType = viewHolder.carType;
                    }
                    updateRegistration(1, viewHolderCarType);


                if (viewHolderCarType != null) {
                    viewHolderCarTypeGetString = viewHolderCarType.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewHolder != null) {
                        viewHolderSubmitEnabled = viewHolder.submitEnabled;
                    }
                    updateRegistration(2, viewHolderSubmitEnabled);


                if (viewHolderSubmitEnabled != null) {
                    viewHolderSubmitEnabledGet = viewHolderSubmitEnabled.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // Records which colour branch was taken, in the local copy only; mDirtyFlags
                    // was already cleared above.
                    if (viewHolderSubmitEnabledGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // button color follows whether submitting is enabled
                viewHolderSubmitEnabledColor = getColorFromResource(wantCarButton, viewHolderSubmitEnabledGet
                        ? com.cylavik.nc.list.R.color.nc_list_color_want_car_normal
                        : com.cylavik.nc.list.R.color.nc_list_color_want_car_disable);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewHolder != null) {
                        viewHolderPhone = viewHolder.phone;
                    }
                    updateRegistration(4, viewHolderPhone);


                if (viewHolderPhone != null) {
                    viewHolderPhoneGetString = viewHolderPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewHolderCityNameGetString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewHolderCarTypeGetString);
        }
        // Example: setting submitEnabled to true gives flags 0x4, which matches 0xc4, so the
        // button background becomes the normal colour; false gives the disable colour.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.wantCarButton, Converters.convertColorToDrawable(viewHolderSubmitEnabledColor));
        }
        // Mask 0xa0 is the listener bit plus the full-rebind bit. The same listener goes to five
        // views and to the title-bar binding's own variable.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.wantCarButton.setOnClickListener(clickListener);
            this.topLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
            this.titleBar.setClickListener(clickListener);
            this.submitLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewHolderPhoneGetString);
        }
        // Runs the included title bar's pending bindings in the same pass, after this binding has
        // handed it the listener.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.cityName
        flag 1 (0x2L): viewHolder.carType
        flag 2 (0x4L): viewHolder.submitEnabled
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): viewHolder.phone
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): null
        flag 8 (0x100L): viewHolder.submitEnabled.get() false
        flag 9 (0x200L): viewHolder.submitEnabled.get() true
    flag mapping end*/
}
