/*
 * Drives startup and tab work for MainActivity. handleIntent checks for an upgrade, registers
 * DirectManager before giving it the intent, and posts an "openCitylist" route when no city is
 * chosen yet. observeAgreement compares the server agreement id with the one kept in
 * SharePreferenceManager under "protocol_id". When they differ, it stores the new id and, unless
 * the stored id was -1, shows the protocol dialog to logged-in users or sets
 * "is_needed_show_protocol" for others. refreshTabSelected sets each tab's selection and a numeric
 * tabState. The guide repository is created on first use and reused afterwards.
 */
package com.cylavik.newcar.modules.main.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.guideaddwechat.GuideAddWeChatRepository;
import com.cylavik.nc.core.network.model.agreement.AgreementModel;
import com.cylavik.nc.core.update.CustomUpgradeManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.newcar.HomeTabModel;
import com.cylavik.newcar.MainActivity;
import com.cylavik.newcar.databinding.LayoutItemTabBinding;
import com.cylavik.newcar.modules.main.model.AgreementRepository;
import com.cylavik.newcar.tab.TabManager;
import com.cylavik.newcar.utils.DialogUtil;

import common.core.base.ThreadManager;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import tech.cylavik.component.log.GLog;

public class MainActivityViewModel {

    private final MainActivity activity;
    private final LifecycleOwner lifecycleOwner;
    private GuideAddWeChatRepository guideRepository;

    public MainActivityViewModel(LifecycleOwner lifecycleOwner, MainActivity activity){
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
    }

    public void loadConfig(){
        new ConfigRepository().loadAllConfigs();
    }

    /**
     * The upgrade check and registration run on every call, each time before the intent is
     * dispatched.
     */
    public void handleIntent(Intent intent) {
        checkUpgrade(activity);
        DirectManager.getInstance().register();
        dispatchIntent(intent);

        // 第一次进入app选择的city是null
        if (CityInfoHelper.getInstance().hasNoSelectCityId()) {
            // Posting through ThreadManager defers the city list route rather than opening it
            // inside this call.
            ThreadManager.post(new Runnable() {
                @Override
                public void run() {
                    DirectManager.getInstance().openApiPath("openCitylist");
                }
            });
        }
    }

    public void dispatchIntent(Intent intent){
        DirectManager.getInstance().handleIntent(intent);
    }

    private void checkUpgrade(Activity activity) {
        CustomUpgradeManager.createUpdateManager().check(activity);
    }

    public void observeAgreement(){
        // A new repository per call, so each call adds its own observer bound to the lifecycle
        // owner.
        AgreementRepository repository = new AgreementRepository();
        repository.getAgreement().observe(lifecycleOwner, o -> {
            Resource<AgreementModel> resource = o;
            // Only a resource with status 0 and non-null data is handled; other statuses are
            // ignored.
            if (resource != null && resource.status == 0) {
                if (resource.data != null) {
                    //服务器协议id
                    int protocolId = resource.data.agreementId;
                    //本地保留的协议id
                    int lastProtocolId = SharePreferenceManager.getInstance().getInt("protocol_id");
                    //弹框
                    if (protocolId != lastProtocolId) {
                        // The new id is saved before the dialog decision, so the same id never
                        // prompts twice. For example, server 5 with stored 4 saves 5 and prompts,
                        // and a later 5 does nothing.
                        SharePreferenceManager.getInstance().putInt2("protocol_id", protocolId);
                        // A stored -1 only records the id, with no dialog or flag.
                        if (lastProtocolId != -1){
                            //弹框显示
                            if (UserHelper.getInstance().isLoggedIn()) {
                                DialogUtil.showProtocolDialog(activity, resource.data.message, true);
                            } else {
                                SharePreferenceManager.getInstance().putBoolean2("is_needed_show_protocol", true);
                            }
                        }
                    }
                }
            }
        });
        // The observer is attached first, so the response is handled once it is posted.
        repository.requestAgreement();
    }

    /**
     * Sets tabState: 17 for a special-style selected tab, 16 for any other special-style tab, 1
     * for a selected plain tab and 0 otherwise. A null list, tab or pageType throws and is logged
     * by the catch, which can leave earlier tabs updated and later ones unchanged.
     */
    public void refreshTabSelected(List<HomeTabModel> tabs, String pageType) {
        try {
            int tabCount = tabs.size();
            for (int i = 0; i < tabCount; i++) {
                HomeTabModel tabModel = tabs.get(i);
                // Only a tab whose key equals pageType counts as selected; if none match, every
                // tab is deselected.
                boolean selected = pageType.equals(tabModel.tabData.getTabKey());
                tabModel.isSelected.set(selected);
                if (tabModel.isSpecialStyle.get() && selected) {
                    tabModel.tabState.set(17);
                } else if (tabModel.isSpecialStyle.get()) {
                    tabModel.tabState.set(16);
                } else if (selected) {
                    tabModel.tabState.set(1);
                } else {
                    tabModel.tabState.set(0);
                }
            }
        } catch (Exception e) {
            GLog.fatal("MainActivityViewModel","refreshTabSelectedShow exception:%s", e.getMessage());
        }
    }

    public void bindTab(LayoutItemTabBinding binding, HomeTabModel tabModel, boolean selected){
        TabManager.getInstance().animateTabPress(binding, tabModel, selected);
    }

    public void showGuideAddWeChat(){
        getGuideRepository().observeWeChatInfo(lifecycleOwner, "0");
    }

    /**
     * Created on first use and kept, so repeated showGuideAddWeChat calls share one repository.
     */
    private GuideAddWeChatRepository getGuideRepository(){
        if(guideRepository == null){
            guideRepository = new GuideAddWeChatRepository();
        }
        return guideRepository;
    }

}
