/*
 * Abstract base for the configuration-detail layout binding. It holds the screen's views, the
 * included no-wifi binding and six bindable values. The generated subclass implements the setters
 * that push those values into the views. Four public fields are second names for the tab and
 * action views. They are filled from the same parameters as the main fields, so both names refer
 * to the same objects.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.subpage.configdetail.pojo.ConfigDetailViewHolder;

import common.core.widget.LoadingView;

public abstract class NcDetailFragmentConfigDetailBinding extends ViewDataBinding {

    /** The same view as llParticularConfigTab, under the name that the callers read. */
    @NonNull
    public final LinearLayout llParticularConfig;

    /** The same view as llAllConfigTab, under the name that the callers read. */
    @NonNull
    public final LinearLayout llAllConfig;

    /** The same view as llCarHighlightTab, under the name that the callers read. */
    @NonNull
    public final LinearLayout llCarHighlight;

    /** The same view as ivAction, under the name that the callers read. */
    @NonNull
    public final ImageView ivActionButton;
  @NonNull
  public final FrameLayout flHighlight;

  @NonNull
  public final FrameLayout flConfigContainer;

  @NonNull
  public final FrameLayout flOnlineFloatContainer;

  @NonNull
  public final ImageView ivAction;

  /**
   * Included layout, registered as a contained binding in the constructor.
   */
  @NonNull
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final LinearLayout llAllConfigTab;

  @NonNull
  public final FrameLayout llBottomContainer;

  @NonNull
  public final LinearLayout llCarHighlightTab;

  @NonNull
  public final LinearLayout llParticularConfigTab;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAllConfig;

  @NonNull
  public final TextView tvCarHighlight;

  @NonNull
  public final TextView tvParticularConfig;

  @NonNull
  public final FrameLayout flCommunityContainer;

  /**
   * Drives the visibility of the tab container: VISIBLE when true, GONE when false.
   */
  @Bindable
  protected boolean mExpanded;

  /**
   * Top margin applied to the config container.
   */
  @Bindable
  protected int mMargin;

  /**
   * A single listener set on the back, action, three tab and no-wifi views, so it receives
   * whichever of them was clicked.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Drives the visibility of the highlight container.
   */
  @Bindable
  protected boolean mHighlightVisible;

  /**
   * Its status value picks which area shows: 1 shows the content and 2 shows the no-wifi layout.
   */
  @Bindable
  protected ConfigDetailViewHolder mViewHolder;

  /**
   * Drives the visibility of the car-highlight tab.
   */
  @Bindable
  protected boolean mNoWifi;

  protected NcDetailFragmentConfigDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flHighlight, FrameLayout flConfigContainer,
      FrameLayout flOnlineFloatContainer, ImageView ivAction,
      NcDetailLayoutNoWifiBinding noWifiLayout, LinearLayout llAllConfigTab,
      FrameLayout llBottomContainer, LinearLayout llCarHighlightTab, LinearLayout llParticularConfigTab,
      LoadingView loadingView, RelativeLayout titleBarLayout, ImageView ivBack,
      TextView tvAllConfig, TextView tvCarHighlight, TextView tvParticularConfig,
      FrameLayout flCommunityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHighlight = flHighlight;
    this.flConfigContainer = flConfigContainer;
    this.flOnlineFloatContainer = flOnlineFloatContainer;
    this.ivAction = ivAction;
    this.noWifiLayout = noWifiLayout;
    // Ties the included binding to this one as its container.
    setContainedBinding(this.noWifiLayout);
    this.llAllConfigTab = llAllConfigTab;
    this.llBottomContainer = llBottomContainer;
    this.llCarHighlightTab = llCarHighlightTab;
    this.llParticularConfigTab = llParticularConfigTab;
    this.loadingView = loadingView;
    this.titleBarLayout = titleBarLayout;
    this.ivBack = ivBack;
    this.tvAllConfig = tvAllConfig;
    this.tvCarHighlight = tvCarHighlight;
    this.tvParticularConfig = tvParticularConfig;
    this.flCommunityContainer = flCommunityContainer;
        // The aliases read the constructor parameters, so they equal the fields assigned above.
        this.llParticularConfig = llParticularConfigTab;
        this.llAllConfig = llAllConfigTab;
        this.llCarHighlight = llCarHighlightTab;
        this.ivActionButton = ivAction;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setMargin(int margin);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setHighlightVisible(boolean highlightVisible);

  public abstract void setViewHolder(@Nullable ConfigDetailViewHolder viewHolder);

  public abstract void setNoWifi(boolean noWifi);
}
