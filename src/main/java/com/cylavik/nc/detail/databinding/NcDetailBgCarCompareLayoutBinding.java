/*
 * Declares the state and views of the compare button layout. It holds a compare result, a compared
 * flag and a click listener as bindable variables, plus six public views that a subclass passes
 * in. The setter for the compared flag is named setAddedCompare, and all three setters are left
 * abstract.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.CompareResultModel;

public abstract class NcDetailBgCarCompareLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CompareResultModel mCompareResult;
  @Bindable
  protected boolean mCompared;
  @Bindable
  protected View.OnClickListener mClickListener;
  @NonNull
  public final android.widget.ImageView compareIcon;
  @NonNull
  public final android.widget.LinearLayout compareContainer;
  @NonNull
  public final android.widget.RelativeLayout compareRoot;
  @NonNull
  public final com.cylavik.nc.detail.widegt.RoundShadowLayout shadowLayout;
  @NonNull
  public final android.widget.TextView compareLabel;
  @NonNull
  public final android.widget.TextView tvCompare;

  /**
   * The view arguments arrive in a different order from the field declarations, and each is
   * assigned to the field of the same name.
   */
  protected NcDetailBgCarCompareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView compareIcon, android.widget.LinearLayout compareContainer, android.widget.RelativeLayout compareRoot, com.cylavik.nc.detail.widegt.RoundShadowLayout shadowLayout, android.widget.TextView compareLabel, android.widget.TextView tvCompare) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.compareIcon = compareIcon;
    this.compareContainer = compareContainer;
    this.compareRoot = compareRoot;
    this.shadowLayout = shadowLayout;
    this.compareLabel = compareLabel;
    this.tvCompare = tvCompare;
  }
  public abstract void setCompareResult(@Nullable CompareResultModel CompareResult);
  /**
   * Takes a primitive boolean, so compared has no null state, and the field defaults to false.
   */
  public abstract void setAddedCompare(boolean Compared);
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
