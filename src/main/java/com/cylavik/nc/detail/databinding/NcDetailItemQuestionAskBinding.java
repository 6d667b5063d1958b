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
 * Binding of nc_detail_item_question_ask: an "ask" row of the questions module.
 */
public class NcDetailItemQuestionAskBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView valueText;

    @Nullable
    protected com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question mQuestion;

    public NcDetailItemQuestionAskBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.valueText = root.findViewById(R.id.value_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemQuestionAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_question_ask, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemQuestionAskBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setQuestion(@Nullable com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question question) {
        this.mQuestion = question;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question getQuestion() {
        return mQuestion;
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
        if (mQuestion != null) {
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(iconView, mQuestion.icon);
            titleText.setText(mQuestion.title);
            valueText.setText(mQuestion.value);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
