/*
 * Builds the instalment plan detail page. The fragment sets up a title bar and a multi-type
 * RecyclerView, then reads its route arguments. It then asks the view model for the plan detail
 * and separately submits the plan with the page source. The detail response is flattened into an
 * ordered list of typed rows, each type number matching a view type registered in initRv. Misc
 * data observed from the view model creates and fills a bottom button bar. The shared
 * statusModel.mStatus is set to 1 before each load, 0 once rows are shown and 2 when the response
 * fails or carries no data; the refresh button repeats the load.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentInstalmentPlandetailBinding;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.instalmentdetail.InstalmentDetailShowTrack;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailDisclaimerType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailExplainType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailPackageDescType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailPackageInfoType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailPlanInfoType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailSegmentType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.type.InstalmentPlanDetailTextType;
import com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanDetailViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstalmentPlanDetailFragment extends RawFragment<InstalmentPlanDetailViewModel> {
    private static final String TAG = "InstalmentPlanDetailFragment";

    private MultiTypeAdapter adapter;

    private NcDetailFragmentInstalmentPlandetailBinding planDetailBinding;

    /**
     * 列表数据
     */
    private List<InstalmentPlanDetailItemModel> planList = new ArrayList<>();

    private static final String TAB_TYPE = "tabType";
    private static final String GROUP_ID = "groupId";
    private static final String PLAN_ID = "planId";
    private static final String CAR_ID = "carId";

    private String tabType = "";
    private String groupId = "";
    private String planId = "";
    private String carId;
    private String productIdSecret;
    private String skuId;
    private String colorId;

    private BottomBarView bottomBarView;
    private BottomBarViewModel bottomBarViewModel;

    /**
     * Order matters here. The binding must be inflated before the title bar and list are attached
     * to it. The adapter must exist before any response reaches processData. initArguments must
     * fill the ids before getPlanDetail sends them.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        planDetailBinding = NcDetailFragmentInstalmentPlandetailBinding.inflate(inflater);
        initComponent();
        initRv();
        planDetailBinding.loadingView.init();
        planDetailBinding.setViewModel(viewModel);
        planDetailBinding.setClickListener(this);
        initArguments();
        initBinding();
        getPlanDetail();
        return planDetailBinding.getRoot();
    }

    /**
     * The misc data observer is bound to this fragment as lifecycle owner, so bottom bar updates
     * stop with the fragment.
     */
    private void initBinding() {
        viewModel.getMiscData().observe(this, this::processBottomBar);
    }

    /**
     * Without a bundle, tabType, groupId and planId keep "" while carId, productIdSecret, skuId
     * and colorId stay null. The last three are read under keys that differ from their field names
     * ("skuIdSecret" into skuId, "carColorId" into colorId).
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabType = bundle.getString(TAB_TYPE, "");
            groupId = bundle.getString(GROUP_ID, "");
            planId = bundle.getString(PLAN_ID, "");
            carId = bundle.getString(CAR_ID, "");
            productIdSecret = bundle.getString("productIdSecret", "");
            skuId = bundle.getString("skuIdSecret", "");
            colorId = bundle.getString("carColorId", "");
        }
    }

    /**
     * Runs at creation and again on every refresh click. Each run observes the liveData returned
     * by loadInstalmentPlanDetail with processData, and submits the plan using the source of this
     * page's PageType.
     */
    private void getPlanDetail() {
        viewModel.statusModel.mStatus.set(1);
        viewModel.loadInstalmentPlanDetail(tabType, groupId, productIdSecret, planId, carId, skuId)
                .liveData.observe(this, this::processData);
        viewModel.submitInstalmentPlan(PageType.get(getPageType()).getSource(),
                carId, productIdSecret, skuId, colorId);
    }


    /**
     * Only status 0 with data and a non-null misc object reaches addBottomBtn; any other value
     * leaves the bar as it was.
     */
    private void processBottomBar(Resource<NetModuleData<Misc>> bottomBarData) {
        if (bottomBarData != null && bottomBarData.status == 0 && bottomBarData.data != null
                && bottomBarData.data.getMisc() != null) {
            addBottomBtn(bottomBarData.data.getMisc().getBottomBar());
        }
    }

    /**
     * The page-load timing hooks wrap only the first response, because isPageLoad is cleared at
     * the end. Later refresh responses skip them.
     */
    private void processData(Resource<InstalmentPlanDetailModel> resource) {
        if (isPageLoad) {
            finishPageLoadNet();
            startPageLoadUi();
        }
        // Success here is judged by resource.code, while processBottomBar uses resource.status.
        if (resource != null && resource.code == 0) {
            addTypeData(resource);
        } else {
            viewModel.statusModel.mStatus.set(2);
        }

        // The page is tracked with the response's mti only when data exists, but the show track
        // below is committed for every response, failures included.
        if (resource != null && resource.data != null) {
            DetailStatisticUtils.trackPage(planDetailBinding.getRoot(), getPageKey(), resource.data.mti);
        }
        new InstalmentDetailShowTrack(this).withView(planDetailBinding.getRoot())
                .commit();

        if (isPageLoad) {
            finishPageLoadUi();
            isPageLoad = false;
        }
    }

    /**
     * Appends rows in a fixed order; the row count depends on the response. With two explanation
     * entries and a non-empty package list the rows are plan(0), gift pack(6), segment(5),
     * explain(1) twice, alert text(2), segment(5), package(3), disclaimer(4), which is 9 rows.
     * Without the package block it is 7 rows.
     */
    private void addTypeData(Resource<InstalmentPlanDetailModel> resource) {
        if (resource.data == null) {
            viewModel.statusModel.mStatus.set(2);
            return;
        }
        InstalmentPlanDetailModel detailModel = resource.data;
        //分期方案
        InstalmentPlanDetailItemModel itemModel1 = new InstalmentPlanDetailItemModel();
        // The plan row wraps the plan model in a PlanBean rather than setting it on the item
        // directly.
        itemModel1.plan = new InstalmentPlanDetailItemModel.PlanBean();
        itemModel1.plan.planInfo = detailModel.plan;
        itemModel1.type = 0;
        planList.add(itemModel1);

        // 礼包
        InstalmentPlanDetailItemModel itemModel4 = new InstalmentPlanDetailItemModel();
        itemModel4.giftPack = detailModel.giftPackModel;
        itemModel4.type = 6;
        itemModel4.packageDesc = detailModel.stock;
        planList.add(itemModel4);
        //模块之间的segment
        InstalmentPlanDetailItemModel emptyItemModel0 = new InstalmentPlanDetailItemModel();
        emptyItemModel0.type = 5;
        emptyItemModel0.segment = new InstalmentPlanDetailItemModel.SegmentBean();
        // This spacer gets its height from the 20 dimen resource and a white background.
        emptyItemModel0.segment.height = (int) ResourceUtil.getDimension2(R.dimen.nc_core_dimens_20);
        emptyItemModel0.segment.backgroundRes = R.color.white;
        planList.add(emptyItemModel0);

        // Explanation rows appear only for a non-empty list, one row per content entry.
        if (!Utils.isListEmpty(detailModel.explainList)) {
            for (ContentListModel.ContentBean contentBean : detailModel.explainList) {
                InstalmentPlanDetailItemModel itemModel2 = new InstalmentPlanDetailItemModel();
                itemModel2.content = contentBean;
                itemModel2.type = 1;
                planList.add(itemModel2);
            }
        }

        // The alert text row and the disclaimer row are always added, even when their source
        // fields are null.
        InstalmentPlanDetailItemModel itemModel3 = new InstalmentPlanDetailItemModel();
        itemModel3.alertTexts = detailModel.textList;
        itemModel3.type = 2;
        planList.add(itemModel3);

        // The package block, preceded by its own spacer row, appears only when packageInfo holds a
        // non-empty packageList.
        if (detailModel.packageInfo != null && !Utils.isListEmpty(detailModel.packageInfo.packageList)) {
            //模块之间的segment
            InstalmentPlanDetailItemModel emptyItemModel = new InstalmentPlanDetailItemModel();
            emptyItemModel.type = 5;
            planList.add(emptyItemModel);
            InstalmentPlanDetailItemModel itemModel5 = new InstalmentPlanDetailItemModel();
            itemModel5.packageInfo = detailModel.packageInfo;
            itemModel5.type = 3;
            planList.add(itemModel5);
        }

        InstalmentPlanDetailItemModel itemModel6 = new InstalmentPlanDetailItemModel();
        itemModel6.text = detailModel.disclaimer;

        itemModel6.type = 4;
        planList.add(itemModel6);
        // The whole list is handed over and fully invalidated. With the item animator removed in
        // initRv, rows appear without animation.
        adapter.setItems(planList);
        adapter.notifyDataSetChanged();

        viewModel.statusModel.mStatus.set(0);
    }

    /**
     * The integers registered here must equal the type values assigned in addTypeData, since they
     * pick the view type for each row.
     */
    private void initRv() {
        adapter = new MultiTypeAdapter<>(getContext());
        adapter.registerItemViewType(0,
                new InstalmentPlanDetailPlanInfoType());
        adapter.registerItemViewType(1,
                new InstalmentPlanDetailExplainType());
        adapter.registerItemViewType(4,
                new InstalmentPlanDetailDisclaimerType());
        adapter.registerItemViewType(2,
                new InstalmentPlanDetailTextType(getActivity()));
        adapter.registerItemViewType(5,
                new InstalmentPlanDetailSegmentType());
        adapter.registerItemViewType(3,
                new InstalmentPlanDetailPackageInfoType(this));
        adapter.registerItemViewType(6,
                new InstalmentPlanDetailPackageDescType());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        planDetailBinding.contentList.setLayoutManager(linearLayoutManager);
        planDetailBinding.contentList.setAdapter(adapter);
        // Fixed size plus a 20-holder view cache and drawing cache keep existing rows from being
        // rebuilt or remeasured as the list scrolls.
        planDetailBinding.contentList.setHasFixedSize(true);
        planDetailBinding.contentList.setItemViewCacheSize(20);
        planDetailBinding.contentList.setDrawingCacheEnabled(true);
        planDetailBinding.contentList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        planDetailBinding.contentList.setItemAnimator(null);

        //预先创建套餐信息的Holder放入缓存池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // createViewHolder goes through the adapter set just above, so this step has to follow
        // setAdapter. The new pool replaces the list's default pool.
        viewPool.putRecycledView(planDetailBinding.contentList.getAdapter().createViewHolder(
                planDetailBinding.contentList, 3));
        planDetailBinding.contentList.setRecycledViewPool(viewPool);
    }

    /**
     * 添加底部按钮
     */
    private void addBottomBtn(List<Misc.BtnListBean> btnList) {
        // The bar is built once, on the first misc response; later responses only swap its
        // buttons. Its height parameter is the container's layout height, or 0 when the container
        // has no layout params yet.
        if (bottomBarView == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("bottomBarHeight", planDetailBinding.bottomBarLayout.getLayoutParams() == null ? 0 :
                    planDetailBinding.bottomBarLayout.getLayoutParams().height);

            bottomBarView = new BottomBarView(getActivity(), this,
                    getPageType(), 15, true, params);
            bottomBarViewModel = new BottomBarViewModel();
            bottomBarView.setViewModel(bottomBarViewModel);
            addChild(bottomBarView);
            planDetailBinding.bottomBarLayout.addView(bottomBarView.getView());
        }
        // A non-empty list shows the container and sets the buttons; an empty list hides the whole
        // container.
        if (!Utils.isListEmpty(btnList)) {
            planDetailBinding.bottomBarLayout.setVisibility(View.VISIBLE);
            bottomBarViewModel.setButtons(btnList);
        } else {
            planDetailBinding.bottomBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * The title bar is added both as a view in the title layout and as a child component of this
     * fragment. It shows the plan title on white without a shadow, and back closes the page.
     */
    private void initComponent() {
        TitleBarComponent titleBarComponent = new TitleBarComponent(1);
        titleBarComponent.bind(getContext(), this);
        planDetailBinding.titleBarLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());
        CommonTitleViewModel titleBarViewModel = (CommonTitleViewModel) titleBarComponent.getViewModel();
        titleBarViewModel.setShowShadow(false);
        titleBarViewModel.setShowTitle(true);
        titleBarViewModel.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        titleBarViewModel.setTitle(getString(R.string.nc_detail_plan_title));
        titleBarViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            // The right-hand title action does nothing on this page.
            @Override
            public void onRightClick() {
            }
        });

    }


    @Override
    protected InstalmentPlanDetailViewModel onCreateTopViewModel() {
        return new InstalmentPlanDetailViewModel();
    }


    @Override
    public String getPageType() {
        return PageType.FINANCEPLAN_DETAIL.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.FINANCE_PLAN_DETAIL.getPageKeyCode();
    }

    /**
     * The refresh view restarts the full load, setting mStatus to 1 again. Every click, refresh
     * included, is still passed to the parent handler and its result returned.
     */
    @Override
    public boolean onClickImpl(View view) {
        if (view.getId() == R.id.tv_refresh) {
            getPlanDetail();
        }

        return super.onClickImpl(view);
    }

}
