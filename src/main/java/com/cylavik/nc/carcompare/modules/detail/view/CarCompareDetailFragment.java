/*
 * Shows a side-by-side comparison of cars: a ViewPager of car cards, a horizontal strip of cursor
 * items, and a list of configuration rows comparing two chosen cards. onCreateViewIpl wires the
 * binding, title bar and online-chat bar, then initData starts the load through the view model. A
 * successful load builds the card and cursor adapters and calls notifyCursor(0). notifyCursor is
 * the shared refresh path for page swipes, tab switches, finance changes and card deletions: it
 * asks the view model which cards to compare and refills both lists. EventBus events are received
 * between view creation and view destruction.
 */
package com.cylavik.nc.carcompare.modules.detail.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareFragmentDetailBinding;
import com.cylavik.nc.carcompare.event.CardDeleteEvent;
import com.cylavik.nc.carcompare.modules.detail.im.CompareIMController;
import com.cylavik.nc.carcompare.modules.detail.im.CompareIMViewModel;
import com.cylavik.nc.carcompare.modules.detail.view.adapter.CarCardAdapter;
import com.cylavik.nc.carcompare.modules.detail.view.adapter.CarConfigItemCompareAdapter;
import com.cylavik.nc.carcompare.modules.detail.view.type.CarCheckedType;
import com.cylavik.nc.carcompare.modules.detail.view.type.CarConfigLInkType;
import com.cylavik.nc.carcompare.modules.detail.view.type.CarUnCheckedType;
import com.cylavik.nc.carcompare.modules.detail.view.type.ConfigItemBoldBlackType;
import com.cylavik.nc.carcompare.modules.detail.view.type.ConfigItemCouponType;
import com.cylavik.nc.carcompare.modules.detail.view.type.ConfigItemHtmlType;
import com.cylavik.nc.carcompare.modules.detail.view.type.ConfigItemNormalType;
import com.cylavik.nc.carcompare.modules.detail.view.type.ConfigItemTitleType;
import com.cylavik.nc.carcompare.modules.detail.view.widget.CompareConfigDialogCreator;
import com.cylavik.nc.carcompare.modules.detail.viewmodel.CarCompareDetailViewModel;
import com.cylavik.nc.carcompare.modules.guide.swipe.SwipeGuideDialog;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.statistic.CarCompareDetailShowTrack;
import com.cylavik.nc.carcompare.statistic.FastJumpButtonClickTrack;
import com.cylavik.nc.carcompare.statistic.FastJumpItemClickTrack;
import com.cylavik.nc.carcompare.statistic.SwitchSchemeClickTrack;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.event.SelectFinanceEvent;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.view.CommonTitleView;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.core.widget.salesmanview.SalesmanViewComponent;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.event.LoginEvent;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/**
 * 车型库-车型对比页
 */
public class CarCompareDetailFragment extends RawFragment<CarCompareDetailViewModel> implements CompoundButton.OnCheckedChangeListener, OpenAPIParamsCallable {

    private static final String TAG = "CarCompareDetailFragment";

    /**
     * Created in onCreateViewIpl; every view access goes through it.
     */
    private NcCarcompareFragmentDetailBinding binding;

    /**
     * 对比的车型ID
     */
    public static final String CAR_IDS = "carIds";
    /**
     * Stays empty when no arguments are given; it is used for the load request, the exposure track
     * and the OpenAPI params.
     */
    private String carIds = "";
    /**
     * Owns the card bean list that the cursor strip and every comparison read from; it stays null
     * until the first successful load, so several callers check for null first.
     */
    private CarCardAdapter carCardAdapter;
    /**
     * Shows the same bean list as carCardAdapter, drawn with the checked or unchecked item types.
     */
    private MultiTypeAdapter<CarCompareDetailModel.CardBean> carCursorAdapter;
    /**
     * Built lazily by changeCompare the first time two cards can be compared.
     */
    private CarConfigItemCompareAdapter carConfigCompareAdapter;
    // 配置快速跳转弹窗
    private CompareConfigDialogCreator configDialog;

    /**
     * Passed with imViewModel into SalesmanViewComponent; imViewModel is asked to connect only
     * after a successful load.
     */
    private CompareIMController imController;
    private CompareIMViewModel imViewModel;
    // 在线沟通
    private SalesmanViewComponent imComponent;

    /**
     * initData runs last because its load callback uses the binding and imViewModel, which the
     * earlier steps set up.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_carcompare_fragment_detail,
                container, false);

        // Paired with the unregister in onDestroyViewImpl.
        EventBus.getDefault().register(this);
        initBinding();
        initTitle();
        initIM();
        initData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        // Stops events from reaching this fragment once its view has been torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected CarCompareDetailViewModel onCreateTopViewModel() {
        return new CarCompareDetailViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.CARCOMPAREDETAIL.getPageType();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        GLog.fatal(getLogTag(), "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            // Runs only when the page becomes visible; hiding the page does not touch the status
            // bar.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardDelete(CardDeleteEvent event) {
        // Skips the refresh when no binding exists yet.
        if (binding == null) {
            return;
        }
        // 删除之后再更新一下游标
        notifyCursor(binding.viewPager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFinance(SelectFinanceEvent event) {
        // Applies the chosen finance option, then reruns notifyCursor so the comparison rows
        // reflect it.
        viewModel.applyFinanceChange(event.financeType, event.financeName);
        notifyCursor(binding.viewPager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Ignores null events and events delivered while the fragment is not attached.
        if (!isAdded() || event == null){
            return;
        }
        String fromPage = event.mFromPage;
        // Only logins started with this page's from-page tag are handled; logins from other pages
        // are dropped.
        if (!"car_compart_detail_login_from_page".equals(fromPage)){
            return;
        }
        // The login event's url and title fields carry the carId and cluePlatform back, so the
        // pending order click can be replayed through the card adapter with this minimal bean.
        CarCompareDetailModel.CardBean params = new CarCompareDetailModel.CardBean();
        // carId
        params.carId = event.mUrl;
        // cluePlatform
        params.cluePlatform = event.mTitle;
        carCardAdapter.onOrderClick(params);
    }

    private void initBinding() {
        binding.setOnCheckedChangeListener(this);
        binding.rightRadioButton.setChecked(true);
        binding.setViewModel(viewModel);
        binding.setOnClickListener(this);
        // Status 1 shows the loading view and any other value hides it; initData sets 1 before
        // loading, 0 on success and 2 on failure.
        viewModel.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt status = (ObservableInt) sender;
                if (status.get() == 1) {
                    binding.loadingView.showLoading();
                } else {
                    binding.loadingView.hideLoading();
                }
            }
        });

    }

    private void initData() {
        viewModel.setStatus(1);
        if (getArguments() != null){
            // A missing key falls back to the empty string.
            carIds = getArguments().getString(CAR_IDS, "");
        }
        // Order matters on success: the adapters must exist before notifyCursor(0), because
        // notifyCursor returns early while either adapter is null.
        viewModel.observeLoadResult(carIds, this, success -> {
            if (success) {
                this.initCardAdapter(viewModel.getCardList());
                notifyCursor(0);
                viewModel.setStatus(0);
                // 处理滑动引导
                handleSwipeGuide(viewModel.getCardList());

                // 发送事件页曝光统计
                new CarCompareDetailShowTrack(this,carIds).commit();
                // 初始化聊天连接
                if (imViewModel != null) {
                    imViewModel.requestConnect();
                }
            } else {
                // Status 2 only hides the loading view; tapping tv_refresh calls initData again.
                viewModel.setStatus(2);
            }
        });
    }

    /**
     * Each adapter and the page listener are created only on the first call; later calls keep the
     * existing instances.
     */
    private void initCardAdapter(List<CarCompareDetailModel.CardBean> cards) {
        if (carCardAdapter == null) {
            carCardAdapter = new CarCardAdapter(getContext(), this, cards);
            // 20 px gap between pages, and up to five pages kept alive on each side of the current
            // one.
            binding.viewPager.setPageMargin(20);
            binding.viewPager.setOffscreenPageLimit(5);
            binding.viewPager.setAdapter(carCardAdapter);
        }
        // 初始化游标
        if (carCursorAdapter == null) {
            carCursorAdapter = new MultiTypeAdapter<>(getActivity());
            carCursorAdapter.registerItemViewType(new CarCheckedType());
            carCursorAdapter.registerItemViewType(new CarUnCheckedType());
            carCursorAdapter.setItems(carCardAdapter.getBeans());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerView.setAdapter(carCursorAdapter);
            // Only page selection matters here: each new page recomputes the compared pair and
            // redraws the cursor.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    notifyCursor(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Does nothing if either side's list is null. The first call sets up the layout manager with a
     * prefetch of 120 items, a dedicated view pool and a 30-view cache.
     */
    private void changeCompare(List<CarCompareDetailModel.ConfigListBean> leftList, List<CarCompareDetailModel.ConfigListBean> rightList) {
        if (leftList == null || rightList == null){
            return;
        }
        if (carConfigCompareAdapter == null) {
            RecyclerView.RecycledViewPool mViewPool = new RecyclerView.RecycledViewPool();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setInitialPrefetchItemCount(120);
            binding.compareRecyclerView.setLayoutManager(linearLayoutManager);
            binding.compareRecyclerView.setRecycledViewPool(mViewPool);
            binding.compareRecyclerView.setItemViewCacheSize(30);
            carConfigCompareAdapter = new CarConfigItemCompareAdapter(getContext());


            binding.compareRecyclerView.setAdapter(carConfigCompareAdapter);
            // The integer keys are view type numbers; the adapter picks a renderer by matching
            // each row's type against 0 to 5.
            carConfigCompareAdapter.registerItemViewType(5, new ConfigItemTitleType());
            carConfigCompareAdapter.registerItemViewType(0, new ConfigItemNormalType());
            carConfigCompareAdapter.registerItemViewType(2, new ConfigItemCouponType(getContext()));
            carConfigCompareAdapter.registerItemViewType(3, new ConfigItemHtmlType());
            carConfigCompareAdapter.registerItemViewType(4, new CarConfigLInkType(viewModel));
            carConfigCompareAdapter.registerItemViewType(1, new ConfigItemBoldBlackType());
        }
        carConfigCompareAdapter.compareConfigs(leftList,rightList);
    }

    /**
     * Example: a swipe to page 2 calls selectCompareCards(2, beans). If that returns two or more
     * cards, the config lists of the first two are compared. With fewer than two, the old
     * comparison rows are left as they are, but the cursor strip is still rebuilt from the current
     * beans.
     */
    public void notifyCursor(int position) {
        if (carCardAdapter == null || carCursorAdapter == null) {
            return;
        }
        List<CarCompareDetailModel.CardBean> list = viewModel.selectCompareCards(position,carCardAdapter.getBeans());
        if (list.size() > 1) {
            changeCompare(viewModel.getConfigList(list.get(0)), viewModel.getConfigList(list.get(1)));
        }
        carCursorAdapter.setItems(carCardAdapter.getBeans());
        carCursorAdapter.notifyDataSetChanged();
    }

    private void initTitle() {
        // The title view is built in code, registered with addChild and placed in topContainer.
        // Back closes the page; the right button does nothing.
        CommonTitleView commonTitleView = new CommonTitleView(getContext());
        CommonTitleViewModel commonTitleViewModel = new CommonTitleViewModel();
        commonTitleView.setViewModel(commonTitleViewModel);
        commonTitleView.onInitExecute();

        addChild(commonTitleView);
        binding.topContainer.addView(commonTitleView.getView());

        commonTitleViewModel.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        commonTitleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        commonTitleViewModel.setLeftIcon(getResources().getDrawable(R.drawable.nc_core_back_gray_icon));
        commonTitleViewModel.setTitleColor(getResources().getColor(R.color.nc_core_color_ff333333));
        commonTitleViewModel.setShowShadow(true);
        commonTitleViewModel.setTitle(ResourceUtil.getString2(R.string.nc_carcompare_detail_title));
    }

    private void initIM() {
        imController = new CompareIMController(this);
        imViewModel = new CompareIMViewModel(this);
        // The component's child view is registered with addChild and, cast to SalesmanView, its
        // view is placed in bottomContainer.
        imComponent = new SalesmanViewComponent(imController, imViewModel);
        imComponent.bind(getContext(), this);
        SalesmanView salesmanView = (SalesmanView)imComponent.getChildView();
        addChild(imComponent.getChildView());
        binding.bottomContainer.addView(salesmanView.getView());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        // A tab switch fires for both radio buttons; handling only the checked one makes each
        // switch run once.
        if (!isChecked) {
            return;
        }
        // rb_normal selects tab 0 and rb_finance tab 1; any other button leaves the tab as it is
        // but still refreshes.
        if (viewId == R.id.rb_normal) {
            viewModel.setCurrentTab(0);
        } else if (viewId == R.id.rb_finance) {
            viewModel.setCurrentTab(1);
        }
        
        // TAB切换埋点
        if(carCardAdapter != null) {
            // Sent only once cards are loaded; it records the button's label and the ids of the
            // compared cars.
            new SwitchSchemeClickTrack(
                    this,
                    buttonView.getText().toString(),
                    viewModel.getCompareIds(binding.viewPager.getCurrentItem(),carCardAdapter.getBeans())
            ).commit();
        }

        // 切换Tab时重置列表滚动位置
        binding.compareRecyclerView.scrollToPosition(0);
        // After the list is reset to the top, notifyCursor refills it with the rows for the new
        // tab.
        notifyCursor(binding.viewPager.getCurrentItem());
    }

    /**
     * 配置列表滚动至相应位置
     */
    private void scrollToPosition(CarCompareDetailModel.ConfigListBean configListBean) {
        // An ongoing fling is stopped first so it cannot carry the list past the target. The jump
        // is posted to run after pending layout, and offset 0 puts the group's first row at the
        // top.
        binding.compareRecyclerView.stopScroll();
        binding.compareRecyclerView.post(()->{
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.compareRecyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(carConfigCompareAdapter.findGroupIndex(configListBean), 0);
            }
        });
    }

    private void showFastDialog() {
        // The dialog lists the configs of the card currently shown in the pager. Picking an entry
        // scrolls to it, sends a tracking event and dismisses the dialog.
        CarCompareDetailModel.CardBean bean = carCardAdapter.getBeans().get(binding.viewPager.getCurrentItem());
        configDialog =new CompareConfigDialogCreator(getActivity(), this)
                .setConfigList(viewModel.getConfigList(bean))
                .setOnConfigClickListener((index, item) -> {
                    scrollToPosition(item);

                    // 快速跳转弹框列表条目点击埋点
                    if (item != null && carCardAdapter != null){
                        new FastJumpItemClickTrack(CarCompareDetailFragment.this,
                                item.title,
                                viewModel.getCompareIds(binding.viewPager.getCurrentItem(), carCardAdapter.getBeans())).commit();
                    }
                    configDialog.dismiss();
                });
        configDialog.show2();
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();

        if (id == R.id.tv_refresh) {
            initData();
        } else if (id == R.id.iv_fast_jump) {
            showFastDialog();
            if (carCardAdapter != null) {
                // 快速跳转按钮点击埋点
                new FastJumpButtonClickTrack(this,
                        viewModel.getCompareIds(binding.viewPager.getCurrentItem(), carCardAdapter.getBeans())).commit();
            }
        }
        // Returns true for every click, including ids not handled above.
        return true;
    }

    /**
     * 根据车卡设置进行滑动教程弹窗显示的条件处理.
     */
    private void handleSwipeGuide(List<CarCompareDetailModel.CardBean> cardList) {
        if (needSwipeCarGuide(cardList)) {
            // Posted on the decor view so the dialog opens after the current frame, once the page
            // is laid out.
            getActivity().getWindow().getDecorView().post(() -> new SwipeGuideDialog(getActivity()).show());
        }
    }

    /**
     * 根据车卡个数与本地缓存标识判断是否需要显示滑动引导.
     * @return 需要显示滑动引导返回true, 否则返回false
     */
    private boolean needSwipeCarGuide(List<CarCompareDetailModel.CardBean> cardList) {
        // Example: three cards with the preference flag unset gives true; two cards, or a set
        // flag, gives false. The flag is only read here.
        return !Utils.isListEmpty(cardList)
                && cardList.size() > 2
                && !SharePreferenceManager.getInstance().getBoolean("key_guide_swipe_car");
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // carIds is never null here because it defaults to the empty string.
        return new CascadingHashMap<String, String>()
                .addNonNull(CAR_IDS, carIds);
    }

    @Override
    public String getOpenApiSchema() {
        return "openCarCompareDetail";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
