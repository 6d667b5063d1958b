/*
 * Holds the views of the evaluation card, plus an EvaluationInfo and a click listener, for a
 * subclass that implements the two setters and the binding pass. The constructor only stores the
 * references it is given and does no lookups of its own.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

public abstract class NcDetailCarEvaluationLayoutBinding extends ViewDataBinding {

    /** The same view as containerLayout, under the name that the callers read. */
    @NonNull
    public final ConstraintLayout evaluationLayout;

    /** The same view as totalScoreText, under the name that the callers read. */
    @NonNull
    public final TextView tvScore;

    /** The same view as rvEvaluation, under the name that the callers read. */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set through setEvaluationInfo. In the implementation in this package, a null value hides the
     * card's container.
     */
    @Bindable
    protected CarConfigInfoModel.EvaluationInfo mEvaluationInfo;
    /**
     * Set through setClickListener, and the implementation attaches it to ivArrow only.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Guideline horizontalMiddleGuideLine;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView rvEvaluation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalScoreText;
    /**
     * localFieldCount goes straight to ViewDataBinding, and the implementation in this package
     * passes 0.
     */
    protected NcDetailCarEvaluationLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ConstraintLayout containerLayout
        , Guideline horizontalMiddleGuideLine
        , ImageView ivArrow
        , RatingBar ratingBar
        , RecyclerView rvEvaluation
        , TextView titleText
        , TextView totalScoreText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.horizontalMiddleGuideLine = horizontalMiddleGuideLine;
        this.ivArrow = ivArrow;
        this.ratingBar = ratingBar;
        this.rvEvaluation = rvEvaluation;
        this.titleText = titleText;
        this.totalScoreText = totalScoreText;
        // Each alias field is final and is assigned from the same parameter as its primary field,
        // so the two names can never point at different views.
        this.evaluationLayout = containerLayout;
        this.tvScore = totalScoreText;
        this.recyclerView = rvEvaluation;
    }
    /**
     * Implementations record the value and schedule a rebind. The views change only in the later
     * binding pass, not during this call.
     */
    public abstract void setEvaluationInfo(@Nullable CarConfigInfoModel.EvaluationInfo EvaluationInfo);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
