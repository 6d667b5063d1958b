/*
 * Hosts a single ConfigDetailFragment, built from the launching intent's "params" bundle, and
 * exposes that fragment's data to callers through accessor methods. Each accessor first checks
 * that the current fragment is a ConfigDetailFragment; if it is not, the accessor returns a
 * fallback: null for the model, MTI models and footer, a new empty list for lists, and an empty
 * string for IDs. The three MTI getters go through getConfigDetailModel, so a missing fragment,
 * model or section all yield null.
 */
package com.cylavik.nc.detail.modules.configdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.mti.model.MtiModel;
import common.core.mvvm.components.BaseUiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页
 * */
public class ConfigDetailActivity extends RawActivity {

    private static final String TAG = "DetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // Stays null when the activity has no intent or the intent has no "params" extra, so the
        // fragment is then created without those arguments.
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, ConfigDetailFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    public ConfigDetailModel getConfigDetailModel() {
        Fragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getConfigDetailModel();
        }
        return null;
    }

    public MtiModel getPresentationMti() {
        ConfigDetailModel model = getConfigDetailModel();
        // Yields null if either the model or its presentation section is absent, so callers must
        // null-check the result.
        return model == null || model.presentation == null ? null : model.presentation.mtiModel;
    }

    public MtiModel getAllConfigMti() {
        ConfigDetailModel model = getConfigDetailModel();
        return model == null || model.allParams == null ? null : model.allParams.mtiModel;
    }

    public MtiModel getCarHighLightMti() {
        ConfigDetailModel model = getConfigDetailModel();
        return model == null || model.carSparkleModel == null ? null : model.carSparkleModel.mtiModel;
    }

    public List<NetModuleData.ModuleData> getModules() {
        Fragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getModules();
        }
        // A new list is built on every call, so callers can modify it without affecting the
        // fragment or later calls.
        return new ArrayList<>();
    }

    public List<ConfigDetailModel.ConfigData> getConfigList() {
        Fragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getConfigList();
        }
        return new ArrayList<>();
    }

    public ConfigDetailModel.FooterBean getFooter() {
        Fragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getFooter();
        }
        return null;
    }

    public String getConfigId() {
        Fragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getConfigId();
        }
        return "";
    }

    public String getProductIdSecret() {
        Fragment fragment = getFragment();
        if (checkFragment(fragment)) {
            return ((ConfigDetailFragment) fragment).getProductIdSecret();
        }
        return "";
    }

    /**
     * Guards every cast in this class; instanceof is false for null, so a null fragment also gets
     * the fallback values instead of a ClassCastException.
     */
    private boolean checkFragment(Fragment fragment) {
        return fragment instanceof ConfigDetailFragment;
    }
}
