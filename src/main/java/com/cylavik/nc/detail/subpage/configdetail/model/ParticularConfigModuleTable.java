/*
 * Registers the four modules of the configuration detail page in the shared ModuleTable maps. Each
 * module key is bound to a fragment class, a serializable model class and a view model class. This
 * lets the dynamic module code find all three classes from one key. Registration runs once per
 * process, guarded by a static flag.
 */
package com.cylavik.nc.detail.subpage.configdetail.model;

import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.view.CarConfigCommonFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.viewmodel.CarCommonCommonViewModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view.ConfigNavgationFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view.ConfigNavgationViewModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.viewmodel.RadarViewModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.view.ConfigSpaceFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.viewmodel.ConfigSpaceViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleTable;

/**
 * 配置详情页模块注册表
 */
public class ParticularConfigModuleTable extends ModuleTable {

    /**
     * Static, so it is shared by every caller in the process; once true, later calls to
     * registerModules do nothing.
     */
    private static boolean registered = false;

    public static void registerModules() {
        if (!registered) {
            // The flag is set before the maps are filled, so a nested call made during
            // registration would also return at once.
            registered = true;
            // 雷达图 模块
            fragmentClasses.put("radar", RadarFragment.class);
            // The same key must be used in all three maps; a key missing from one map leaves that
            // module without its model or view model class.
            serializableClasses.put("radar", RadarModel.class);
            viewModelClasses.put("radar", RadarViewModel.class);

            // 车源亮点  模块
            fragmentClasses.put("highlight", ConfigNavgationFragment.class);
            serializableClasses.put("highlight", ConfigNavgationModel.class);
            // The key "highlight" is bound to the navigation fragment and model classes, so data
            // for that key is shown by ConfigNavgationFragment.
            viewModelClasses.put("highlight", ConfigNavgationViewModel.class);

            // 配置详情 模块
            fragmentClasses.put("classification", CarConfigCommonFragment.class);
            serializableClasses.put("classification", CarConfigCommonModel.class);
            viewModelClasses.put("classification", CarCommonCommonViewModel.class);

            // 空间尺寸 模块
            fragmentClasses.put("dimension", ConfigSpaceFragment.class);
            serializableClasses.put("dimension", CarConfigSpaceModel.class);
            // A later put with an existing key would replace the earlier class, so every module
            // key here must be distinct.
            viewModelClasses.put("dimension", ConfigSpaceViewModel.class);
        }
    }

}
