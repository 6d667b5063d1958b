/*
 * Copies an OrderStatus's popup fields into a SimpleDialogModel one by one. A null status yields
 * null, and the two colour fields stay null.
 */
package com.cylavik.nc.core.widget.dialog;

import com.cylavik.nc.core.network.model.OrderStatus;

public class SimpleDialogModelAdapter {
    public static SimpleDialogModel toDialogModel(OrderStatus model) {
        if (model == null) {
            return null;
        }
        SimpleDialogModel dialogModel = new SimpleDialogModel();
        dialogModel.title = model.popupTitle;
        dialogModel.message = model.popupContent;
        dialogModel.positiveText = model.leftButtonTitle;
        dialogModel.negativeText = model.leftRedirectLink;
        dialogModel.hint = model.rightButtonTitle;
        dialogModel.footer = model.rightRedirectLink;
        return dialogModel;
    }
}
