/*
 * Turns the module arguments into CarOwnerEvaluateModel and copies the review and footer fields
 * into the observable holder that the layout binds to. parseModel must run before the holder,
 * getList or loadMore carry any data. Until then, getList returns an empty list and loadMore does
 * nothing. The review list is not copied, so getList hands out the model's own list.
 */
package com.cylavik.nc.detail.modules.evaluate.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.NickManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.evaluate.pojo.CarOwnerEvaluateHolder;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerEvaluateViewModel extends BaseModuleViewModel<CarOwnerEvaluateModel> {
    private static final String TAG = "CarOwnerEvaluateViewModel";
    public CarOwnerEvaluateHolder holder = new CarOwnerEvaluateHolder();

    private CarOwnerEvaluateModel carOwnerEvaluateModel;

    public HeaderBean headerBean;

    @Override
    public void parseModel(Bundle bundle, Class<CarOwnerEvaluateModel> clazz) {
        super.parseModel(bundle, clazz);
        // Kept in its own field so getList and loadMore can work without calling getModel again.
        // If parsing gave no model, every holder field keeps its initial empty string.
        carOwnerEvaluateModel = getModel();

        if (carOwnerEvaluateModel == null) {
            return;
        }

        if (carOwnerEvaluateModel.evaluate != null) {
            // Resolves the shown nickname from the raw nickname and the phone before the holder
            // copy below, so the holder receives the resolved value.
            carOwnerEvaluateModel.evaluate.nickname = NickManager.getInstance()
                    .resolveNick(carOwnerEvaluateModel.evaluate.nickname, carOwnerEvaluateModel.evaluate.phone);
        }


        if (carOwnerEvaluateModel.evaluate != null) {
            holder.headIcon.set(carOwnerEvaluateModel.evaluate.headIcon);
            if (carOwnerEvaluateModel.evaluate.content != null) {
                // Only content is trimmed. A null content leaves the holder's empty string in
                // place, while the other fields are set even when null.
                holder.content.set(carOwnerEvaluateModel.evaluate.content.trim());
            }
            holder.label.set(carOwnerEvaluateModel.evaluate.label);
            holder.phone.set(carOwnerEvaluateModel.evaluate.phone);
            holder.nickname.set(carOwnerEvaluateModel.evaluate.nickname);
            holder.contentRows.set(carOwnerEvaluateModel.evaluate.contentRows);
            holder.qualityIcon.set(carOwnerEvaluateModel.evaluate.qualityIcon);
        }

        if (carOwnerEvaluateModel.footer != null) {
            holder.footerTitle.set(carOwnerEvaluateModel.footer.title);
            holder.footerTitleColor.set(carOwnerEvaluateModel.footer.titleColor);
            holder.footerArrow.set(carOwnerEvaluateModel.footer.arrow);
            holder.footerBgColor.set(carOwnerEvaluateModel.footer.bg_color);
        }

        headerBean = carOwnerEvaluateModel.header;
    }


    @Override
    public String getTag() {
        return TAG;
    }

    public List<CarOwnerEvaluateModel.ListBean> getList() {
        if (carOwnerEvaluateModel == null || carOwnerEvaluateModel.evaluate == null
                || Utils.isListEmpty(carOwnerEvaluateModel.evaluate.list)) {
            // Returns a fresh empty list when there is no data, so callers can call size without a
            // null check. Adding to this list changes nothing in the model.
            return new ArrayList<>();
        }
        return carOwnerEvaluateModel.evaluate.list;
    }

    public void loadMore() {
        // Does nothing unless a footer link exists, so the tap handlers that call this have no
        // effect without one.
        if (carOwnerEvaluateModel != null && carOwnerEvaluateModel.footer != null && carOwnerEvaluateModel.footer.link != null) {
            DirectManager.getInstance().openUri(carOwnerEvaluateModel.footer.link);
        }
    }
}
