/*
 * Process-wide store for the brand and series selection screen: one lazily created instance holds
 * the chosen brand id, series id and model, plus a map from a string id to a loaded
 * CarBrandsModel. Callers read and write these through plain getters and setters, and clear()
 * resets everything before the next selection.
 */
package com.cylavik.nc.list.brandselect.cache;

import com.cylavik.nc.list.network.model.CarSeriesModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;

import java.util.HashMap;

/**
 * 车型选择页缓存
 */
public class BrandSelectCache {
    /**
     * 品牌id和优惠券的缓存
     */
    private HashMap<String, CarBrandsModel> brandMap;
    /**
     * 选中的品牌id
     */
    private int brandId;
    /**
     * 选中的车系id
     */
    private int seriesId;
    /**
     * 选中的车型
     */
    private CarSeriesModel selectedModel;

    private BrandSelectCache() {
        brandMap = new HashMap<>();
    }

    /**
     * volatile makes a thread that sees a non-null instance in the unlocked check also see the
     * fields its constructor wrote.
     */
    private volatile static BrandSelectCache instance;

    public static BrandSelectCache getInstance() {
        if (instance == null) {
            synchronized (BrandSelectCache.class) {
                // The second check inside the lock matters because two threads can both pass the
                // outer check, and without it each would build its own instance.
                if (instance == null) {
                    instance = new BrandSelectCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取选中的品牌id
     */
    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * 获取选中的车系id
     */
    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * 获取选中的车型
     */
    public CarSeriesModel getSelectedModel() {
        return selectedModel;
    }

    public void setSelectedModel(CarSeriesModel selectedModel) {
        this.selectedModel = selectedModel;
    }

    /**
     * 将<品牌id, 对应的优惠券>加入缓存
     */
    public void putBrand(String brandId, CarBrandsModel coupon2) {
        brandMap.put(brandId, coupon2);
    }

    /**
     * 从brandMap根据品牌id获取对应的优惠券
     */
    public CarBrandsModel getBrand(String brandId) {
        return brandMap.get(brandId);
    }

    /**
     * 清除车型选择缓存数据
     */
    public void clear() {
        // The ids read -1 after clear() but 0 on a fresh instance, because int fields default to
        // zero.
        seriesId = -1;
        brandId = -1;
        selectedModel = null;
        brandMap.clear();
    }
}
