/*
 * Turns a parsed GeneralExtensionModel into the state a general extension module shows: copies of
 * its item, marquee and banner lists, plus its module id, title and status. parseModel fills that
 * state after the base class parses the bundle. needHideModule hides the module when voData is
 * missing or all three lists are empty. Marquee items are served two ways: getNextMarquee walks a
 * cursor over the copied list, while getMarqueeByPosition indexes the model's own list with
 * wrap-around.
 */
package com.cylavik.nc.mine.module.general.viewmodel;

import android.os.Bundle;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;
import com.cylavik.nc.track.PageKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用扩展模块的ViewModel
 */
public class GeneralViewModel extends BaseModuleViewModel<GeneralExtensionModel> {

    public static final String HEADER_TYPE_CIRCLE = "circle";
    public static final String HEADER_TYPE_NORMAL = "normal";
    private final String TAG = "GeneralViewModel";
    /**
     * The three lists start empty rather than null, so their getters return a usable list even
     * when no model was parsed; parseModel only appends to them.
     */
    private List<GeneralExtensionModel.ListBean> lists = new ArrayList<>();
    private List<GeneralExtensionModel.MarqueeInfoBean> marqueeInfoBeans = new ArrayList<>();
    private List<GeneralExtensionModel.ActivityBannarBean> bannarBeans = new ArrayList<>();
    private String moduleId = "";
    private String title = "";
    /**
     * Index of the marquee item getNextMarquee will return next; it can reach the list size and is
     * wrapped back to zero on the following call.
     */
    private int currentMarquee = 0;
    /**
     * Stays null until parseModel finds a model, unlike moduleId and title, which default to an
     * empty string.
     */
    private String status;

    @Override
    public void parseModel(Bundle bundle, Class<GeneralExtensionModel> modelClass) {
        // Must run first: it parses the bundle into the model that getModel returns just below.
        super.parseModel(bundle, modelClass);
        GeneralExtensionModel model = getModel();
        if (model != null && model.voData != null) {
            GeneralExtensionModel.VoDataBean voDataBean = model.voData;
            if (!Utils.isListEmpty(voDataBean.list)) {
                lists.addAll(voDataBean.list);
            }
            if (!Utils.isListEmpty(voDataBean.marqueeInfo)) {
                marqueeInfoBeans.addAll(voDataBean.marqueeInfo);
            }
            if (!Utils.isListEmpty(voDataBean.activitys)) {
                bannarBeans.addAll(voDataBean.activitys);
            }
            // Built from model.id, not from the moduleId field that getMtiModuleId returns.
            moduleId = String.valueOf(model.id);
            if (model.header != null) {
                title = model.header.title;
            }
            status = model.status;
        }
    }

    @Override
    public boolean needHideModule(GeneralExtensionModel generalExtensionModel) {
        if (generalExtensionModel.voData == null) {
            return true;
        }
        boolean isEmptyList = Utils.isListEmpty(generalExtensionModel.voData.list);
        boolean isEmptyMarquee = Utils.isListEmpty(generalExtensionModel.voData.marqueeInfo);
        boolean isEmptyBanner = Utils.isListEmpty(generalExtensionModel.voData.activitys);
        // Hidden only when all three are empty; one non-empty list is enough to show the module.
        return isEmptyList && isEmptyMarquee && isEmptyBanner;
    }

    public List<GeneralExtensionModel.ListBean> getLists() {
        return lists;
    }

    public List<GeneralExtensionModel.MarqueeInfoBean> getMarqueeInfo() {
        return marqueeInfoBeans;
    }

    public List<GeneralExtensionModel.ActivityBannarBean> getActivityBannerBean() {
        return bannarBeans;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getTitle() {
        return title;
    }

    // //////////////////
    // 滚动通告牌
    //////////////////
    public void resetMarquee() {
        currentMarquee = 0;
    }

    public boolean hasMarquee() {
        return !Utils.isListEmpty(marqueeInfoBeans);
    }

    public String getStatus() {
        return status;
    }

    public GeneralExtensionModel.MarqueeInfoBean getNextMarquee() {
        if (!hasMarquee()) {
            return null;
        }
        // Wrap-around happens lazily: with three items, calls return index 0, 1 and 2 and leave
        // the cursor at 3, and the fourth call resets it and returns index 0 again.
        if (currentMarquee >= marqueeInfoBeans.size()) {
            resetMarquee();
        }
        GeneralExtensionModel.MarqueeInfoBean marqueeInfoBean = marqueeInfoBeans.get(currentMarquee);
        currentMarquee++;
        return marqueeInfoBean;
    }

    /*****************
     * MTI
     *****************/
    public String getMtiPageKey() {
        return PageKey.PERSONAL_CENTER.getPageKeyCode();
    }

    public String getMtiModuleId() {
        GeneralExtensionModel model = getModel();
        if (model == null) {
            return "";
        }
        return model.moduleId;
    }

    /**
     * 运营Banner的位置
     */
    public String getBannerPosition() {
        GeneralExtensionModel model = getModel();
        if (model == null || model.voData == null) {
            return "";
        }
        return model.voData.getActivityPosition();
    }

    /**
     * 获取对应位置的滚动广告，位置按列表长度循环
     */
    public GeneralExtensionModel.MarqueeInfoBean getMarqueeByPosition(int position) {
        GeneralExtensionModel model = getModel();
        if (model == null || model.voData == null || Utils.isListEmpty(model.voData.marqueeInfo)) {
            return null;
        }
        // Positions beyond the list wrap by modulo, e.g. position 7 with 3 marquee items returns
        // index 1; this reads the model's list directly rather than the copy in marqueeInfoBeans.
        int n = position % model.voData.marqueeInfo.size();
        return model.voData.marqueeInfo.get(n);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
