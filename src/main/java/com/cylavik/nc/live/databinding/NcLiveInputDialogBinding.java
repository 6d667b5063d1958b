/*
 * Gives typed access to the ChatPanel in the input dialog layout, with no bindable variables.
 * inflate loads R.layout.nc_live_input_dialog without a parent and with attachToRoot false. The
 * caller must therefore attach the returned root view.
 */
package com.cylavik.nc.live.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.widget.chatpanel.ChatPanel;

public abstract class NcLiveInputDialogBinding extends ViewDataBinding {
  public final ChatPanel chatPanel;

  protected NcLiveInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatPanel chatPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPanel = chatPanel;
  }

  public static NcLiveInputDialogBinding inflate(LayoutInflater inflater) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcLiveInputDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NcLiveInputDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nc_live_input_dialog, null, false, component);
  }
}
