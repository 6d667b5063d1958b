/*
 * Writes a PermissionDescModel and a click listener into the permission description dialog views.
 * Each setter records a dirty bit in pendingFlags and asks for a rebind; executeBindings later
 * takes and clears the bits under the lock and updates only the views those bits cover. Bit 0x1
 * marks the model, 0x2 the listener and 0x4 a full refresh from invalidateAll.
 */
package com.cylavik.nc.permission.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.permission.BR;
import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.pojo.PermissionDescModel;

public class NcPermissionDescDialogBindingImpl extends NcPermissionDescDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Maps the rv_perm_desc view to slot 4 of the five-slot bindings array that mapBindings
        // fills; the constructor casts slots 0 to 3 to the root and the three text views.
        viewsWithIds.put(R.id.rv_perm_desc, 4);
    }

    private final FrameLayout rootView;
    private final TextView nameText;
    private final TextView subtitleText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long pendingFlags = -1L;

    public NcPermissionDescDialogBindingImpl(DataBindingComponent bindingComponent,
                                             View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private NcPermissionDescDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes descText and slot 4 the RecyclerView; slots 1 and 2 are the name and
        // subtitle texts, which stay private to this class.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[4]);
        this.descText.setTag(null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are folded into the
            // full-refresh bit, which both masks in executeBindings include.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PermissionDescModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(PermissionDescModel Model) {
        this.model = Model;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelDesc = null;
        PermissionDescModel model = this.model;
        java.lang.String modelDescName = null;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 covers model changes and full refreshes. The model's confirmText goes to
        // descText, title to nameText and subTitle to subtitleText; with a null model all three
        // texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read Model.confirmText
                modelDesc = model.confirmText;
                // read Model.title
                modelName = model.title;
                // read Model.subTitle
                modelDescName = model.subTitle;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.descText, modelDesc);
            TextViewBindingAdapter.setText(this.nameText, modelName);
            TextViewBindingAdapter.setText(this.subtitleText, modelDescName);
        }
        // Mask 0x6 covers listener changes and full refreshes. Example: after only
        // setClickListener the flags are 0x2, so 0x2 & 0x5 is 0 and the texts are left alone,
        // while 0x2 & 0x6 applies the listener to descText.
        if ((dirtyFlags & 0x6L) != 0) {

            this.descText.setOnClickListener(clickListener);
        }
    }

}
