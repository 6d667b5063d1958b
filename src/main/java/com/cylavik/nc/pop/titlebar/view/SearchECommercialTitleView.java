/*
 * A title bar view over a data-binding layout that sends clicks and bound fields to a
 * SearchTitleViewModel and its holder. The lifecycle sets the order: the constructor inflates and
 * binds, onCreatePage registers on EventBus, applies the feature flag and reports exposure,
 * onInitExecute pads for the status bar and attaches the holder, onResumePage sends show tracks,
 * and onDestroyPage unregisters. The default keyword from KeywordDefaultEvent is kept in
 * keywordModel so a later search click and resume tracking reuse it.
 */
package com.cylavik.nc.pop.titlebar.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.event.KeywordDefaultEvent;
import com.cylavik.nc.core.event.OpenPlatformEvent;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.track.KeywordDefaultSearchShowTrack;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.pop.R;
import com.cylavik.nc.pop.databinding.NcPopLayoutECommercialTitleBarBinding;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.pop.track.SearchAllCarShowTrack;
import com.cylavik.nc.pop.track.SearchTitleStatisticUtils;
import com.cylavik.nc.pop.track.SearchWxShowTrack;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchECommercialTitleView extends BaseView<SearchTitleViewModel> implements View.OnClickListener {

    private NcPopLayoutECommercialTitleBarBinding binding;

    /**
     * Compared against "0" and "1" in trackExposure; any other value reports nothing and changes
     * nothing.
     */
    private String pageType;

    /**
     * Last non-empty default keyword received, or null; passed to openSearch and to keyword show
     * tracking.
     */
    private KeywordDefaultModel keywordModel;

    /**
     * Also becomes the layout's search-visible flag; when false, onInitExecute grows the search
     * layout by the status bar height.
     */
    private boolean needPadding;

    public SearchECommercialTitleView(Context context, String pageType, boolean needPadding) {
        super(context);
        this.pageType = pageType;
        this.needPadding = needPadding;
        ViewDataBinding dataBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_pop_layout_e_commercial_title_bar, null));
        binding = (NcPopLayoutECommercialTitleBarBinding)dataBinding;
        binding.setSearchVisible(needPadding);
        binding.setClickListener(this);
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        // Paired with the unregister in onDestroyPage; the subscriber methods below only receive
        // events between the two.
        EventBus.getDefault().register(this);
        initBizConfig();
        trackExposure();
    }


    private void initBizConfig() {
        // The isFeatureDisabled result is passed straight through as status visibility, and is
        // re-applied on each OpenPlatformEvent.
        viewModel.setStatusVisible(BizConfigUtils.isFeatureDisabled());
    }

    /**
     * 首页需要的统计埋点
     */
    private void trackExposure() {
        // Page type "0" reports three views under the INDEX4 page key with the same search_bar
        // model; type "1" hides the entrance instead. Both read viewModel, so it must already be
        // set when onCreatePage runs.
        if ("0".equals(pageType)) {
            String pageId = PageKey.INDEX4.getPageKeyCode();
            SearchTitleStatisticUtils.reportMti(binding.searchText, pageId, SearchTitleStatisticUtils.buildMtiModel("search_bar"));
            SearchTitleStatisticUtils.reportMti(binding.searchButtonLayout, pageId, SearchTitleStatisticUtils.buildMtiModel("search_bar"));
            SearchTitleStatisticUtils.reportMti(binding.cancelText, pageId, SearchTitleStatisticUtils.buildMtiModel("search_bar"));
        } else if ("1".equals(pageType)) {
            viewModel.holder.entranceVisible.set(false);
        }
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        if (!needPadding) {
            adjustStatusBarPadding();
        }
        // From here the layout observes the holder's fields, so later changes to them update the
        // bar without further calls.
        binding.setTitleHolder(viewModel.holder);
    }

    @Subscribe
    public void onEventMainThread(KeywordDefaultEvent event) {
        // A null event, null model or empty keyword shows the tips string and clears keywordModel,
        // so openSearch then gets null and no keyword show is tracked.
        if (event == null || event.model == null || TextUtils.isEmpty(event.model.keyword)) {
            binding.extraText.setText(TextUtil.getString4(R.string.nc_pop_tips_title));
            keywordModel = null;
        } else {
            binding.extraText.setText(event.model.keyword);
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
        // The offset is added to the height and as top padding: a 48px bar under a 24px status bar
        // becomes 72px with content pushed down 24px. The cast requires searchLayout's parent to
        // be a FrameLayout.
        int offset = SystemBarUtils.getStatusBarHeight(context);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.searchLayout.getLayoutParams();
        layoutParams.height += offset;
        this.binding.searchLayout.setLayoutParams(layoutParams);
        this.binding.searchLayout.setPadding(0, offset, 0, 0);
    }

    @Override
    public void onClick(View v) {
        BaseUiFragment fragment = getParent();
        // Clicks arriving before the view has a parent fragment or a view model are ignored.
        if (fragment == null || viewModel == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_title_search_city) {
            viewModel.openCityList(fragment);
        } else if (id == R.id.lv_title_search_search) {
            viewModel.openSearch(fragment, keywordModel);
        } else if (id == R.id.tv_allcar) {
            viewModel.onAllCarClick(fragment, binding.cancelText);
        }
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // Runs on every resume, so show tracks are sent each time the page returns; keyword
        // tracking is skipped while keywordModel is null.
        trackKeywordShow(keywordModel);
        trackWxShow();
        trackAllCarShow();
    }

    private void trackKeywordShow(KeywordDefaultModel model) {
        BaseUiFragment fragment = getParent();
        if (model == null || fragment == null) {
            return;
        }
        // The fragment's hash code and simple class name identify the page instance in the keyword
        // show track.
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

        // cancelText is the view attached to this track, the same view passed to onAllCarClick.
        new SearchAllCarShowTrack(fragment)
                .setView(binding.cancelText)
                .commit();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Without this the bus would go on delivering keyword and platform events to a destroyed
        // view.
        EventBus.getDefault().unregister(this);
    }
}
