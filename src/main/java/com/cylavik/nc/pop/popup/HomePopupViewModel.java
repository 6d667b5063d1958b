/*
 * Requests the popup list for one popup type and shows at most one popup from each response.
 * dismiss stamps the request time, reloads the user key, ids, show counts and show times from
 * preferences, and sends them through PopupRepository. The observer registered in the constructor
 * then saves a guidance id, sets the authorization interval and walks the list. Each entry's type
 * selects an IPopupControl. The first control whose canShow passes has show called, which
 * publishes the model into the shared popupField.
 */
package com.cylavik.nc.pop.popup;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.core.network.model.HomePopupWholeModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.PushDialogUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.pop.popup.factory.AuthorizationPopupControl;
import com.cylavik.nc.pop.popup.factory.CouponPopupControl;
import com.cylavik.nc.pop.popup.factory.DetailRedPacketPopupControl;
import com.cylavik.nc.pop.popup.factory.DetailRetentionPopUpControl;
import com.cylavik.nc.pop.popup.factory.IPopupControl;
import com.cylavik.nc.pop.popup.factory.TopicPkPopupControl;
import com.cylavik.nc.pop.popup.factory.WechatPopupControl;
import com.cylavik.nc.pop.popup.model.PopupRepository;
import com.cylavik.nc.pop.track.HomeCouponDataTrack;
import com.cylavik.nc.pop.track.HomeCouponShowFailTrack;

import common.core.mvvm.components.IPopupViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Calendar;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class HomePopupViewModel implements IPopupViewModel<HomePopupModel> {
    /**
     * Set by loadPreferences from the logged-in phone, or from Utils.getRecentPhoneNum when logged
     * out, and sent with each request.
     */
    private String userKey;
    /**
     * 弹窗ID
     */
    private int couponId;
    /**
     * Parsed from the "wechat" preference. showPopups compares it with each wechat entry's id to
     * detect a changed activity.
     */
    private int wechatId;
    /**
     * 弹窗显示次数
     */
    private int couponShowCount;
    private int wechatShowCount;
    /**
     * 弹窗显示时间（单位：时间戳）
     */
    private long couponShowTime;
    private long wechatShowTime;
    /**
     * 发起弹窗请求的时间
     */
    private long startTime = 0;
    private ObservableField<HomePopupModel> popupField;
    private PopupRepository repository;
    private HomePopupModel currentModel;
    /**
     * Compared with 1 in loadPreferences and with 0 in saveActivityState. Any other value takes
     * the non-1 branch when loading and saves nothing.
     */
    private int popupType;

    private IPopupControl popupControl;

    public HomePopupViewModel(LifecycleOwner owner, int popupType) {
        popupField = new ObservableField<>();
        repository = new PopupRepository();
        this.popupType = popupType;
        observePopups(owner);
    }

    /**
     * Rereads every request input before each request, so ids and counts written by showPopups
     * since the last request are sent.
     */
    private void loadPreferences() {
        if (UserHelper.getInstance().isLoggedIn()) {
            userKey = UserHelper.getInstance().getPhone();
        } else {
            userKey = Utils.getRecentPhoneNum();
        }

        // Type 1 parses the detail_activity_id stored by saveActivityState. Other types parse the
        // coupon and wechat ids, defaulting to "0". A parse failure ends the block early. That id,
        // and any id not yet read, keep their previous values, which are 0 on first use.
        try {
            if (1 == popupType) {
                couponId = Integer.parseInt(SharePreferenceManager.getInstance().getString("detail_activity_id"));
            } else {
                couponId = Integer.parseInt(SharePreferenceManager.getInstance().getStringOrDefault("coupon", "0"));
                wechatId = Integer.parseInt(SharePreferenceManager.getInstance().getStringOrDefault("wechat", "0"));
            }
        } catch (Exception e) { }

        couponShowCount = SharePreferenceManager.getInstance().getIntOrDefault("index_coupon_show_count", 0);
        wechatShowCount = SharePreferenceManager.getInstance().getIntOrDefault("index_wechat_show_count", 0);
        couponShowTime = SharePreferenceManager.getInstance().getLong("index_coupon_show_time");
        wechatShowTime = SharePreferenceManager.getInstance().getLong("index_wechat_show_time");
    }

    @Override
    public void dismiss() {
        // Taken first so the elapsed-time checks in the controls count from the moment the request
        // is issued.
        startTime = Calendar.getInstance().getTime().getTime();
        loadPreferences();
        BizConfigUtils.incrementRedPacketRequestCount();
        repository.requestPopup(userKey, couponShowCount, couponId, couponShowTime, wechatShowCount, wechatId, wechatShowTime, popupType);
    }

    public void observePopups(LifecycleOwner owner) {
        repository.getResultLiveData().observe(owner, new Observer<Resource<HomePopupWholeModel>>() {
            @Override
            public void onChanged(Resource<HomePopupWholeModel> resource) {
                handleResource(resource);
            }

            public void handleResource(Resource<HomePopupWholeModel> resource) {
                // A null resource or any status other than 0 is tracked as show failure 1. Status
                // 0 with null data does nothing at all.
                if (resource != null && resource.status == 0) {
                    HomePopupWholeModel data = resource.data;
                    if (data != null) {
                        // Runs even when the list is empty, so a new guidance id is stored whether
                        // or not any popup shows.
                        saveActivityState(data);
                    }
                    if (data != null && !TextUtils.isEmpty(data.noRedPacketMsg)) {
                        new HomeCouponDataTrack(data.noRedPacketMsg).track();
                    }
                    if (data != null && !Utils.isListEmpty(data.list)) {
                        // Sets the authorization interval before any control is built, so it is in
                        // place before the authorization checks run.
                        showAuthorizationPopup(data.list);
                        showPopups(data.list);
                    }
                } else {
                    new HomeCouponShowFailTrack(1).track();
                }
            }
        });
    }
    /**
     * 保存详情页引导页的id
     *
     * @param wholeModel 首页弹框、详情页详情弹框
     */
    private void saveActivityState(HomePopupWholeModel wholeModel) {
        // Takes effect only for a type 0 response whose non-empty guidancePacketId differs from
        // the stored one. It then stores the id and resets detail_show_time and both pop flags.
        // Example: with "7" stored, receiving "9" stores "9", while receiving "7" again changes
        // nothing, so a repeated response does not reset the flags.
        String preActivityId = SharePreferenceManager.getInstance().getStringOrDefault("detail_activity_id", "");
        if (popupType == 0
                && !TextUtils.isEmpty(wholeModel.guidancePacketId)
                && !preActivityId.equals(wholeModel.guidancePacketId)) {
            SharePreferenceManager.getInstance().putString3("detail_activity_id", wholeModel.guidancePacketId);
            SharePreferenceManager.getInstance().putInt2("detail_show_time", 0);
            SharePreferenceManager.getInstance().putBoolean2("is_cure_pop", true);
            SharePreferenceManager.getInstance().putBoolean2("is_red_packet_pop", true);
        }
    }

    @Override
    public ObservableField<HomePopupModel> getContent() {
        return popupField;
    }

    /**
     * 设置授权管理弹窗的间隔时间
     * @param list 弹窗列表
     */
    private void showAuthorizationPopup(List<HomePopupModel> list) {
        boolean isEmpty = Utils.isListEmpty(list);
        // 自定义弹窗数据
        int listSize = isEmpty ? 0 : list.size();
        // Only the first authorization entry sets the interval; the break skips any later ones.
        for (int i = 0; i < listSize; i++) {
            HomePopupModel model = list.get(i);
            String type = model.type;
            if (!TextUtils.isEmpty(type) && "authorization".equals(type)) {
                PushDialogUtil.setSpaceTime(model.spaceTime);
                break;
            }
        }
    }

    /**
     * 查找定制弹窗
     *
     * @param list 弹窗列表
     */
    private void showPopups(List<HomePopupModel> list) {
        boolean isEmpty = Utils.isListEmpty(list);

        // 自定义弹窗数据
        int listSize = isEmpty ? 0 : list.size();
        // Entries are checked in list order, so the order of the response decides priority. The
        // break after show limits each response to one popup.
        for (int i = 0; i < listSize; i++) {
            // currentModel and popupControl are fields that each pass overwrites, so after the
            // loop they hold the last entry checked.
            currentModel = list.get(i);
            String type = currentModel.type;
            GLog.fatal("HomePopupViewModel", "Home popup show type:" + type);
            if (!TextUtils.isEmpty(type)) {
                // Reset for each entry, so an unknown type leaves null and is skipped rather than
                // reusing the previous entry's control.
                popupControl = null;
                if ("authorization".equals(type)) {
                    //授权弹窗
                    popupControl = new AuthorizationPopupControl(currentModel, popupField);
                } else if ("coupon".equals(type)) {
                    // 优惠券弹窗
                    popupControl = new CouponPopupControl(currentModel, startTime, popupField);
                } else if ("guidancePacket".equals(type)) {
                    // 详情页红包弹窗
                    popupControl = new DetailRedPacketPopupControl(currentModel, startTime, popupField);
                } else if ("wechat".equals(type)) {
                    // 微信号
                    popupControl = new WechatPopupControl(currentModel, startTime, popupField);
                } else if ("topic".equals(type)) {
                    // 投票pk
                    popupControl = new TopicPkPopupControl(currentModel, startTime, popupField);
                } else if ("communityGuidance".equals(type)) {
                    //详情浮层弹窗
                    popupControl = new DetailRetentionPopUpControl(currentModel, popupField);
                }

                if (popupControl != null && popupControl.canShow()) {
                    try {
                        if (popupControl instanceof CouponPopupControl) {
                            // A differing id marks a new activity. Example: couponId 12 from
                            // preferences and entry id "15" store "15" and reset the count to 0. A
                            // non-numeric id throws here and is printed, and the popup is still
                            // shown.
                            if (couponId != Integer.parseInt(currentModel.id)) {
                                //如果id不一样则代表是新的活动，这里将新id保存并将显示次数重置为0
                                SharePreferenceManager.getInstance().putString3("coupon", currentModel.id);
                                SharePreferenceManager.getInstance().putInt2("index_coupon_show_count", 0);
                            }
                        }
                        if (popupControl instanceof WechatPopupControl) {
                            if (wechatId != Integer.parseInt(currentModel.id)) {
                                //如果id不一样则代表是新的活动，这里将新id保存并将显示次数重置为0
                                SharePreferenceManager.getInstance().putString3("wechat", currentModel.id);
                                SharePreferenceManager.getInstance().putInt2("index_wechat_show_count", 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // show may publish only after an image download, but the loop stops here
                    // either way. A failed download therefore leaves this response with no popup.
                    popupControl.show();
                    break;
                }
            }
        }
    }
}
