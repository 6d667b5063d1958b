/*
 * Declares the header-agent layout binding: the views it exposes, a click listener and a
 * HeadHomeAgentModel as bindable variables, and inflate helpers that build the concrete binding
 * for nc_home_head_home_agent_layout.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.HeadHomeAgentModel;
import com.cylavik.nc.home.widget.CountdownView;

public abstract class NcHomeHeadHomeAgentLayoutBinding extends ViewDataBinding {
  public final CountdownView agentHomeAgentCountdown;

  public final TextView headHomeAgentEntrance;

  public final TextView headHomeAgentSubtitle;

  public final TextView headHomeAgentTitle;

  public final SimpleDraweeView ivBanner;

  public final SimpleDraweeView ivTagIcon;

  /**
   * Protected so the generated subclass can read it when binding and when dispatching clicks;
   * change it through setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Set through setModel; the subclass reads its fields each time it rebinds.
   */
  @Bindable
  protected HeadHomeAgentModel mModel;

  /**
   * Each view argument is stored once in a final field; _localFieldCount is the number of
   * observed-field slots the base class reserves.
   */
  protected NcHomeHeadHomeAgentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView agentHomeAgentCountdown, TextView headHomeAgentEntrance,
      TextView headHomeAgentSubtitle, TextView headHomeAgentTitle, SimpleDraweeView ivBanner,
      SimpleDraweeView ivTagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentHomeAgentCountdown = agentHomeAgentCountdown;
    this.headHomeAgentEntrance = headHomeAgentEntrance;
    this.headHomeAgentSubtitle = headHomeAgentSubtitle;
    this.headHomeAgentTitle = headHomeAgentTitle;
    this.ivBanner = ivBanner;
    this.ivTagIcon = ivTagIcon;
  }

  public static NcHomeHeadHomeAgentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeHeadHomeAgentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<NcHomeHeadHomeAgentLayoutBinding>inflateInternal(inflater, R.layout.nc_home_head_home_agent_layout, root, attachToRoot, component);
  }

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public abstract void setModel(HeadHomeAgentModel Model);
}
