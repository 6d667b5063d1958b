/*
 * Models the home core-sell-point section as a list of image entries plus a height string, and
 * reports the core-sell-point home item type. equals and hashCode combine the base model's result
 * with the image list and height, so two models match only when all of these match. List equality
 * in turn relies on BarBean comparing by image URL alone.
 */
package com.cylavik.nc.home.agent.coresellpoint.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

/**
 * 核心卖点 Model
 *
 */
public class CoreSellModel extends BaseHomeItemModel {

    private List<BarBean> barBeans; // 图片地址
    private String aspectRatio; //ad_bar_height一张大图的高度

    public List<BarBean> getBarBeans() {
        return barBeans;
    }

    public void setBarBeans(List<BarBean> barBeans) {
        this.barBeans = barBeans;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_HOME_CORE_SELL_POINT.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof CoreSellModel)){
            return false;
        } else if (!super.equals(o)) {
            return false;
        }

        CoreSellModel coreSellModel = (CoreSellModel) o;
        // Null-safe comparison: two null lists count as equal, and a null list never equals a
        // non-null one.
        if (barBeans != null ? !barBeans.equals(coreSellModel.barBeans) : coreSellModel.barBeans != null) {
            return false;
        }
        return aspectRatio != null ? aspectRatio.equals(coreSellModel.aspectRatio) : coreSellModel.aspectRatio == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashing uses the same fields as equals, so equal models produce equal hashes.
        result = 31 * result + (barBeans != null ? barBeans.hashCode() : 0);
        result = 31 * result + (aspectRatio != null ? aspectRatio.hashCode() : 0);
        return result;
    }

    /**
     * 核心卖点图片对象
     */
    public static class BarBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BarBean)){
                return false;
            }

            BarBean barBean = (BarBean) o;
            // Two entries with null URLs are equal.
            return imgUrl != null ? imgUrl.equals(barBean.imgUrl) : barBean.imgUrl == null;
        }

        @Override
        public int hashCode() {
            // A null URL hashes to 0, which keeps this consistent with equals.
            return imgUrl != null ? imgUrl.hashCode() : 0;
        }
    }

}
