/*
 * Base type for the question-and-answer section binding. It holds the included header binding and
 * the list, plus two bindable values, a question-and-answer model and a click listener. Their
 * setters are left to the implementation.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel;

public abstract class NcDetailFragmentCarQuestionAnswerBinding extends ViewDataBinding {
  public final NcDetailHeaderLayoutBinding headerLayout;

  public final RecyclerView recyclerView;

  @Bindable
  protected CarQuestionAndAnswerModel model;

  @Bindable
  protected View.OnClickListener clickListener;

  protected NcDetailFragmentCarQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailHeaderLayoutBinding headerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    // Marks the header binding as nested inside this one, so the data binding library treats it as
    // part of this binding.
    setContainedBinding(this.headerLayout);
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(CarQuestionAndAnswerModel model);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
