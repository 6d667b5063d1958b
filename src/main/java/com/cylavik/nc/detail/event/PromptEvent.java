/*
 * Event pairing a ShopModel.Popup with a position; clone builds its own Popup and MTIModel,
 * copying popText and the module, position, extra and kmp model values field by field instead of
 * calling super.clone.
 */
package com.cylavik.nc.detail.event;

import com.cylavik.nc.detail.network.model.ShopModel;

import common.core.mvvm.agent.model.MTIModel;

public class PromptEvent implements Cloneable {

    public ShopModel.Popup popup;

    public int position;

    public PromptEvent(final ShopModel.Popup popup, final int position) {
        this.popup = popup;
        this.position = position;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        java.lang.Object newObj = new ShopModel.Popup();
        // A null popup still yields a clone, holding an empty new Popup rather than null.
        if (this.popup == null) {
            return new PromptEvent((ShopModel.Popup) newObj, this.position);
        }
        ((ShopModel.Popup) newObj).popText = this.popup.popText;
        ((ShopModel.Popup) newObj).mti = new MTIModel();
        // Without a source MTIModel, the copy keeps a fresh, unset MTIModel.
        if (this.popup.mti != null) {
            ((ShopModel.Popup) newObj).mti.setModule(this.popup.mti.getModule());
            ((ShopModel.Popup) newObj).mti.setPosition(this.popup.mti.getPosition());
            ((ShopModel.Popup) newObj).mti.setExtra(this.popup.mti.getExtra());
            ((ShopModel.Popup) newObj).mti.setKmpModel(this.popup.mti.getKmpModel());
        }
        return new PromptEvent((ShopModel.Popup) newObj, this.position);
    }
}
