/*
 * Shows the home page's top carousel, with a background image loaded through Fresco, two optional
 * side promotion images, a promotion button and exposure tracking. initView inflates the binding
 * and takes the first fragment of the hosting activity as owner for the view model and the
 * exposure submitter. It binds the background controller to one retaining supplier, so later
 * images swap in without building a new controller, and then sets up the pager and exposure.
 * setItemData stores the model, picks the layout and feeds the pager. Page changes from the
 * exposure engine update currentPosition and the background, and clicks go to TopBannerViewModel.
 */
package com.cylavik.nc.home.wlk.modules.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.statistic.exposure.BaseBannerExposureEngine;
import com.cylavik.nc.core.statistic.exposure.DefaultBannerExposureHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.statistic.exposure.MaodouBannerExposureEngine;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.maodoubanner.holder.CBViewHolderCreator;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.core.widget.maodoubanner.listener.OnItemClickListener;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutMaodouBannerBinding;
import com.cylavik.nc.home.wlk.modules.banner.model.TopMaodouBannerModel;
import com.cylavik.nc.home.wlk.modules.banner.viewmodel.TopBannerViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.base.Common;
import common.core.utils.SystemBarUtils;

import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * 顶部大banner
 */
public class TopBannerView extends BaseFrameLayout<TopMaodouBannerModel> implements View.OnClickListener {

    private NcHomeLayoutMaodouBannerBinding binding;
    private HomePageBanner banner;

    /**
     * Starts as an empty model, so holder, click and exposure callbacks that run before
     * setItemData read this instance rather than null; setItemData only ever replaces it with a
     * non-null model.
     */
    private TopMaodouBannerModel model = new TopMaodouBannerModel();

    private Fragment fragment;
    private DefaultBannerExposureHelper exposureHelper;

    private SimpleDraweeView bgImageView;
    private TopBannerViewModel viewModel;
    /**
     * The background controller only ever reads from this supplier; setBannerBgImg swaps its inner
     * supplier to change the image.
     */
    private RetainingDataSourceSupplier<CloseableReference<CloseableImage>> imageSupplier;
    /**
     * Last page index reported by the page-change listener; updateBannerLayout uses it to keep the
     * background on that page when an equal banner list is set again.
     */
    private int currentPosition = 0;

    public TopBannerView(Context context) {
        super(context);
        initView(context);
    }

    public TopBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = NcHomeLayoutMaodouBannerBinding.inflate(LayoutInflater.from(context),
                this, true);
        // The cast requires an AppCompatActivity context, and the activity must already hold at
        // least one fragment, or get(0) throws.
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        fragment = fm.getFragments().get(0);
        binding.setClickListener(this);
        banner = binding.bannerView;

        LinearLayout linearLayout = binding.container1;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // Pushes the container below the status bar plus 60dp; for example, at density 3 with a
        // 72px status bar this gives 180 + 72 = 252px.
        params.topMargin = DisplayUtil.dpToPx(60f) + SystemBarUtils.getStatusBarHeight(Common.getInstance().getContext());
        linearLayout.setLayoutParams(params);
        bgImageView = binding.imageView1;
        viewModel = new TopBannerViewModel(fm.getFragments().get(0));
        imageSupplier = new RetainingDataSourceSupplier<>();
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        bgImageView.setController(builder.setAutoPlayAnimations(true)
                .setDataSourceSupplier(imageSupplier)
                .build());
        // Both setup steps need banner and fragment, which are assigned above.
        setupBannerViews();
        setupExposure();
    }

    /**
     * A null model is ignored and the previous one stays shown.
     */
    @Override
    public void setItemData(TopMaodouBannerModel model) {
        if (model == null || binding == null || banner == null) {
            return;
        }
        this.model = model;
        binding.setBannerModel(model);
        // Must run before banner.setData, because updateBannerLayout compares the new list with
        // the data the pager still holds from the previous call.
        updateBannerLayout();
        banner.setData(this.model.getBannerList());
        if (exposureHelper != null) {
            // 手动触发曝光
            exposureHelper.exposePosition(banner.getCurrentItem());
        }
    }

    /**
     * With two or more vice banners, the background is 321dp plus the status bar, shows the
     * model's own bgImg and the side slots are enabled; otherwise the background is 196dp, the
     * side slots are disabled and the image comes from the banner list.
     */
    private void updateBannerLayout() {
        if (hasMultipleViceBanners()) {
            if (bgImageView != null) {
                bgImageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtil.dpToPx(321f) + SystemBarUtils.getStatusBarHeight(Common.getInstance().getContext())));
                setBannerBgImg(model.getBgImg());
            }
            binding.setEnabled(true);
            // Only the first two vice entries are shown; any further entries are ignored.
            TopMaodouBannerModel.ViceBannerListBean viceLeft = model.getViceBannerList().get(0);
            if (viceLeft != null) {
                binding.setFirstText(viceLeft.getImage());
                // Tags the side image with its mti and the isErwang flag for click statistics,
                // then reports its exposure.
                IndexStatisticUtils.statisticIndexWithFlag(binding.iv2, viceLeft.getMti(), model.isErwang);
                IndexExposureInfoUtils.exposePromotionResource(binding.iv2);
            }

            TopMaodouBannerModel.ViceBannerListBean viceRight = model.getViceBannerList().get(1);
            if (viceRight != null) {
                binding.setSecondText(viceRight.getImage());
                IndexStatisticUtils.statisticIndexWithFlag(binding.iv4, viceRight.getMti(), model.isErwang);
                IndexExposureInfoUtils.exposePromotionResource(binding.iv4);
            }
        } else {
            if (bgImageView != null) {
                bgImageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtil.dpToPx(196f)));
            }
            // Background choice: the pager is still empty (first load) gives the first banner's
            // image; the same list as the pager keeps the image of currentPosition; a different
            // list falls back to the first banner. For example, refreshing with an equal list
            // while on page 2 keeps page 2's background.
            if (!Utils.isListEmpty(model.getBannerList())) {
                TopMaodouBannerModel.BannerListBean bannerListBean = model.getBannerList().get(0);
                if (Utils.isListEmpty(banner.getmDatas())) {
                    if (bannerListBean != null) {
                        setBannerBgImg(bannerListBean.getBannerBgImage());
                    }
                } else {
                    if (model.getBannerList().equals(banner.getmDatas())) {
                        // Bounds check, because currentPosition may come from an earlier, longer
                        // list.
                        if (currentPosition < model.getBannerList().size()) {
                            TopMaodouBannerModel.BannerListBean b = model.getBannerList().get(currentPosition);
                            if (b != null) {
                                setBannerBgImg(b.getBannerBgImage());
                            }
                        }
                    } else {
                        if (bannerListBean != null) {
                            setBannerBgImg(bannerListBean.getBannerBgImage());
                        }
                    }
                }
            }
            binding.setEnabled(false);
        }
    }

    private boolean hasMultipleViceBanners() {
        return !Utils.isListEmpty(model.getViceBannerList()) && model.getViceBannerList().size() >= 2;
    }

    private void setupBannerViews() {
        banner.setHolderCreator(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                // Reads the field at the moment each holder is created, so a holder uses the
                // isErwang value of the model current at that time.
                return new BannerImageHolderView(itemView, model != null && model.isErwang);
            }

            @Override
            public int getLayoutId() {
                return R.layout.nc_home_item_banner;
            }
        }).setPageIndicator(new int[]{R.drawable.nc_home_banner_unselected, R.drawable.nc_home_banner_selected});
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (model == null || Utils.isListEmpty(model.getBannerList())) {
                    return;
                }
                // Uses the pager index i directly as the index into the model's banner list.
                viewModel.clickBanner(model.getBannerList().get(i), i, view);
            }
        });
    }

    /**
     * Receives the clicks the layout binding routes here; the left and right brand images map to
     * vice entries 0 and 1.
     */
    @Override
    public void onClick(View v) {
        if (model == null) {
            return;
        }
        if (v.getId() == R.id.iv_left_brand) {
            viewModel.clickPromotionItem(model.getViceBannerList(), 0, v);
        } else if (v.getId() == R.id.iv_right_brand) {
            viewModel.clickPromotionItem(model.getViceBannerList(), 1, v);
        } else if (v.getId() == R.id.iv_promotion) {
            viewModel.openPromotion(model.getPromotionInfo(), RawActivity.getTopActivity());
        }
    }

    private void setBannerBgImg(String url) {
        try {
            // FULL_FETCH allows the image to come from the network as well as from caches; if the
            // request cannot be built, the error is logged and the current background stays.
            imageSupplier.replaceSupplier(
                    Fresco.getImagePipeline().getDataSourceSupplier(ImageRequest.fromUri(url), null,
                            ImageRequest.RequestLevel.FULL_FETCH));
        } catch (Exception e) {
            GLog.fatal("TopBannerView", e.getMessage());
        }
    }

    private void setupExposure() {
        BaseBannerExposureEngine.BannerExposureBinder binder = new BaseBannerExposureEngine.BannerExposureBinder() {
            @Nullable
            @Override
            public ExposureInfo bindExposureInBanner(int currentIndex) {
                ExposureInfo info = new ExposureInfo();
                // 轮播大图埋点eventId标识
                info.eventId = "901545646089";
                List<TopMaodouBannerModel.BannerListBean> banners = model.getBannerList();
                if (Utils.isListEmpty(banners)
                        || currentIndex < 0 || currentIndex >= banners.size()
                        || banners.get(currentIndex) == null) {
                    return null;
                }
                // The page key depends on isErwang, so the same banner is reported under the
                // matching index page.
                String pageKey = model.isErwang ? PageKey.ERWANG_INDEX.getPageKeyCode() : PageKey.INDEX.getPageKeyCode();

                ExposureUtils.fillFromModel(info, pageKey, banners.get(currentIndex).getMti());
                return info;
            }
        };

        // Exposures are submitted for the fragment as an INDEX page; the same page-change callback
        // also drives currentPosition and the background.
        MaodouBannerExposureEngine engine = new MaodouBannerExposureEngine(banner,
                DefaultBannerExposureHelper.createSubmiter(fragment, PageType.INDEX),
                new MaodouBannerExposureEngine.PageChangeListener() {
                    @Override
                    public void onPageChanged(int position) {
                        if (model == null || Utils.isListEmpty(model.getBannerList())) {
                            return;
                        }
                        TopMaodouBannerModel.BannerListBean bannerListBean = model.getBannerList().get(position);
                        if (bannerListBean == null) {
                            return;
                        }
                        currentPosition = position;
                        // In the two-vice-banner layout the background is the model's fixed bgImg,
                        // so page changes leave it alone.
                        if (!hasMultipleViceBanners() && bgImageView != null) {
                            setBannerBgImg(bannerListBean.getBannerBgImage());
                        }
                    }
                });
        // setItemData uses this helper to expose the page that is current once data is set.
        exposureHelper = new DefaultBannerExposureHelper(fragment, PageType.INDEX, banner, binder, engine);
    }

}
