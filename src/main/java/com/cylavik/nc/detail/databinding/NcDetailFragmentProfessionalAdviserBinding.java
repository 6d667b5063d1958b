/*
 * Declares the views of an adviser card layout, which a subclass constructor passes in, and two
 * bindable variables: an adviser model and a click listener. Their setters are abstract, so a
 * concrete subclass decides how each value reaches the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.modulesecommerce.professionaladvisor.ProfessionalAdviserModel;

public abstract class NcDetailFragmentProfessionalAdviserBinding extends ViewDataBinding {

  public final Barrier barrier;

  public final ConstraintLayout clInfo;

  public final FlowLayoutWithFixedCellHeight flowLayout;

  public final SimpleDraweeView ivAdviser;

  public final TextView actionButton;

  public final TextView tvContent;

  public final TextView nameText;

  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ProfessionalAdviserModel mAdviserModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores
   * each view as passed. The view fields are final, so this is the only place they are set.
   */
  protected NcDetailFragmentProfessionalAdviserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clInfo,
      FlowLayoutWithFixedCellHeight flowLayout, SimpleDraweeView ivAdviser, TextView actionButton,
      TextView tvContent, TextView nameText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clInfo = clInfo;
    this.flowLayout = flowLayout;
    this.ivAdviser = ivAdviser;
    this.actionButton = actionButton;
    this.tvContent = tvContent;
    this.nameText = nameText;
    this.tvTitle = tvTitle;
  }

  /**
   * The listener is applied only to actionButton; the model drives every other bound view.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setAdviserModel(ProfessionalAdviserModel adviserModel);
}
