/*
 * Turns a "generic" module's JSON into home-page item models: an optional top split line, an
 * optional header cell, a grid of car items in rows of three, and an optional bottom split line.
 * buildCarModels cuts car_list down to whole rows. buildCarModelList then checks the first car's
 * sell status, works out a full-price-loan flag for each row, and wraps each car object, with its
 * raw JSON, as an ActivitiesItemAgentModel. Each car is also checked for zero finance amounts and
 * reported through SentryHelper.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.activities.model.ActivitiesItemAgentModel;
import com.cylavik.nc.home.agent.base.model.CommonSplitLineModel;
import com.cylavik.nc.home.agent.base.model.HeadHomeAgentCellModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

final class ActivitiesUtils {

    static List<BaseHomeItemModel> buildActivityModels(JsonObject moduleObject) {
        JsonElement headerElement = moduleObject.get("header");
        JsonElement listElement = moduleObject.get("car_list");
        String moduleName = AgentDataUtil.getId(moduleObject);
        String moduleUrl = AgentDataUtil.getName(moduleObject);
        List<BaseHomeItemModel> carItems = buildCarModels(listElement, moduleName, moduleUrl);
        List<BaseHomeItemModel> models = new ArrayList<>(3);
        // An unusable car list gives an empty list, not null, and also suppresses the header and
        // both split lines.
        if (carItems != null) {
            if (JsonUtils.hasGapTop(moduleObject)) {
                models.add(new CommonSplitLineModel());
            }

            // header
            HeadHomeAgentCellModel headModel = buildHeadModel(headerElement, moduleName, moduleUrl);
            if (headModel != null) {
                models.add(headModel);
            }

            // body
            models.addAll(carItems);

            // footer
            if (JsonUtils.hasGapBottom(moduleObject)) {
                // The bottom gap gets a white background and a top margin, unlike the plain split
                // line added at the top.
                CommonSplitLineModel splitLineModel = new CommonSplitLineModel();
                splitLineModel.setBackgroundColorRes(R.color.nc_core_color_ffffffff);
                splitLineModel.setMarginTopRes(R.dimen.nc_core_dimens_15);
                models.add(splitLineModel);
            }
        }
        return models;
    }

    /**
     * Returns null unless the header is a JSON object; the cell keeps the whole header as a JSON
     * string.
     */
    private static HeadHomeAgentCellModel buildHeadModel(JsonElement element, String moduleName, String moduleUrl) {
        HeadHomeAgentCellModel model = null;
        if (AgentDataUtil.isJsonObject(element)) {
            model = new HeadHomeAgentCellModel();
            model.agentId = moduleName;
            model.agentName = moduleUrl;
            model.dataModel = element.toString();
        }
        return model;
    }

    private static List<BaseHomeItemModel> buildCarModels(JsonElement carList, String moduleName, String moduleUrl) {
        if (!AgentDataUtil.isJsonArray(carList)) { // 数据不是数组
            return null;
        }

        JsonArray carJsonArray = carList.getAsJsonArray();
        int itemSize = carJsonArray.size();
        // 只取 3 的整数倍个车型
        itemSize = itemSize - itemSize % 3;
        if (itemSize < 3) {
            return null;
        }

        return buildCarModelList(carJsonArray, moduleName, moduleUrl, itemSize);
    }

    private static List<BaseHomeItemModel> buildCarModelList(JsonArray carJsonArray, String moduleName, String moduleUrl, int itemSize) {
        // 第一个车型的销售状态不在 0~3 之间时，数据不显示
        int status = getSellStatus(carJsonArray.get(0));
        // getSellStatus falls back to 3, so a first entry without sell_status still passes; any
        // other value outside 0 to 3 hides the whole module.
        if (status < 0 || status > 3) {
            return null;
        }

        List<BaseHomeItemModel> models = new ArrayList<>(itemSize);
        // 计算第一行中是否有车型支持全价贷款
        List<JsonElement> elements = new ArrayList<>(3);
        elements.add(carJsonArray.get(0));
        elements.add(carJsonArray.get(1));
        elements.add(carJsonArray.get(2));
        boolean needDisplayTotalPrice = hasFullPriceLoan(elements);
        // 计算第二行中是否有车型支持全价贷款
        boolean needDisplayTotalPriceOfSecondLine = false;
        // The second-row flag is only computed for exactly six cars; with nine or more, every car
        // after the first three gets false.
        if (itemSize == 3 * 2) {
            elements.clear();
            elements.add(carJsonArray.get(3));
            elements.add(carJsonArray.get(4));
            elements.add(carJsonArray.get(5));
            needDisplayTotalPriceOfSecondLine = hasFullPriceLoan(elements);
        }

        JsonElement carElement;
        ActivitiesItemAgentModel carItemModel;
        BaseHomeItemModel.ViewStyle viewStyle;
        for (int i = 0; i < itemSize; i++) {
            carElement = carJsonArray.get(i);
            // Entries that are not objects are skipped but keep their index, so setPosition
            // receives the array index and positions can have gaps.
            if (AgentDataUtil.isJsonObject(carElement)) {
                carItemModel = new ActivitiesItemAgentModel();
                viewStyle = new BaseHomeItemModel.ViewStyle();
                viewStyle.setPosition(i);
                carItemModel.setViewStyle(viewStyle);

                carItemModel.itemId = moduleName;
                carItemModel.itemName = moduleUrl;
                carItemModel.clickEventId = "95340651";
                carItemModel.exposureEventId = "95246916";
                carItemModel.dataModel = carElement.toString();

                if (i < 3) {
                    carItemModel.keySupportAll = needDisplayTotalPrice;
                } else {
                    carItemModel.keySupportAll = needDisplayTotalPriceOfSecondLine;
                }

                models.add(carItemModel);

                // 异常数据上报
                reportLoanAnomaly(carElement);
            }
        }
        return models;
    }

    /**
     * A missing field makes the chained call throw, and the catch swallows it. A report is
     * therefore sent only when all four fields exist and Utils.isAmountZero flags the values. The
     * event name is a fixed label followed by the car id.
     */
    private static void reportLoanAnomaly(JsonElement carElement) {
        try {
            JsonObject carObject = carElement.getAsJsonObject();
            int supportFullPriceLoan = carObject.get("support_fullprice_loan").getAsInt();
            String loanMonthPay = carObject.get("loan_month_pay").getAsString();
            String fullPricePay = carObject.get("fullprice_pay").getAsString();
            String carId = carObject.get("chekuan_id").getAsString();
            if (Utils.isAmountZero(supportFullPriceLoan, loanMonthPay, fullPricePay)) {
                SentryHelper.trackEventWithParam(PageType.INDEX.getPageType(), "金融方案异常" + carId,
                        "car_id", carId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 3 when the element is not an object or has no sell_status; a non-numeric value makes
     * getAsInt throw, and nothing here catches it.
     */
    private static int getSellStatus(JsonElement element) {
        if (AgentDataUtil.isJsonObject(element)) {
            JsonObject object = element.getAsJsonObject();
            JsonElement statusElement = object.get("sell_status");
            if (statusElement != null) {
                return statusElement.getAsInt();
            }
        }
        return 3;
    }

    /**
     * True once any object element has support_fullprice_loan equal to 3; breaking on the first
     * match keeps later elements from resetting the result. Elements without the field, or that
     * are not objects, are ignored.
     */
    private static boolean hasFullPriceLoan(List<JsonElement> elements) {
        boolean result = false;
        JsonElement element;
        for (int i = 0; i < elements.size(); i++) {
            element = elements.get(i);
            if (AgentDataUtil.isJsonObject(element)) {
                JsonObject object = element.getAsJsonObject();
                JsonElement needDisplayElement = object.get("support_fullprice_loan");
                if (needDisplayElement != null) {
                    result = needDisplayElement.getAsInt() == 3;
                    if (result) {
                        break;
                    }
                }
            }
        }
        return result;
    }
}
