/*
 * Turns a cached BannerModel into home-page list items: a TopBannerModel holding copies of the
 * banner entries and a CoreSellModel holding the bar images, in that order. The cache is keyed by
 * the selected city id and rebuilt in onLoad and onRelease, which also pass code 0 to the request.
 * Building items also posts a BannerShowChangeEvent saying whether any banner entry exists.
 */
package com.cylavik.nc.home.agent.banner;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.HomeCacheHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.banner.model.TopBannerModel;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.agent.coresellpoint.model.CoreSellModel;
import com.cylavik.nc.home.event.BannerShowChangeEvent;
import com.cylavik.nc.home.net.model.BannerModel;

import common.core.base.Common;
import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerRepository extends BaseRepository<NetResult> {
    /**
     * Keyed by the selected city id at creation, so rebuilding it after a city change reads that
     * city's cached model.
     */
    private HomeCacheHelper<BannerModel> cacheHelper;
    private IHomeRequest<LiveData<Resource<BannerModel>>> request = new BannerRequest();

    /**
     * The base repository gets null here.
     */
    protected BannerRepository(){
        super(null);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        Application application = Common.getInstance().getApplication();
        cacheHelper = new HomeCacheHelper<>(application, CityInfoHelper.getInstance().getSelectCityIdString());
        request.applyCode(0);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        Application application = Common.getInstance().getApplication();
        String cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        cacheHelper = new HomeCacheHelper<>(application, cityId);
        request.applyCode(0);
    }

    @Override
    public boolean isReady() {
        // Readiness is reported exactly as the request's isRequesting flag.
        return request.isRequesting();
    }

    /**
     * 将model转换为对应的item条目，若replace为true，则用结果替换已有条目
     */
    private List<BaseHomeItemModel> buildHomeItems(BannerModel homeBannerModel, boolean replace) {
        // A null model yields null rather than an empty list; otherwise the list holds zero to two
        // items. For example, three banner entries and no bars give one TopBannerModel holding
        // three DataBeans.
        if (homeBannerModel != null) {
            List<BaseHomeItemModel> modelList = new ArrayList<>();
            List<BannerModel.DataBean> dataBeans = homeBannerModel.bannerList;
            if (!Utils.isListEmpty(dataBeans)) {
                TopBannerModel topBannerModel = new TopBannerModel();
                topBannerModel.setBannerType(homeBannerModel.bannerType);
                topBannerModel.setBannerStyle(homeBannerModel.bannerStyle);
                // Sized to the source list, since exactly one DataBean is added per banner entry.
                List<TopBannerModel.DataBean> dataList = new ArrayList<>(dataBeans.size());
                // Entries are copied field by field in source order; id, endTime, trackInfo,
                // tagImageUrl and extra stay unset on the copies.
                for (BannerModel.DataBean dataBean : dataBeans) {
                    TopBannerModel.DataBean newDataBean = new TopBannerModel.DataBean();
                    newDataBean.setTitle(dataBean.title);
                    newDataBean.setType(dataBean.type);
                    newDataBean.setImageUrl(dataBean.imageUrl);
                    newDataBean.setLinkUrl(dataBean.linkUrl);
                    newDataBean.setSortOrder(dataBean.sortOrder);
                    newDataBean.setSubtitle(dataBean.subtitle);
                    newDataBean.setTag(dataBean.tag);
                    newDataBean.setStartTime(dataBean.startTime);
                    newDataBean.setStatus(dataBean.status);
                    newDataBean.setActionUrl(dataBean.actionUrl);
                    dataList.add(newDataBean);
                }
                topBannerModel.setDataList(dataList);
                modelList.add(topBannerModel);
            }
            //通知banner是否有内容展示
            EventBus.getDefault().post(new BannerShowChangeEvent(!Utils.isListEmpty(dataBeans)));

            // Handled independently of the banner list, so a model with bars but no banner entries
            // yields only a CoreSellModel, after the event has been posted with false.
            if (!Utils.isListEmpty(homeBannerModel.barList)) {
                CoreSellModel coreSellModel = new CoreSellModel();
                coreSellModel.setAspectRatio(homeBannerModel.aspectRatio);
                List<CoreSellModel.BarBean> barBeans = new ArrayList<>();
                for (BannerModel.BarBean barBean : homeBannerModel.barList) {
                    CoreSellModel.BarBean newBarBean = new CoreSellModel.BarBean();
                    // Only the image URL is carried over to each bar.
                    newBarBean.setImgUrl(barBean.imgUrl);
                    barBeans.add(newBarBean);
                }
                coreSellModel.setBarBeans(barBeans);
                modelList.add(coreSellModel);
            }
            // With replace true the built list also replaces the repository's items before being
            // returned; getHomeItems passes false.
            if (replace) {
                replaceItems(modelList);
            }
            return modelList;
        }
        return null;
    }

    @Override
    public List<BaseHomeItemModel> getHomeItems() {
        // Created lazily so getHomeItems works even when called before onLoad.
        if (cacheHelper == null) {
            cacheHelper = new HomeCacheHelper<>(Common.getInstance().getApplication(), CityInfoHelper.getInstance().getSelectCityIdString());
        }
        BannerModel homeBannerModel = cacheHelper.getCachedObject(BannerModel.class);
        if (homeBannerModel != null) {
            List<BannerModel.DataBean> dataBeans = homeBannerModel.bannerList;
            // A cached model with bars but no banner entries returns null here, so its bars are
            // not shown from the cache.
            if (dataBeans != null && !dataBeans.isEmpty()) {
                return buildHomeItems(homeBannerModel, false);
            }
        }
        return null;
    }
}
