/*
 * Binds the feedback fragment layout to its FeedBackViewHolder and click handler through a bit set
 * of dirty flags. Setters and observable callbacks OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks they hit. submitEnabled drives the submit button color, countVisible the
 * counter text visibility and wordCountText the tip text, while the click handler goes to both the
 * title bar and the submit button. The included title bar is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.mine.BR;

public class NcMineFragmentFeedbackBindingImpl extends NcMineFragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped. The root at slot 0 includes the title bar layout, which lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_base_title_bar"},
            new int[] {4},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_base_title_bar});
        // These views are located by id rather than by binding tag, with their slots: content
        // layout 5, feedback input 6, phone input 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.content_layout, 5);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.et_feedback_content, 6);
        sViewsWithIds.put(com.cylavik.nc.mine.R.id.et_phone_num, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The counter text at slot 2, shown or hidden by viewHolder.countVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public NcMineFragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with the views and the title bar binding, and the
        // private constructor casts these into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcMineFragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for the observables watched through updateRegistration.
        // The tip text comes from slot 1 and the submit button from slot 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutBaseTitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout's views carry once they are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.tipText.setTag(null);
        this.submitButton.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can find it later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask checked in executeBindings (0x51, 0x52, 0x58, 0x60,
                // 0x5b), so one pass refreshes every view. Assigning rather than OR-ing also
                // replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.mine.feedback.pojo.FeedBackViewHolder) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids are not applied and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.mine.feedback.pojo.FeedBackViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            // 0x10 hits masks 0x51, 0x52 and 0x58 but not 0x60. A new view holder therefore
            // re-reads all three observables without reassigning the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 only hits mask 0x60, so a new handler reassigns the listeners and leaves
            // colors, visibility and text alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondaryFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTitleBarChanged((com.cylavik.nc.core.databinding.NcCoreLayoutBaseTitleBarBinding) object, fieldId);
            case 3 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryFlagChanged(androidx.databinding.ObservableBoolean PrimaryFlag, int fieldId) {
        // Only a whole-object change notification (BR._all, as sent when an ObservableBoolean is
        // set) marks the flag. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryFlagChanged(androidx.databinding.ObservableBoolean SecondaryFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(com.cylavik.nc.core.databinding.NcCoreLayoutBaseTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.mine.feedback.pojo.FeedBackViewHolder viewHolder = this.viewHolder;
        java.lang.String textTextTxt = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        int submitButtonColor = 0;
        int optionalTextVisibility = 0;
        androidx.databinding.ObservableBoolean PrimaryFlag = null;
        boolean primaryFlagGet = false;
        androidx.databinding.ObservableBoolean SecondaryFlag = null;
        boolean secondaryFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> Text = null;

        // 0x5b combines the bits that depend on the view holder, so a change limited to 0x20 skips
        // all these reads.
        if ((dirtyFlags & 0x5bL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewHolder != null) {
                        // read viewHolder.submitEnabled
                        PrimaryFlag = viewHolder.submitEnabled;
                    }
                    // Registers submitEnabled in local field 0 so its later changes come back
                    // through onFieldChange. Registering null drops the previous observable.
                    updateRegistration(0, PrimaryFlag);


                    if (PrimaryFlag != null) {
                        // read viewHolder.submitEnabled.get()
                        primaryFlagGet = PrimaryFlag.get();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(primaryFlagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewHolder.submitEnabled.get() ? @color/nc_mine_color_submit_btn_click : @color/nc_mine_color_submit_btn_normal
                if (PrimaryFlag != null) {
                    submitButtonColor = getColorFromResource(submitButton, primaryFlagGet ? com.cylavik.nc.mine.R.color.nc_mine_color_submit_btn_click : com.cylavik.nc.mine.R.color.nc_mine_color_submit_btn_normal);
                } else {
                    // A missing view holder or submitEnabled falls back to the normal color.
                    submitButtonColor = getColorFromResource(submitButton, com.cylavik.nc.mine.R.color.nc_mine_color_submit_btn_normal);
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.countVisible
                        SecondaryFlag = viewHolder.countVisible;
                    }
                    updateRegistration(1, SecondaryFlag);


                    if (SecondaryFlag != null) {
                        // read viewHolder.countVisible.get()
                        secondaryFlagGet = SecondaryFlag.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(secondaryFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewHolder.countVisible.get() ? View.VISIBLE : View.GONE
                    optionalTextVisibility = ((secondaryFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.wordCountText
                        Text = viewHolder.wordCountText;
                    }
                    // Registers wordCountText in local field 3. A later change sets 0x8, which
                    // matches only mask 0x58, so just the tip text is rewritten.
                    updateRegistration(3, Text);


                    if (Text != null) {
                        // read viewHolder.wordCountText.get()
                        textTextTxt = Text.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same handler is set on the title bar and the submit button, so one listener
            // receives clicks from both.
            this.titleBar.setClickListener(((android.view.View.OnClickListener)clickHandler));
            this.submitButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // A null text from a missing view holder or field is handed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, textTextTxt);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView1.setVisibility(optionalTextVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The resolved color is wrapped in a ColorDrawable and set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, androidx.databinding.adapters.Converters.convertColorToDrawable(submitButtonColor));
        }
        // The title bar's bindings run after this binding's own views are updated.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.submitEnabled
        flag 1 (0x2L): viewHolder.countVisible
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewHolder.wordCountText
        flag 4 (0x10L): viewHolder
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
        flag 7 (0x80L): viewHolder.countVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewHolder.countVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewHolder.submitEnabled.get() ? @color/nc_mine_color_submit_btn_click : @color/nc_mine_color_submit_btn_normal
        flag 10 (0x400L): viewHolder.submitEnabled.get() ? @color/nc_mine_color_submit_btn_click : @color/nc_mine_color_submit_btn_normal
    flag mapping end*/
}
