/*
 * Binds a GetTicketModel and a click listener to a ticket block: a title, top and bottom divider
 * lines, a clickable container and a flow layout drawn by DetailTicketBindingAdapter. Each setter
 * stores its value, sets its dirty bit and requests a rebind; executeBindings reads and clears the
 * bits and updates only the views whose inputs changed. Bit 1 is the click listener, bit 2 the
 * model and bit 4 a full refresh from invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.binding.DetailTicketBindingAdapter;
import com.cylavik.nc.detail.network.model.GetTicketModel;

public class TicketBinding extends TicketFlowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final LinearLayout containerLayout;
    private final TextView titleView;
    private final View topLine;
    private final View bottomLine;

    public TicketBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, all found by tag since there is no id table: 0 root LinearLayout, 1
        // container, 2 title, 3 flow layout, 4 top line, 5 bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TicketBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (FlowLayoutWithFixdCellHeight) bindings[3]
        );
        // Each tag used to locate a view is cleared, including those on the inherited container
        // and flowLayout, before the root receives the binding tag.
        container.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        topLine = (View) bindings[4];
        topLine.setTag(null);
        bottomLine = (View) bindings[5];
        bottomLine.setTag(null);
        flowLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass with every input treated as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 satisfies both the 5 and 6 masks in executeBindings, so a full refresh
            // rewires the listener and redraws every model view.
            mDirtyFlags = 4L;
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 feeds mask 5, so only the container's listener is reapplied.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTicketModel(GetTicketModel ticketModel) {
        this.ticketModel = ticketModel;
        synchronized (this) {
            // Bit 2 feeds mask 6, refreshing the title, both lines and the flow layout.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.ticketModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        GetTicketModel ticketModel = this.ticketModel;
        int tiketModelHideLine = 0;
        java.lang.String ticketModelTitle = null;
        boolean ticketModelHideLineTopLine = false;
        boolean ticketModelHideLine0 = false;
        int topLineVisibile = 0;
        int bottomLineVisibile = 0;
        // Mask 6 is bit 2 (model) or bit 4 (full refresh).
        if ((dirtyFlags & 6L) != 0) {



            // With a null model hide_line stays 0 and the title stays null, so the title is
            // cleared and the bottom line is hidden.
            if (ticketModel != null) {
                // read ticketModel.hide_line
                tiketModelHideLine = ticketModel.hide_line;
                // read ticketModel.title
                ticketModelTitle = ticketModel.title;
            }


            // hide_line 1 hides the top line, 0 hides the bottom line, and any other value, for
            // example 2, leaves both lines visible.
            if ((tiketModelHideLine) == (1)) {
                ticketModelHideLineTopLine = true;
            }
            if ((tiketModelHideLine) == (0)) {
                ticketModelHideLine0 = true;
            }
            if ((dirtyFlags & 6L) != 0) {
                if (ticketModelHideLineTopLine) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (ticketModelHideLine0) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }


            topLineVisibile = ticketModelHideLineTopLine ? android.view.View.GONE : android.view.View.VISIBLE;
            bottomLineVisibile = ticketModelHideLine0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 5 is bit 1 (listener) or bit 4; a null listener is passed through, which removes
        // any earlier one from the container.
        if ((dirtyFlags & 5L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, ticketModelTitle);
            this.topLine.setVisibility(topLineVisibile);
            this.bottomLine.setVisibility(bottomLineVisibile);
            // The adapter receives the model itself, which may be null.
            DetailTicketBindingAdapter.drawTickets(this.flowLayout, ticketModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
