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
    }

    /**
     * Accepts null; the subclass decides what a null model or listener shows.
     */
    public abstract void setModel(@Nullable CarConfigInfoModel model);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
