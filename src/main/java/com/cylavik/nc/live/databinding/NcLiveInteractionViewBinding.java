/*
 * Declares view references and three bindable variables for an interaction item: a title string, a
 * click listener and a LiveInteractionViewHolder. The setters are abstract, so a subclass decides
 * when and where each value is applied to the views. The constructor only stores the views it is
 * handed, matched by parameter position.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.like.LikeView;
import com.cylavik.nc.live.modules.live.pojo.LiveInteractionViewHolder;

public abstract class NcLiveInteractionViewBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageView iconView;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final TextView nameText;

  public final LikeView likeView;

  public final TextView countText;

  public final LinearLayout actionLayout;

  public final TextView timeText;

  public final TextView contentText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected LiveInteractionViewHolder mViewHolder;

  /**
   * Views are assigned by position, so this parameter order must match the casts in any subclass
   * that calls this constructor.
   */
  protected NcLiveInteractionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView iconView, RelativeLayout topLayout,
      RelativeLayout bottomLayout, TextView nameText, LikeView likeView, TextView countText,
      LinearLayout actionLayout, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.nameText = nameText;
    this.likeView = likeView;
    this.countText = countText;
    this.actionLayout = actionLayout;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewHolder(LiveInteractionViewHolder viewHolder);
}
