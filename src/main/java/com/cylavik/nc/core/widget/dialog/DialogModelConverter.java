/*
 * Copies popup fields from two network response types into a DialogModel and returns null for null
 * input. Both methods use the same mapping, and it is not by name: popup title goes to id, content
 * to name, left button text to kind, left link to title, right button text to message and right
 * link to buttonText. Fields missing in the source stay null in the model.
 */
package com.cylavik.nc.core.widget.dialog;

import com.cylavik.nc.core.network.model.PopupDialog;
import com.cylavik.nc.core.network.model.popup.PopResponse;

public class DialogModelConverter {

    public static DialogModel fromPayload(PopupDialog popupDialog) {
        if (popupDialog == null) {
            return null;
        }
        DialogModel dialogModel = new DialogModel();
        dialogModel.id = popupDialog.popupTitle;
        dialogModel.name = popupDialog.popupContent;
        dialogModel.kind = popupDialog.leftButtonTitle;
        dialogModel.title = popupDialog.leftRedirectLink;
        dialogModel.message = popupDialog.rightButtonTitle;
        dialogModel.buttonText = popupDialog.rightRedirectLink;
        return dialogModel;
    }
    /**
     * Same slot order as fromPayload, reading PopResponse's differently named leftButton,
     * leftButtonLink, rightButton and rightButtonLink fields.
     */
    public static DialogModel fromPayloadBean(PopResponse popResponse) {
        if (popResponse == null) {
            return null;
        }
        DialogModel dialogModel = new DialogModel();
        dialogModel.id = popResponse.popupTitle;
        dialogModel.name = popResponse.popupContent;
        dialogModel.kind = popResponse.leftButton;
        dialogModel.title = popResponse.leftButtonLink;
        dialogModel.message = popResponse.rightButton;
        dialogModel.buttonText = popResponse.rightButtonLink;
        return dialogModel;
    }
}
