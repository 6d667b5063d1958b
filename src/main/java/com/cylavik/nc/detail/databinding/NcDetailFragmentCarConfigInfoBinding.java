package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

/**
 * Binding for the car config info layout: two included bindings, two lists, a text view, a model
 * and a click listener.
 */
public abstract class NcDetailFragmentCarConfigInfoBinding extends ViewDataBinding {

    /** The same view as headerBinding, under the name that the callers read. */
    @NonNull
    public final NcDetailHeaderLayoutBinding headerLayout;

    /** The same view as evaluationBinding, under the name that the callers read. */
    @NonNull
    public final NcDetailCarEvaluationLayoutBinding carEvaluationLayout;

    /** The same view as recyclerView, under the name that the callers read. */
    @NonNull
    public final RecyclerView rvCarInfo;

    /** The same view as infoText, under the name that the callers read. */
    @NonNull
    public final TextView tvCarParamText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NcDetailCarEvaluationLayoutBinding evaluationBinding;
    @NonNull
    public final NcDetailHeaderLayoutBinding headerBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView infoText;
    @Bindable
    protected CarConfigInfoModel model;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NcDetailFragmentCarConfigInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   FrameLayout frameLayout,
                                                   NcDetailCarEvaluationLayoutBinding evaluationBinding,
                                                   NcDetailHeaderLayoutBinding headerBinding,
                                                   RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.evaluationBinding = evaluationBinding;
        // Both included bindings are registered so that pending checks and the lifecycle owner
        // reach them through this binding.
        setContainedBinding(this.evaluationBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.infoText = infoText;
        this.headerLayout = headerBinding;
        this.carEvaluationLayout = evaluationBinding;
        this.rvCarInfo = recyclerView;
        this.tvCarParamText = infoText;
    }

    /**
     * Accepts null; the subclass decides what a null model or listener shows.
     */
    public abstract void setModel(@Nullable CarConfigInfoModel model);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /** The variables under the names that the binding's Impl keeps them by. */
    protected CarConfigInfoModel mModel;

    protected View.OnClickListener mClickListener;
}
