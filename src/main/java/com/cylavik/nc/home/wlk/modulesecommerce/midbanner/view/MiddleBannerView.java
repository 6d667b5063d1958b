/*
 * Shows the home page's middle banner carousel: it sizes the carousel from the section ratio,
 * fills it with one page per banner item, opens an item's link on tap and reports page exposure.
 * init runs once and registers MiddleBannerHolder for pages. setItemData stores the model, copies
 * the ratio into each item, rebuilds exposure tracking and posts updateBanner, which sets the
 * height, looping and data.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.midbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.statistic.exposure.BaseBannerExposureEngine;
import com.cylavik.nc.core.statistic.exposure.DefaultBannerExposureHelper;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureUtils;
import com.cylavik.nc.core.statistic.exposure.MaodouBannerExposureEngine;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.maodoubanner.holder.CBViewHolderCreator;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeMiddleBannerBinding;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;
import com.cylavik.nc.home.wlk.modulesecommerce.midbanner.model.MiddleBannerModel;
import com.cylavik.nc.home.wlk.modulesecommerce.midbanner.track.MiddleBannerTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import java.util.List;

public class MiddleBannerView extends BaseFrameLayout<MiddleBannerModel> {

    private MiddleBannerModel model;
    private NcHomeMiddleBannerBinding binding;
    private DefaultBannerExposureHelper exposureHelper;
    private HomePageBanner banner;
    private Fragment fragment;

    public MiddleBannerView(Context context) {
        super(context);
        init(context);
    }

    public MiddleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MiddleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void setItemData(MiddleBannerModel data) {
        if (data == null || binding == null || banner == null) {
            return;
        }
        model = data;
        // fall back to the default width/height ratio when none is given
        float aspectRatio = model.bannerRatio > 0 ? model.bannerRatio : 4.083F;
        // This must run before setData in updateBanner, so that each holder reads the ratio when
        // it binds.
        applyAspectRatio(aspectRatio);
        initExposure();
        // Deferred to the banner's message queue, so the height is set after this call returns and
        // the layout params are read there.
        banner.post(() -> updateBanner(aspectRatio));
    }

    private void updateBanner(float aspectRatio) {
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Height is the screen width less 32dp, divided by the ratio: with a 1080px screen, 96px
        // for 32dp and the default 4.083, 984 / 4.083 ≈ 240.99, which truncates to 240px.
        params.height = (int) ((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32.0F)) / aspectRatio);
        banner.setLayoutParams(params);
        banner.setOnItemClickListener(this::onBannerClick);
        // Looping is on only with two or more items; a single banner or an empty list stays
        // static.
        banner.setCanLoop(!Utils.isListEmpty(model.bannerList) && model.bannerList.size() > 1);
        banner.setData(model.bannerList);
        // Reports the page that is showing once the data is in place.
        if (exposureHelper != null) {
            exposureHelper.exposePosition(banner.getCurrentItem());
        }
    }

    private void onBannerClick(View view, int position) {
        if (model != null && Utils.isListEmpty(model.bannerList)) {
            return;
        }
        // position is the tapped page's index in bannerList; the link opens before the click event
        // is committed.
        DirectManager.getInstance().openUri(model.bannerList.get(position).link);
        new MiddleBannerTrack(fragment).bindView(view).commit();
    }

    private void applyAspectRatio(float aspectRatio) {
        // Every item gets the same ratio, because each page holder sizes its image from its own
        // item.
        if (model == null || Utils.isListEmpty(model.bannerList)) {
            return;
        }
        for (MiddleBannerModel.BannerItem bannerItem : model.bannerList) {
            bannerItem.aspectRatio = aspectRatio;
        }
    }

    private void init(Context context) {
        // The context must be an AppCompatActivity whose fragment manager already holds a
        // fragment, or the cast or get(0) throws.
        AppCompatActivity activity = (AppCompatActivity) context;
        fragment = activity.getSupportFragmentManager().getFragments().get(0);
        binding = NcHomeMiddleBannerBinding.inflate(LayoutInflater.from(context), this, true);
        banner = binding.banner;
        // Pages are inflated from nc_home_middle_banner_item and bound by a new
        // MiddleBannerHolder; the indicator takes the unselected then selected drawable, with a
        // 4dp bottom margin.
        banner.setHolderCreator(new CBViewHolderCreator() {
            @Override
            public Holder<MiddleBannerModel.BannerItem> createHolder(View itemView) {
                return new MiddleBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.nc_home_middle_banner_item;
            }
        }).setPageIndicator(new int[]{R.drawable.nc_home_banner_unselected, R.drawable.nc_home_banner_selected})
                .setIndicatorMargin(0, 0, 0, DisplayUtil.dpToPx(4.0F));
    }

    private void initExposure() {
        // A new engine and helper are built on every setItemData; the binder maps a page position
        // to its exposure info.
        BaseBannerExposureEngine.BannerExposureBinder dataBinder = this::getExposureInfo;

        MaodouBannerExposureEngine exposureEngine = new MaodouBannerExposureEngine(
                banner,
                DefaultBannerExposureHelper.createSubmiter(fragment, PageType.INDEX));

        exposureHelper = new DefaultBannerExposureHelper(fragment, PageType.INDEX, banner, dataBinder, exposureEngine);
    }

    private ExposureInfo getExposureInfo(int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "";
        List<MiddleBannerModel.BannerItem> dataList = model.bannerList;
        // Returns null, so nothing is reported, for an empty list, an out-of-range position or a
        // null item; otherwise the page key and the item's tracking data are filled in.
        if (Utils.isListEmpty(dataList) || position < 0 || position >= dataList.size() ||
                dataList.get(position) == null) {
            return null;
        }
        ExposureUtils.fillFromModel(exposureInfo, PageKey.INDEX4.getPageKeyCode(), dataList.get(position).mti);
        return exposureInfo;
    }
}
