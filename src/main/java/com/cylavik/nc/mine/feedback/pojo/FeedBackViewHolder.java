/*
 * Holds the observable form state that the feedback layout binds to: whether submit is enabled,
 * the word counter text and its visibility, and a submit status.
 */
package com.cylavik.nc.mine.feedback.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class FeedBackViewHolder {
    /**
     * 提交按钮是否可用
     */
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);

    /**
     * 问题描述的字数
     */
    public final ObservableField<String> wordCountText = new ObservableField<>();

    /**
     * 描述字数是否显示
     */
    public final ObservableBoolean countVisible = new ObservableBoolean(false);

    /**
     * Its mStatus is set to 1 while a submit is in flight and back to 0 when the result arrives.
     */
    public final StatusObservableModel status = new StatusObservableModel();
}
