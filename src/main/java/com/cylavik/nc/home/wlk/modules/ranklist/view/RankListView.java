/*
 * Shows a rank list as two fixed cards with a carousel between them. The first card goes on the
 * left, the last on the right, and every card in between goes into an auto-turning banner whose
 * pages are built by RankBannerHolderView. All three parts are sized from the left card's aspect
 * ratio once they are laid out. Exposure is reported for both side cards and, through a banner
 * exposure helper, for the banner page being shown. Clicks on the side cards go to a view model
 * built from the host activity's first fragment.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.statistic.exposure.BaseBannerExposureEngine;
import com.cylavik.nc.core.statistic.exposure.DefaultBannerExposureHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.maodoubanner.holder.CBViewHolderCreator;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentThreeLayoutBinding;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;
import com.cylavik.nc.home.wlk.modules.ranklist.model.ListRankModel;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel;
import com.cylavik.nc.home.wlk.modules.ranklist.viewmodel.RankListViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

import common.core.mvvm.agent.model.MTIModel;

public class RankListView extends BaseFrameLayout<ListRankModel> implements View.OnClickListener {


    private NcHomeItemHomeAgentThreeLayoutBinding binding;
    private HomePageBanner banner;
    private RankListViewModel viewModel;
    /**
     * Size of rankList from the latest setItemData; onClick uses it to find the right-hand card.
     */
    private int itemCount;

    private List<RankModel> rankList;
    /**
     * Copy of rankList without its first and last entries; the exposure binder reads banner
     * positions from it.
     */
    private List<RankModel> bannerList;

    private Fragment fragment;

    private DefaultBannerExposureHelper exposureHelper;

    public RankListView(Context context) {
        super(context);
        initViews(context);
    }

    public RankListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RankListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Requires the context to be an AppCompatActivity with at least one fragment added,
        // otherwise the cast or get(0) throws.
        fragment = ((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0);
        binding = NcHomeItemHomeAgentThreeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        banner = binding.bannerView;
        binding.leftSubBinding.setClickHandler(this);
        binding.rightSubBinding.setClickHandler(this);
        viewModel = new RankListViewModel(fragment);
        // Must run after the binding is inflated, because the helper takes the banner view from
        // it.
        initExposureHelper();
        banner.setHolderCreator(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new RankBannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.nc_home_item_home_agent_three_sub_layout;
            }
        });

        // 设置自动轮播
        banner.startTurning(5 * 1000l);
    }

    @Override
    public void setItemData(ListRankModel data) {
        rankList = new ArrayList<>(data.rankList);
        bannerList = new ArrayList<>(rankList);
        itemCount = rankList.size();
        RankModel leftRank = rankList.get(0);
        RankModel rightRank = rankList.get(itemCount - 1);
        binding.leftSubBinding.setRankModel(leftRank);
        binding.rightSubBinding.setRankModel(rightRank);
        // A null first or last entry gets no statistic data but is still bound to its side card.
        if (null != leftRank) {
            IndexStatisticUtils.statisticIndex(binding.leftSubBinding.rootLayout, leftRank.mti);
        }
        if (null != rightRank) {
            IndexStatisticUtils.statisticIndex(binding.rightSubBinding.rootLayout, rightRank.mti);
        }

        // Only the left card's ratio is used; the right card and the banner take the same size.
        applyItemRatio(leftRank);

        // 首尾两项固定展示在左右两侧，其余放入轮播
        bannerList.remove(0);
        // Uses the size after the first removal, so the original last entry is the one dropped.
        bannerList.remove(bannerList.size() - 1);

        binding.bannerView.setData(bannerList);

        IndexExposureInfoUtils.exposeIndividuation(binding.leftSubBinding.rootLayout);
        IndexExposureInfoUtils.exposeIndividuation(binding.rightSubBinding.rootLayout);
        // Reports the page shown right now, since no page change has fired yet for the new data.
        exposureHelper.exposePosition(binding.bannerView.getCurrentItem());
    }

    // 曝光统计
    private void initExposureHelper() {
        BaseBannerExposureEngine.BannerExposureBinder exposureBinder = new BaseBannerExposureEngine.BannerExposureBinder() {
            @Override
            public ExposureInfo bindExposureInBanner(int position) {
                ExposureInfo exposureInfo = new ExposureInfo();
                exposureInfo.eventId = "901545646154";
                // Returns null for an empty list, an out-of-range position or a null card, so no
                // exposure is built for that position.
                if (Utils.isListEmpty(bannerList) || position < 0 || position >= bannerList.size() || bannerList.get(position) == null) {
                    return null;
                }

                MTIModel trackMTi = bannerList.get(position).mti;
                String pageName = PageKey.INDEX.getPageKeyCode();
                // The exposure is recorded under the index page key using the card's own tracking
                // data.
                ExposureUtils.fillFromModel(exposureInfo,pageName, trackMTi);
                return exposureInfo;
            }
        };

        exposureHelper = new DefaultBannerExposureHelper(fragment, PageType.INDEX, binding.bannerView, exposureBinder);
    }

    private void applyItemRatio(RankModel model){
        // Default used when the model is null or its ratio is below 1e-7.
        float ratio =0.838f;

        if(null != model && !(model.aspectRatio < 0.0000001f)){
            ratio = model.aspectRatio;
        }
        postRatio(banner, ratio);
        postRatio(binding.leftSubBinding.rootLayout,ratio);
        postRatio(binding.rightSubBinding.rootLayout,ratio);
    }

    private void postRatio(View view, float ratio){
        // Deferred so the width is read after layout; reading it at once could give 0 before the
        // first layout pass.
        view.post(() -> applyRatio(view,ratio));
    }

    private static void applyRatio(View view,float ratio){
        // The parent must be a LinearLayout; any other layout params make this cast throw.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = view.getWidth();
        // Height is width divided by ratio, e.g. 300 px wide with ratio 0.838 gives (int) 357.99 =
        // 357 px.
        layoutParams.height = (int) (view.getWidth() /ratio);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        int resId = view.getId();
        if (resId == R.id.tofu_sub_left) {
            // Opens the first card of the latest list, the one bound to the left slot.
            viewModel.onRankClick(binding.leftSubBinding.rootLayout, rankList.get(0));
        } else if (resId == R.id.tofu_sub_right) {
            // Opens the last card, using the count saved by setItemData.
            viewModel.onRankClick(binding.rightSubBinding.rootLayout, rankList.get(itemCount - 1));
        }
    }
}
