/*
 * Concrete binding for the car shelf item that writes a ConsultState and a click listener into its
 * views through the data-binding dirty-bit scheme. Each setter or observable callback ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then consumes every pending bit in one
 * pass, touching only the affected views. The bits are 1 for submitEnabled, 2 for inputText, 4 for
 * the state, 8 for the listener and 16 for a full refresh. Each pass that reads an observable
 * re-registers it, so replacing the state also moves the listeners onto the new one.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R2;

import common.core.widget.ClearEditText;

public class CarShelfItemBindingImpl extends CarShelfItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 4 of the mapped array, the panel, is located by this id rather than by a binding
        // tag.
        viewsWithIds.put(R2.id.ll_shelf_remind_content, 4);
    }

    // dirty bits: 1 = submit enabled, 2 = input text, 4 = consult, 8 = click handler, 16 = invalidate all
    private long mDirtyFlags = -1;

    public CarShelfItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots; the casts in the next constructor fix which view each slot holds, with the
        // ClearEditText in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CarShelfItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slot 0 tracks submitEnabled and slot 1 tracks inputText.
        super(bindingComponent, root, 2,
                (TextView) bindings[3],
                (ClearEditText) bindings[2],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[0]
        );
        this.mDirtyFlags = -1;
        // Drops the binding tags once mapBindings has used them to locate the views.
        this.actionText.setTag(null);
        this.inputField.setTag(null);
        this.frame.setTag(null);
        this.root.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 16 and schedules a pass, so every view is written once after
        // construction.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit, including a full refresh, means a pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setConsult(com.cylavik.nc.list.widget.component.consult.model.ConsultState Consult) {
        this.consult = Consult;
        synchronized (this) {
            // The state feeds both the color and the text, so bit 4 reruns both branches;
            // listeners stay untouched because 4 & 0x18 is 0.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.consult);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 8 reaches only the listener branch; 8 & 0x17 is 0, so no state values are read.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the framework request a rebind; other slot ids are ignored.
        switch (localFieldId) {
            case 0: {
                return this.onChangeEnabled((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeText((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> observableField, int fieldId) {
        // A text change arrives with BR._all when the field's value is set, and only then is bit 2
        // added.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock; a change during the pass adds new bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int color = 0;
        boolean submitEnable = false;
        ObservableBoolean submitEnabled = null;
        com.cylavik.nc.list.widget.component.consult.model.ConsultState consult = this.consult;
        String consultText = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        ObservableField<String> inputText = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers bits 1, 4 and 16, the inputs of the submit color.
            if ((dirtyFlags & 0x15L) != 0) {
                if (consult != null) {
                    submitEnabled = consult.submitEnabled;
                }
                // Rebinds slot 0 to the current state's flag; a null state unregisters it and the
                // action text shows the disabled color.
                this.updateRegistration(0, submitEnabled);
                if (submitEnabled != null) {
                    submitEnable = submitEnabled.get();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (submitEnable) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                color = getColorFromResource(this.actionText, submitEnable ? R2.color.nc_list_color_want_car_normal : R2.color.nc_list_color_want_car_disable);
            }
            // 0x16 covers bits 2, 4 and 16, the inputs of the field text.
            if ((dirtyFlags & 0x16L) != 0) {
                if (consult != null) {
                    inputText = consult.inputText;
                }
                this.updateRegistration(1, inputText);
                if (inputText != null) {
                    consultText = inputText.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: submitEnabled flips to true, bit 1 is set, and only this background is
            // rewritten, using the normal color.
            ViewBindingAdapter.setBackground(this.actionText, Converters.convertColorToDrawable(color));
        }
        // With bit 8 or 16, the one listener is set on the action text, frame and root; a null
        // listener clears all three.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionText.setOnClickListener(clickHandler);
            this.frame.setOnClickListener(clickHandler);
            this.root.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // With a null state or field, the input gets null text.
            TextViewBindingAdapter.setText(this.inputField, consultText);
        }
    }
}
