package com.cylavik.im.dealersdk.listener;

import com.cylavik.im.model.remote.bean.LabelsEntity;

/**
 * Told the chat's labels (shortcuts and "+" actions) asked of the server, or that they failed.
 */
public interface ILabelsListener {
    void onLabelsBack(LabelsEntity bean);

    void onLabelsFail();
}
