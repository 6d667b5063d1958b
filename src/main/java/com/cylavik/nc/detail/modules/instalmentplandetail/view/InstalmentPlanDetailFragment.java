/*
 * Shows one instalment plan's details as a single vertical list. When the view is created, it
 * builds the title bar, bottom bar and list adapter, reads identifiers from the arguments and
 * requests the plan through the view model. The response is flattened into an ordered list of
 * typed item models (title, spacers, explain rows, highlighted text, optional package info,
 * disclaimer) that one multi-type adapter renders. The view model's uiState status is set to 1
 * when a request starts, 0 after a successful render and 2 when the response fails or carries no
 * data, and tapping the refresh view repeats the request.
 */
package com.cylavik.nc.detail.modules.instalmentplandetail.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.ResUtil;
import com.cylavik.nc.core.widget.compoment.titlebar.OnTitleBarClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.FragmentInstalmentPlanDetailBinding;
import com.cylavik.nc.detail.modules.instalmentplandetail.itemview.DisclaimerItemView;
import com.cylavik.nc.detail.modules.instalmentplandetail.itemview.HighlightTextItemView;
import com.cylavik.nc.detail.modules.instalmentplandetail.itemview.InstalmentDetailItemView;
import com.cylavik.nc.detail.modules.instalmentplandetail.itemview.PackageInfoItemView;
import com.cylavik.nc.detail.modules.instalmentplandetail.itemview.PlanTitleItemView;
import com.cylavik.nc.detail.modules.instalmentplandetail.itemview.SpaceItemView;
import com.cylavik.nc.detail.modules.instalmentplandetail.model.InstalmentPlanDetailItemModel;
import com.cylavik.nc.detail.modules.instalmentplandetail.viewmodel.PlanDetailViewModel;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.statistic.track.instalmentplan.PlanDetailShowTrack;
import com.cylavik.nc.detail.widegt.bottombar.view.DetailBottomBarView;
import com.cylavik.nc.detail.widegt.bottombar.viewmodel.DetailBottomBarViewModel;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.AppHolder;
import common.core.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分期计划详情页
 */
public class InstalmentPlanDetailFragment extends RawFragment<PlanDetailViewModel> {
    private FragmentInstalmentPlanDetailBinding planDetailBinding;
    private static final String TAG = "InstalmentPlanDetailFragment";

    private static final String TAB_TYPE = "tabType";
    private static final String GROUP_ID = "groupId";
    private static final String PLAN_ID = "planId";
    private static final String CAR_ID = "carId";

    /**
     * The identifiers default to empty strings; carId starts as null and only becomes non-null
     * once initArguments reads a bundle.
     */
    private String tabType = "";
    private String groupId = "";
    private String planId = "";
    private String carId;

    /**
     * Rebuilt from scratch on every successful response.
     */
    private List<InstalmentPlanDetailItemModel> planList = new ArrayList<>();
    /**
     * Created once in initRv, and addTypeData relies on it being non-null.
     */
    private MultiTypeAdapter adapter;

    /**
     * Stays null when the fragment has no arguments.
     */
    private String productIdSecret;
    /**
     * Created in initBottom, which runs through initComponent before any request is sent.
     */
    private DetailBottomBarView detailBottomBarView;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        planDetailBinding = FragmentInstalmentPlanDetailBinding.inflate(inflater);

        // initComponent and initRv must run before getPlanDetail, because the response handler
        // uses the adapter and the bottom bar they create.
        initComponent();
        initRv();

        planDetailBinding.loadingView.start();
        planDetailBinding.setViewModel(viewModel);
        planDetailBinding.setHandler(this);

        // Arguments must be read before getPlanDetail, which sends them as request parameters.
        initArguments();

        // 埋点
        new PlanDetailShowTrack(this).asyncCommit();

        getPlanDetail();
        return planDetailBinding.getRoot();
    }

    /**
     * Copies the five request parameters from the arguments. With no bundle the fields keep their
     * defaults: empty strings, and null for carId and productIdSecret.
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getString(TAB_TYPE, "");
            groupId = bundle.getString(GROUP_ID, "");
            planId = bundle.getString(PLAN_ID, "");
            carId = bundle.getString(CAR_ID, "");
            productIdSecret = bundle.getString("productIdSecret", "");
        }
    }

    /**
     * Each call starts a new request and observes its live data for as long as this fragment's
     * lifecycle allows, sending every emission to processData.
     */
    private void getPlanDetail() {
        viewModel.uiState.mStatus.set(1);
        // The argument order must match requestPlanDetail: tabType, groupId, productIdSecret,
        // planId, carId.
        viewModel.requestPlanDetail(tabType, groupId, productIdSecret,  planId, carId).liveData.observe(this, this::processData);
    }


    /**
     * Handles each response. On the first one only, it ends the network phase of page-load timing
     * and wraps rendering in a UI phase, then clears isPageLoad so that refreshes are not timed.
     */
    private void processData(Resource<InstalmentPlanDetailModel> detailModelResource) {
        if (isPageLoad) {
            finishPageLoadNet();
            startPageLoadUi();
        }

        // Only code 0 counts as success; a null resource or any other code sets status 2.
        if (detailModelResource != null && detailModelResource.code == 0) {
            addTypeData(detailModelResource);
        } else {
            viewModel.uiState.mStatus.set(2);
        }

        if (isPageLoad) {
            finishPageLoadUi();
            isPageLoad = false;
        }
    }

    /**
     * Builds the items in display order: title (type 0), a white spacer (5), one explain row (1)
     * per explain entry, highlighted text (2), then a plain spacer (5) and package info (3) only
     * when package info has items, and finally the disclaimer (4). Example: two explain entries
     * plus package info give 8 items, while no explain entries and no package info give 4.
     */
    private void addTypeData(Resource<InstalmentPlanDetailModel> detailModelResource) {
        if (detailModelResource.data == null) {
            viewModel.uiState.mStatus.set(2);
            return;
        }

        InstalmentPlanDetailModel planDetailModel = detailModelResource.data;
        // Cleared first so that a refresh replaces the items instead of appending to them.
        planList.clear();

        //标题部分的布局
        InstalmentPlanDetailItemModel titleItemModel = new InstalmentPlanDetailItemModel();
        InstalmentPlanDetailItemModel.TitleModel detailModel = new InstalmentPlanDetailItemModel.TitleModel();
        titleItemModel.titleModel = detailModel;
        detailModel.plan = planDetailModel.plan;
        detailModel.stock = planDetailModel.stock;
        titleItemModel.type = 0;
        planList.add(titleItemModel);

        //分期计划之间的间距布局
        InstalmentPlanDetailItemModel spaceItemModel = new InstalmentPlanDetailItemModel();
        spaceItemModel.type = 5;
        spaceItemModel.space = new InstalmentPlanDetailItemModel.SpaceViewModel();
        // The dimension is converted to pixels and cast from float to int, which truncates.
        spaceItemModel.space.height = (int) ResUtil.getDimension(R.dimen.nc_core_dimens_20);
        // This holds a color resource id, not a resolved color value.
        spaceItemModel.space.backgroundColor = R.color.white;
        planList.add(spaceItemModel);

        if (!Utils.isEmpty(planDetailModel.explainList)) {
            for (ContentListModel.ContentBean contentBean : planDetailModel.explainList) {
                InstalmentPlanDetailItemModel instalmentPlanDetailItemModelTemp = new InstalmentPlanDetailItemModel();
                instalmentPlanDetailItemModelTemp.explain = contentBean;
                instalmentPlanDetailItemModelTemp.type = 1;
                planList.add(instalmentPlanDetailItemModelTemp);
            }
        }

        //高亮字体
        InstalmentPlanDetailItemModel highLightTextItemModel = new InstalmentPlanDetailItemModel();
        // The highlight row is added even when textList is null or empty.
        highLightTextItemModel.textList = planDetailModel.textList;
        highLightTextItemModel.type = 2;
        planList.add(highLightTextItemModel);

        if (planDetailModel.packageInfo != null && !Utils.isEmpty(planDetailModel.packageInfo.itemList)) {
            //packageInfo 前面的分隔高度
            InstalmentPlanDetailItemModel instalmentPlanTitleSpaceItemModel = new InstalmentPlanDetailItemModel();
            // This spacer gets no SpaceViewModel, so its space field stays null for SpaceItemView
            // to handle.
            instalmentPlanTitleSpaceItemModel.type = 5;
            planList.add(instalmentPlanTitleSpaceItemModel);

            InstalmentPlanDetailItemModel instalmentPlanTitleItemModelTemp = new InstalmentPlanDetailItemModel();
            instalmentPlanTitleItemModelTemp.packageInfo = planDetailModel.packageInfo;
            instalmentPlanTitleItemModelTemp.type = 3;
            planList.add(instalmentPlanTitleItemModelTemp);
        }

        InstalmentPlanDetailItemModel shopIntroductionItemModel = new InstalmentPlanDetailItemModel();
        // The disclaimer row is always last and is added even when disclaimer is null.
        shopIntroductionItemModel.disclaimer = planDetailModel.disclaimer;
        shopIntroductionItemModel.type = 4;
        planList.add(shopIntroductionItemModel);

        adapter.setData(planList);
        // notifyDataSetChanged redraws every row because the whole list may have changed.
        adapter.notifyDataSetChanged();

        if (planDetailModel.financeFooter != null) {
            // With a footer, the bottom bar binds it and receives the bottom container and the
            // list; without one, the container is hidden.
            detailBottomBarView.bindData(planDetailModel.financeFooter, true, planDetailBinding.bottomContainer, planDetailBinding.recyclerView);
        } else {
            planDetailBinding.bottomContainer.setVisibility(View.GONE);
        }

        // Status 0 is set only after the list and the bottom bar are updated.
        viewModel.uiState.mStatus.set(0);
    }


    /**
     * 生命周期内只做一次适配器的生成
     */
    private void initRv() {
        // 条目类型：0标题 1分期明细 2高亮文字 3套餐信息 4免责声明 5间距
        adapter = new MultiTypeAdapter<>(getContext());
        // These type numbers must match the type values that addTypeData assigns to each item
        // model.
        adapter.addItemViewDelegate(0, new PlanTitleItemView());
        //根据price分期计划布局
        adapter.addItemViewDelegate(1, new InstalmentDetailItemView());
        adapter.addItemViewDelegate(4, new DisclaimerItemView());
        adapter.addItemViewDelegate(2, new HighlightTextItemView(getActivity()));
        adapter.addItemViewDelegate(5, new SpaceItemView());
        // PackageInfoItemView receives this fragment, while HighlightTextItemView receives the
        // host activity.
        adapter.addItemViewDelegate(3, new PackageInfoItemView(this));

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        planDetailBinding.recyclerView.setLayoutManager(manager);
        planDetailBinding.recyclerView.setAdapter(adapter);
        // Tells RecyclerView that item changes do not change its own size, so it can skip relaying
        // itself out.
        planDetailBinding.recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows cached, so rows scrolled back into view are reused
        // without rebinding.
        planDetailBinding.recyclerView.setItemViewCacheSize(20);
        planDetailBinding.recyclerView.setDrawingCacheEnabled(true);
        planDetailBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // With no item animator, notifyDataSetChanged swaps content without change animations.
        planDetailBinding.recyclerView.setItemAnimator(null);

        // A new pool is seeded with one package info view holder (type 3) created before any data
        // arrives, so the first such row does not need to be inflated while scrolling.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.putRecycledView(planDetailBinding.recyclerView.getAdapter().createViewHolder(planDetailBinding.recyclerView,
                3));
        planDetailBinding.recyclerView.setRecycledViewPool(pool);
    }

    /**
     * Builds the bottom bar component, registers it as a child of this fragment and adds its view
     * to bottomContainer; addTypeData later binds the footer data to it or hides the container.
     */
    private void initBottom() {
        detailBottomBarView = new DetailBottomBarView(getContext(), AppHolder.get());
        final DetailBottomBarViewModel listener = new DetailBottomBarViewModel();
        detailBottomBarView.setViewModel(listener);
        addChild(detailBottomBarView);
        listener.init(this, "4");
        planDetailBinding.bottomContainer.addView(detailBottomBarView.getView());
        // The bottom bar also receives this fragment.
        detailBottomBarView.setFragment(this);
    }


    /**
     * Reapplies the status bar style each time the page becomes visible, so the style holds after
     * returning from another page.
     */
    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility) {
            StatusBarUtil.setStatusBar(getActivity(), true, false);
        }
    }

    /**
     * Sets up a type 1 title bar with a white background, the plan title and no right button,
     * where back finishes the page. It then creates the bottom bar, so both bars exist before any
     * data arrives.
     */
    private void initComponent() {
        TitleBarComponent titleBarRegistry = new TitleBarComponent(1);
        titleBarRegistry.init(getContext(), this);

        planDetailBinding.titleContainer.addView(titleBarRegistry.getViewComponent().getView());
        addChild(titleBarRegistry.getViewComponent());

        // This local variable is the title bar's view model and hides the fragment's own viewModel
        // field inside this method.
        TitleBarViewModel viewModel = (TitleBarViewModel) titleBarRegistry.getViewModel();
        viewModel.setShowRight(false);
        viewModel.titleBarModel.backgroundVisible.set(true);
        viewModel.titleBarModel.background.set(new ColorDrawable(Color.WHITE));
        viewModel.titleBarModel.title.set(getString(R.string.nc_detail_plan_title));

        viewModel.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            // The right button is hidden, so this handler is left empty.
            @Override
            public void onRightClick() {
            }
        });

        initBottom();
    }

    @Override
    protected PlanDetailViewModel onCreateTopViewModel() {
        return new PlanDetailViewModel();
    }

    @Override
    public String getPageType() {
        // Identifies this page as the finance plan detail page to the shared page tracking.
        return PageType.FINANCEPLAN_DETAIL.getPageType();
    }

    @Override
    public boolean onClickImpl(View view) {
        // A tap on the refresh view reruns getPlanDetail, which sets status 1 and observes a new
        // request; every click is still passed on to the superclass.
        if (view.getId() == R.id.tv_refresh) {
            getPlanDetail();
        }
        return super.onClickImpl(view);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
