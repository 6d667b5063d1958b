/*
 * Fills the shared registries inherited from ModuleRegistry with four config-page module types,
 * each keyed by the same string: radar, highlight, classification and dimension. Each key maps to
 * a fragment class, a serializable model class and a view-model class, so a module type name can
 * be resolved to all three. registerModules must be called before these registries are used for
 * the config page.
 */
package com.cylavik.nc.detail.modules.configdetail.repository;

import com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.view.CarConfigCommonFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.configcommon.viewmodel.CarCommonCommonViewModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view.ConfigNavgationFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.confignavgation.view.ConfigNavgationViewModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.viewmodel.RadarViewModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.view.ConfigSpaceFragment;
import com.cylavik.nc.detail.subpage.configdetail.modules.space.viewmodel.ConfigSpaceViewModel;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;
import com.cylavik.nc.detail.network.model.CarConfigSpaceModel;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;
import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.dynamicmodule.base.ModuleRegistry;

/**
 * 配置页组件注册器
 */
public class ConfigModuleRegistry extends ModuleRegistry {

    //是否已经注册组件
    private static boolean registered = false;

    /**
     * 使用前，请先进性注册
     */
    public static void registerModules() {
        // The flag is static, so the maps are filled at most once per process and later calls
        // return at once. Because a static method writes them, the three maps must be static
        // fields of the base class.
        if(registered) {
            return;
        }
        registered = true;

        // Every module type needs one entry under the same key in each of the three maps; a key
        // missing from one map leaves that type only partly resolvable.
        fragmentClasses.put("radar", RadarFragment.class);
        fragmentClasses.put("highlight", ConfigNavgationFragment.class);
        fragmentClasses.put("classification", CarConfigCommonFragment.class);
        fragmentClasses.put("dimension", ConfigSpaceFragment.class);

        // The model class for each key is the type that the module's data is read into.
        serializableClasses.put("radar", RadarModel.class);
        serializableClasses.put("highlight", ConfigNavgationModel.class);
        serializableClasses.put("classification", CarConfigCommonModel.class);
        serializableClasses.put("dimension", CarConfigSpaceModel.class);

        // Same keys again, paired with the view-model class for each fragment above.
        viewModelClasses.put("radar", RadarViewModel.class);
        viewModelClasses.put("highlight", ConfigNavgationViewModel.class);
        viewModelClasses.put("classification", CarCommonCommonViewModel.class);
        viewModelClasses.put("dimension", ConfigSpaceViewModel.class);

    }
}
