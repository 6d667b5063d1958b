/*
 * Holds the parsed ConfigHighLightModel for the configuration highlight module. It turns that
 * model into what ConfigHighLightFragment needs: the two grid lists, a background colour and the
 * action for the detailed-configuration entry. The fragment passed to the constructor is kept only
 * for the click track. With the no-argument constructor the link still opens, but no track is
 * sent.
 */
package com.cylavik.nc.detail.modules.config.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.statistic.track.config.ConfigAllClickTrack;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import java.util.ArrayList;
import java.util.List;

public class ConfigHighlightViewModel extends BaseModuleViewModel<ConfigHighLightModel> {

    private static final String TAG = "ConfigHighlightViewModel";
    /**
     * Used when the footer has no usable colour.
     */
    private static final String DEFAULT_COLOR = "#F1F4F7";

    private Fragment mFragment;

    public ConfigHighlightViewModel(Fragment fragment) {
        mFragment = fragment;
    }

    public ConfigHighlightViewModel() {

    }

    /**
     * Never returns null: a missing model or empty list gives a fresh empty ArrayList.
     */
    public List<ConfigHighLightModel.ListBean> getList() {
        if (getModel() != null && !Utils.isListEmpty(getModel().list)) {
            return getModel().list;
        }
        return new ArrayList<>();
    }

    /**
     * 车辆参数
     */
    public List<ConfigHighLightModel.QualityListBean> getListForParameter() {
        // Same fallback as getList: a missing model or empty parameter list gives a fresh empty
        // ArrayList.
        if (getModel() != null && !Utils.isListEmpty(getModel().qualityList)) {
            return getModel().qualityList;
        }
        return new ArrayList<>();
    }

    public int getBgColor() {
        // Any exception, such as Color.parseColor rejecting text that isn't a colour, is swallowed
        // and falls through to DEFAULT_COLOR. For example, "#FFFFFF" is returned as white, while
        // an empty bg_color skips straight to the default.
        try {
            if (getModel() != null && getModel().footer != null && !TextUtils.isEmpty(getModel().footer.bg_color)) {
                return Color.parseColor(getModel().footer.bg_color);
            }
        } catch (Exception ignore) {
        }
        return Color.parseColor(DEFAULT_COLOR);
    }

    /**
     * 跳转详细配置
     */
    public void lookDetailConfig() {
        // Nothing opens and no track is sent unless the model, its footer and a non-empty footer
        // link are all present.
        if (getModel() != null && getModel().footer != null && !TextUtils.isEmpty(getModel().footer.link)) {
            DirectManager.getInstance().openUri(getModel().footer.link);

            //配置点击事件埋点
            if (mFragment != null) {
                new ConfigAllClickTrack(mFragment).commit();
            }
        }
    }

    @Override
    public boolean needHideModule(ConfigHighLightModel model) {
        // Hidden only when both lists are empty, so a model with parameters but no highlights is
        // still shown. This reads the passed model rather than getModel().
        return Utils.isListEmpty(model.qualityList) && Utils.isListEmpty(model.list);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
