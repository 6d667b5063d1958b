/*
 * Bundles the observable values that a data-bound login screen watches. These are the get-code
 * button label, enable flags for the phone and code inputs, agreement, loading, code-sent and
 * submitting flags, two visibility flags and a status model. The initial state has the inputs
 * enabled, the agreement checked, both visibility flags on, and nothing loading, sent or
 * submitting.
 */
package com.cylavik.nc.login.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.login.R;

import common.core.utils.StringUtils;

public class LoginViewState {
    /**
     * The label is read from string resources when the state object is constructed, so the
     * resources must be available at that point.
     */
    public final ObservableField<String> getCodeText = new ObservableField<>(StringUtils.getString4(R.string.nc_login_get_code));
    public final ObservableBoolean phoneEnabled = new ObservableBoolean(true);
    public final ObservableBoolean codeEnabled = new ObservableBoolean(true);
    public final ObservableBoolean agreementChecked = new ObservableBoolean(true);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean codeSent = new ObservableBoolean(false);
    public final StatusObservableModel status = new StatusObservableModel();
    public final ObservableBoolean clearVisible = new ObservableBoolean(true);
    public final ObservableBoolean passwordVisible = new ObservableBoolean(true);
    public final ObservableBoolean submitting = new ObservableBoolean(false);
}
