/*
 * Keeps one settings row's views in step with a SettingItem. The row's visibility, text and click
 * handler follow the item's observable showHint, showArrow, description and title fields and its
 * plain clickListener field. Each change source sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the object lock and refreshes only the
 * views whose bits are set. The observables are re-registered in local slots 0 to 3, so a new
 * model's fields replace the old ones as change sources.
 */
package com.cylavik.nc.set.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.set.BindingIds;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.item.SettingItem;

public class ItemSettingBindingImpl extends ItemSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout view ids to indexes in the bindings array. Indexes 5 and 6 are views found by
     * id. Indexes 0 to 4 are views the framework finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits used: 0x1 showHint, 0x2 showArrow, 0x4 description, 0x8 title, 0x10 model replaced,
     * 0x40 full rebind. A value other than zero means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_line, 5);
        sViewsWithIds.put(R.id.ll_item_content, 6);
    }

    public ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots, which is the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that onFieldChange dispatches on. Index 0, the root,
        // becomes itemLayout.
        super(bindingComponent, root, 4
                , (View) bindings[5]
                , (View) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate these views. setRootTag then
        // links the root view back to this binding.
        this.hintLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask in executeBindings, so a full invalidate refreshes
            // all five bound view properties.
            mDirtyFlags = 0x40L;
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
    public void setModel(SettingItem Model) {
        // Assigns the model before setting the flag, so the pending rebind reads the new item. Bit
        // 0x10 also appears in every mask, so replacing the model refreshes every view and
        // registration.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.brLast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. For example, a
        // change to the observable registered in slot 3 (title) sets bit 0x8. An unknown slot
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeModelShowHint((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelShowArrow((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelShowHint(ObservableBoolean modelShowHint, int fieldId) {
        // Only a notification whose fieldId equals BindingIds.anyChange marks the row dirty. Any
        // other fieldId returns false and leaves the flags unchanged.
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShowArrow(ObservableBoolean modelShowArrow, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDescription(ObservableField<String> modelDescription, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        if (fieldId == BindingIds.anyChange) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // updating sets a new bit, and that bit is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowHint2 = 0;
        boolean modelShowHint = false;
        boolean modelShowArrow = false;
        int modelShowArrow2 = 0;
        String modelDescription = null;
        String modelTitle = null;
        SettingItem model = this.model;
        View.OnClickListener modelClickListener = null;

        // 0x5f is all four observable bits plus 0x10 and 0x40. Without any of these bits, nothing
        // is read from the model.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is showHint, model or full. If the model is null, the slot is registered with
            // null and the hint becomes GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    ObservableBoolean modelShowHintField = null;
                    if (model != null) {
                        // read model.showHint
                        modelShowHintField = model.showHint;
                    }
                    // Registers the current showHint observable in slot 0, so its later changes
                    // reach onChangeModelShowHint.
                    updateRegistration(0, modelShowHintField);
                    if (modelShowHintField != null) {
                        modelShowHint = modelShowHintField.get();
                    }
                // Marks in the local flag copy which branch of the visibility choice was taken:
                // 0x100 for visible, 0x80 for gone.
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelShowHint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.showHint ? View.VISIBLE : View.GONE
                    modelShowHint2 = modelShowHint ? View.VISIBLE : View.GONE;
            }

            // Same pattern for the arrow. It uses slot 1 and bit 0x2, and records its branch in
            // bits 0x400 and 0x200.
            if ((dirtyFlags & 0x52L) != 0) {

                    ObservableBoolean modelShowArrowField = null;
                    if (model != null) {
                        // read model.showArrow
                        modelShowArrowField = model.showArrow;
                    }
                    updateRegistration(1, modelShowArrowField);
                    if (modelShowArrowField != null) {
                        modelShowArrow = modelShowArrowField.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelShowArrow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.showArrow ? View.VISIBLE : View.GONE
                    modelShowArrow2 = modelShowArrow ? View.VISIBLE : View.GONE;
            }

            // Reads the description for slot 2. When the model or the field is null, the text
            // stays null.
            if ((dirtyFlags & 0x54L) != 0) {

                    ObservableField<String> modelDescriptionField = null;
                    if (model != null) {
                        // read model.description
                        modelDescriptionField = model.description;
                    }
                    updateRegistration(2, modelDescriptionField);
                    if (modelDescriptionField != null) {
                        modelDescription = modelDescriptionField.get();
                    }
            }

            // Reads the title for slot 3. For example, a title-only change (flags 0x8) passes 0x58
            // but fails 0x51, 0x52 and 0x54, so only titleText is updated.
            if ((dirtyFlags & 0x58L) != 0) {

                    ObservableField<String> modelTitleField = null;
                    if (model != null) {
                        // read model.title
                        modelTitleField = model.title;
                    }
                    updateRegistration(3, modelTitleField);
                    if (modelTitleField != null) {
                        modelTitle = modelTitleField.get();
                    }
            }

                // clickListener is a plain field with no observable slot. It is read again only
                // when the model is replaced or on a full rebind.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (model != null) {
                            // read model.clickListener
                            modelClickListener = model.clickListener;
                        }
                }
        }
        // Each view update repeats the mask that guarded its read. A view whose value was not read
        // keeps its current state.
        if ((dirtyFlags & 0x51L) != 0) {

            this.hintLayout.setVisibility(modelShowHint2);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.arrowIcon.setVisibility(modelShowArrow2);
        }
        // A null model or null listener clears the row's click handler.
        if ((dirtyFlags & 0x50L) != 0) {

            this.itemLayout.setOnClickListener(modelClickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Uses the binding adapter rather than calling setText directly, and passes null text
            // through unchanged.
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
        }
    }
}
