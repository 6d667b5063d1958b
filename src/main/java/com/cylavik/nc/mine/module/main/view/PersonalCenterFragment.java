package com.cylavik.nc.mine.module.main.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.bizcore.messagecenter.MessageCenterManager;
import com.cylavik.nc.bizcore.messagecenter.observer.UnReadMessageObserver;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.contract.OnTitleBarAlphaChangedListener;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentPersonalCenterBinding;
import com.cylavik.nc.mine.event.PersonCenterHiddenEvent;
import com.cylavik.nc.mine.event.PersonalCenterDispatchEvent;
import com.cylavik.nc.mine.module.main.model.PersonalCenterModuleTable;
import com.cylavik.nc.mine.module.main.model.PersonalCenterUIController;
import com.cylavik.nc.mine.module.main.viewmodel.PersonalCenterViewModel;
import com.cylavik.nc.mine.network.model.Misc;
import com.cylavik.nc.mine.network.model.UserStatus;
import com.cylavik.nc.mine.track.MineExposureEngineHelper;
import com.cylavik.nc.mine.track.PersonalCenterShowTrack;
import com.cylavik.nc.mine.util.MineUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心首页
 *
 */
public class PersonalCenterFragment extends RawFragment<PersonalCenterViewModel>
        implements UnReadMessageObserver, OnTitleBarAlphaChangedListener, OpenAPIParamsCallable, OnRefreshListener {
    private static final String TAG = "PersonalCenterFragment";
    /**
     * All three delays are in milliseconds. REFRESH_FINISH_DELAY also times the delayed exposure
     * check.
     */
    private static final long REFRESH_ENABLE_DELAY = 150;
    private static final int REFRESH_FINISH_DELAY = 100;
    private static final int RESOURCE_CHANGE_DELAY = 120;
    private final List<FragmentData> EMPTY_LIST = new ArrayList<>();
    private NcMineFragmentPersonalCenterBinding mBinding;
    private Disposable mDisposable;
    private PersonalCenterUIController mUIController;
    private boolean isFirstLoad = true;
    private MineExposureEngineHelper exposureEngineHelper;
    private boolean isAfterSale = false;
    private Handler mDelayExpHandler = new Handler(Looper.getMainLooper());
    private boolean isDelayExposureStarting;
    private boolean isRefreshByLogout;
    private boolean isLogoutByStatus;

    @Override
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PersonalCenterModuleTable.registerTables();
        initViewBinding(inflater);
        initUI();
        bindObserver();
        setUserVisibleHint(true);
        // Both registrations are undone in onDestroyViewImpl, so every view creation registers
        // again and the pairs must stay matched.
        MessageCenterManager.getInstance().addObserver(this);
        EventBus.getDefault().register(this);

        return mBinding.getRoot();
    }

    /**
     * 初始化布局绑定
     */
    private void initViewBinding(LayoutInflater inflater) {
        mBinding = NcMineFragmentPersonalCenterBinding.inflate(inflater);
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);
        exposureEngineHelper = new MineExposureEngineHelper();
        exposureEngineHelper.attachRecyclerView(mBinding.recyclerView, this);
    }

    /**
     * 初始化页面UI
     */
    private void initUI() {
        mUIController = new PersonalCenterUIController(getContext(), this, mBinding);
        mUIController.initViews();
        mUIController.setOnRefreshListener(this);
        mUIController.setTitleBarAlphaListener(this);
        // Seeds the red point from the cached unread count before any onReceiveMessage callback
        // arrives.
        updateRedPointFromCache(MessageCenterManager.getInstance().getTotalUnReadCount() > 0);
    }

    /**
     * 更新页面加载状态，状态为2时显示错误页样式
     */
    private void updateStatusModel(int status) {
        // Only status 2 means error: loading is set true and the title bar turns white. Any other
        // status gives background 0, which is fully transparent.
        boolean isError = status == 2;
        if (viewModel != null) {
            viewModel.setStatus(status);
            viewModel.loading.set(isError);
        }
        if (mUIController != null) {
            mUIController.setTitleBarBackground(isError ? Color.WHITE : 0);
        }
    }


    /**
     * 更新标题栏红点状态
     */
    private void updateRedPointFromCache(boolean isUnread) {
        if (mUIController != null) {
            mUIController.setTitleBarState(isUnread);
        }
    }

    /**
     * 绑定数据Observer
     */
    private void bindObserver() {
        if (viewModel == null) {
            return;
        }

        viewModel.observeFragments(this, fragments -> {
            if (mUIController == null) {
                return;
            }
            // Counts as success only with status 0 and non-null data. The refresh offset is set on
            // every result, so a failed load still ends the pull-to-refresh.
            boolean isSuccess = fragments != null && fragments.data != null && fragments.status == 0;
            if (isSuccess) {
                mUIController.updateAdapter(fragments.data);
                performExposureDelay();
                // Cleared only after the first successful list, so each time the page becomes
                // visible it calls loadData until one succeeds.
                isFirstLoad = false;
                onPageInteractive(PersonalCenterFragment.this);
            }
            mUIController.setRefreshOffset(REFRESH_FINISH_DELAY);
        });
        viewModel.observeMisc(this, misc -> {
            String titleBarType = "";
            List<Misc.ButtonBean> titleButtons = null;
            if (misc != null && misc.status == 0 && misc.data != null) {
                final Misc realMisc = misc.data;
                titleBarType = realMisc.moduleId;

                // 埋点上报
                if (isVisible()) {
                    String mti = Mti.getInstance().buildMtiFromPage(getPageKey());
                    new PersonalCenterShowTrack(this, realMisc.status, mti).commit();
                }
                // May post a LogoutEvent; see isLogoutByStatus.
                parseIfNoLogin(realMisc);
                titleButtons = realMisc.buttonList;
                onStatusChanged(realMisc.hasAfterSaleModule);

                // Dark mode follows hasAfterSaleModule and is applied RESOURCE_CHANGE_DELAY (120
                // ms) later, through the refresh layout's message queue.
                mBinding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mUIController != null) {
                            mUIController.setDarkMode(realMisc.hasAfterSaleModule);
                        }
                    }
                }, RESOURCE_CHANGE_DELAY);
            }

            // Fallback when misc failed or had no buttons: use the view model's local buttons with
            // title type "5", the same type onRequestPrepare uses. If viewModel is null, the title
            // bar gets an empty type and null buttons.
            if (Utils.isEmpty(titleButtons) && viewModel != null) {
                titleButtons = viewModel.getTitleButtons();
                titleBarType = "5";
            }

            if (mUIController != null) {
                mUIController.updateTitleBar(getPageKey(), titleBarType, titleButtons);
            }
        });
    }

    /**
     * 判断接口返回NOLogin时处理登出
     */
    private void parseIfNoLogin(Misc data) {
        if (UserStatus.NOLOGIN.getStatus().equals(data.status)) {
            MineUtils.logout();
            // Set before posting. The LogoutEvent subscriber uses EventBus's default POSTING mode,
            // so it runs inside post() and must already see this flag.
            isLogoutByStatus = true;
            EventBus.getDefault().post(new LogoutEvent());
        }
    }


    private void resetDeviceInfo() {
        if (getActivity() != null) {
            MineUtils.reportDeviceInfo();
        }
    }

    /**
     * 售后状态改变
     *
     * @param saleStatus 售后状态
     */
    private void onStatusChanged(boolean saleStatus) {
        isAfterSale = saleStatus;
        updateStatusBarBySaleStatus();
    }

    private void compatSystemBar() {
        updateStatusBarBySaleStatus();
        setRefreshLayoutUnderStatusBar();
    }

    /**
     * 根据saleStatus维护statusBar颜色以及字体
     */
    private void updateStatusBarBySaleStatus() {
        // Only applied while visible; compatSystemBar applies it again each time the page becomes
        // visible.
        if (isVisible()) {
            SystemBarUtils.setStatusBarMode(getActivity(), !isAfterSale, true);
        }
    }

    /**
     * 标题栏高度加上状态栏高度
     */
    private void setRefreshLayoutUnderStatusBar() {
        if (mBinding == null || mBinding.titleBar == null || getContext() == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.titleBar.getLayoutParams();
        if (layoutParams != null) {
            // Status bar height plus the title dimension, which is truncated to int. Example: 72
            // px + 132.0 px gives a title bar 204 px high.
            layoutParams.height = SystemBarUtils.getStatusBarHeight(getContext())
                    + (int) getContext().getResources().getDimension(R.dimen.nc_mine_personal_center_title_height);
            mBinding.titleBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * 延时触发曝光检查
     */
    private void performExposureDelay() {
        // The flag lets cancelExposureDelayed void a check that is already queued; otherwise
        // checkNow runs once, 100 ms later.
        isDelayExposureStarting = true;
        mDelayExpHandler.postDelayed(() -> {
            if (exposureEngineHelper != null && isDelayExposureStarting) {
                isDelayExposureStarting = false;
                exposureEngineHelper.checkNow();
            }
        }, REFRESH_FINISH_DELAY);
    }

    /**
     * 取消曝光检查
     */
    private void cancelExposureDelayed() {
        isDelayExposureStarting = false;
        if (mDelayExpHandler != null) {
            // Clears everything on this handler, which only carries the exposure check.
            mDelayExpHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onHiddenChangedImpl(boolean isFront) {
        super.onHiddenChangedImpl(isFront);
        EventBus.getDefault().post(new PersonCenterHiddenEvent(isFront));
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        // Counts as visible only when the top activity's fragment is this class. The narrowed
        // value is also what super and startTimeCheck receive.
        isVisible = isVisible && isPersonalFragmentFront();
        // The background drawable is left alone until the first successful load.
        if (!isFirstLoad && mUIController != null) {
            mUIController.setBackgroundDrawable(isVisible);
        }
        super.onVisibilityImpl(isVisible);
        if (isVisible) {
            compatSystemBar();
            loadOrRefreshOnVisible();
            if (exposureEngineHelper != null) {
                exposureEngineHelper.start();
            }
        } else {
            cancelExposureDelayed();
            if (exposureEngineHelper != null) {
                exposureEngineHelper.stop();
            }
        }

        if (viewModel != null) {
            viewModel.startTimeCheck(isVisible);
        }
    }

    /**
     * 页面可见时首次加载，或在已登录、登出后刷新数据
     */
    private void loadOrRefreshOnVisible() {
        if (viewModel == null) {
            return;
        }
        // The first load always runs. After that, reload only when logged in, or once after a
        // user-initiated logout; the flag is consumed here.
        if (isFirstLoad) {
            mDisposable = viewModel.loadData();
        } else if (UserHelper.getInstance().isLoggedIn() || isRefreshByLogout) {
            if (isRefreshByLogout) {
                isRefreshByLogout = false;
            }
            mDisposable = viewModel.loadData();
        }
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        EventBus.getDefault().unregister(this);
        MessageCenterManager.getInstance().removeObserver(this);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v != null && v.getId() == R.id.tv_refresh && viewModel != null) {
            // The error page's retry button reloads all data.
            setPageInteractiveReported();
            mDisposable = viewModel.loadData();
        }
        return super.onClickImpl(v);
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Ignore events that arrive while the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        if (viewModel != null) {
            // Cleared before reloading, as onRequestReturned also does.
            viewModel.requested = false;
            viewModel.loadData();
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (!isAdded()) {
            return;
        }
        // A logout caused by a NOLOGIN status is consumed here. The page is not marked for refresh
        // and device info is not reported, since the misc response is already being handled.
        if (isLogoutByStatus) {
            isLogoutByStatus = false;
            return;
        }
        // A user logout: the next time the page becomes visible it reloads once, and device info
        // is reported now, if an activity is present.
        isRefreshByLogout = true;
        resetDeviceInfo();
    }

    @Override
    protected PersonalCenterViewModel onCreateTopViewModel() {
        return new PersonalCenterViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.MY.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.PERSONAL_CENTER.getPageKeyCode();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (viewModel != null) {
            mDisposable = viewModel.loadData();
        }
    }

    /**
     * Delivered on the main thread whichever thread posts it, because the handlers touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PersonalCenterDispatchEvent event) {
        if (event == null) {
            return;
        }
        // kind: 3 请求开始 1 请求成功 2 请求失败
        if (event.kind == 3) {
            onRequestPrepare(event.target);
        } else {
            // Every kind other than 3 runs onRequestReturned first; only kinds 1 and 2 go further.
            onRequestReturned(event.target);
            if (event.kind == 1) {
                onRequestSuccess(event.target);
            } else if (event.kind == 2) {
                onRequestFailure(event.target);
            }
        }
    }

    /**
     * 在所有请求开始时调用
     *
     * @param target 请求对象 0 返回的misc对象 1 返回的Fragments对象
     */
    private void onRequestPrepare(int target) {
        // When the misc request starts, local title buttons and tab fragments are shown first.
        // Pull-to-refresh is disabled while the request runs and re-enabled in onRequestReturned.
        if (target == 0 && viewModel != null) {
            // 本地资源加载
            final List<Misc.ButtonBean> buttons = viewModel.getTitleButtons();
            if (mUIController != null && !Utils.isEmpty(buttons)) {
                mUIController.updateTitleBar(getPageKey(), "5", buttons);
            }
            List<FragmentData> fragments = viewModel.getTabFragments(getContext());
            if (!Utils.isEmpty(fragments)) {
                if (mUIController != null) {
                    mUIController.setRefreshEnabled(false);
                    mUIController.updateAdapter(fragments);
                }
            }
        }
        // Every request start resets the status to 0, which clears an earlier error page.
        updateStatusModel(0);
    }

    /**
     * 在所有请求返回时调用
     *
     * @param target 请求对象 0 返回的misc对象 1 返回的Fragments对象
     */
    private void onRequestReturned(int target) {
        if (viewModel == null) {
            viewModel = new PersonalCenterViewModel();
        }
        viewModel.requested = false;
        if (target == 0) {
            // 刷新事件
            if (mUIController != null) {
                // Re-enables pull-to-refresh REFRESH_ENABLE_DELAY (150 ms) after misc returns,
                // pairing with the disable in onRequestPrepare.
                mUIController.setRefreshEnabledDelayed(true, REFRESH_ENABLE_DELAY);
            }
        }
    }

    /**
     * 在所有请求成功返回时调用
     *
     * @param target 请求对象 0 返回的misc对象 1 返回的Fragments对象
     */
    private void onRequestSuccess(int target) {
        if (target != 1 && viewModel != null) {
            viewModel.setTabIndex(1);
        }
    }

    /**
     * misc或者fragments请求失败
     * <p>
     * 在所有请求失败时调用
     *
     * @param target 请求对象 0 返回的misc对象 1 返回的Fragments对象
     */
    private void onRequestFailure(int target) {
        // A misc failure empties the list and shows the error page. A fragments failure only shows
        // a toast and keeps the current items.
        if (target == 0) {
            // misc
            if (mUIController != null) {
                mUIController.updateAdapter(EMPTY_LIST);
            }
            updateStatusModel(2);
        } else {
            // fragments
            ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_mine_toast_request_failure));
        }
    }

    @Override
    public void onTitleBarAlphaChanged(int alpha) {
        if (viewModel == null) {
            return;
        }
        // loading is also written by updateStatusModel, and the latest write wins. In after-sale
        // mode it stays false; otherwise it is true only at full opacity (255).
        if (isAfterSale) {
            viewModel.loading.set(false);
            return;
        }
        if (alpha == 255) {
            viewModel.loading.set(true);
        } else {
            viewModel.loading.set(false);
        }
    }

    private boolean isPersonalFragmentFront() {
        return BaseActivity.getTopActivity() != null &&
                BaseActivity.getTopActivity().getFragment() instanceof PersonalCenterFragment;
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        return new CascadingHashMap<String, String>().addNonNull("tab", "4");
    }

    @Override
    public void onReceiveMessage(int unReadCount) {
        updateRedPointFromCache(unReadCount > 0);
    }

    @Override
    public String getOpenApiSchema() {
        return "openTab";
    }
}
