package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * The goods a message is about (in ImExtraBean's "msg"), e.g. {"goodsType":"car","pic":"",
 * "price":3000,"carName":"...","mileage":3.1,"introduce":"...","sellMode":"自营","goodsKW":93}.
 */
public class ImExtraMsgBean implements Serializable {
    private String goodsType;
    private String pic;
    private double price;
    private String carName;
    private double mileage;
    private String introduce;
    private String sellMode;
    private double goodsKW;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSellMode() {
        return sellMode;
    }

    public void setSellMode(String sellMode) {
        this.sellMode = sellMode;
    }

    public double getGoodsKW() {
        return goodsKW;
    }

    public void setGoodsKW(double goodsKW) {
        this.goodsKW = goodsKW;
    }

    @Override
    public String toString() {
        return "ImExtraMsgBean{goodsType='" + goodsType + "', carName='" + carName + "', price=" + price + '}';
    }
}
