/*
 * Abstract binding for a questions page that exposes header and bottom containers, two recycler
 * views, a question button, a questions menu, a loading view, a divider and the included no-wifi
 * binding. It holds a DetailViewModel and a click listener that the implementing class reads when
 * it executes bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.detail.modules.main.view.QuestionButton;
import com.cylavik.nc.detail.modules.main.view.QuestionsMenu;
import com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel;

import common.core.widget.LoadingView;

public abstract class QuestionsPageBinding extends ViewDataBinding {
  public final QuestionButton questionButton;

  public final FrameLayout headerContainer;

  /**
   * Binding of the included no-wifi layout, not a plain view; its root view is reached through
   * getRoot().
   */
  public final NoWifiLayoutBinding noWifiBinding;

  public final FrameLayout bottomContainer;

  public final LoadingView loadingView;

  public final QuestionsMenu questionsMenu;

  public final RecyclerView containerRecyclerView;

  public final RecyclerView questionRecyclerView;

  public final View dividerView;

  protected DetailViewModel viewModel;

  protected View.OnClickListener clickListener;

  protected QuestionsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionButton questionButton, FrameLayout headerContainer, NoWifiLayoutBinding noWifiBinding,
      FrameLayout bottomContainer, LoadingView loadingView, QuestionsMenu questionsMenu,
      RecyclerView containerRecyclerView, RecyclerView questionRecyclerView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionButton = questionButton;
    this.headerContainer = headerContainer;
    this.noWifiBinding = noWifiBinding;
    // Registered as a contained binding right after assignment, so the included layout is tied to
    // this parent from construction onwards.
    setContainedBinding(this.noWifiBinding);
    this.bottomContainer = bottomContainer;
    this.loadingView = loadingView;
    this.questionsMenu = questionsMenu;
    this.containerRecyclerView = containerRecyclerView;
    this.questionRecyclerView = questionRecyclerView;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(DetailViewModel viewModel);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
