/*
 * Creates one FragmentData per module template, looking up the fragment, data and view-model
 * classes in ModuleTable. Weex fragments get their bundle from WeexDataGenerationFactory, using
 * the degradation map set through setModuleDataMap. Other fragments get the module value parsed by
 * Gson into the registered data class. A registered view model parses the same bundle and can veto
 * the module, and every failure, including an unregistered template or a parse error, yields null.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.dynamicmodule.network.model.WeexModel;
import com.cylavik.nc.weex.WeexFragment;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import tech.cylavik.component.log.GLog;

public class FragmentDataFactory {

    /**
     * Shared by every factory instance. Its value is appended to the template name passed to
     * FragmentData, so successive modules of one template get different strings, for example
     * "banner0" and then "banner1".
     */
    private static AtomicInteger sequence = new AtomicInteger(0);

    /**
     * Until setModuleDataMap is called this is null, and generateWeexData then returns early,
     * leaving a weex bundle that holds only "order".
     */
    private Map<String, NetModuleData.ModuleData> moduleDataMap;

    public void setModuleDataMap(Map<String, NetModuleData.ModuleData> moduleDataMap) {
        this.moduleDataMap = moduleDataMap;
    }

    public FragmentData createFragmentData(String tmpl, int order, JsonElement jsonElement) {
        try {
            Class<? extends Fragment> fragmentClass = ModuleTable.getFragmentClass(tmpl);
            if (fragmentClass == null) {
                return null;
            }
            // Uses the counter's current value; for example, tmpl "banner" with the counter at 7
            // gives "banner7". The counter advances even if the method later returns null.
            FragmentData fragmentData = new FragmentData(fragmentClass, tmpl + sequence);
            advanceSequence();
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            Class<? extends Serializable> dataClass = ModuleTable.getDataClass(tmpl);
            // A template with a fragment class but no data class is rejected, so both tables need
            // an entry.
            if (dataClass == null) {
                return null;
            }
            // Weex modules parse their value as WeexModel instead of the registered data class,
            // although that data class must still be registered.
            if (WeexFragment.class.equals(fragmentData.b())) { // weex
                // "order" is written first because generateWeexData reads it back when the
                // degradation key has no match.
                bundle.putInt("order", order);
                WeexDataGenerationFactory.generateWeexData(bundle, gson.fromJson(jsonElement, WeexModel.class), moduleDataMap);
            } else {
                bundle.putSerializable("modelData", gson.fromJson(jsonElement, dataClass));
                bundle.putInt("order", order);
                bundle.putString("moduleKey", tmpl);
            }
            fragmentData.a(bundle);
            // The view model exists only to decide visibility and is then discarded. A weex bundle
            // has no "modelData", so parseModel leaves that view model's model null.
            Class<? extends BaseModuleViewModel> viewModelClass = ModuleTable.getViewModelClass(tmpl);
            if (viewModelClass != null) {
                BaseModuleViewModel baseModuleViewModel = viewModelClass.newInstance();
                baseModuleViewModel.parseModel(bundle, dataClass);
                if (baseModuleViewModel.needHideModule(baseModuleViewModel.getModel())) {
                    return null;
                }
            }
            return fragmentData;
        } catch (Exception e) {
            // Any exception, such as malformed JSON or a view model class without a usable no-arg
            // constructor, is logged and becomes null.
            GLog.e("FragmentDataFactory", e.getMessage());
            return null;
        }
    }

    /**
     * Works like createFragmentData but has no weex branch: the value is parsed into the
     * registered data class, and tmpl and value come from the ModuleData itself.
     */
    public FragmentData createFragmentDataFromModule(int order, NetModuleData.ModuleData data) {
        try {
            Class<? extends Fragment> fragmentClass = ModuleTable.getFragmentClass(data.getTmpl());
            if (fragmentClass == null) {
                return null;
            }
            FragmentData fragmentData = new FragmentData(fragmentClass, data.getTmpl() + sequence);
            advanceSequence();
            Bundle bundle = new Bundle();
            Class<? extends Serializable> dataClass = ModuleTable.getDataClass(data.getTmpl());
            if (dataClass == null) {
                return null;
            }
            bundle.putSerializable("modelData", new Gson().fromJson(data.getValue(), dataClass));
            bundle.putInt("order", order);
            bundle.putString("moduleKey", data.getTmpl());
            fragmentData.a(bundle);
            Class<? extends BaseModuleViewModel> viewModelClass = ModuleTable.getViewModelClass(data.getTmpl());
            if (viewModelClass != null) {
                BaseModuleViewModel baseModuleViewModel = viewModelClass.newInstance();
                baseModuleViewModel.parseModel(bundle, dataClass);
                if (baseModuleViewModel.needHideModule(baseModuleViewModel.getModel())) {
                    return null;
                }
            }
            return fragmentData;
        } catch (Exception e) {
            GLog.e("FragmentDataFactory", e.getMessage());
            return null;
        }
    }

    /**
     * 推进计数
     */
    private static void advanceSequence() {
        // The increment and the reset are separate steps. After 9999 the next advance reaches
        // 10000 and is set back to 0, so the counter cycles through 0 to 9999.
        sequence.incrementAndGet();
        if (sequence.intValue() == 10000) {
            sequence.set(0);
        }
    }

}
