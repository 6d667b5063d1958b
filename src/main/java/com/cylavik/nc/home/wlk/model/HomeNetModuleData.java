/*
 * Network module payload typed on Misc that adds three things: a success flag that starts as true,
 * an interface order number, and a raw JSON callback parameter read from the "callbackParameter"
 * key. Callers can set the flag and the order after the object is built.
 */
package com.cylavik.nc.home.wlk.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

public class HomeNetModuleData extends NetModuleData<Misc> {

    /**
     * 该数据是否成功
     */
    private boolean isSuccess = true;

    private int netInterfaceOrder;

    /**
     * 回调参数
     */
    @SerializedName("callbackParameter")
    private JsonElement callbackParam;

    public int getNetInterfaceOrder() {
        return netInterfaceOrder;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setNetInterfaceOrder(int netInterfaceOrder) {
        this.netInterfaceOrder = netInterfaceOrder;
    }

    public JsonElement getCallbackParam() {
        return callbackParam;
    }

    public void setCallbackParam(JsonElement callbackParam) {
        this.callbackParam = callbackParam;
    }
}
