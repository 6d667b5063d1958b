/*
 * Holds a container LinearLayout and a FlowLayoutWithFixdCellHeight for a ticket layout, along
 * with a GetTicketModel variable and a click listener that a subclass accepts through the two
 * abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.network.model.GetTicketModel;

public abstract class TicketFlowBinding extends ViewDataBinding {
  protected View.OnClickListener clickListener;

  protected GetTicketModel ticketModel;

  public final LinearLayout container;

  public final FlowLayoutWithFixdCellHeight flowLayout;

  protected TicketFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FlowLayoutWithFixdCellHeight flowLayout) {
    // Both views arrive already located, and this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowLayout = flowLayout;
  }

  public abstract void setTicketModel(GetTicketModel ticketModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
