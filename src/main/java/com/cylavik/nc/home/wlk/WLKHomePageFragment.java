/*
 * Home page fragment that builds on HomePageFragment to add a banner pinned over the top of the
 * list (the "ceiling"), a refresh path for city changes, and load-more switching for the feed. It
 * reacts mostly to EventBus events and delegates data and preference work to WLKHomePageViewModel.
 * The isOpenPlatForm flag comes from the arguments and picks the preference keys, page keys and
 * FeedViewModel instance. mIsCityChangeRefresh is set when the city changes and cleared by the
 * next load-success event whose type is not 3. The ceiling field is filled by showCeiling and
 * later read by the click handler.
 */
package com.cylavik.nc.home.wlk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.bizcore.city.AutoLocationByPage;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.event.HomeCityChangeEvent;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.home.HomePageFragment;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.event.HomeCeilingEvent;
import com.cylavik.nc.home.wlk.event.HomePageLoadSuccess;
import com.cylavik.nc.home.wlk.event.HomeScrollTopEvent;
import com.cylavik.nc.home.wlk.model.Misc;
import com.cylavik.nc.home.wlk.modules.feed.viewmodel.FeedViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.base.ThreadManager;
import common.core.event.CitySelectEvent;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class WLKHomePageFragment extends HomePageFragment<WLKHomePageViewModel> implements OpenAPIParamsCallable {

    private static final String TAG = "WLKHomePageFragment";
    /**
     * Set to true by resetOnCityChange. While it is true, onVisibilityImpl skips the feed refresh,
     * and the next non-3 HomePageLoadSuccess scrolls to the top, refreshes and posts
     * HomeCityChangeEvent before clearing it.
     */
    private boolean mIsCityChangeRefresh;

    @Override
    protected WLKHomePageViewModel onCreateTopViewModel() {
        return new WLKHomePageViewModel();
    }

    /**
     * Read once from the arguments in initComponent and stays false when there are none; it
     * chooses between the erwang and default keys, page keys and page types.
     */
    private boolean isOpenPlatForm;

    @Override
    protected void initComponent() {
        super.initComponent();
        AutoLocationByPage.trackPage("page_home");
        Bundle arguments = getArguments();
        if (arguments != null) {
            isOpenPlatForm = arguments.getBoolean("param_is_open_platform");
            // The flag is copied into the view model's loadFromCache, which picks its close-time
            // preference key. If viewModel is still null here, the copy is skipped and the two can
            // disagree.
            if (viewModel != null)
                viewModel.loadFromCache = isOpenPlatForm;
        }
    }

    @Override
    protected void reload() {
        super.reload();
        resetRrefreshStatus();
    }

    @Override
    protected void loadFinish(NetResult result) {
        super.loadFinish(result);
        // On a failed load, load-more is turned on only if the adapter's last item is a FeedModel.
        // On success, the list is reset and the FeedViewModel for this mode is released.
        if (result.code != 0) {
            viewModel.setLoadMoreEnabled(viewModel.getSplashActId());
        } else {
            mFragmentHomeBinding.recyclerView.reset();
            FeedViewModel.getInstance(isOpenPlatForm).release();
        }
    }

    @Override
    protected int getTitleBarType() {
        return 4;
    }


    @Override
    protected void initLayout() {
        super.initLayout();
        // Registering a listener makes the anchor clickable, so taps on it are consumed here
        // instead of reaching views underneath.
        mFragmentHomeBinding.ceilingAnchor.setOnClickListener(v -> {
            // do nothing
        });

        // Only ACTION_UP inside the close area hides the banner and consumes the event. Every
        // other touch returns false, so the image's normal click (see onClickImpl) still fires.
        mFragmentHomeBinding.ceilingImage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (viewModel.tryCloseCeiling(event.getX(), event.getY(), this)) {
                    mFragmentHomeBinding.setCeilingVisible(false);
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void reloadByCityChange() {
        // Sets the city-change flag and resets refresh state before the base class starts its
        // reload.
        resetOnCityChange();
        super.reloadByCityChange();
    }

    @Override
    public void onActivityCreatedImpl(final Bundle savedInstanceState) {
        super.onActivityCreatedImpl(savedInstanceState);

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Posting defers the measurement until the anchor has been laid out, so its screen
        // position and height are real. Example: tab top at y=1800, anchor top at y=200, height
        // 100 gives 1800-200-100=1500, which is stored as "real_height". With no tabhost view,
        // nothing is stored.
        mFragmentHomeBinding.ceilingAnchor.post(() -> {
            int[] homeAnchorLocation = new int[2];
            mFragmentHomeBinding.ceilingAnchor.getLocationOnScreen(homeAnchorLocation);

            int[] appTabLocation = new int[2];
            View tab = activity.findViewById(android.R.id.tabhost);
            if (tab != null) {
                tab.getLocationOnScreen(appTabLocation);

                int realHeight = appTabLocation[1] - homeAnchorLocation[1] - mFragmentHomeBinding.ceilingAnchor.getHeight();
                viewModel.handleErrorCode(realHeight);
            }
        });
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        // On becoming visible after data has loaded, the feed is refreshed, except during a
        // city-change refresh, which reloads through its own path.
        if (visibility && viewModel.dataLoaded && !mIsCityChangeRefresh) {
            viewModel.loadDefaultData();
        }

        // A banner that is already showing stays visible only if the list is still scrolled to its
        // top.
        if (visibility && mFragmentHomeBinding.ceilingImage.getVisibility() == View.VISIBLE) {
            mFragmentHomeBinding.setCeilingVisible(mFragmentHomeBinding.recyclerView.isAtTop());
        }
    }

    /**
     * Turns pull-to-refresh back on and load-more off; called by reload and by resetOnCityChange.
     */
    private void resetRrefreshStatus() {
        mFragmentHomeBinding.refreshLayout.setRefreshEnabled(true);
        viewModel.setLoadMoreEnabled(false);
    }

    /**
     * Last banner parsed by showCeiling; handed to onCeilingClick, which does nothing when it is
     * null.
     */
    private Misc.Ceiling ceiling;

    private void showCeiling() {
        try {
            // The preference key depends on the mode. The banner shows only when the JSON parses,
            // has an image, and isNetReady reports more than a day since the last close. Any
            // exception is printed and swallowed, leaving visibility as last set.
            String ceilingJson = SharePreferenceManager.getInstance().getString(isOpenPlatForm ? "key_feed_ceiling_erwang" : "key_feed_ceiling");
            ceiling = GsonUtil.getInstance().fromJson(ceilingJson, Misc.Ceiling.class);

            final boolean showCeiling = ceiling != null && !TextUtils.isEmpty(ceiling.getImage()) && viewModel.isNetReady();
            mFragmentHomeBinding.setCeilingVisible(showCeiling);
            if (showCeiling) {

                // Mti Ceiling
                MTIModel mtiModel = ceiling.getMtiModel();
                IndexStatisticUtils.statisticIndexWithFlag(mFragmentHomeBinding.ceilingImage, mtiModel, isOpenPlatForm);

                mFragmentHomeBinding.setCeilingRatio(ceiling.getRatio());
                mFragmentHomeBinding.setCeilingImage(ceiling.getImage());
                // 顶部悬浮框曝光
                AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
                // Assumes the context is an AppCompatActivity whose fragment manager holds at
                // least one fragment, and uses the first one as the exposure owner. A failed cast
                // or an empty list ends in the catch above.
                Fragment parentFrament = appCompatActivity.getSupportFragmentManager().getFragments().get(0);
                IndexExposureInfoUtils.exposeFeedCeilingByTrack(parentFrament, mFragmentHomeBinding.ceilingImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onClickImpl(View v) {
        // A tap on the banner image opens its link and tracks the click; the base class still
        // handles the view afterwards.
        if (v.getId() == R.id.sdv_ceiling) {
            SimpleDraweeView ceilingImage = mFragmentHomeBinding.ceilingImage;
            viewModel.onCeilingClick((Fragment) this, ceilingImage, ceiling);
        }
        return super.onClickImpl(v);
    }

    ///滚动到顶部
    @Subscribe
    public void onEventMainThread(HomeScrollTopEvent startFirstFragment) {
        // Events that arrive while the fragment is not added are dropped. Otherwise the banner is
        // hidden and the list reset before the smooth scroll is queued on the UI thread.
        if (!isAdded()) {
            return;
        }
        mFragmentHomeBinding.setCeilingVisible(false);
        mFragmentHomeBinding.recyclerView.reset();
        ThreadManager.runOnUiThread(() -> {
            mFragmentHomeBinding.recyclerView.smoothScrollToPosition(0);
        });
    }


    @Override
    public String getPageKey() {
        // Open platform uses ERWANG_INDEX; otherwise e-commerce index cities use INDEX4 and all
        // others use INDEX.
        String key = "";
        if (isOpenPlatForm) {
            key = PageKey.ERWANG_INDEX.getPageKeyCode();
        } else {
            if (ConfigRepository.isECommerceIndexCity()) {
                key = PageKey.INDEX4.getPageKeyCode();
            } else {
                key = PageKey.INDEX.getPageKeyCode();
            }
        }
        return key;
    }

    @Override
    public String getPageType() {
        if (isOpenPlatForm) {
            return PageType.ERWANG_INDEX.getPageType();
        }
        return PageType.INDEX.getPageType();
    }

    @Subscribe
    public void onEventMainThread(HomePageLoadSuccess pageLoadSuccess) {
        GLog.d("FeedPage", "更新adapter结束 " + pageLoadSuccess.getLoadTypeName() + "\n\n");
        // Load type 3 only re-shows the banner when the list is at its top. Any other type clears
        // the city-change flag, and type 1 also hides the banner.
        if (pageLoadSuccess.getLoadType() == 3) {
            if (mFragmentHomeBinding.recyclerView.isAtTop()) {
                showCeiling();
            }
        } else {
            if (pageLoadSuccess.getLoadType() == 1) {
                mFragmentHomeBinding.setCeilingVisible(false);
            }
            // After a city change, the first qualifying load scrolls to the top, refreshes the
            // list and announces the change.
            if (mIsCityChangeRefresh) {
                mFragmentHomeBinding.recyclerView.smoothScrollToPosition(0);
                mFragmentHomeBinding.recyclerView.refresh();
                EventBus.getDefault().post(new HomeCityChangeEvent());
            }

            mIsCityChangeRefresh = false;
            mFragmentHomeBinding.recyclerView.setCityChange(false);
        }
    }

    @Subscribe
    public void onCityChange(CitySelectEvent citySelectEvent) {
        resetOnCityChange();
    }

    private void resetOnCityChange() {
        // Before the binding exists this returns without setting the flag, so that city change
        // triggers no city-change refresh.
        if (mFragmentHomeBinding == null) {
            return;
        }
        mIsCityChangeRefresh = true;
        mFragmentHomeBinding.recyclerView.setCityChange(true);
        resetRrefreshStatus();
    }

    @Override
    public void onEventMainThread(LoginEvent loginEvent) {
        super.onEventMainThread(loginEvent);
    }

    @Subscribe
    @Override
    public void onEventMainThread(LogoutEvent logoutEvent) {
        super.onEventMainThread(logoutEvent);
    }

    @Subscribe
    public void onEventMainThread(HomeCeilingEvent homeCeilingEvent) {
        if (!isAdded() || homeCeilingEvent == null) {
            return;
        }

        // Pull-to-refresh is disabled while the ceiling state is on. showCeiling may still leave
        // the banner hidden if its own checks fail.
        mFragmentHomeBinding.refreshLayout.setRefreshEnabled(!homeCeilingEvent.ceiling);

        if (homeCeilingEvent.ceiling) {
            showCeiling();
        } else {
            mFragmentHomeBinding.setCeilingVisible(false);
        }
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // Open API parameters contain only tab=1; the schema below is "openTab".
        return new CascadingHashMap<String, String>().addNonNull("tab", "1");
    }

    @Override
    public String getOpenApiSchema() {
        return "openTab";
    }
}
