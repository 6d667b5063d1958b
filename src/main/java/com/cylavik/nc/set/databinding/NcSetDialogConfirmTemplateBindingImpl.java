/*
 * Renders a ConfirmBuilder onto the confirm dialog's views. setBuilder or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock, reads every builder field and pushes texts, click listeners, visibilities and
 * corner backgrounds to the six views. Empty texts hide the matching button or the message view. A
 * null builder is treated as all-empty, so the dialog then shows no buttons and no message.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;

import com.cylavik.nc.set.BR;
import com.cylavik.nc.set.R;

public class NcSetDialogConfirmTemplateBindingImpl extends NcSetDialogConfirmTemplateBinding  {

    /**
     * Both are null because there are no included layouts and no views found by id alone;
     * mapBindings locates all seven views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;

    /**
     * Collects the inflated hierarchy into an array of 7 views, with the root FrameLayout in slot
     * 0, and passes it to the private constructor.
     */
    public NcSetDialogConfirmTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slots map to fields as 5 contentDivider, 3 bottomDivider, 2 titleView, 6 leftButton, 4
     * rightButton and 1 messageView. A local field count of 0 means no observable inside the
     * builder is watched, so only setBuilder triggers updates.
     */
    private NcSetDialogConfirmTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's binding tag has done its job once mapBindings has found the view, so it is
        // cleared here.
        this.contentDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Schedules the first full render; it comes after the field assignments because
        // executeBindings touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones initial value of
                // mDirtyFlags. Bit 0x2 falls inside the 0x3 mask in executeBindings, so every view
                // is redrawn even when no builder was ever set.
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
        // Any id other than BR.builder returns false and leaves the binding unchanged, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.builder == variableId) {
            setBuilder((com.cylavik.nc.set.widget.dialog.builder.ConfirmBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuilder(com.cylavik.nc.set.widget.dialog.builder.ConfirmBuilder Builder) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new builder. There is no equality check, so passing the same instance again forces a
        // redraw after its fields were edited.
        this.mBuilder = Builder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.builder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change can reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setBuilder arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String builderPositiveText = null;
        boolean builderCancelable = false;
        java.lang.String builderMessage = null;
        android.view.View.OnClickListener builderNegativeListener = null;
        boolean builderCanceledOnTouchOutside = false;
        android.view.View.OnClickListener builderPositiveListener = null;
        java.lang.String builderTitle = null;
        // The builder is read once into a local, so one pass uses one builder even if setBuilder
        // swaps mBuilder meanwhile.
        com.cylavik.nc.set.widget.dialog.builder.ConfirmBuilder builder = mBuilder;
        java.lang.String builderNegativeText = null;
        boolean textUtilsIsEmptyBuilderPositiveText = false;
        boolean textUtilsIsEmptyBuilderTitle = false;
        boolean textUtilsIsEmptyBuilderNegativeText = false;
        int contentDividerVisibility = 0;
        int bottomDividerVisibility = 0;
        android.graphics.drawable.Drawable leftButtonBackground = null;
        int leftButtonVisibility = 0;
        android.graphics.drawable.Drawable rightButtonBackground = null;
        int rightButtonVisibility = 0;
        int messageViewVisibility = 0;

        // Either bit (0x1 for a new builder, 0x2 for a full invalidate) leads to the same full
        // recomputation; nothing is updated partially.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null builder every local keeps its default: null texts and listeners,
                // false flags. TextUtils.isEmpty is then true for every text, so both buttons and
                // messageView go GONE, contentDivider goes GONE and bottomDivider goes INVISIBLE.
                if (builder != null) {
                    // read builder.cancelable
                    builderCancelable = builder.cancelable;
                    // read builder.canceledOnTouchOutside
                    builderCanceledOnTouchOutside = builder.canceledOnTouchOutside;
                    // read builder.positiveListener
                    builderPositiveListener = builder.positiveListener;
                    // read builder.positiveText
                    builderPositiveText = builder.positiveText;
                    // read builder.negativeListener
                    builderNegativeListener = builder.negativeListener;
                    // read builder.title
                    builderTitle = builder.title;
                    // read builder.negativeText
                    builderNegativeText = builder.negativeText;
                    // read builder.message
                    builderMessage = builder.message;
                }
            // cancelable alone decides contentDivider (VISIBLE or GONE). canceledOnTouchOutside
            // decides bottomDivider (VISIBLE or INVISIBLE), and INVISIBLE keeps the divider's
            // layout space when it is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(builderCancelable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(builderCanceledOnTouchOutside) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read builder.cancelable ? View.VISIBLE : View.GONE
                contentDividerVisibility = ((builderCancelable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read builder.canceledOnTouchOutside ? View.VISIBLE : View.INVISIBLE
                bottomDividerVisibility = ((builderCanceledOnTouchOutside) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read android.text.TextUtils.isEmpty(builder.positiveText)
                textUtilsIsEmptyBuilderPositiveText = android.text.TextUtils.isEmpty(builderPositiveText);
                // read android.text.TextUtils.isEmpty(builder.title)
                textUtilsIsEmptyBuilderTitle = android.text.TextUtils.isEmpty(builderTitle);
                // read android.text.TextUtils.isEmpty(builder.negativeText)
                textUtilsIsEmptyBuilderNegativeText = android.text.TextUtils.isEmpty(builderNegativeText);
            // TextUtils.isEmpty treats null and "" alike, so a builder that never set positiveText
            // renders the same as one that set it to "".
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBuilderPositiveText) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // messageView's visibility follows builder.title. titleView, which shows
            // builder.message, never has its visibility changed here, so an empty message leaves
            // it blank at its layout default.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBuilderTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBuilderNegativeText) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // the left button spans the whole bottom edge when there is no positive text
                leftButtonBackground = ((textUtilsIsEmptyBuilderPositiveText) ? (getDrawableFromResource(leftButton, R.drawable.nc_set_bg_corner_bottom)) : (getDrawableFromResource(leftButton, R.drawable.nc_set_bg_corner_bottom_left)));
                // read TextUtils.isEmpty(builder.positiveText) ? View.GONE : View.VISIBLE
                rightButtonVisibility = ((textUtilsIsEmptyBuilderPositiveText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE
                messageViewVisibility = ((textUtilsIsEmptyBuilderTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the right button spans the whole bottom edge when there is no negative text
                rightButtonBackground = getDrawableFromResource(rightButton, ((textUtilsIsEmptyBuilderNegativeText) ? (R.drawable.nc_set_bg_corner_bottom) : (R.drawable.nc_set_bg_corner_bottom_right)));
                // read TextUtils.isEmpty(builder.negativeText) ? View.GONE : View.VISIBLE
                leftButtonVisibility = ((textUtilsIsEmptyBuilderNegativeText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: positiveText "OK" with null negativeText gives leftButton GONE and rightButton
        // VISIBLE on nc_set_bg_corner_bottom. With both texts set, both buttons show, left on
        // nc_set_bg_corner_bottom_left and right on nc_set_bg_corner_bottom_right.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentDivider.setVisibility(contentDividerVisibility);
            this.bottomDivider.setVisibility(bottomDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, builderMessage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftButton, leftButtonBackground);
            // Listeners are assigned even when null, which drops any listener left from an earlier
            // builder. leftButton carries the negative listener and rightButton the positive one.
            this.leftButton.setOnClickListener(builderNegativeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, builderNegativeText);
            this.leftButton.setVisibility(leftButtonVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
            this.rightButton.setOnClickListener(builderPositiveListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, builderPositiveText);
            this.rightButton.setVisibility(rightButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, builderTitle);
            this.messageView.setVisibility(messageViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): builder
        flag 1 (0x2L): null
    flag mapping end*/
}
