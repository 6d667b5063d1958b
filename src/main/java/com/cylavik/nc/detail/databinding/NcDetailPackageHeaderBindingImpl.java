/*
 * Shows the header text in the title view and hides the whole header when the text is null or
 * empty. setHeaderText stores the text, sets bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the pending bits; when bit 0x1 or the full-refresh bit 0x2 is set, it updates the
 * root's visibility and the title text together.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailPackageHeaderBindingImpl extends NcDetailPackageHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The shape has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.shape, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NcDetailPackageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, 1 is the title and 2 is the shape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailPackageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views found through binding tags have a tag to clear, so shapeView is left as is.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by mask 0x3 in executeBindings.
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
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.headerText == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String headerText = mHeaderText;
        boolean headerTextIsEmpty = false;
        int headerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // For example, a headerText of "" or null gives GONE, and "Package A" gives
                    // VISIBLE.
                    headerTextIsEmpty = android.text.TextUtils.isEmpty(headerText);
                if(headerTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                headerVisibility = ((headerTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root layout itself is hidden, so an empty header takes no space in its parent.
            this.rootLayout.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
