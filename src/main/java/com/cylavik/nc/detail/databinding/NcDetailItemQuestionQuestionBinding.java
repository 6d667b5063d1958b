package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_question_question: the views and variables that NcDetailItemQuestionQuestionBindingImpl binds.
 */
public abstract class NcDetailItemQuestionQuestionBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView picture;

    @NonNull
    public final android.widget.TextView answerText;

    @NonNull
    public final android.widget.TextView questionText;

    @Bindable
    protected com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question question;

    protected NcDetailItemQuestionQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView picture
            , android.widget.TextView answerText
            , android.widget.TextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
        this.answerText = answerText;
        this.questionText = questionText;
    }

    public abstract void setQuestion(@Nullable com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question question);

    @Nullable
    public com.cylavik.nc.detail.modulesecommerce.questionandanswer.model.CarQuestionAndAnswerModel.Question getQuestion() {
        return question;
    }

    @NonNull
    public static NcDetailItemQuestionQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_question_question, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemQuestionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_question_question, null, false);
    }

    public static NcDetailItemQuestionQuestionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
