/*
 * Bindable state for a phone-entry form: the input text, whether submit is allowed, and the latest
 * request result, each written by the presenters below.
 */
package com.cylavik.nc.list.widget.component.consult.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

public class ConsultState {

    public final ObservableField<String> inputText = new ObservableField<>();

    public final ObservableBoolean submitEnabled = new ObservableBoolean();

    public final ObservableField<Resource<CommonModel>> result = new ObservableField<>();

}
