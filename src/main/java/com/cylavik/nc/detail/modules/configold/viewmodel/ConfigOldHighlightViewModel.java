/*
 * Exposes a ConfigOldHighLightModel to a view. It supplies the entry list, a footer background
 * color with a fixed fallback, and a footer action that opens the footer link and, when a fragment
 * was supplied, commits a click track. The module hides whenever the model is missing or its list
 * is empty.
 */
package com.cylavik.nc.detail.modules.configold.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;
import com.cylavik.nc.detail.statistic.track.config.ConfigAllClickTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class ConfigOldHighlightViewModel extends BaseModuleViewModel<ConfigOldHighLightModel> {

    private Fragment mFragment;

    private static final String DEFAULT_COLOR = "#F1F4F7";

    public ConfigOldHighlightViewModel() {
    }

    public ConfigOldHighlightViewModel(Fragment fragment) {
        mFragment = fragment;
    }

    private static final String TAG = "ConfigOldHighlightViewModel";

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Returns a new empty list instead of the model's list when there is no model or the list is
     * empty, so callers can iterate without checks; that new list is not attached to the model.
     */
    public List<ConfigOldHighLightModel.ListBean> getList() {
        if (getModel() == null || Utils.isListEmpty(getModel().list)) {
            return new ArrayList<>();
        }
        return getModel().list;
    }

    public int getBgColor() {
        int bgColor;
        try {
            if (getModel() != null && getModel().footer != null && !TextUtils.isEmpty(getModel().footer.bg_color)) {
                bgColor = Color.parseColor(getModel().footer.bg_color);
            } else {
                bgColor = Color.parseColor(DEFAULT_COLOR);
            }
        } catch (Exception e) {
            // Color.parseColor throws on a malformed or unknown color string, and any exception
            // falls back to the default color, so this method always yields a color.
            bgColor = Color.parseColor(DEFAULT_COLOR);
        }
        return bgColor;
    }

    /**
     * Does nothing without a non-empty footer link. The click is tracked only after the URI is
     * opened, and only when the constructor taking a fragment was used.
     */
    public void lookDetailConfig() {
        if (getModel() != null && getModel().footer != null && !TextUtils.isEmpty(getModel().footer.link)) {
            DirectManager.getInstance().openUri(getModel().footer.link);
            if (mFragment != null) {
                new ConfigAllClickTrack(mFragment).commit();
            }
        }
    }

    @Override
    public boolean needHideModule(ConfigOldHighLightModel model) {
        // Checks the stored model from getModel rather than the argument passed in.
        return getModel() == null || Utils.isListEmpty(getModel().list);
    }
}
