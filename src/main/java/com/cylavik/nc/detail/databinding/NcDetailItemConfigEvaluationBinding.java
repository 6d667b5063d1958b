package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_config_evaluation: one score of the configuration evaluation.
 */
public class NcDetailItemConfigEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView scoreText;

    @Nullable
    protected com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.ScoreModel mScoreModel;

    public NcDetailItemConfigEvaluationBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.scoreText = root.findViewById(R.id.score_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemConfigEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_config_evaluation, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemConfigEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemConfigEvaluationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setScoreModel(@Nullable com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.ScoreModel scoreModel) {
        this.mScoreModel = scoreModel;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel.ScoreModel getScoreModel() {
        return mScoreModel;
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
        if (mScoreModel != null) {
            titleText.setText(mScoreModel.title);
            scoreText.setText(mScoreModel.score);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
