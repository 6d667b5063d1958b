/*
 * Holds eleven string observable fields that a data-binding layout can read and write. Each field
 * starts as an empty string, so a bound view shows nothing, rather than getting null, until a
 * value is set.
 */
package com.cylavik.nc.detail.modules.evaluate.observable;

import android.databinding.ObservableField;

/**
 * @desc：评估的可观察对象
 */

public class EvaluateObservables {

    /**
     * The fields are final, so each binding keeps one instance. Content changes through set(),
     * which notifies the bound views.
     */
    public final ObservableField<String> text1 = new ObservableField<String>("");
    public final ObservableField<String> text2 = new ObservableField<String>("");
    public final ObservableField<String> text3 = new ObservableField<String>("");
    public final ObservableField<String> text4 = new ObservableField<String>("");
    public final ObservableField<String> text5 = new ObservableField<String>("");
    public final ObservableField<String> text6 = new ObservableField<String>("");
    public final ObservableField<String> text7 = new ObservableField<String>("");
    public final ObservableField<String> text8 = new ObservableField<String>("");
    public final ObservableField<String> text9 = new ObservableField<String>("");
    public final ObservableField<String> text10 = new ObservableField<String>("");
    public final ObservableField<String> text11 = new ObservableField<String>("");

}
