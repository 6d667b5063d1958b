/*
 * Gson data model for the home car-type section. It holds a list of car-type entries, each with a
 * title image, a link, a list of cars and its own mti data, plus mti data for the whole section.
 * Every class here overrides equals and hashCode by field value, so sections compare by content.
 * UserServiceCarTypeView relies on this to skip rebinding when an equal model arrives.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;
import java.util.Objects;

/**
 * 首页卖车车型布局
 */
public class UserServiceCarTypeModel extends BaseHomeItemModel {
    @SerializedName("carTypeList")
    public List<CarTypeListBean> carTypeList;

    @SerializedName("mti")
    public MTIModel mtiModel;

    /**
     * One grid entry; ServiceCarTypeItemAdapter binds it to a cell and opens its link on tap.
     */
    public static class CarTypeListBean {
        @SerializedName("titleImage")
        public String titleImage;

        @SerializedName("link")
        public String link;

        @SerializedName("carList")
        public List<CarListBean> carList;

        @SerializedName("mti")
        public MTIModel mtiModel;

        /**
         * Two entries are equal when all four fields match; the carList comparison calls
         * CarListBean.equals element by element, in order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CarTypeListBean that = (CarTypeListBean) o;
            return Objects.equals(titleImage, that.titleImage) &&
                    Objects.equals(link, that.link) &&
                    Objects.equals(mtiModel, that.mtiModel) &&
                    Objects.equals(carList, that.carList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(titleImage, link, mtiModel, carList);
        }
    }

    public static class CarListBean {
        //车价
        @SerializedName("price")
        public String price;

        //车原价
        @SerializedName("oriPrice")
        public String oriPrice;

        //价格背景
        @SerializedName("priceBackground")
        public String priceBackground;

        /**
         * Read from the JSON key "type", not "carType"; a missing key leaves the int default of 0.
         */
        @SerializedName("type")
        public int carType;

        //车图片
        @SerializedName("carImage")
        public String carImage;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CarListBean carListBean = (CarListBean) o;
            return carType == carListBean.carType &&
                    Objects.equals(price, carListBean.price) &&
                    Objects.equals(oriPrice, carListBean.oriPrice) &&
                    Objects.equals(carImage, carListBean.carImage) &&
                    Objects.equals(priceBackground, carListBean.priceBackground);
        }

        @Override
        public int hashCode() {
            return Objects.hash(carType, price, oriPrice, carImage, priceBackground);
        }
    }


    /**
     * Reports the fixed section type constant from HomeTypeEnum for this model.
     */
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_USER_SERVICE_CAR_TYPE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality also depends on BaseHomeItemModel.equals, which is checked before this class's
        // own two fields.
        if (!super.equals(o)) return false;
        UserServiceCarTypeModel that = (UserServiceCarTypeModel) o;
        return Objects.equals(mtiModel, that.mtiModel) &&
                Objects.equals(carTypeList, that.carTypeList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mtiModel, carTypeList);
    }
}
