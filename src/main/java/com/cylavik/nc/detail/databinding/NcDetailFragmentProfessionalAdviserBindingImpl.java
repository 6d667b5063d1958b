/*
 * Concrete binding for the adviser card. The constructor maps the inflated views into fields and
 * schedules a full bind, and each setter records which variable changed as a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits and updates only the
 * views that depend on the changed variables. Bit 0x1 marks the model, 0x2 the listener and 0x4 a
 * full refresh. The flag word is read and written under this object's lock, while the views are
 * touched only inside executeBindings.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserModel;

public class NcDetailFragmentProfessionalAdviserBindingImpl extends NcDetailFragmentProfessionalAdviserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression, mapped to their slots in the ten-entry bindings
     * array. cl_info and barrier land at indices 8 and 9, which the private constructor casts into
     * clInfo and barrier.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_info, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    /**
     * All bits set, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;

    public NcDetailFragmentProfessionalAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a ten-slot array. The private constructor then
        // casts each slot to its view type, so the indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentProfessionalAdviserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find each bound view, then stores this binding on
        // the root and queues the first full bind through invalidateAll.
        this.flowLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ivAdviser.setTag(null);
        this.actionButton.setTag(null);
        this.tvContent.setTag(null);
        this.nameText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 model mask and
                // the 0x6 listener mask in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.adviserModel == variableId) {
            setAdviserModel((ProfessionalAdviserModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves both variables untouched and returns false, so a caller can
            // tell that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdviserModel(ProfessionalAdviserModel AdviserModel) {
        this.mAdviserModel = AdviserModel;
        synchronized(this) {
            // The field is written before the flag, and executeBindings reads mAdviserModel only
            // after clearing the flags, so a pass that sees this bit also sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adviserModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next executeBindings re-applies just the listener. 0x2 &
            // 0x5 is 0, which leaves the model-driven views untouched, while 0x2 & 0x6 is 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them under the lock, so a setter called during binding
        // sets a fresh bit and queues another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfessionalAdviserModel adviserModel = mAdviserModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String adviserIcon = null;
        java.lang.String adviserName = null;
        com.cylavik.nc.core.network.model.Label label = null;
        boolean adviserModelContentEmptyBoolean = false;
        java.lang.String adviserModelServiceCount = null;
        java.lang.String adviserModelButtonText = null;
        int adviserModelContentEmptyBooleanViewVISIBLEViewGONE = 0;
        com.cylavik.nc.core.network.model.HeaderBean adviserModelHeader = null;
        java.lang.String adviserModelHeaderTitle = null;
        int tvButtonAndroidVisibilityAdviserModelButtonTextIsEmptyAdviserModelButtonTextTvButtonAndroidVisibilityGONETvButtonAndroidVisibilityVISIBLE = 0;
        java.lang.String adviserModelContent = null;
        boolean adviserModelButtonTextIsEmpty = false;

        // Model-dependent values are derived only when the model changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value stays null. TextUtils.isEmpty(null) is true, so
                // actionButton and tvContent become GONE and all texts are cleared.
                if (adviserModel != null) {
                    // read adviserModel.adviserName
                    adviserName = adviserModel.adviserName;
                    // read adviserModel.adviserIcon
                    adviserIcon = adviserModel.adviserIcon;
                    // read adviserModel.header
                    adviserModelHeader = adviserModel.header;
                    // read adviserModel.buttonText
                    adviserModelButtonText = adviserModel.buttonText;
                    // read adviserModel.serviceCount
                    adviserModelServiceCount = adviserModel.serviceCount;
                    // read adviserModel.content
                    adviserModelContent = adviserModel.content;
                    // read adviserModel.getLabel()
                    label = adviserModel.getLabel();
                }


                // header may be null even when the model is not; tvTitle then receives null.
                if (adviserModelHeader != null) {
                    // read adviserModel.header.title
                    adviserModelHeaderTitle = adviserModelHeader.title;
                }


                // read TextUtils.isEmpty(adviserModel.buttonText)
                adviserModelButtonTextIsEmpty = android.text.TextUtils.isEmpty(adviserModelButtonText);
                // read TextUtils.isEmpty(adviserModel.content)
                adviserModelContentEmptyBoolean = android.text.TextUtils.isEmpty(adviserModelContent);
            if((dirtyFlags & 0x5L) != 0) {
                if(adviserModelButtonTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(adviserModelContentEmptyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(adviserModel.buttonText) ? View.GONE : View.VISIBLE
                tvButtonAndroidVisibilityAdviserModelButtonTextIsEmptyAdviserModelButtonTextTvButtonAndroidVisibilityGONETvButtonAndroidVisibilityVISIBLE = ((adviserModelButtonTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(adviserModel.content) ? View.GONE : View.VISIBLE
                adviserModelContentEmptyBooleanViewVISIBLEViewGONE = ((adviserModelContentEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applies the values computed above. With a null model, the label, service count and icon
        // adapters all receive null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.flowLayout, label, 10, 2.0f, false);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView5, adviserModelServiceCount);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivAdviser, adviserIcon);
            this.actionButton.setVisibility(tvButtonAndroidVisibilityAdviserModelButtonTextIsEmptyAdviserModelButtonTextTvButtonAndroidVisibilityGONETvButtonAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, adviserModelButtonText);
            this.tvContent.setVisibility(adviserModelContentEmptyBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, adviserModelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, adviserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, adviserModelHeaderTitle);
        }
        // Mask 0x6 matches a listener change or a full refresh, so the listener is re-applied
        // independently of the model.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears the click handler. A non-null one also makes actionButton
            // clickable.
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
