/*
 * Holds the owner-review texts and footer styling as observable strings that the layout binds to,
 * so setting a field refreshes the bound view. Every field starts as an empty string, and
 * CarOwnerEvaluateViewModel.parseModel fills them from the parsed model. It may set a field to
 * null where the model field is null.
 */
package com.cylavik.nc.detail.modules.evaluate.pojo;

import androidx.databinding.ObservableField;

public class CarOwnerEvaluateHolder {
    public final ObservableField<String> headIcon = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> nickname = new ObservableField<>("");
    public final ObservableField<String> label = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> contentRows = new ObservableField<>("");
    public final ObservableField<String> footerTitle = new ObservableField<>("");

    public final ObservableField<String> footerTitleColor = new ObservableField<>("");
    public final ObservableField<String> footerArrow = new ObservableField<>("");
    public final ObservableField<String> footerBgColor = new ObservableField<>("");
    public final ObservableField<String> qualityIcon = new ObservableField<>("");

}
