/*
 * Binds a list-item layout to a WantCarViewHolder and to one shared click listener. The layout has
 * eleven public views and one private LinearLayout. Each setter or observable change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits,
 * re-reads only the observables whose bits are set, and pushes their values to the views. The four
 * observables (cityName, carType, submitEnabled, phone) are tracked as local fields 0 to 3, so
 * updateRegistration and the switch in onFieldChange must use the same numbering.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListItemWantCarLayoutBindingImpl extends NcListItemWantCarLayoutBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views carry no binding expressions, so they are located by id in slots 9 to
        // 11; slots 0 to 8 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.txt_service, 10);
        sViewsWithIds.put(R.id.place_holder, 11);
    }
    /**
     * The view in slot 5 receives the click listener but has no public field in the base class, so
     * it is kept here.
     */
    private final android.widget.LinearLayout mboundView5;

    public NcListItemWantCarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 12 must cover the highest slot index, 11; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NcListItemWantCarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (common.core.widget.ClearEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleView.setTag(null);
        this.searchInput.setTag(null);
        this.frameContainer.setTag(null);
        this.firstRowLayout.setTag(null);
        this.secondRowLayout.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // This sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // binds all views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit; assigning rather than OR-ing drops the
                // single-field bits, since 0x40 already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown variable id leaves the state unchanged and returns false, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x10 appears only in mask 0x50, so a new listener re-applies click listeners to the
        // seven views and leaves text and colours alone.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder ViewHolder) {
        // Bit 0x20 is in every per-field mask (0x61, 0x62, 0x64, 0x68), so swapping the holder
        // re-reads and re-registers all four observables but does not reset click listeners.
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is cityName, 1 carType, 2
        // submitEnabled, 3 phone; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCityNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCarTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCityNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewHolderCcityName, int fieldId) {
        // Only a whole-value notification (BR._all), which is what set on an ObservableField
        // sends, marks the bit; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCarTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewHolderCcarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean ViewHolderCsubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewHolderCphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during binding
            // stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderCcityNameJavaLangObjectNullViewHolderCcityNameGet = null;
        com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder viewHolder = this.viewHolder;
        java.lang.String viewHolderCcarTypeJavaLangObjectNullViewHolderCcarTypeGet = null;
        java.lang.String viewHolderCphoneJavaLangObjectNullViewHolderCphoneGet = null;
        android.view.View.OnClickListener viewHolderCclickListener = clickListener;
        int viewHolderCsubmitEnabledViewHolderCsubmitEnabledJavaLangObjectTrueAndroidColorColorJavaLangObjectFalseAndroidColorGetFromResourceViewHolderCsubmitEnabledRColorNcListColorWantCarNormalRColorNcListColorWantCarDisable = 0;

        // Mask 0x6f is every bit except the click-listener bit 0x10, so a listener-only change
        // skips all observable reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: cityName.set fires onCityNameChanged, which sets 0x1; 0x1 & 0x61 is
            // non-zero, so only this block and the secondTextView update run.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewHolderCityName = null;
                    if (viewHolder != null) {
                        viewHolderCityName = viewHolder.cityName;
                    }
                    // Registration runs even when the holder or field is null, which drops the
                    // earlier observable in slot 0, so a replaced holder's field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewHolderCityName);
                    // If the holder or field is null, the text stays null and that null is still
                    // passed to setText below.
                    if (viewHolderCityName != null) {
                        viewHolderCcityNameJavaLangObjectNullViewHolderCcityNameGet = viewHolderCityName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> viewHolderCarType = null;
                    if (viewHolder != null) {
                        viewHolderCarType = viewHolder.carType;
                    }
                    updateRegistration(1, viewHolderCarType);
                    if (viewHolderCarType != null) {
                        viewHolderCcarTypeJavaLangObjectNullViewHolderCcarTypeGet = viewHolderCarType.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> viewHolderPhone = null;
                    if (viewHolder != null) {
                        viewHolderPhone = viewHolder.phone;
                    }
                    updateRegistration(3, viewHolderPhone);
                    if (viewHolderPhone != null) {
                        viewHolderCphoneJavaLangObjectNullViewHolderCphoneGet = viewHolderPhone.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableBoolean viewHolderSubmitEnabled = null;
                    if (viewHolder != null) {
                        viewHolderSubmitEnabled = viewHolder.submitEnabled;
                    }
                    updateRegistration(2, viewHolderSubmitEnabled);
                    // A missing holder or observable counts as false, so the title gets the
                    // disabled colour.
                    boolean viewHolderCsubmitEnabled = false;
                    if (viewHolderSubmitEnabled != null) {
                        viewHolderCsubmitEnabled = viewHolderSubmitEnabled.get();
                    }


                    if ((dirtyFlags & 0x64L) != 0) {
                        if(viewHolderCsubmitEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // The colour is resolved from titleView's resources: true selects
                        // nc_list_color_want_car_normal and false selects
                        // nc_list_color_want_car_disable.
                        viewHolderCsubmitEnabledViewHolderCsubmitEnabledJavaLangObjectTrueAndroidColorColorJavaLangObjectFalseAndroidColorGetFromResourceViewHolderCsubmitEnabledRColorNcListColorWantCarNormalRColorNcListColorWantCarDisable = viewHolderCsubmitEnabled ? getColorFromResource(titleView, R.color.nc_list_color_want_car_normal) : getColorFromResource(titleView, R.color.nc_list_color_want_car_disable);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The colour int is wrapped as a drawable and set as the title's background rather
            // than its text colour.
            ViewBindingAdapter.setBackground(this.titleView, Converters.convertColorToDrawable(viewHolderCsubmitEnabledViewHolderCsubmitEnabledJavaLangObjectTrueAndroidColorColorJavaLangObjectFalseAndroidColorGetFromResourceViewHolderCsubmitEnabledRColorNcListColorWantCarNormalRColorNcListColorWantCarDisable));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The same listener instance goes to seven views, so its handler must tell them apart
            // by the clicked View; secondTextView and thirdTextView get no listener.
            this.titleView.setOnClickListener(viewHolderCclickListener);
            this.searchInput.setOnClickListener(viewHolderCclickListener);
            this.frameContainer.setOnClickListener(viewHolderCclickListener);
            this.firstRowLayout.setOnClickListener(viewHolderCclickListener);
            this.secondRowLayout.setOnClickListener(viewHolderCclickListener);
            this.mboundView5.setOnClickListener(viewHolderCclickListener);
            this.bottomLayout.setOnClickListener(viewHolderCclickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // searchInput shows the phone value, not the city or car type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewHolderCphoneJavaLangObjectNullViewHolderCphoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewHolderCcityNameJavaLangObjectNullViewHolderCcityNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewHolderCcarTypeJavaLangObjectNullViewHolderCcarTypeGet);
        }
    }
    // bits of the bindings that still have to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
