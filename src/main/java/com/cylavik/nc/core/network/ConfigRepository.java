/*
 * Fetches the primary and secondary remote configuration and applies it to shared preferences and
 * EventBus events. loadAllConfigs enqueues both requests independently, so they may finish in
 * either order. Each result is applied only when its Resource status is 0, inside backHandle and
 * before the LiveData is set. The static getters read stored keys back, with defaults for keys
 * that were never written.
 */
package com.cylavik.nc.core.network;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.event.BasicConfigChangeEvent;
import com.cylavik.nc.core.event.IsOnlineConsultantEvent;
import com.cylavik.nc.core.event.OpenPlatformEvent;
import com.cylavik.nc.core.event.TabsUpdateEvent;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.ConfigModel;
import com.cylavik.nc.core.network.model.ConfigSecondaryModel;
import com.cylavik.nc.core.network.model.SubmitCarModel;
import com.cylavik.nc.core.network.model.TabRepository;
import com.cylavik.nc.core.util.H5RegexHelper;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.webviewbridge.WebViewBridgeHelper;

public class ConfigRepository extends CoreRepository {

    /**
     * Replaced only when a non-null model arrives, so a failed load keeps the previous config.
     */
    private ConfigModel configModel;
    private boolean onlineConsultant;

    private void applyConfig(ConfigModel configModel) {
        if (configModel == null) {
            return;
        }
        this.configModel = configModel;
        Application context = Common.getInstance().getApplication();
        // A missing intentCar clears the four related keys rather than leaving old text behind.
        applySubmitCarConfig(this.configModel.intentCar);
        SharePreferenceManager.getInstance(context).putString("user_service_url",
                this.configModel.userServiceUrl);
        SharePreferenceManager.getInstance(context).putString("privacy_service_url",
                this.configModel.privacyServiceUrl);
        SharePreferenceManager.getInstance(context).putBoolean("is_enable_app_launcher_opt",
                this.configModel.appLauncherOpt);
        // The following keys mostly mirror the model. show_flutter_car_list is true only when
        // listPageAbResult is 0, so a value of 1 stores false, while the integer flags are copied
        // as they are.
        SharePreferenceManager.getInstance(context).putBoolean("is_one_click_login_needed",
                this.configModel.newOneClickLogin);
        // showFlutterCarList
        SharePreferenceManager.getInstance().putBoolean("show_flutter_car_list",
                this.configModel.listPageAbResult == 0);
        // detailRedPacketPop
        SharePreferenceManager.getInstance().putInt("detail_red_packet_pop",
                this.configModel.guideRedpacketShow);
        // key detail cure tip
        SharePreferenceManager.getInstance().putInt("detail_cure_pop",
                this.configModel.cluePopwindowShow);
        // whitelist_open
        SharePreferenceManager.getInstance().putString("whitelist_open",
                this.configModel.domainWhitelistOn);
        // isNativePlayer
        SharePreferenceManager.getInstance().putInt("is_native_player",
                this.configModel.isNativePlayer);
        // is pilot city
        SharePreferenceManager.getInstance().putString("is_pilot_city",
                this.configModel.wechatPilotCity);
        // is open platform city
        SharePreferenceManager.getInstance().putBoolean("is_open_platform_city",
                this.configModel.openPlatformCity);
        // is open platform city2
        SharePreferenceManager.getInstance().putBoolean("is_open_platform_city2",
                this.configModel.openPlatformCity2);

        // getDetailPriceAbResult reads this key back and falls back to 1 when it was never
        // written.
        SharePreferenceManager.getInstance().putInt("detailPriceAbResult",
                this.configModel.detailPriceAbResult);

        // isECommerceIndexCity treats only a stored 1 as true, so 0, 2 or a missing key all give
        // false.
        SharePreferenceManager.getInstance().putInt("key_e_commerce_index_city",
                this.configModel.eCommerceIndexCity);

        SharePreferenceManager.getInstance().putInt("key_e_commerce_detail_city",
                this.configModel.ecommerceDetailCity);

        SharePreferenceManager.getInstance().putInt("key_gray_config",
                this.configModel.grayscale);

        // Posted after the open-platform flags above are stored, so subscribers that read them see
        // the new values.
        EventBus.getDefault().post(new OpenPlatformEvent());
        //更新h5 action正则匹配
        H5RegexHelper.saveRegexes(this.configModel.h5NativeMatch);
        // A non-null loginStyle is stored in its toString form and turns on the new login page. A
        // null one only turns the page off and leaves any earlier login_style in place.
        if (null != this.configModel.loginStyle) {
            SharePreferenceManager.getInstance().putString("login_style", configModel.loginStyle.toString());
            SharePreferenceManager.getInstance().putBoolean("is_new_loginpage", true);
        } else {
            SharePreferenceManager.getInstance().putBoolean("is_new_loginpage", false);
        }

        // The link is stored before the event is posted. The event carries the raw link, which may
        // be null, while preferences hold an empty string in that case.
        applyOnlineConsultantLink(this.configModel.onlineConsultingLink);
        EventBus.getDefault().post(new IsOnlineConsultantEvent(configModel.onlineConsultingLink));

        // Only the exact string "0" installs a listener that lets every bridge name register; any
        // other value, null included, leaves the current listener unchanged.
        if ("0".equals(configModel.domainWhitelistOn)) {
            WebViewBridgeHelper.getsInstance().setRegisterListener(new WebViewBridgeHelper.RegisterHandlerListener() {
                @Override
                public boolean isCanRegister(String bridgeName) {
                    return true;
                }
            });
        }
    }

    private void applySecondaryConfig(ConfigSecondaryModel secondaryModel) {
        if (secondaryModel == null) {
            return;
        }
        // TabsUpdateEvent is posted only when saveTabs returns true.
        if (TabRepository.saveTabs(secondaryModel.tabs)) {
            EventBus.getDefault().post(new TabsUpdateEvent());
        }
    }

    public void loadAllConfigs(){
        // Both requests are enqueued at once, and neither waits for the other.
        loadPrimaryConfig();
        loadSecondaryConfig();
    }

    private void loadPrimaryConfig() {
        // This LiveData is local and has no observer, so the result is used only through
        // backHandle.
        MutableLiveData<Resource<ConfigModel>> liveData = new MutableLiveData<>();
        coreApi.getConfig().enqueue(new ApiCallback<ConfigModel>(liveData) {
            @Override
            public void backHandle(Resource<ConfigModel> resource) {
                super.backHandle(resource);
                if (resource.status == 0) {
                    applyConfig(resource.data);
                    // The event is sticky, so subscribers that register after the config arrives
                    // still receive it.
                    EventBus.getDefault().postSticky(new BasicConfigChangeEvent());
                }
            }
        });
    }

    private void loadSecondaryConfig() {
        MutableLiveData<Resource<ConfigSecondaryModel>> liveData = new MutableLiveData<>();
        coreApi.getSecondaryConfig().enqueue(new ApiCallback<ConfigSecondaryModel>(liveData) {
            @Override
            public void backHandle(Resource<ConfigSecondaryModel> resource) {
                super.backHandle(resource);
                if (resource.status == 0) {
                    applySecondaryConfig(resource.data);
                }
            }
        });
    }


    public void setOnlineConsultant(boolean onlineConsultant) {
        this.onlineConsultant = onlineConsultant;
    }

    //获得详情页实验方案ab_solution
    public static int getDetailAbSolution() {
        // No code in this class writes this key, so a missing value reads as 1.
        return SharePreferenceManager.getInstance().getIntOrDefault("detail_ab_solution", 1);
    }

    //是否电商首页城市
    public static boolean isECommerceIndexCity(){
        return SharePreferenceManager.getInstance().getIntOrDefault("key_e_commerce_index_city", 0) == 1;
    }

    //获得详情页询价ab实验
    public static int getDetailPriceAbResult() {
        return SharePreferenceManager.getInstance().getIntOrDefault("detailPriceAbResult", 1);
    }

    private void applySubmitCarConfig(SubmitCarModel submitCarModel) {
        Application context = Common.getInstance().getApplication();
        // A null model clears each key to an empty string so that older texts do not linger.
        if (submitCarModel == null) {
            SharePreferenceManager.getInstance(context).putString("collect_user_car_submit_uri", "");
            SharePreferenceManager.getInstance(context).putString("brand_collect_user_car_text", "");
            SharePreferenceManager.getInstance(context).putString("collect_user_car_list_bottom_text", "");
            SharePreferenceManager.getInstance(context).putString("collect_user_car_guide_btn_text", "");
        } else {
            SharePreferenceManager.getInstance(context).putString("collect_user_car_submit_uri", submitCarModel.submitUri);
            SharePreferenceManager.getInstance(context).putString("brand_collect_user_car_text", submitCarModel.brandBottomTxt);
            SharePreferenceManager.getInstance(context).putString("collect_user_car_list_bottom_text", submitCarModel.listBottomTxt);
            SharePreferenceManager.getInstance(context).putString("collect_user_car_guide_btn_text", submitCarModel.guideBtnTxt);
        }

    }

    /**
     * 更新在线咨询链接
     */
    private void applyOnlineConsultantLink(String onlineConsultantLink) {
        Application context = Common.getInstance().getApplication();
        // Null and empty links both store an empty string, so readers never get a leftover link.
        if (TextUtils.isEmpty(onlineConsultantLink)) {
            SharePreferenceManager.getInstance(context).putString("online_consultant_link", "");
        } else {
            SharePreferenceManager.getInstance(context).putString("online_consultant_link", onlineConsultantLink);
        }
    }
}
