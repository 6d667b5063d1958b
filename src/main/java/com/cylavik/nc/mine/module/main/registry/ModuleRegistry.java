/*
 * Fills the three class tables inherited from ModuleTable so that each of five module keys maps to
 * a fragment class that shows the module, a model class for its data and a view model class that
 * drives it. The same key strings are used in all three tables, so a lookup by key finds a
 * matching set; a key added to only one table would leave the other two without an entry for it.
 */
package com.cylavik.nc.mine.module.main.registry;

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

public class ModuleRegistry extends ModuleTable {
    /**
     * Set before any entry is written and never reset, so every call after the first returns at
     * once and the tables are filled a single time.
     */
    private static boolean registered = false;

    public static void register() {
        if (registered) return;
        registered = true;

        // 注册对应的Fragment Class
        fragmentClasses.put("userInfo", MineInfoFragment.class);
        fragmentClasses.put("user_behavior", MineDataFragment.class);
        fragmentClasses.put("general_extension", GeneralFragment.class);
        fragmentClasses.put("nocar_purchase_consult", UnpurchasedCarContainerFragment.class);
        fragmentClasses.put("orderInfo", OrderStatusInSaleFragment.class);

        // 注册对应的Model Class
        serializableClasses.put("userInfo", MineInfoModel.class);
        // Model classes go in under the same five keys as the fragments above, in the same order.
        serializableClasses.put("user_behavior", MineDataModel.class);
        serializableClasses.put("general_extension", GeneralExtensionModel.class);
        serializableClasses.put("nocar_purchase_consult", UnpurchasedCarModel.class);
        serializableClasses.put("orderInfo", OrderStatusInSaleModel.class);

        // 注册对应的ViewModel Class
        viewModelClasses.put("userInfo", MineInfoViewModel.class);
        // View model classes complete each key's set, again under the identical key strings.
        viewModelClasses.put("user_behavior", MineDataViewModel.class);
        viewModelClasses.put("general_extension", GeneralViewModel.class);
        viewModelClasses.put("nocar_purchase_consult", UnpurchasedCarContainerViewModel.class);
        viewModelClasses.put("orderInfo", OrderStatusInSaleViewModel.class);

    }

}
