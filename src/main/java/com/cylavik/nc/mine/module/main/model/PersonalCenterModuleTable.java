/*
 * Registers, under one string key per module, the Fragment that displays it, the model class its
 * data is parsed into and the ViewModel that holds its state, for five personal center modules.
 * registerTables writes into three maps inherited from ModuleTable; because it is static, those
 * maps are static too and shared with anything else that writes into them. A module only works end
 * to end when the same key appears in all three maps.
 */
package com.cylavik.nc.mine.module.main.model;

import com.cylavik.nc.dynamicmodule.base.ModuleTable;
import com.cylavik.nc.mine.module.general.view.GeneralFragment;
import com.cylavik.nc.mine.module.general.viewmodel.GeneralViewModel;
import com.cylavik.nc.mine.module.minedata.view.MineDataFragment;
import com.cylavik.nc.mine.module.minedata.viewmodel.MineDataViewModel;
import com.cylavik.nc.mine.module.mineinfo.view.MineInfoFragment;
import com.cylavik.nc.mine.module.mineinfo.viewmodel.MineInfoViewModel;
import com.cylavik.nc.mine.module.orderstatus.view.OrderStatusInSaleFragment;
import com.cylavik.nc.mine.module.orderstatus.viewmodel.OrderStatusInSaleViewModel;
import com.cylavik.nc.mine.module.unpurchased.view.UnpurchasedCarContainerFragment;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarContainerViewModel;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;
import com.cylavik.nc.mine.network.model.MineDataModel;
import com.cylavik.nc.mine.network.model.MineInfoModel;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

public class PersonalCenterModuleTable extends ModuleTable {
    /**
     * Guards registerTables so the maps are filled only on the first call; later calls return
     * without touching them.
     */
    private static boolean mInited = false;

    public static void registerTables() {
        if (!mInited) {
            mInited = true;

            //注册module所绑定的Fragment 与 Model
            fragmentClasses.put("userInfo", MineInfoFragment.class);
            fragmentClasses.put("user_behavior", MineDataFragment.class);
            fragmentClasses.put("general_extension", GeneralFragment.class);
            fragmentClasses.put("nocar_purchase_consult", UnpurchasedCarContainerFragment.class);
            fragmentClasses.put("orderInfo", OrderStatusInSaleFragment.class);

            // Each key here must match its fragmentClasses entry exactly, e.g. general_extension
            // pairs GeneralFragment with GeneralExtensionModel and, below, with GeneralViewModel.
            serializableClasses.put("userInfo", MineInfoModel.class);
            serializableClasses.put("user_behavior", MineDataModel.class);
            serializableClasses.put("general_extension", GeneralExtensionModel.class);
            serializableClasses.put("nocar_purchase_consult", UnpurchasedCarModel.class);
            serializableClasses.put("orderInfo", OrderStatusInSaleModel.class);

            //注册module所绑定的ViewModel
            viewModelClasses.put("userInfo", MineInfoViewModel.class);
            viewModelClasses.put("user_behavior", MineDataViewModel.class);
            viewModelClasses.put("general_extension", GeneralViewModel.class);
            viewModelClasses.put("nocar_purchase_consult", UnpurchasedCarContainerViewModel.class);
            viewModelClasses.put("orderInfo", OrderStatusInSaleViewModel.class);
        }
    }
}
