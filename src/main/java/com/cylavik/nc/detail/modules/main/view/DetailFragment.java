/*
 * Runs a car detail page that shows server-defined modules in a vertical RecyclerView, with a
 * title bar, a bottom action bar, a question menu and a grid of quick-jump entries kept in sync
 * with scrolling. init wires the views, registers for EventBus and starts getDetailInfo.
 * getDetailInfo passes three callbacks to DetailViewModel.loadDetailData: the module list fills
 * the adapter, the misc data configures the title, bottom bar, questions and attention state, and
 * the completion step builds the quick-jump grid and schedules popups and exposure checks. Fields
 * such as carId, miscData, promptEvent and mPanoInfoModel are shared between these callbacks, the
 * EventBus subscribers and the scroll listener. EventBus is registered in init and unregistered in
 * onDestroyViewImpl.
 */
package com.cylavik.nc.detail.modules.main.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.arouter.util.ib.IBDetainerHelper;
import com.cylavik.nc.arouter.util.ib.util.IBOpenapiUtils;
import com.cylavik.nc.bizcore.city.AutoLocationByPage;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.crashreport.CrashReportHelper;
import com.cylavik.nc.core.event.AttentionResultEvent;
import com.cylavik.nc.core.event.HideConsultPopEvent;
import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.core.statistic.share.ShareBtnClickTrack;
import com.cylavik.nc.core.track.common.CommonMonitorTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.recycler.ScrollCompatLinearLayoutManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPageBinding;
import com.cylavik.nc.detail.event.CutPriceNoticeEvent;
import com.cylavik.nc.detail.event.DirectConnectRefreshEvent;
import com.cylavik.nc.detail.event.PromptEvent;
import com.cylavik.nc.detail.event.RecyclerScrollEnableEvent;
import com.cylavik.nc.detail.event.TriggerExposureEvent;
import com.cylavik.nc.detail.event.VRInfoReqEvent;
import com.cylavik.nc.detail.event.VRInfoRspEvent;
import com.cylavik.nc.detail.event.VideoScreenEvent;
import com.cylavik.nc.detail.modules.main.model.DetailModuleTable;
import com.cylavik.nc.detail.modules.main.pojo.PanoInfoModel;
import com.cylavik.nc.detail.modules.main.viewmodel.DetailViewModel;
import com.cylavik.nc.detail.modulesrevision.headertextv3.track.CarInfoClickTrack;
import com.cylavik.nc.detail.modulesrevision.headertextv3.viewmodel.DetailHeaderViewModelV3;
import com.cylavik.nc.detail.network.model.CeilingModel;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.network.model.ConfigOldHighLightModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FinanceNativeModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.WeexParseModel;
import com.cylavik.nc.detail.statistic.DetailExposureEngineHelper;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.detail.statistic.track.detail.CarQualityShowTrack;
import com.cylavik.nc.detail.statistic.track.detail.CeilingClickTrack;
import com.cylavik.nc.detail.statistic.track.detail.DetailLoadShowTrack;
import com.cylavik.nc.detail.statistic.track.detail.DetailQuestionButtonShowTrack;
import com.cylavik.nc.detail.statistic.track.detail.DetailShareClickTrack;
import com.cylavik.nc.detail.statistic.track.headertext.AddCompareClueTrack;
import com.cylavik.nc.detail.statistic.track.titleview.TitleViewClickTrack;
import com.cylavik.nc.detail.weex.DetailDegrationEvent;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarPopUpHelper;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;
import com.cylavik.nc.detail.widegt.titlebar.DetailCommonTitleClickListener;
import com.cylavik.nc.detail.widegt.titlebar.view.DetailCommonTitleView;
import com.cylavik.nc.detail.widegt.titlebar.viewmodel.DetailCommonTitleViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.pop.HomePopupManager;
import com.cylavik.nc.pop.popup.HomePopupViewModel;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.track.PageTypeManager;
import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.event.LoginEvent;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IPopupViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/**
 * getModuleData and getMiscData satisfy ModuleParent, and getOpenApiSchema and getOpenApiParams
 * satisfy OpenAPIParamsCallable.
 */
public class DetailFragment extends ModuleFragment implements ModuleFragment.ModuleParent, OpenAPIParamsCallable {
    private static final String TAG = "DetailFragment";
    /**
     * Stays null until processCeilingData builds it, so changeModule and the scroll listener check
     * it before use.
     */
    private FastEnteranceAdapter fastEnteranceAdapter;
    /**
     * Set only in the completion callback of getDetailInfo; showPopWindow schedules nothing until
     * it is true.
     */
    private boolean mLoadFinish = false;
    /**
     * Main-looper handler for the delayed bottom-bar popups and the delayed quick-jump processing;
     * onPausePage clears all of its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds before the "enquiry" bottom-bar popup is shown.
     */
    private static final int COUNT_SHOW_POPUP_DELAY = 3000;
    /**
     * Delay in milliseconds before the "choseCarPlan" bottom-bar popup is shown.
     */
    private static final int CHOSECARPLAN_POPUP_DELAY = 8000;
    /**
     * 44dp added to the title frame height both when the scroll listener picks the current module
     * and when moveToPosition places a module, so both use the same top edge.
     */
    private final int fastEnterOffset = DisplayUtil.dpToPx(44.0F);
    // 商品id(加密)
    private String productIdSecret = "";
    // 车辆id
    private String carId = "";
    // 商品sku id
    private String skuId = "";
    // 车辆颜色id
    private String carColorId = "";
    /**
     * Created once in init and kept when the view is rebuilt, because init only builds it while it
     * is null.
     */
    private DetailAdapter adapter;
    /**
     * Key under which getPageLoadParams reports the car id.
     */
    private static final String PAGE_LOAD_CAR_ID = "carid";
    /**
     * Key under which getPageLoadParams reports the car quality value.
     */
    private static final String CAR_QUALITY = "car_quality";
    /**
     * Filled by storePanoInfo from module data; its carId is set just before it is posted back in
     * a VRInfoRspEvent.
     */
    private PanoInfoModel mPanoInfoModel = new PanoInfoModel();
    /**
     * getDetailInfo sets this to true and processListData clears it, so the first-load work runs
     * once per load even when a cached list and a fresh list both arrive.
     */
    private boolean isFirstLoad = true;
    /**
     * Start time taken in init; the load-time track uses the first list result time minus this
     * value.
     */
    private long mDetailStartTime;
    private DetailExposureEngineHelper mListDetailExposureEngineHelper;
    /**
     * 40dp added to the anchor view's screen Y when the prompt layout is moved down beside it.
     */
    private final int SCROLL_OFFSET = DisplayUtil.dpToPx(40.0F);
    /**
     * Anchor view found by promptEvent.position, cached by the scroll listener and cleared when
     * the prompt is closed.
     */
    private View vScroller;
    /**
     * A clone of the last PromptEvent, stored 1.5 s after it arrives; while non-null the scroll
     * listener shows and moves the prompt layout.
     */
    private PromptEvent promptEvent;
    private DetailCommonTitleView commonTitleView;
    private DetailCommonTitleViewModel detailCommonTitleViewModel;
    private HomePopupModel homePopupModel;
    private HomePopupManager homePopupManager;
    /**
     * Recorded on ACTION_DOWN and read then cleared on ACTION_UP in dispatchTouchEvent.
     */
    private boolean isTouchInQuestionsMenu;
    private static final int PROMPT_POPUP_DELAY = 1500;
    /**
     * Subscription returned by loadDetailData; onDestroyPage disposes it when it is still active.
     */
    private Disposable disposable;
    /**
     * Last value set by updateQuality; stays null until updateQuality first runs and is reported
     * by getPageLoadParams.
     */
    private String carQuality;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page layout is inflated through doAsyncInflate instead of a direct inflate call.
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_page, container);
    }

    @Override
    public void init() {
        // Built first because setupExposure below and onVisibilityImpl both need it.
        mListDetailExposureEngineHelper = new DetailExposureEngineHelper();
        //titlebar marqueeText
        marqueeHandler = new MarqueeHandler(this);

        ((NcDetailFragmentPageBinding) mBinding).setViewModel((DetailViewModel) viewModel);
        ((NcDetailFragmentPageBinding) mBinding).setViewHolder(((DetailViewModel) viewModel).viewHolder);
        ((NcDetailFragmentPageBinding) mBinding).setClickListener(DetailFragment.this);

        // Taken before any data request so the reported load time covers the whole request.
        mDetailStartTime = System.currentTimeMillis();
        // Must run before getDetailInfo, because processListData and processMarqueeData use
        // commonTitleView and detailCommonTitleViewModel without null checks.
        initTitle();
        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.setRecycledViewPool(pool);
        //调整滑动速度
        initRecycleViewScrollVelocity();
        // Must run before data arrives, because processMarqueeData calls
        // bottomBarViewModel.setButtons without a null check.
        initBottom();
        initQuestions();
        initRetentionPopup();

        // Enables the @Subscribe methods below until onDestroyViewImpl unregisters them.
        EventBus.getDefault().register(this);
        AutoLocationByPage.trackPage("page_detail");
        //init exposure engine
        mListDetailExposureEngineHelper.setupExposure(((NcDetailFragmentPageBinding) mBinding).flexRecyclerView, this);
        // Built on the child fragment manager, so the module fragments bound by the adapter belong
        // to this fragment.
        ItemBinderFactory itemBinderFactory = new ItemBinderFactory(getChildFragmentManager());
        // Only built when missing, so modules kept in an adapter from an earlier view survive view
        // recreation.
        if (adapter == null) {
            adapter = new DetailAdapter(itemBinderFactory, this);
        }

        // Layout manager that lays out far past the screen and changes what vertical scrolls
        // report as consumed.
        ScrollCompatLinearLayoutManager layoutManager = new ScrollCompatLinearLayoutManager(getContext()) {
            // Asks for eight screen heights of extra layout space, so on a 2000 px tall screen
            // 16000 px of modules beyond the viewport are laid out ahead of time.
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                //缓存高度
                return DisplayUtil.getScreenHeight() * 8;
            }

            // Horizontal orientation consumes nothing. In vertical orientation a scroll that moves
            // nothing is reported as 1 px consumed, so dy=30 at the end of the list returns 1,
            // while any non-zero result, negative ones included, is returned unchanged.
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                //横向的时候不允许垂直滚动
                if (getOrientation() == VERTICAL) {
                    int scrollRange = super.scrollVerticallyBy(dy, recycler, state);
                    //滚动距离为0时返回1
                    int overRange = scrollRange != 0 ? scrollRange : 1;

                    return overRange;
                }

                return 0;
            }
        };
        // Six items are prefetched on the first prefetch, and up to 60 off-screen item views stay
        // cached, which goes with the large extra layout space above.
        layoutManager.setInitialPrefetchItemCount(6);
        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.setItemViewCacheSize(60);
        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.setLayoutManager(layoutManager);

        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.setAdapter(adapter);

        ((DetailViewModel) viewModel).statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Status 1 means loading; every other status, such as 0 for shown and 2 for failed,
            // hides the loading view.
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                int status = ((ObservableInt) observable).get();
                // 1: 加载中
                if (status == 1) {
                    ((NcDetailFragmentPageBinding) mBinding).loadingView.showLoading();
                } else {
                    ((NcDetailFragmentPageBinding) mBinding).loadingView.hideLoading();
                }
            }
        });

        ((DetailViewModel) viewModel).statusModel.mStatus.set(1);
        // Runs after status 1 is set and the callback is registered, so the loading view shows
        // while the request runs.
        getDetailInfo();

        // The query-loading flag is reset before the null check, so even an empty result clears
        // it. On success the title gets the compare model, and a compare click left pending
        // (isNeedContinue) is carried out with the new model.
        detailHeaderVMV3.getResult().observe(this, resource -> {
            detailHeaderVMV3.resetQueryLoading();
            if (resource == null) {
                return;
            }
            if (resource.status == 0) {
                compareResultModel = resource.data;
                if (compareResultModel != null) {
                    commonTitleView.setCompareModel(compareResultModel);
                    if (detailHeaderVMV3.isNeedContinue()) {
                        detailHeaderVMV3.clickCompare(compareResultModel);
                    }
                }
            }
        });

        // The compare button is re-enabled first whatever the result. On success the model is
        // marked as compared and its count goes up by one, for example "3" becomes "4"; a count
        // that cannot be parsed is logged and the title is still updated. Then a toast shows and
        // the comparison list opens.
        detailHeaderVMV3.getAddResult().observe(this, resultModelResource -> {
            detailHeaderVMV3.mCompareClick.set(true);
            if (resultModelResource == null) {
                return;
            }
            String message = resultModelResource.message;
            if (resultModelResource.status == 0) {
                if (compareResultModel != null) {
                    try {
                        compareResultModel.compareType = "1";
                        compareResultModel.compareNum = String.valueOf(Integer.parseInt(compareResultModel.compareNum) + 1);
                    } catch (Exception e) {
                        GLog.f(TAG, e.getMessage());
                    }
                    commonTitleView.setCompareModel(compareResultModel);
                }
                addToCompareSuccess();
                DirectManager.getInstance().openApiPath("openComparisionList");
            } else {
                // Status 3 or an empty server message both fall back to the local error text.
                if (resultModelResource.status == 3 || TextUtils.isEmpty(message)) {
                    message = TextUtil.getString(R.string.nc_detail_add_compare_error);
                }
                ToastUtil.showShortToast(message);
            }
        });

        // Only a successful clue submission commits the AddCompareClueTrack.
        detailHeaderVMV3.getCompareAddClueResult().observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.status == 0) {
                new AddCompareClueTrack(this).asyncCommit();
            }
        });

        // 固定挂件
        ((DetailViewModel) viewModel).ibRepository.getDialogLiveData().observe(this, ibNetModelResource -> {
            // The slide view is bound only on status 0 with a non-null dialog; other results leave
            // it as it was.
            if (ibNetModelResource == null) return;
            if (ibNetModelResource.status == 0 && ibNetModelResource.data != null && ibNetModelResource.data.dialog != null) {
                ((NcDetailFragmentPageBinding) mBinding).slideView.bind(ibNetModelResource.data.dialog, this);
            }
        });
    }

    /**
     * 调整recycle view 的快速滑动频率
     */
    private void initRecycleViewScrollVelocity() {
        // Lowers the fling speed of the module list.
        Utils.reduceFlingVelocity(((NcDetailFragmentPageBinding) mBinding).flexRecyclerView);
    }

    @Override
    public void onDestroyViewImpl() {
        // Pairs with the register call in init, so no events reach this fragment after its view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 切换一个降级模块
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeModule(final DetailDegrationEvent degrationEvent) {
        ((DetailViewModel) viewModel).observeDegradeModule(this, degrationEvent, fragmentData -> {
            // Replaces one module with the fragment data that observeDegradeModule supplies. The
            // slot is found from the event type plus the "order" value in the new data's Bundle,
            // and the change runs through post on the RecyclerView's queue. Null adapter, data or
            // Bundle leaves the list unchanged.
            if (null == adapter || null == fragmentData
                    || null == fragmentData.c()) {
                return;
            }
            ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.post(() -> {
                // -1 means no module has both the class for this type and the same order, so
                // nothing is replaced.
                int dataPos = findDataPos(degrationEvent.getType(), fragmentData.c().getInt("order", -1));
                if (dataPos == -1) {
                    return;
                }
                adapter.c().set(dataPos, fragmentData);
                adapter.notifyDataSetChanged();
                // The quick-jump models are rebuilt from the changed list and positions are reset,
                // so entries still point at the right modules; this is skipped until misc data and
                // the quick-jump adapter exist.
                if (null != miscData && null != fastEnteranceAdapter) {
                    // 更新模块数据, 也需要更新吸顶
                    List<CeilingModel> datas = FastEnteranceAdapter.buildCeilingModels(miscData.getCeiling(), adapter.c());
                    fastEnteranceAdapter.addItems(datas);
                    // 设置具体位置
                    ((DetailViewModel) viewModel).setCeilingAndFragments(datas, adapter.c());
                }
            });
        });
    }

    /**
     * 模块加载完成, 手动触发一次曝光
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void triggerExposure(TriggerExposureEvent event) {
        // Runs an exposure check at once, without waiting for a scroll, once a module reports that
        // it has loaded.
        if (null != mListDetailExposureEngineHelper) {
            mListDetailExposureEngineHelper.checkNow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePopInfo(PromptEvent event) {
        // Only a clone taken 1.5 s later is kept; if cloning fails, the failure is logged and any
        // earlier promptEvent stays.
        if (event == null) return;
        ((NcDetailFragmentPageBinding) mBinding).getRoot().postDelayed(() -> {
            try {
                promptEvent = (PromptEvent) event.clone();
            } catch (Exception e) {
                GLog.e(TAG, e.getMessage());
            }

        }, PROMPT_POPUP_DELAY);
    }

    /**
     * Linear scan of the list returned by adapter.c(). Entries whose c() or b() is null are
     * skipped. The first entry whose b() equals the class DetailModuleTable gives for the type,
     * and whose "order" equals the requested one, wins. For two modules of that class with orders
     * 2 and 5, order 5 returns the index of the second; no match returns -1.
     */
    private int findDataPos(String type, int order) {
        List<FragmentData> fragmentData = adapter.c();
        for (int i = 0; i < fragmentData.size(); i++) {
            FragmentData data = fragmentData.get(i);
            if (data == null || data.c() == null || data.b() == null) {
                continue;
            }
            if (!data.b().equals(DetailModuleTable.getFragmentClass(type))) {
                continue;
            }
            if (order == data.c().getInt("order", -1)) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HideConsultPopEvent event) {
        // Clears the consult flag and hides every bottom-bar popup, but only once the bottom bar
        // exists.
        if (event == null) {
            return;
        }
        if (checkBottomBar()) {
            BottomBarViewHolder.getInstance().mConsultShow.set(false);
            bottomBarView.hideAllPopups();
        }
    }

    /**
     * With no thread mode EventBus delivers on the posting thread. The pending attention action is
     * replayed only when the login started from this page type; the compare type is refreshed
     * after any login.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (checkBottomBar() && viewModel != null
                && event.mFromPage != null
                && event.mFromPage.equals(getPageType())) {
            bottomBarViewModel.dispatchNextAction("attention", "doAttaction", null);
            ((DetailViewModel) viewModel).performConsultAction(this, "doAttaction", bottomBarView.getExtraInfo());
        }
        if (detailHeaderVMV3 != null) {
            detailHeaderVMV3.getCompareType();
        }
    }

    /**
     * Updates the bottom bar (when present), the title icon and the shared attention status from
     * the result.
     */
    @Subscribe
    public void changeAttention(AttentionResultEvent event) {
        if (checkBottomBar()) {
            bottomBarViewModel.dispatchNextAction("attention", "attention_ui_change", null);
        }
        changeAttentionState(event.success);
        BottomBarViewHolder.getInstance().mAttentionBtnStatus.set(event.success ? 1 : 0);
    }

    /**
     * Clears the login tag and drops any compare click that was waiting for login.
     */
    @Subscribe
    public void onEventMainThread(final LoginCancelEvent event) {
        if (event != null) {
            BottomBarViewHolder.getInstance().mAttentionLoginTag.set(false);
        }
        if (detailHeaderVMV3 != null) {
            detailHeaderVMV3.resetContinue();
        }
    }

    /**
     * Builds the title view, adds it as a child component and into containerFrame. Share, search
     * and favorite start hidden: processAttentionData toggles more and share, and non-cached misc
     * data turns on search and favorite.
     */
    private void initTitle() {
        commonTitleView = new DetailCommonTitleView(getContext());
        detailCommonTitleViewModel = new DetailCommonTitleViewModel();
        commonTitleView.setViewModel(detailCommonTitleViewModel);
        commonTitleView.onInitExecute();
        addChild(commonTitleView);
        ((NcDetailFragmentPageBinding) mBinding).containerFrame.addView(commonTitleView.getView());
        detailCommonTitleViewModel.setLeftIcon(getResources().getDrawable(R.drawable.nc_detail_share_gray));
        detailCommonTitleViewModel.setRightIcon(getResources().getDrawable(R.drawable.nc_detail_ic_attention_normal));
        detailCommonTitleViewModel.setServiceVisible(true);
        detailCommonTitleViewModel.setMoreVisible(false);
        detailCommonTitleViewModel.setSearchVisible(false);
        detailCommonTitleViewModel.setBackVisible(true);
        detailCommonTitleViewModel.setShareVisible(false);
        detailCommonTitleViewModel.setFavoriteVisible(false);
        detailCommonTitleViewModel.setMoreIcon(getResources().getDrawable(R.drawable.nc_detail_back_gray_icon));
        detailCommonTitleViewModel.setTitleBarColor(Color.BLACK);
        detailCommonTitleViewModel.setTitleBarTextColor(Color.BLACK);
        detailCommonTitleViewModel.setDividerVisible(false);
        detailCommonTitleViewModel.setClickListener(new DetailCommonTitleClickListener() {
            // Back commits its track before finishing the page.
            @Override
            public void onBackClick() {
                new TitleViewClickTrack("返回").asyncCommit();
                finish();
            }

            @Override
            public void onRightContainerClick() {
                new TitleViewClickTrack("分享").asyncCommit();
                new DetailShareClickTrack(DetailFragment.this).asyncCommit();
                showShareDlg();
            }

            // A null attention status counts as 0 (not followed). Without the bottom bar an empty
            // Bundle is passed as extra info.
            @Override
            public void onRightContainer2Click() {
                if (viewModel != null) {
                    Integer attentionState = BottomBarViewHolder.getInstance().mAttentionBtnStatus.get();
                    if (attentionState == null) {
                        attentionState = 0;
                    }
                    new TitleViewClickTrack(attentionState == 0 ? "收藏" : "取消收藏").asyncCommit();
                    ((DetailViewModel) viewModel).trackFollowStatus(DetailFragment.this, attentionState == 0);
                    Bundle bundle = new Bundle();
                    if (bottomBarView != null) {
                        bundle = bottomBarView.getExtraInfo();
                    }
                    ((DetailViewModel) viewModel).onConsultClick(DetailFragment.this, bundle);
                    DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
                }
            }

            // Compare: handleClickWithAnimation runs before the click tracks are committed.
            @Override
            public void onRightContainer3Click() {
                handleClickWithAnimation();
                new TitleViewClickTrack("对比").asyncCommit();
                new CarInfoClickTrack(DetailFragment.this, ResourceUtil.getString(R.string.nc_detail_track_compare)).asyncCommit();
            }
        });
    }

    /**
     * When the car is already in a logged-in user's comparison, the flag makes onPausePage use a
     * fade transition; the compare click itself always goes to the header view model.
     */
    private void handleClickWithAnimation() {
        if (isFitConditionsToCompareList()) {
            // 如果满足跳转对比列表页
            isLaunchToCompareList = true;
        }
        detailHeaderVMV3.handleClickCompare(compareResultModel);
    }

    /**
     * True only when logged in and compareType is "1"; a null model gives false.
     */
    private boolean isFitConditionsToCompareList() {
        return UserHelper.getInstance().isLoggedIn() &&
                compareResultModel != null && "1".equals(compareResultModel.compareType);
    }

    /**
     * Built with this fragment when the fragment is constructed, so it already exists when init
     * registers its observers.
     */
    private DetailHeaderViewModelV3 detailHeaderVMV3 = new DetailHeaderViewModelV3(this);

    private void addToCompareSuccess() {
        // add to compare
        ToastUtil.showShortToastRes(R.string.nc_detail_add_compare);
    }

    /**
     * 标题栏右侧收藏(订阅)
     *
     * @param visibility 可见性
     */
    private void updateAttentionVisibility(boolean visibility) {
        // Toggles both the "more" and the share flags on the title view model together.
        if (detailCommonTitleViewModel != null) {
            detailCommonTitleViewModel.setMoreVisible(visibility);
            detailCommonTitleViewModel.setShareVisible(visibility);
        }
    }

    /**
     * Swaps the title icon and writes 1 or 0 to the shared attention status, so the title and the
     * bottom bar agree.
     */
    private void changeAttentionState(boolean subscribe) {
        if (detailCommonTitleViewModel != null) {
            detailCommonTitleViewModel.setRightIcon(subscribe ? DisplayUtil.getDrawable2(R.drawable.nc_detail_attention_pressed) :
                DisplayUtil.getDrawable2(R.drawable.nc_detail_attention_normal));
        }
        BottomBarViewHolder.getInstance().mAttentionBtnStatus.set(subscribe ? 1 : 0);
    }

    /**
     * Kept from the misc data so DirectConnectRefreshEvent can patch seller info into the "direct"
     * button.
     */
    private List<Misc.BtnListBean> bottomBar;
    private BottomBarView bottomBarView;
    private BottomBarViewModel bottomBarViewModel;

    /**
     * Hands the bottom container's layout height to the bar (0 when it has no layout params), then
     * adds the bar as a child component and into the container.
     */
    private void initBottom() {
        Map<String, Object> extraParams = new HashMap<>();
        extraParams.put("bottomBarHeight", ((NcDetailFragmentPageBinding) mBinding).bottomContainer.getLayoutParams() == null ? 0 : ((NcDetailFragmentPageBinding) mBinding).bottomContainer.getLayoutParams().height);
        bottomBarView = new BottomBarView(getActivity(), this, getPageType(),
                                          7, true, extraParams);
        bottomBarViewModel = new BottomBarViewModel();
        bottomBarView.setViewModel(bottomBarViewModel);

        addChild(bottomBarView);
        ((NcDetailFragmentPageBinding) mBinding).bottomContainer.addView(bottomBarView.getView());
    }

    /**
     * Links the question button to the menu and both to this fragment, so the button can open the
     * menu and closeQuestionMenuIfShowing can close it through the button.
     */
    private void initQuestions() {
        ((NcDetailFragmentPageBinding) mBinding).questionButton.setFragment(this);

        ((NcDetailFragmentPageBinding) mBinding).questionButton.setMenu(((NcDetailFragmentPageBinding) mBinding).questionsMenu);
        ((NcDetailFragmentPageBinding) mBinding).questionsMenu.setFragment(this);
    }

    /**
     * Refresh marks the page as reported, shows loading, reloads and scrolls to
     * getFragmentPosition(-1); moveToPosition ignores negative positions. Closing the prompt
     * tracks only when it carries mti data, then clears the prompt and its anchor so the scroll
     * listener stops showing it. Every click returns true.
     */
    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if (id == R.id.tv_refresh) {
            //刷新曝光一次
            setPageInteractiveReported();
            ((DetailViewModel) viewModel).statusModel.mStatus.set(1);
            getDetailInfo();
            moveToPosition(((DetailViewModel) viewModel).getFragmentPosition(-1));
        } else if (id == R.id.iv_popup_close) {
            if (promptEvent != null && promptEvent.popup != null && promptEvent.popup.mti != null) {
                ClickInfo clickInfo = new ClickInfo();
                clickInfo.params.put("title", "到店引导条关闭点击");
                new ClickTrack(PageType.DETAIL, 0, "").addClickInfo(clickInfo).setPageMti(getPageKey(), promptEvent.popup.mti).asyncCommit();
            }
            promptEvent = null;
            vScroller = null;
            ((NcDetailFragmentPageBinding) mBinding).promptLayout.setVisibility(View.GONE);
        }
        return true;
    }


    /**
     * The compare type is only refetched for a logged-in user.
     */
    @Override
    public void onResumePage() {
        super.onResumePage();

        if (commonTitleView != null) {
            commonTitleView.resumeMarquee();
            commonTitleView.trackTitleShow();
        }

        if (UserHelper.getInstance().isLoggedIn()) {
            detailHeaderVMV3.getCompareType();
        }
    }

    /**
     * Besides pausing the marquee, this clears every pending handler callback: popups not yet
     * shown and a quick-jump update still in its 200 ms delay are both dropped.
     */
    @Override
    public void onPausePage() {
        super.onPausePage();
        if (commonTitleView != null) {
            commonTitleView.pauseMarquee();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // 跳转对比列表页时使用渐变动画
        if (isLaunchToCompareList && getActivity() != null) {
            isLaunchToCompareList = false; // 重置
            getActivity().overridePendingTransition(R.anim.nc_detail_anim_alpha_in, R.anim.nc_detail_anim_alpha_out);
        }
    }

    /**
     * Stops the marquee, ends the data subscription if it is still active and releases the slide
     * view while the binding exists.
     */
    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        if (commonTitleView != null) {
            commonTitleView.stopMarquee();
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        }
        if (mBinding != null) {
            ((NcDetailFragmentPageBinding) mBinding).slideView.release();
        }
    }

    /**
     * The default title is cleared before the marquee starts.
     */
    private void showMarquee() {
        if (commonTitleView != null) {
            commonTitleView.setDefaultTitle("");
            commonTitleView.startMarquee();
        }
    }

    /**
     * 从模块数据中提取VR页所需参数
     *
     * @param fragmentDatas 模块列表
     */
    private void storePanoInfo(List<FragmentData> fragmentDatas) {
        // Pulls title, config link and finance details for the VR page from module data. moduleKey
        // picks a type code, and a later module of the same kind overwrites an earlier one. A
        // failed cast or null field inside the try skips only that module; modules without a
        // moduleKey are skipped.
        for (FragmentData fragmentData : fragmentDatas) {
            Bundle bundle = fragmentData.c();
            String moduleKey = bundle.getString("moduleKey");
            Serializable dataModel = bundle.getSerializable("modelData");
            if (moduleKey == null) continue;
            try {
                int moduleType = -1;
                switch (moduleKey) {
                    case "car_info":
                        moduleType = 0;
                        break;
                    case "carSummary":
                        moduleType = 1;
                        break;
                    case "carInfoArea":
                        moduleType = 3;
                        break;
                    case "config":
                        moduleType = 2;
                        break;
                    case "oldConfig":
                        moduleType = 4;
                        break;
                    case "finance":
                        moduleType = 5;
                        break;
                    default:
                        break;
                }
                // 0 and 1 give the title, 2 and 3 the new-style config link, 4 the old-style
                // config link, and 5 the finance data.
                switch (moduleType) {
                    case 0:
                    case 1:
                        HeaderTextModel headerTextModel = (HeaderTextModel) dataModel;
                        mPanoInfoModel.title = headerTextModel.title;
                        break;
                    case 2:
                    case 3:
                        ConfigHighLightModel configModel = (ConfigHighLightModel) dataModel;
                        mPanoInfoModel.configUrl = configModel.footer.link;
                        break;
                    case 4: {
                        ConfigOldHighLightModel configOldModel = (ConfigOldHighLightModel) dataModel;
                        mPanoInfoModel.configUrl = configOldModel.footer.link;
                    }
                    break;
                    case 5:
                        // 由于模块请求中的responseBody中的data属性类型有区分，所以依据Weex属性进行分别进行判断处理
                        getFinanceConfigByWeex(bundle, dataModel);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // 忽略解析异常
            }
        }
    }

    /**
     * 依据Weex的参数进行判断
     * 若模块中存在weex_render_data，则使用Weex数据进行解析
     * 否则使用weex_extra原生数据
     */
    private void getFinanceConfigByWeex(Bundle bundle, Serializable financeData) {
        // Parses weex_render_data and reads the first tab's footer link and the first content item
        // of its plan list. firstPay is the prefix string followed by the bottom text and unit,
        // for example prefix + "12" + "k", and is only set when both are non-empty. An empty
        // string or any exception, such as an empty list, falls back to the native path.
        if (bundle == null) return;
        try {
            String weexData = bundle.getString("weex_render_data");
            // Weex不可用使用原生数据
            if (TextUtils.isEmpty(weexData)) {
                getFinanceConfigByNative(bundle, financeData);
                return;
            }
            WeexParseModel weexParseModel = GsonUtil.getInstance().fromJson(weexData, WeexParseModel.class);
            FinanceDetailModel.ContentItemBean item = weexParseModel.tabData.get(0).financeInfo.planList.contentList.get(0);
            mPanoInfoModel.financeUrl = weexParseModel.tabData.get(0).footer.link;
            if (!TextUtils.isEmpty(item.mBottomText) && !TextUtils.isEmpty(item.mBottomUnit)) {
                // 首付
                String firstPayment = ResourceUtil.getString(R.string.nc_detail_vr_first_pay) + item.mBottomText + item.mBottomUnit;
                mPanoInfoModel.firstPay = firstPayment;
            }
        } catch (Exception e) {
            getFinanceConfigByNative(bundle, financeData);
        }
    }

    /**
     * 依据原生的数据刷新VR参数
     */
    private void getFinanceConfigByNative(Bundle bundle, Serializable financeData) {
        // Prefers the JSON value stored under weex_extra. If it is missing or has another type,
        // the serialized module data is cast instead.
        JsonElement jsonElements = null;
        try {
            jsonElements = ((NetModuleData.ModuleData) bundle.getSerializable("weex_extra")).getValue();
        } catch (Exception e) {
        }
        try {
            FinanceNativeModel info;
            if (jsonElements == null) {
                info = (FinanceNativeModel) financeData;
            } else {
                info = GsonUtil.getInstance().fromJsonOrNull(jsonElements, FinanceNativeModel.class);
            }
            // Only the first plan's first content item is read; a null parse result or empty list
            // throws here and is swallowed, leaving earlier pano values in place.
            FinanceDetailModel.ContentItemBean item = info.getFinanceInfo().getPlanList()
                    .get(0).mContentList.get(0);
            mPanoInfoModel.financeUrl = info.getFinanceInfo().getBottom_more().link;
            if (!TextUtils.isEmpty(item.mBottomText) && !TextUtils.isEmpty(item.mBottomUnit)) {
                // 首付
                String firstPayment = ResourceUtil.getString(R.string.nc_detail_vr_first_pay) + item.mBottomText + item.mBottomUnit;
                mPanoInfoModel.firstPay = firstPayment;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops before clearing anything when the arguments lack ids, so a failed refresh keeps the
     * modules already shown. Otherwise old module data is cleared and isFirstLoad is re-armed
     * before the new request.
     */
    private void getDetailInfo() {
        boolean hasCarId = getProductCarId();
        if (!hasCarId) {
            return;
        }

        ((DetailViewModel) viewModel).clearFragmentData();
        if (adapter != null) {
            adapter.clearModules();
        }
        isFirstLoad = true;
        // The three callbacks handle, in order, the module list, the misc data and the completion
        // step; results flagged isCache may come before fresh ones.
        disposable = ((DetailViewModel) viewModel).loadDetailData(this, productIdSecret, carId, skuId, carColorId,
                listResource -> {
                    // A null or failed list result sets status 2 (failed); an empty list returns
                    // without changing status.
                    if (listResource == null
                            || listResource.status != 0) {
                        ((DetailViewModel) viewModel).statusModel.mStatus.set(2);
                        return;
                    }

                    if (Utils.isListEmpty((List) listResource.data)) {
                        return;
                    }
                    processListData((List) listResource.data, listResource.isCache);
                    onPageInteractive(DetailFragment.this);
                },
                miscResource -> {
                    // A failed or empty misc result is ignored, so the title and bottom bar keep
                    // their earlier state.
                    if (miscResource == null
                            || miscResource.data == null
                            || miscResource.status != 0) {
                        return;
                    }
                    processMarqueeData(miscResource.data);
                    processQuestionData(miscResource.data);
                    processAttentionData(miscResource.data);
                    // Search and favorite only appear once non-cached misc data arrives.
                    if (!miscResource.isCache) {
                        detailCommonTitleViewModel.setSearchVisible(true);
                        detailCommonTitleViewModel.setFavoriteVisible(true);
                    }
                },
                miscResource -> {

                    // The completion step checks the misc result itself, so the slide-view timer,
                    // quality track, popups and exposure run even when it is null.
                    checkSlideView();
                    if (miscResource != null
                            && miscResource.data != null) {
                        // 延迟处理吸顶数据
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Misc miscData = miscResource.data;
                                processCeilingData(miscData.getCeiling());
                            }
                        }, 200);
                        updateQuality(miscResource.data.getCarQuality());
                    }

                    submitQualityTrack();
                    // Set before showPopWindow, which needs it.
                    mLoadFinish = true;

                    // 显示Popup窗口
                    showPopWindow();

                    // 显示回电弹窗
                    showCluePopupWindow();

                    // 显示固定挂件
                    showDetainerPopup();

                    // 触发曝光
                    if (mListDetailExposureEngineHelper != null) {
                        mListDetailExposureEngineHelper.checkNow();
                    }
                    // 模块刷新后移除过时数据
                    adapter.removeStaleModules();
                });
    }

    /**
     * Every call counts one detail-page opening, even when nothing is shown. The alert shows only
     * when the user has not opted out, any earlier popup has expired, and the opening-count limit
     * is reached.
     */
    private void showDetainerPopup() {
        IBDetainerHelper.incrementOpenDetailCount();
        if (IBDetainerHelper.isNoBother()) {
            return;
        }
        if (IBDetainerHelper.isDetainerPopped() && !IBDetainerHelper.checkDetainerPopExpired()) {
            return;
        }
        if (!IBDetainerHelper.isOpenDetailLimitReached()) {
            return;
        }
        IBOpenapiUtils.showIBAlert(1, "", carId);
    }

    /**
     * Created in init; processListData sends message 2 to it.
     */
    private MarqueeHandler marqueeHandler = null;
    private Misc miscData;

    /**
     * Shows the marquee only after both message 1 (title ready) and message 2 (list ready) have
     * arrived, in either order. It holds the fragment weakly, and both flags reset after each show
     * so the next pair can trigger it again.
     */
    private static class MarqueeHandler extends Handler {
        WeakReference<DetailFragment> fragmentRef;
        boolean titleLoaded = false, listLoaded = false;

        MarqueeHandler(DetailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                titleLoaded = true;
            } else if (msg.what == 2) {
                listLoaded = true;
            }
            //当车详标题加载完成且列表加载完成后 走马灯展示
            if (titleLoaded && listLoaded) {
                if (fragmentRef.get() != null) {
                    fragmentRef.get().showMarquee();
                }
                titleLoaded = false;
                listLoaded = false;
            }
        }
    }

    private boolean isLaunchToCompareList = false;
    private CompareResultModel compareResultModel;

    /**
     * Each module gets the product, car and sku ids and the cache flag before pano info is read
     * and the modules are added. The first-load block records load time, adds the scroll listener,
     * sets status 0 and tells the marquee handler that the list is ready.
     */
    private void processListData(List<FragmentData> fragmentDatas, boolean isCache) {
        for (FragmentData fragmentData : fragmentDatas) {
            fragmentData.a("productIdSecret", productIdSecret);
            fragmentData.a("carId", carId);
            fragmentData.a("skuIdSecret", skuId);
            fragmentData.a("data_from_cache", isCache);
        }
        storePanoInfo(fragmentDatas);
        adapter.addModules(fragmentDatas, isCache);
        //数据绑定完成后展示
        if (isFirstLoad) {
            long loadTime = System.currentTimeMillis();
            commonTitleView.startMarquee();
            DetailStatisticUtils.preloaded = isCache;
            new DetailLoadShowTrack(this, loadTime - mDetailStartTime, isCache).asyncCommit();
            setScrollListener();
            // 设置页面为正常显示状态
            ((DetailViewModel) viewModel).statusModel.mStatus.set(0);
            marqueeHandler.sendEmptyMessage(2);
        }
        isFirstLoad = false;
    }

    /**
     * Stores the misc data for getMiscData and the quick-jump rebuild in changeModule. With no
     * bottom buttons the container is hidden and list padding removed; otherwise 50dp of bottom
     * padding keeps the last module above the bar.
     */
    private void processMarqueeData(Misc miscData) {
        this.miscData = miscData;

        // 为分享的动态数据赋值
        ((DetailViewModel) viewModel).initShareData(miscData, getResources(), carId);

        //底部按钮
        bottomBar = miscData.getBottomBar();
        if (Utils.isListEmpty(bottomBar)) {
            ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.setPadding(0, 0, 0, 0);
            ((NcDetailFragmentPageBinding) mBinding).bottomContainer.setVisibility(View.GONE);
        } else {
            ((NcDetailFragmentPageBinding) this.mBinding).bottomContainer.setVisibility(View.VISIBLE);
            // bottom view需要单独设置父布局间距
            ((NcDetailFragmentPageBinding) this.mBinding).flexRecyclerView.setPadding(0, 0, 0, DisplayUtil.dpToPx(50.0F));
            bottomBarViewModel.setButtons(miscData.getBottomBar());
        }
    }

    /**
     * Reports the detail display and the car-quality display, both tied to the root view.
     */
    private void submitQualityTrack() {
        MTIModel mtiModel = new MTIModel();
        mtiModel.setModule("show_detail");
        DetailStatisticUtils.trackDetail(((NcDetailFragmentPageBinding) mBinding).getRoot(), mtiModel);
        new CarQualityShowTrack().setView(((NcDetailFragmentPageBinding) mBinding).getRoot()).asyncCommit();
    }

    /**
     * Does nothing without quick-jump titles. An entry click tracks the entry's tmpls value and
     * scrolls to the module that getFragmentPosition maps the entry to. The grid gets one column
     * per module index, for example 4 indexes give 4 columns in one row, and 1 column when there
     * are none.
     */
    private void processCeilingData(Misc.Ceiling ceiling) {
        if (ceiling == null
                || Utils.isListEmpty(ceiling.getTitle())) {
            return;
        }
        // 构建 FastEnterAdapter, 用于顶部recyclerview
        List<CeilingModel> datas = FastEnteranceAdapter.buildCeilingModels(ceiling, adapter.c());
        fastEnteranceAdapter = new FastEnteranceAdapter(getContext(), datas, R.layout.nc_detail_item_fast_enterance, new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                String tmpls = holder != null && holder.getTag() instanceof CeilingModel ? ((CeilingModel) holder.getTag()).tmpls : "";
                // create Mti && send track
                new CeilingClickTrack(DetailFragment.this, tmpls).setMtiInfo(Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).asyncCommit();
                int dataPos = ((DetailViewModel) viewModel).getFragmentPosition(position);
                moveToPosition(dataPos);
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, int position) {
                return false;
            }
        });
        // 吸顶埋点
        DetailStatisticUtils.trackDetail(((NcDetailFragmentPageBinding) mBinding).recyclerView, ceiling.getMti());
        // 设置模块位置
        if (adapter != null) {
            ((DetailViewModel) viewModel).setCeilingAndFragments(datas, adapter.c());
        }
        ((NcDetailFragmentPageBinding) mBinding).recyclerView.setLayoutManager(new GridLayoutManager(getContext(), ((DetailViewModel) viewModel).moduleIndexes.size() > 0 ? ((DetailViewModel) viewModel).moduleIndexes.size() : 1));
        ((NcDetailFragmentPageBinding) mBinding).recyclerView.setAdapter(fastEnteranceAdapter);
    }

    /**
     * The question button is only shown, and its show track sent, when misc data has questions;
     * otherwise it keeps its layout state.
     */
    private void processQuestionData(Misc miscData) {
        if (mBinding != null && miscData != null && !Utils.isListEmpty(miscData.getQuestions())) {
            new DetailQuestionButtonShowTrack(this).asyncCommit();
            ((NcDetailFragmentPageBinding) mBinding).questionButton.setVisibility(View.VISIBLE);
            ((NcDetailFragmentPageBinding) mBinding).questionsMenu.setData(miscData.getQuestions());
        }
    }

    /**
     * With attention data the title shows its share and more entries and the stored follow state;
     * without it both entries are hidden.
     */
    private void processAttentionData(Misc miscData) {
        if (miscData != null && miscData.getAttention() != null) {
            Misc.Attention attention = miscData.getAttention();
            if (viewModel != null) {
                ((DetailViewModel) viewModel).setAttention(attention);
            }
            if (commonTitleView != null) {
                commonTitleView.trackTitleExposure(getPageKey(), attention.mti);
            }
            updateAttentionVisibility(true);
            changeAttentionState(attention.collectionFlag);
        } else {
            updateAttentionVisibility(false);
        }
    }

    /**
     * Popups are scheduled only when the page is shown (status 0), the load has finished and the
     * page is visible to the user. The enquiry popup, after 3 s, also needs no dialog on screen;
     * the plan popup, after 8 s, only needs the video not to be full screen.
     */
    private void showPopWindow() {
        if (((DetailViewModel) viewModel).statusModel.mStatus.get() == 0) {
            if (mLoadFinish && mIsSetUserVisible) {
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isVideoFullScreenNow && !hasDialogShowing()) {
                                bottomBarView.showPopupForAction("enquiry");
                            }
                        }
                    }, COUNT_SHOW_POPUP_DELAY);
                    // The daily popup record is reset when the two delays are scheduled, before
                    // either runs.
                    BottomBarPopUpHelper.resetDailyRecord();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //非全屏状态才显示
                            if (!isVideoFullScreenNow) {
                                bottomBarView.showPopupForAction("choseCarPlan");
                            }
                        }
                    }, CHOSECARPLAN_POPUP_DELAY);
                }
            }
        }
    }

    /**
     * Treats any view with id outmost_container under the activity's content view as an open
     * dialog; a missing or finishing activity gives false.
     */
    private final boolean hasDialogShowing() {
        if (getActivity() != null && !getActivity().isFinishing()) {

            View decorView = getActivity().getWindow().getDecorView();

            ViewGroup view = decorView.findViewById(android.R.id.content);

            View dialogView = view.findViewById(R.id.outmost_container);

            return dialogView != null;
        }

        return false;

    }

    private void hidePopWindow() {
        if (bottomBarView != null) {
            bottomBarView.hideAllPopups();
        }
    }

    /**
     * Added once per load, on the first list result.
     */
    public void setScrollListener() {
        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager
                        = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                View firstItemView = layoutManager.findViewByPosition(firstItem);
                boolean isFirstItemOverlapRecyclerView = firstItemView != null
                        && firstItemView.getBottom() <= (fastEnterOffset + ((NcDetailFragmentPageBinding) mBinding).containerFrame.getHeight());

                // When the first visible module's bottom is at or above the title frame plus 44dp,
                // it counts as covered and the next one is current; for example with a 132 px
                // offset and a 200 px frame the limit is 332, so a bottom at 300 selects firstItem
                // + 1.
                int findItem = isFirstItemOverlapRecyclerView ? firstItem + 1 : firstItem;
                if (fastEnteranceAdapter != null) {
                    ((DetailViewModel) viewModel).updateCeilingState(findItem, ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView, ((NcDetailFragmentPageBinding) mBinding).recyclerView, fastEnteranceAdapter.getHolders());
                }

                // 显示Tip
                if (promptEvent != null) {
                    if (vScroller == null) {
                        vScroller = ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.findViewById(promptEvent.position);
                    }
                    if (vScroller == null) return;
                    int location[] = new int[2];
                    vScroller.getLocationOnScreen(location);
                    // The prompt is visible only while its anchor's screen Y lies between 50dp and
                    // the screen height; outside that band it is INVISIBLE, and its position still
                    // follows the anchor.
                    if (location[1] >= top_scroller_range && location[1] <= bottom_scroller_range) {
                        ((NcDetailFragmentPageBinding) mBinding).promptLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((NcDetailFragmentPageBinding) mBinding).promptLayout.setVisibility(View.INVISIBLE);
                    }
                    ((NcDetailFragmentPageBinding) mBinding).promptLayout.setTranslationY(location[1] + SCROLL_OFFSET);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    /**
     * Band limits for the prompt, set in onActivityCreatedImpl.
     */
    private int top_scroller_range, bottom_scroller_range;

    @Override
    public void onActivityCreatedImpl(Bundle savedInstanceState) {
        super.onActivityCreatedImpl(savedInstanceState);
        // 50dp top limit and full screen height bottom limit in pixels.
        top_scroller_range = DisplayUtil.dpToPx(50.0F);
        bottom_scroller_range = DisplayUtil.getScreenHeight();
    }

    @Override
    protected DetailViewModel onCreateTopViewModel() {
        return new DetailViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.DETAIL.getPageType();
    }

    @Override
    public Map<String, String> getPageLoadParams() {
        // The car id comes straight from the arguments, so it is reported even before
        // getProductCarId has run.
        Bundle bundle = getArguments();
        String id = bundle != null ? bundle.getString("carId", "") : "";
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_LOAD_CAR_ID, id);
        params.put(CAR_QUALITY, carQuality);
        return params;
    }

    /**
     * 详情页显隐性通知
     */
    @Override
    protected void onVisibilityImpl(boolean visibility) {
        // Visible: the exposure engine starts, the ids are re-read from the arguments, the stored
        // quality is reapplied and any pending bottom-bar action runs. Hidden: the exposure engine
        // stops.
        super.onVisibilityImpl(visibility);
        GLog.f(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            // 设置状态栏样式
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
            if (mListDetailExposureEngineHelper != null) {
                mListDetailExposureEngineHelper.start();
            }
            getProductCarId();
            updateQuality(carQuality);
            // 如果有待执行的操作
            if (bottomBarView != null) {
                bottomBarView.runPendingAction();
            }
        } else {
            if (mListDetailExposureEngineHelper != null) {
                mListDetailExposureEngineHelper.stop();
            }
        }
    }

    /**
     * A non-empty value is stored in preferences and kept; null or empty clears the field to "".
     */
    private void updateQuality(String carQuality) {
        if (!TextUtils.isEmpty(carQuality)) {
            // 保存车况字段
            SharePreferenceManager.getInstance().putString("detail_car_quality", carQuality);
            this.carQuality = carQuality;
        } else {
            this.carQuality = "";
        }
    }

    /**
     * Reads the four ids from the arguments. A missing carId or productIdSecret sets status 2 and
     * returns false. Otherwise the ids and list context are written to preferences and true is
     * returned. No arguments at all sends a monitoring event and returns false without changing
     * status.
     */
    private boolean getProductCarId() {
        if (getArguments() != null) {
            productIdSecret = getArguments().getString("productIdSecret", "");
            carId = getArguments().getString("carId", "");
            skuId = getArguments().getString("skuIdSecret", "");
            carColorId = getArguments().getString("carColorId", "");

            if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(productIdSecret)) {
                ((DetailViewModel) viewModel).statusModel.mStatus.set(2);
                return false;
            }
            // 保存车辆id
            SharePreferenceManager.getInstance().putString("detail_car_id", carId);
            // 保存商品id
            SharePreferenceManager.getInstance().putString("detail_product_secret_id", productIdSecret);

            //存在本地存储
            SharePreferenceManager.getInstance().putString("listPosition", getArguments().getString("listPosition", ""));
            SharePreferenceManager.getInstance().putString("carType", getArguments().getString("carType", ""));
            return true;
        } else {
            // 无参数统计
            Map<String, String> extras = new HashMap<>();
            extras.put("prev_page", PageTypeManager.getInstance().getPrevPageType());
            extras.put("url", CrashReportHelper.getUserData("url"));
            SentryHelper.trackEventWithExtras(getPageType(), "详情页未获取到车辆id", extras);
            return false;
        }
    }

    /**
     * Stops any running fling, then on the next loop places the module 44dp plus the title frame
     * height below the top, the same line the scroll listener uses. The later 1 px scroll makes
     * onScrolled run, so the quick-jump highlight updates.
     */
    private void moveToPosition(int position) {
        // position 为负时不滚动
        if (position < 0) {
            return;
        }
        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.stopScroll();
        ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                // 再滚动1像素以触发滚动回调
                layoutManager.scrollToPositionWithOffset(position, fastEnterOffset + ((NcDetailFragmentPageBinding) mBinding).containerFrame.getHeight());
                ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.post(() -> {
                    ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.scrollBy(0, 1);
                });
            }
        });
    }

    @Override
    public String getPageKey() {
        return PageKey.DETAIL.getPageKeyCode();
    }

    /**
     * 挂件延迟定时器
     */
    private static class TimerHandler extends Handler {
        /**
         * Held weakly so a delayed message does not keep the fragment alive.
         */
        private final WeakReference<DetailFragment> fragmentRef;

        public TimerHandler(DetailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * With an empty carId a monitor event carrying this page's open-API URL is sent first; the
         * request for the page attachment is sent in both cases.
         */
        @Override
        public void handleMessage(Message message) {
            DetailFragment fragment = fragmentRef.get();
            if (fragment != null) {
                if (TextUtils.isEmpty(fragment.carId)) {
                    // 车辆id为空时上报监控
                    String url = ArouterUtil.buildOpenApiUrl(fragment.getOpenApiSchema(), fragment.getOpenApiParams());
                    new CommonMonitorTrack(fragment, PageType.DETAIL)
                            .setEventId("901628758041")
                            .putParam("openApi", url)
                            .asyncCommit();
                }
                ((DetailViewModel) fragment.viewModel).sendIbRequest(fragment.carId);
            }
        }
    }

    /**
     * checkSlideView sends it a message after 5 s.
     */
    private TimerHandler timerHandler = new TimerHandler(this);

    /**
     * The visit count is only saved while the callback popup or the red-packet popup switch is on.
     * For example a stored 4 becomes 5, and with the callback switch on and a threshold of 5 the
     * popup request is made; the threshold defaults to 100.
     */
    private void showCluePopupWindow() {
        // 获取开关配置
        boolean candPop = SharePreferenceManager.getInstance().getBooleanOrDefault("is_cure_pop", false);
        boolean canRpPop = SharePreferenceManager.getInstance().getBooleanOrDefault("is_red_packet_pop", false);
        // 回电弹窗/红包弹窗其中一个打开时记录进入详情页次数
        int count = SharePreferenceManager.getInstance().getIntOrDefault("detail_show_time", 0) + 1;
        if (candPop || canRpPop) {
            SharePreferenceManager.getInstance().putInt("detail_show_time", count);
        }
        // 若打开回电弹窗,并且进入详情页次数到达指定值
        if (candPop && count >= SharePreferenceManager.getInstance().getIntOrDefault("detail_cure_pop", 100)) {
            // 请求回电信息
            String mCarId = getArguments().getString("carId", "");
            // 获取手机号
            String phone = UserHelper.getInstance().isLoggedIn() ?
                    UserHelper.getInstance().getPhone() : Utils.getRecentPhoneNum();
            // 获取相应内容，并弹窗
            ((DetailViewModel) viewModel).observeCluePop(this, phone, mCarId);
        }
    }

    /**
     * The share dialog shows at once with the current data. When the thumbnail image loads, it is
     * set on the UI thread and the data is pushed into the open helper again.
     */
    public void showShareDlg() {
        ShareBtnClickTrack shareBtnClickTrack = new ShareBtnClickTrack(getPageType(), this);
        shareBtnClickTrack.asyncCommit();
        ShareHelper.ShareData shareData = ((DetailViewModel) viewModel).getShareData();
        if (shareData != null) {
            ShareHelper shareHelper = new ShareHelper();
            shareHelper.setFragment(this);
            shareHelper.setPageName(getPageType());
            shareHelper.setTrackParam("95995476");
            shareHelper.setResultTrackParam("95038567");
            shareHelper.show(getActivity(), shareData, null);
            AsyncImageLoader.loadImage(shareData.getImageUrl(), bitmap -> {
                Activity activity = getActivity();
                if (bitmap != null && activity != null) {
                    activity.runOnUiThread(() -> {
                        shareData.setThumbnail(bitmap);
                        shareHelper.setShareData(shareData);
                    });
                }
            });
        }
    }

    /**
     * Guard used before every bottom-bar call in the event handlers.
     */
    private boolean checkBottomBar() {
        return bottomBarView != null && bottomBarViewModel != null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Null until the adapter exists; otherwise the adapter looks up the module model by tag and
     * type.
     */
    @Override
    public <T> T getModuleData(String tag, Class<T> classRef) {
        if (adapter == null) {
            return null;
        }

        return adapter.findModel(tag, classRef);
    }

    @Override
    public Misc getMiscData() {
        return miscData;
    }

    @Override
    public String getOpenApiSchema() {
        return "openCarDetail";
    }


    /**
     * Only non-null values are added; the ids default to "" rather than null, so both keys are
     * normally present.
     */
    @Override
    public Map<String, String> getOpenApiParams() {
        return new CascadingHashMap<String, String>()
                .addNonNull("carId", carId)
                .addNonNull("productIdSecret", productIdSecret);
    }

    private boolean isVideoFullScreenNow;

    @Subscribe
    public void onEvent(VideoScreenEvent event) {
        if (!isAdded() || event == null) {
            return;
        }
        if (event.fullScreen) {
            //全屏的时候将窗口隐藏
            hidePopWindow();
        }
        isVideoFullScreenNow = event.fullScreen;
    }

    /**
     * Answers only requests whose vrInfoId equals this activity's toString, so pages in other
     * activities stay silent.
     */
    @Subscribe
    public void onEvent(VRInfoReqEvent infoReqEvent) {
        if (infoReqEvent == null) return;
        //过滤事件接收者
        if (getActivity() != null && getActivity().toString().equals(infoReqEvent.vrInfoId)) {
            mPanoInfoModel.carId = carId;
            EventBus.getDefault().post(new VRInfoRspEvent(mPanoInfoModel));
        }
    }

    /**
     * A value of 1 means followed; any other value shows the not-followed state.
     */
    @Subscribe
    public void onEvent(CutPriceNoticeEvent event) {
        if (event == null) return;
        changeAttentionState(1 == event.value);
    }

    /**
     * 滑动是否生效事件
     */
    @Subscribe
    public void onEvent(RecyclerScrollEnableEvent event) {
        // Only the ScrollCompatLinearLayoutManager set in init can turn scrolling on or off.
        if (((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.getLayoutManager() instanceof ScrollCompatLinearLayoutManager) {
            ScrollCompatLinearLayoutManager layoutManager = (ScrollCompatLinearLayoutManager) ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.getLayoutManager();
            layoutManager.setScrollEnabled(event.enabled);
        }
    }

    /**
     * 更新直连信息
     */
    @Subscribe
    public void onEvent(DirectConnectRefreshEvent event) {
        // With seller info, only the first seller is attached, and only to the first "direct"
        // button, then the buttons are reapplied with 50dp padding. Without it the bottom
        // container is hidden and padding removed.
        if (event == null) {
            return;
        }
        if (bottomBar != null && event.directConnectModel != null && !Utils.isListEmpty(event.directConnectModel.salerInfoList)) {
            DirectConnectModel.SellerInfo sellerInfo = event.directConnectModel.salerInfoList.get(0);
            for (Misc.BtnListBean btn : bottomBar) {
                if ("direct".equals(btn.type)) {
                    btn.sellerInfo = sellerInfo;
                    break;
                }
            }
            // bottom view需要单独设置父布局间距
            ((NcDetailFragmentPageBinding) this.mBinding).flexRecyclerView.setPadding(0, 0, 0, DisplayUtil.dpToPx(50.0F));
            bottomBarViewModel.setButtons(bottomBar);
        } else {
            ((NcDetailFragmentPageBinding) mBinding).flexRecyclerView.setPadding(0, 0, 0, 0);
            ((NcDetailFragmentPageBinding) this.mBinding).bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 拦截返回事件分发, 不影响默认逻辑
     */
    @Override
    public boolean onBackPressed() {
        // The result of super is the default. Child modules that are BaseUiFragment are then asked
        // in list order, and the first that returns true stops the loop and decides the result. A
        // null adapter returns false without calling super.
        if (adapter == null) {
            return false;
        }
        List<FragmentData> fragmentData = adapter.c();
        if (Utils.isListEmpty(fragmentData)) {
            return super.onBackPressed();
        }
        boolean retValue = super.onBackPressed();
        for (FragmentData data : fragmentData) {
            if (data == null || data.d() == null) {
                continue;
            }
            if (!(data.d() instanceof BaseUiFragment)) {
                continue;
            }
            //如果返回的键值有效, 则不在寻找后续的子模块处理
            boolean retValue2 = ((BaseUiFragment) data.d()).onBackPressed();
            if (retValue2) {
                retValue = retValue2;
                break;
            }
        }
        return retValue;
    }

    /**
     * 处理弹窗, 仅限详情页使用
     */
    private boolean handleRetentionPopup() {
        if (homePopupModel != null && homePopupManager != null && !BizConfigUtils.isDetailCommunityDialogShown()) {
            homePopupManager.showListPopup(homePopupModel, BaseActivity.getTopActivity());
            BizConfigUtils.markDetailCommunityDialogShown();
            return true;
        }
        return false;
    }

    /**
     * Skipped once the dialog has been shown or outside a pilot city. Otherwise a popup view model
     * of type 2 is built, its content stored in homePopupModel whenever it changes, and dismiss is
     * called on it.
     */
    private void initRetentionPopup() {
        if (BizConfigUtils.isDetailCommunityDialogShown()) {
            return;
        }
        if (!BizConfigUtils.isPilotCity()) {
            return;
        }
        homePopupManager = new HomePopupManager();
        IPopupViewModel<HomePopupModel> model = new HomePopupViewModel(this, 2);
        model.getContent().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ObservableField<HomePopupModel> mHomePopupModel = (ObservableField<HomePopupModel>) observable;
                homePopupModel = mHomePopupModel.get();
            }
        });
        model.dismiss();
    }

    /**
     * View coordinates from getX and getY are tested against the question menu. A press that
     * starts outside the menu closes an open menu on release and returns true; every other case
     * returns false.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mBinding == null || ((NcDetailFragmentPageBinding) mBinding).questionsMenu == null) {
            return false;
        }
        final int action = event.getAction();

        int rawX = (int) event.getX();
        int rawY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouchInQuestionsMenu = viewModel == null ? false :
                    ((DetailViewModel) viewModel).isPointInView(((NcDetailFragmentPageBinding) mBinding).questionsMenu, rawX, rawY);
                break;

            case MotionEvent.ACTION_UP:
                boolean onClosed = !isTouchInQuestionsMenu && closeQuestionMenuIfShowing();
                isTouchInQuestionsMenu = false;
                return onClosed;
        }

        return false;
    }

    /**
     * @return true 对疑问菜单进行了关闭
     */
    private boolean closeQuestionMenuIfShowing() {
        // Closing goes through the question button's click handling, so the button state and the
        // menu change together.
        if (mBinding != null && ((NcDetailFragmentPageBinding) mBinding).questionsMenu != null) {
            if (((NcDetailFragmentPageBinding) mBinding).questionsMenu.isMenuShown()) {
                // 触发按钮关闭自身, 并关闭窗口
                ((NcDetailFragmentPageBinding) mBinding).questionButton.performClick();
                return true;
            }
        }
        return false;
    }


    /**
     * Once the slide dialog has been shown, no request for the page attachment is scheduled.
     */
    public void checkSlideView() {
        //延迟请求挂件
        if (!BizConfigUtils.isDetailSlideDialogShown()) {
            timerHandler.sendEmptyMessageDelayed(0, 5000);
        }
    }
}
