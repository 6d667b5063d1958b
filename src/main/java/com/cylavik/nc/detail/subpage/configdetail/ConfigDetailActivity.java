/*
 * Routed host for the configuration detail page: it builds a ConfigDetailFragment from the
 * intent's "params" bundle and lets callers read that fragment's data through forwarding getters.
 * Each getter first checks through checkFragment that the hosted fragment is a
 * ConfigDetailFragment. Otherwise it returns a fallback: null for the model, footer and MTI
 * values, a new empty list for lists, and "" for ids. The three MTI getters go through
 * getConfigDetailModel and return null when the model or its section is absent.
 */
package com.cylavik.nc.detail.subpage.configdetail;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.BaseUiFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/nc_detail/config_page")
public class ConfigDetailActivity extends RawActivity {

    private static final String TAG = "DetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, ConfigDetailFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    public ConfigDetailModel getConfigDetailModel() {
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getConfigDetailModel();
        }
        return null;
    }

    public MTIModel getPresentationMti() {
        // Returns the mtiModel of the presentation section; the all-params and sparkle getters
        // below follow the same pattern for their own sections.
        ConfigDetailModel configDetailModel = getConfigDetailModel();
        return configDetailModel != null && configDetailModel.presentation != null ? configDetailModel.presentation.mtiModel : null;
    }

    public MTIModel getAllConfigMti() {
        ConfigDetailModel configDetailModel = getConfigDetailModel();
        return configDetailModel != null && configDetailModel.allParams != null ? configDetailModel.allParams.mtiModel : null;
    }

    public MTIModel getCarHighLightMti() {
        ConfigDetailModel configDetailModel = getConfigDetailModel();
        return configDetailModel != null && configDetailModel.carSparkleModel != null ? configDetailModel.carSparkleModel.mtiModel : null;
    }


    public List<NetModuleData.ModuleData> getModules() {
        // Without a matching fragment the fallback is a new empty list, so callers can iterate
        // without a null check.
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getModules();
        }
        return new ArrayList<>();
    }

    public List<ConfigDetailModel.ConfigData> getConfigList() {
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getConfigList();
        }
        return new ArrayList<>();
    }

    public ConfigDetailModel.FooterBean getFooter() {
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getFooter();
        }
        return null;
    }

    public String getConfigId() {
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getConfigId();
        }
        return "";
    }

    public String getProductIdSecret() {
        BaseUiFragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getProductIdSecret();
        }
        return "";
    }

    private boolean checkFragment(Fragment fragment) {
        // instanceof is false for null, so a missing fragment takes the same fallback path as a
        // fragment of another type.
        if (fragment instanceof ConfigDetailFragment) {
            return true;
        }
        return false;
    }


}
