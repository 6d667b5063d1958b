/*
 * Holds the Gson-mapped data for the home page's user-service section: a section-level mti and a
 * list of service entries, each with an image, a link and an mti. createType ties the model to the
 * user-service home type. Value equality covers the base model's fields, mti and the list, and
 * UserServiceView relies on it to skip rebinding an unchanged model.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservice.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;
import java.util.Objects;

public class UserServiceModel extends BaseHomeItemModel {

    @SerializedName("serviceList")
    public List<ServiceListBean> serviceList;

    @SerializedName("mti")
    public MTIModel mti;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_USER_SERVICE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // This requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain UserServiceModel.
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        UserServiceModel userServiceModel = (UserServiceModel) o;
        // List equality compares entries in order through ServiceListBean.equals, so a reordered
        // list counts as changed.
        return Objects.equals(mti, userServiceModel.mti) &&
                Objects.equals(serviceList, userServiceModel.serviceList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), mti, serviceList);
    }

    /**
     * Represents one service cell; equality and hash use the same three fields, so equal beans
     * hash alike.
     */
    public static class ServiceListBean {
        @SerializedName("mti")
        public MTIModel mti;
        @SerializedName("image")
        public String image;
        @SerializedName("link")
        public String link;

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            ServiceListBean that = (ServiceListBean) o;
            return Objects.equals(image, that.image) &&
                    Objects.equals(link, that.link) &&
                    Objects.equals(mti, that.mti);
        }

        @Override
        public int hashCode() {
            return Objects.hash(image, link, mti);
        }
    }
}
