/*
 * A title bar view over the nc_pop_layout_title_bar binding that sends clicks and bound fields to
 * a SearchTitleViewModel and its holder, and also handles a right-icon click and a WeChat button
 * itself. The constructor inflates and binds; onCreatePage registers on EventBus, sets the city
 * icon, applies the feature flag and reports exposure; onInitExecute pads for the status bar and
 * attaches the holder; onResumePage sends show tracks; onDestroyPage unregisters. Clicks are
 * dispatched by view id, and the last default keyword is kept in keywordModel for search and
 * tracking.
 */
package com.cylavik.nc.pop.titlebar.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.event.KeywordDefaultEvent;
import com.cylavik.nc.core.event.OpenPlatformEvent;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.track.KeywordDefaultSearchShowTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.EntranceUtils;
import com.cylavik.nc.pop.R;
import com.cylavik.nc.pop.databinding.NcPopLayoutTitleBarBinding;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.pop.track.SearchAllCarShowTrack;
import com.cylavik.nc.pop.track.SearchTitleStatisticUtils;
import com.cylavik.nc.pop.track.SearchWxClickTrack;
import com.cylavik.nc.pop.track.SearchWxShowTrack;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchTitleView extends BaseView<SearchTitleViewModel> implements View.OnClickListener {

    private NcPopLayoutTitleBarBinding binding;

    /**
     * Only changes the page key leftText's exposure is reported under; false when built through
     * the two-argument constructor.
     */
    private boolean isErwang;
    private String pageType;

    private KeywordDefaultModel keywordModel;

    public SearchTitleView(Context context, String pageType) {
        this(context, pageType, false);
    }

    public SearchTitleView(Context context, String pageType, boolean isErwang) {
        super(context);
        this.pageType = pageType;
        this.isErwang = isErwang;
        // The cast requires the inflated layout to generate NcPopLayoutTitleBarBinding; with a
        // null parent, getView returns this root.
        binding = (NcPopLayoutTitleBarBinding) DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_pop_layout_title_bar, null));
        binding.setClickListener(this);
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        EventBus.getDefault().register(this);
        initCityIcon();
        initBizConfig();
        trackExposure();
    }

    private void initCityIcon() {
        // Applied on each onCreatePage, replacing whatever background the layout gave iconRight.
        binding.iconRight.setBackgroundResource(R.drawable.nc_pop_open_city_list_black_icon);
    }

    private void initBizConfig() {
        viewModel.setStatusVisible(BizConfigUtils.isFeatureDisabled());
    }

    /**
     * 首页需要的统计埋点
     */
    private void trackExposure() {
        // Page type "0" reports four views, each with its own MTI model; leftText uses
        // ERWANG_INDEX when isErwang is set and INDEX otherwise. Type "1" hides the entrance,
        // overriding what the holder computed at construction.
        if ("0".equals(pageType)) {
            String pageId = PageKey.INDEX.getPageKeyCode();
            SearchTitleStatisticUtils.reportMti(binding.centerText, pageId, SearchTitleStatisticUtils.buildMtiModel("19"));
            SearchTitleStatisticUtils.reportMti(binding.rightLayout, pageId, SearchTitleStatisticUtils.buildMtiModel("20"));
            SearchTitleStatisticUtils.reportMti(binding.centerLayout, pageId, SearchTitleStatisticUtils.buildMtiModel("21"));
            SearchTitleStatisticUtils.reportMti(binding.leftText, isErwang ? PageKey.ERWANG_INDEX.getPageKeyCode() : pageId, SearchTitleStatisticUtils.buildMtiModel("373"));
        } else if ("1".equals(pageType)) {
            viewModel.holder.entranceVisible.set(false);
        }
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // Always padded here, so leftLayout grows by the status bar height wherever SystemBarUtils
        // reports support.
        adjustStatusBarPadding();
        binding.setTitleHolder(viewModel.holder);
    }

    @Subscribe
    public void onEventMainThread(KeywordDefaultEvent event) {
        // A missing event, model or keyword shows the tips string in rightText and clears
        // keywordModel, so the next search opens with no default keyword.
        if (event == null || event.model == null || TextUtils.isEmpty(event.model.keyword)) {
            binding.rightText.setText(TextUtil.getString4(R.string.nc_pop_tips_title));
            keywordModel = null;
        } else {
            binding.rightText.setText(event.model.keyword);
            keywordModel = event.model;
        }
    }

    // 多平台切换
    @Subscribe
    public void onEventMainThread(OpenPlatformEvent event) {
        initBizConfig();
    }

    private void adjustStatusBarPadding() {
        if (!SystemBarUtils.isSupported()) {
            return;
        }
        // The cast requires leftLayout's parent to be a LinearLayout. With a 24px status bar, a
        // 50px leftLayout becomes 74px tall with 24px top padding, keeping its content below the
        // status bar.
        int offset = SystemBarUtils.getStatusBarHeight(context);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.leftLayout.getLayoutParams();
        layoutParams.height += offset;
        this.binding.leftLayout.setLayoutParams(layoutParams);
        this.binding.leftLayout.setPadding(0, offset, 0, 0);
    }

    @Override
    public void onClick(View v) {
        BaseUiFragment fragment = getParent();
        // Clicks arriving before a parent fragment or view model exists are dropped, including the
        // WeChat login prompt.
        if (fragment == null || viewModel == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_title_search_city) {
            viewModel.openCityList(fragment);
        } else if (id == R.id.lv_title_search_search) {
            viewModel.openSearch(fragment, keywordModel);
        } else if (id == R.id.ll_title_search_phone) {
            viewModel.onRightIconClick(fragment);
        } else if (id == R.id.image_wx) {
            // A logged-out user is sent to login with no click track; a logged-in user's click is
            // tracked before any further check.
            if (!UserHelper.getInstance().isLoggedIn()) {
                ArouterUtil.openLoginPage(true);
            } else {
                trackWxClick();
                // Nothing more happens when isAttention is true. Otherwise the entrance link opens
                // through DirectManager only if WeiXinShare reports the app installed and the bean
                // has a non-empty link; if not installed, a toast is shown instead.
                if (!EntranceUtils.isAttention()) {
                    if (WeiXinShare.getInstance(context).isInstalled()) {
                        if (EntranceUtils.getEntranceBean("1001") != null) {
                            String link = EntranceUtils.getEntranceBean("1001").getLink();
                            if (!TextUtils.isEmpty(link)) {
                                DirectManager.getInstance().openUri(link);
                            }
                        }
                    } else {
                        ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
                    }
                }
            }
        } else if (id == R.id.tv_allcar) {
            // leftText is the view passed for the all-car action and also attached to its show
            // track on resume.
            viewModel.onAllCarClick(fragment, binding.leftText);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // Every resume re-sends the WeChat and all-car show tracks; the keyword track only once a
        // keyword has been received.
        trackKeywordShow(keywordModel);
        trackWxShow();
        trackAllCarShow();
    }

    private void trackKeywordShow(KeywordDefaultModel model) {
        BaseUiFragment fragment = getParent();
        if (model == null || fragment == null) {
            return;
        }
        // The fragment's hash code and simple class name identify the page instance for the
        // keyword track.
        int fragmentHash = fragment.hashCode();
        String pageTrack = fragment.getClass().getSimpleName();
        new KeywordDefaultSearchShowTrack(model.keyword, fragmentHash, pageTrack).commit();
    }

    private void trackWxShow() {
        BaseUiFragment fragment = getParent();
        if (fragment == null) {
            return;
        }

        new SearchWxShowTrack(fragment).commit();
    }

    private void trackAllCarShow() {
        BaseUiFragment fragment = getParent();
        if (fragment == null) {
            return;
        }

        new SearchAllCarShowTrack(fragment)
                .setView(binding.leftText)
                .commit();
    }

    private void trackWxClick() {
        // Only reached from the WeChat click path after the login check; skipped silently when no
        // parent fragment is attached.
        BaseUiFragment fragment = getParent();
        if (fragment == null) {
            return;
        }

        new SearchWxClickTrack(fragment).commit();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Pairs with the register in onCreatePage; without it the bus would keep delivering
        // keyword and platform events to this view.
        EventBus.getDefault().unregister(this);
    }
}
