/*
 * Handles a tap on the in-sale order status module: opens the link in the model's voData, then
 * commits a click track carrying an mti string built from the tapped title.
 */
package com.cylavik.nc.mine.module.orderstatus.viewmodel;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.mine.module.base.PersonalCenterModuleViewModel;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;
import com.cylavik.nc.mine.track.insale.OrderStatusInSaleClickTrack;

public class OrderStatusInSaleViewModel extends PersonalCenterModuleViewModel<OrderStatusInSaleModel> {
    private static final String TAG = "OrderStatusInSaleViewModel";

    public void onClickItem(String title) {
        OrderStatusInSaleModel model = getModel();
        // Without a model or voData nothing opens and no click is tracked.
        if (model == null || model.voData == null) {
            return;
        }
        DirectManager.getInstance().openUri(model.voData.link);

        String mti = createMtiString(title);
        new OrderStatusInSaleClickTrack(-1, mti).commit();
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
