/*
 * Fills the evaluation card from an EvaluationInfo and wires a click listener to its arrow. The
 * setters record a value and a dirty bit and request a rebind: 0x1 is evaluationInfo, 0x2
 * clickListener and 0x4 a full refresh. executeBindings takes and clears the bits under the lock.
 * It then derives text, rating and visibility from the model and writes them to the views whose
 * masks match. A null model hides the container, and a null or empty link hides the arrow.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

public class NcDetailCarEvaluationLayoutBindingImpl extends NcDetailCarEvaluationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 5 and 6 come from these ids. Slots 0 to 4 are the root and the tagged views, which
        // mapBindings locates through their tags.
        viewIdMap.put(R.id.horizontal_middle_guide_line, 5);
        viewIdMap.put(R.id.rv_evaluation, 6);
    }

    public NcDetailCarEvaluationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6. The guideline and the recycler view are found only so the base
        // class can expose them, since no pass in this class writes to them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private NcDetailCarEvaluationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[5]
            , (ImageView) bindings[4]
            , (RatingBar) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags of the five views found by tag. The id-mapped guideline and rvEvaluation
        // are not touched.
        this.containerLayout.setTag(null);
        this.ivArrow.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.totalScoreText.setTag(null);
        setRootTag(root);
        // Until setEvaluationInfo is called, mEvaluationInfo is null, so this first pass leaves
        // the container GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so one full refresh rewrites every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and leave the state alone. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.evaluationInfo == variableId) {
            setEvaluationInfo((CarConfigInfoModel.EvaluationInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationInfo(@Nullable CarConfigInfoModel.EvaluationInfo EvaluationInfo) {
        this.mEvaluationInfo = EvaluationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluationInfo);
        // requestRebind schedules executeBindings rather than running it here, so both setters
        // called in a row can be served by a single pass.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked. Changes made inside an
        // EvaluationInfo object show up only after setEvaluationInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits in one locked step, so a setter that runs during the pass
            // marks its bit again for the next one.
            mDirtyFlags = 0;
        }
        CarConfigInfoModel.EvaluationInfo evaluationInfo = mEvaluationInfo;
        String evaluationInfoRateTitle = null;
        int containerLayoutVisibility = 0;
        String evaluationInfoLink = null;
        View.OnClickListener clickListener = mClickListener;
        int evaluationInfoRating = 0;
        String evaluationInfoTotalScore = null;
        int ivArrowVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model these reads are skipped and the defaults stay: null texts, a
                // null link and rating 0. The (int) cast drops any fraction if rating is a
                // floating type, so 4.5 becomes progress 4.
                if (evaluationInfo != null) {
                    // read evaluationInfo.rateTitle
                    evaluationInfoRateTitle = evaluationInfo.rateTitle;
                    // read evaluationInfo.link
                    evaluationInfoLink = evaluationInfo.link;
                    // read evaluationInfo.totalScore
                    evaluationInfoTotalScore = evaluationInfo.totalScore;
                    // read evaluationInfo.rating
                    evaluationInfoRating = (int) evaluationInfo.rating;
                }

                // read evaluationInfo == null
                boolean evaluationInfoIsNull = evaluationInfo == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(evaluationInfoIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(evaluationInfo.link)
                boolean evaluationInfoLinkIsEmpty = TextUtils.isEmpty(evaluationInfoLink);
            // TextUtils.isEmpty is true for both null and "", so a missing model and an empty link
            // both leave the arrow hidden.
            if((dirtyFlags & 0x5L) != 0) {
                if(evaluationInfoLinkIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (evaluationInfo == null) ? View.GONE : View.VISIBLE
                containerLayoutVisibility = evaluationInfoIsNull ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(evaluationInfo.link) ? View.GONE : View.VISIBLE
                ivArrowVisibility = evaluationInfoLinkIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ivArrow receives the listener, null included, and no other view is given one in this
            // class.
            this.ivArrow.setOnClickListener(clickListener);
        }
        // Example: a model with totalScore "8.6" and an empty link gives container VISIBLE, arrow
        // GONE and score text "8.6". A null model gives container GONE, progress 0 and null texts.
        if ((dirtyFlags & 0x5L) != 0) {
            this.containerLayout.setVisibility(containerLayoutVisibility);
            this.ivArrow.setVisibility(ivArrowVisibility);
            this.ratingBar.setProgress(evaluationInfoRating);
            TextViewBindingAdapter.setText(this.titleText, evaluationInfoRateTitle);
            TextViewBindingAdapter.setText(this.totalScoreText, evaluationInfoTotalScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
