/*
 * Serializable holder for the VR page's observable UI state: a status model plus title,
 * first-payment and after-text fields, all created empty in the constructor so bound fields start
 * non-null.
 */
package com.cylavik.nc.detail.vr.pojo;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.databinding.StatusObservableModel;

import java.io.Serializable;

public class VRViewHolder implements Serializable {
    public StatusObservableModel mStatusModel;
    public ObservableField<String> mTitle;
    public ObservableField<String> mFirstPay;
    public ObservableField<String> mAfterText;

    public VRViewHolder() {
        mStatusModel = new StatusObservableModel();
        mTitle = new ObservableField<>();
        mFirstPay = new ObservableField<>();
        mAfterText = new ObservableField<>();
    }
}
