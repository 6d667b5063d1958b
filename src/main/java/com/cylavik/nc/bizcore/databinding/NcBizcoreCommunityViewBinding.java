/*
 * Declares the container and action text views and three bindable variables for the community-view
 * layout. It also offers static inflate methods that return the binding created for that layout.
 */
package com.cylavik.nc.bizcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.core.network.model.communityview.CommunityModel;

public abstract class NcBizcoreCommunityViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView actionText;

  /**
   * mModel fills the title and button text, mVisible shows or hides the container, and
   * mOnClickListener goes to the action text.
   */
  @Bindable
  protected CommunityModel mModel;

  @Bindable
  protected boolean mVisible;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected NcBizcoreCommunityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionText = actionText;
  }

  public abstract void setModel(@Nullable CommunityModel model);

  public abstract void setVisible(boolean visible);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Delegates to the two-argument inflate using DataBindingUtil's default component.
   */
  @NonNull
  public static NcBizcoreCommunityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcBizcoreCommunityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and without attaching it, so the caller must add the root
    // view. The returned binding is the Impl that DataBinderMapperImpl builds once the root tag
    // matches.
    return (NcBizcoreCommunityViewBinding)ViewDataBinding.<NcBizcoreCommunityViewBinding>inflateInternal(inflater, R.layout.nc_bizcore_community_view, null, false, component);
  }
}
