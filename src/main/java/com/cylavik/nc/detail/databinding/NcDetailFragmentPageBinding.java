/*
 * Abstract binding for the detail page layout, holding final references to its child views plus
 * three bindable variables that a concrete subclass fills in. The constructor stores each view it
 * is given and registers the no-wifi include as a contained binding, which ties that include to
 * this binding as its container. The abstract setters are where the subclass records dirty bits
 * and requests a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.modules.main.view.QuestionButton;
import com.cylavik.nc.detail.modules.main.view.QuestionsMenu;
import com.cylavik.nc.detail.widegt.slidedown.SlideDownView;

import common.core.widget.LoadingView;

public abstract class NcDetailFragmentPageBinding extends ViewDataBinding {
    public final QuestionButton questionButton;
    public final ConstraintLayout promptLayout;
    public final FrameLayout containerFrame;
    public final FrameLayout flOnlineContainer;
    public final FrameLayout flWechatFloatContainer;
    public final Guideline guideAngle;
    public final ImageView ivAngel;
    public final ImageView ivCover;
    /**
     * This is the binding of the included no-wifi layout, not a plain view; its root view is
     * reached through getRoot().
     */
    public final NcDetailLayoutNoWifiBinding layoutNoWifi;
    public final FrameLayout bottomContainer;
    public final LoadingView loadingView;
    public final QuestionsMenu questionsMenu;
    public final com.cylavik.nc.core.widget.GZFlexBoxRecyclerView flexRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final SlideDownView slideView;
    public final View view;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder mViewHolder;
    @Bindable
    protected com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass can register; the view
     * arguments arrive already cast from its mapped bindings array.
     */
    protected NcDetailFragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QuestionButton questionButton
        , ConstraintLayout promptLayout
        , FrameLayout containerFrame
        , FrameLayout flOnlineContainer
        , FrameLayout flWechatFloatContainer
        , Guideline guideAngle
        , ImageView ivAngel
        , ImageView ivCover
        , NcDetailLayoutNoWifiBinding layoutNoWifi
        , FrameLayout bottomContainer
        , LoadingView loadingView
        , QuestionsMenu questionsMenu
        , com.cylavik.nc.core.widget.GZFlexBoxRecyclerView flexRecyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SlideDownView slideView
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionButton = questionButton;
        this.promptLayout = promptLayout;
        this.containerFrame = containerFrame;
        this.flOnlineContainer = flOnlineContainer;
        this.flWechatFloatContainer = flWechatFloatContainer;
        this.guideAngle = guideAngle;
        this.ivAngel = ivAngel;
        this.ivCover = ivCover;
        this.layoutNoWifi = layoutNoWifi;
        // Links the include back to this binding as its container.
        setContainedBinding(this.layoutNoWifi);
        this.bottomContainer = bottomContainer;
        this.loadingView = loadingView;
        this.questionsMenu = questionsMenu;
        this.flexRecyclerView = flexRecyclerView;
        this.recyclerView = recyclerView;
        this.slideView = slideView;
        this.view = view;
    }
    /**
     * Each setter stores the value and schedules a rebind in the subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public abstract void setViewHolder(com.cylavik.nc.detail.modules.main.pojo.DetailViewHolder ViewHolder);

    public abstract void setViewModel(com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel ViewModel);
}
