/*
 * Holds the observable state a feedback form binds to: the submitting and visibility flags start
 * false, the error message starts null, and each instance gets its own status model.
 */
package com.cylavik.nc.mine.feedback.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class FeedBackFormModel {
    public final ObservableBoolean isSubmitting = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableBoolean isVisible = new ObservableBoolean(false);

    // 页面状态
    public final StatusObservableModel status;

    public FeedBackFormModel() {
        status = new StatusObservableModel();
    }
}
