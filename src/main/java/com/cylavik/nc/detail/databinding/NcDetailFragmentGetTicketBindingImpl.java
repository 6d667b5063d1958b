/*
 * Binds a GetTicketModel to a title text, a top and a bottom divider and a flow layout of tickets,
 * and attaches a click handler to the ticket layout. The setters mark bit 0x1 (click handler) or
 * 0x2 (model) and request a rebind. A full invalidation marks 0x4. executeBindings reads the
 * model's hide_line and title only when the model or invalidation bit is set. The flow layout's
 * contents come from DetailTicketBindingAdapter.bindTickets.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentGetTicketBindingImpl extends NcDetailFragmentGetTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings finds all six views through their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView title;
    private final android.view.View topDivider;
    private final android.view.View bottomDivider;

    public NcDetailFragmentGetTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentGetTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[3]
            );
        this.ticketLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.topDivider = (android.view.View) bindings[4];
        this.topDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[5];
        this.bottomDivider.setTag(null);
        this.ticketFlowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks tested in executeBindings (0x5 and 0x6), so every
                // binding runs.
                mDirtyFlags = 0x4L;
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
        // The ticketModel variable id is routed to setModel. Any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.ticketModel == variableId) {
            setModel((com.cylavik.nc.detail.network.model.GetTicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setModel(com.cylavik.nc.detail.network.model.GetTicketModel TicketModel) {
        this.mTicketModel = TicketModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticketModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.cylavik.nc.detail.network.model.GetTicketModel ticketModel = mTicketModel;
        int topDividerVisibility = 0;
        java.lang.String ticketModelTitle = null;
        int bottomDividerVisibility = 0;
        int ticketModelHideLine = 0;
        boolean ticketModelHideLine1 = false;
        boolean ticketModelHideLine0 = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves hide_line at 0 and title at null. The result is an empty
                // title and a hidden bottom divider.
                if (ticketModel != null) {
                    // read ticketModel.hide_line
                    ticketModelHideLine = ticketModel.hide_line;
                    // read ticketModel.title
                    ticketModelTitle = ticketModel.title;
                }
                // read ticketModel.hide_line == 1
                ticketModelHideLine1 = (ticketModelHideLine) == (1);
                // read ticketModel.hide_line == 0
                ticketModelHideLine0 = (ticketModelHideLine) == (0);
            // hide_line 1 hides the top divider and shows the bottom one. hide_line 0 shows the
            // top divider and hides the bottom one. Any other value, such as 2, shows both.
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketModelHideLine1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketModelHideLine0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ticketModel.hide_line == 1 ? View.GONE : View.VISIBLE
                topDividerVisibility = ticketModelHideLine1 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ticketModel.hide_line == 0 ? View.GONE : View.VISIBLE
                bottomDividerVisibility = ticketModelHideLine0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x5 covers a click handler change or a full invalidation. The listener goes on
        // ticketLayout, not on the root view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ticketLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ticketModelTitle);
            this.topDivider.setVisibility(topDividerVisibility);
            this.bottomDivider.setVisibility(bottomDividerVisibility);
            // The flow layout adapter receives the same model reference used above, null included.
            com.cylavik.nc.detail.util.binding.DetailTicketBindingAdapter.bindTickets(this.ticketFlowLayout, ticketModel);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): ticketModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ticketModel.hide_line != 0
        flag 4 (0x10L): ticketModel.hide_line == 0
        flag 5 (0x20L): ticketModel.hide_line != 1
        flag 6 (0x40L): ticketModel.hide_line == 1
    flag mapping end*/
}
