/*
 * Abstract binding for the get-ticket fragment layout. It exposes the ticket container and the
 * flow layout, and holds a ticket model and a click handler as bindable state. The implementation
 * subclass supplies the setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.network.model.GetTicketModel;

public abstract class NcDetailFragmentGetTicketBinding extends ViewDataBinding {
  public final LinearLayout ticketLayout;

  public final FlowLayoutWithFixedCellHeight ticketFlowLayout;

  @Bindable
  protected GetTicketModel mTicketModel;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Stores the two view references after the ViewDataBinding constructor has received the local
   * field count.
   */
  protected NcDetailFragmentGetTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ticketLayout,
      FlowLayoutWithFixedCellHeight ticketFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketLayout = ticketLayout;
    this.ticketFlowLayout = ticketFlowLayout;
  }

  public abstract void setModel(GetTicketModel TicketModel);

  public abstract void setClickListener(View.OnClickListener ClickHandler);
}
