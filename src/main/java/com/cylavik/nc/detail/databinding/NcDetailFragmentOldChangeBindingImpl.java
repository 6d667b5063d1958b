/*
 * Binds a change model and a click listener to a LinearLayout that holds four text views, a
 * titleView and an included bottom-line layout. Setting either variable ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * writes only the views whose bits are set. The model's body supplies the title, hint, total
 * price, children price and button text, and the last three each hide their view when empty. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and rebound
 * along with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentOldChangeBindingImpl extends NcDetailFragmentOldChangeBinding {

    /**
     * Tells mapBindings that slot 0, the root, contains one include, the bottom-line layout, whose
     * binding is stored in slot 6 of the eight-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"nc_detail_merge_module_bottom_line"},
                new int[] {6},
                new int[] {com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        // Views with an id but no expression are mapped by id; ll_title goes to slot 7 so it can
        // be handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_title, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding mboundView6;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and fills an eight-slot array, which the private constructor then
     * unpacks into fields.
     */
    public NcDetailFragmentOldChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 7 and 5 go to the base constructor and the rest are cast into the private fields
     * below; a local field count of 0 means no observable is ever registered for this binding.
     */
    private NcDetailFragmentOldChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything and is inside both masks, 0x5 and 0x6, that
                // executeBindings tests; plain assignment replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included bottom-line binding does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the two ids handled here return true; any other id leaves state untouched and
        // returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.changeModel == variableId) {
            setChangeModel((com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeModel(com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel ChangeModel) {
        // Only the dirty bit is guarded by the lock, while the field itself is written outside it;
        // bit 0x1 makes the next pass redo every text and visibility.
        this.mChangeModel = ChangeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changeModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 affects only the click handler on titleView.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a change inside the model's fields reaches the
        // views only after setChangeModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleHintText = null;
        java.lang.String titleText = null;
        java.lang.String buttonText = null;
        java.lang.String childrenPriceText = null;
        java.lang.String totalPriceText = null;
        int totalPriceTextOldChangeModelBodyTotalPriceNotEmpty0 = 0;
        com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel changeModel = mChangeModel;
        int childrenPriceTextJavaLangStringEmptyVisibile8Visible0 = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        int buttonTextJavaLangStringEmptyVisibile8Visible0 = 0;
        com.cylavik.nc.detail.modulesecommerce.oldchangenew.model.DetailOldChangeModel.BodyBean changeModelBody = null;
        boolean totalPriceTextOldChangeModelBodyTotalPriceNotEmpty = false;
        boolean buttonTextJavaLangStringEmpty = false;
        boolean changeModelBodyChildrenPriceNotEmpty = false;

        // 0x5 is the model bit 0x1 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model or a null body leaves all five strings null, and TextUtils.isEmpty
                // treats null as empty, so the three optional views go GONE and the title and hint
                // are set to null.
                if (changeModel != null) {
                    // read changeModel.body
                    changeModelBody = changeModel.body;
                }


                if (changeModelBody != null) {
                    // read changeModel.body.titleHint
                    titleHintText = changeModelBody.titleHint;
                    // read changeModel.body.totalPrice
                    totalPriceText = changeModelBody.totalPrice;
                    // read changeModel.body.buttonText
                    buttonText = changeModelBody.buttonText;
                    // read changeModel.body.childrenPrice
                    childrenPriceText = changeModelBody.childrenPrice;
                    // read changeModel.body.title
                    titleText = changeModelBody.title;
                }
            // read TextUtils.isEmpty(changeModel.body.totalPrice)
            totalPriceTextOldChangeModelBodyTotalPriceNotEmpty = android.text.TextUtils.isEmpty(totalPriceText);
            // read TextUtils.isEmpty(changeModel.body.buttonText)
            buttonTextJavaLangStringEmpty = android.text.TextUtils.isEmpty(buttonText);
            // read TextUtils.isEmpty(changeModel.body.childrenPrice)
            changeModelBodyChildrenPriceNotEmpty = android.text.TextUtils.isEmpty(childrenPriceText);
            // These branch bits go only into the local dirtyFlags copy; the visibility values
            // below are taken straight from the three booleans.
            if((dirtyFlags & 0x5L) != 0) {
                if(totalPriceTextOldChangeModelBodyTotalPriceNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(buttonTextJavaLangStringEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(changeModelBodyChildrenPriceNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !TextUtils.isEmpty(changeModel.body.totalPrice) ? View.VISIBLE : View.GONE
                totalPriceTextOldChangeModelBodyTotalPriceNotEmpty0 = totalPriceTextOldChangeModelBodyTotalPriceNotEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !TextUtils.isEmpty(changeModel.body.buttonText) ? View.VISIBLE : View.GONE
                buttonTextJavaLangStringEmptyVisibile8Visible0 = buttonTextJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !TextUtils.isEmpty(changeModel.body.childrenPrice) ? View.VISIBLE : View.GONE
                childrenPriceTextJavaLangStringEmptyVisibile8Visible0 = changeModelBodyChildrenPriceNotEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: with totalPrice "" and childrenPrice "12", mboundView3 goes GONE and
        // mboundView4 is VISIBLE showing "12"; a hidden view still receives its text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleHintText);
            // The total price goes through the project's setHtml adapter instead of the plain
            // setText used for the other views.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView3, totalPriceText);
            this.mboundView3.setVisibility(totalPriceTextOldChangeModelBodyTotalPriceNotEmpty0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, childrenPriceText);
            this.mboundView4.setVisibility(childrenPriceTextJavaLangStringEmptyVisibile8Visible0);
            // titleView shows the button text and is hidden when that text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, buttonText);
            this.titleView.setVisibility(buttonTextJavaLangStringEmptyVisibile8Visible0);
        }
        // 0x6 is the listener bit or the full-rebind bit, so the first pass attaches the listener
        // even while it is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleView.setOnClickListener(clickListener);
        }
        // The included layout is rebound at the end of every pass, whatever bits were set here.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
