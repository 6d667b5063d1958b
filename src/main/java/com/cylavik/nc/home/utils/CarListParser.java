/*
 * Builds the list items for a "generic" module: an optional top gap, an optional header, the car
 * cards, and an optional bottom gap. Cars are used only in whole rows of three, at most the
 * largest multiple of three. The first car's sell_status must be between 0 and 3, or no cars are
 * shown. Each card records its array index so HomeItemDecoration can place it in a column. Each
 * row can carry a full-price-loan flag.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.activities.model.ActivityItem;
import com.cylavik.nc.home.agent.base.model.ActivityHeadModel;
import com.cylavik.nc.home.agent.base.model.HomeMarginTopModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

final class CarListParser {
    static List<ListItem> parse(JsonObject jsonObject) {
        JsonElement headerElement = jsonObject.get("header");
        JsonElement carListElement = jsonObject.get("car_list");
        String id = JsonUtils.getId(jsonObject);
        String name = JsonUtils.getName(jsonObject);
        // A null car list means the module contributes nothing: the result is an empty list, not
        // null, and the header and gap flags are ignored.
        List<ListItem> carList = parseCarList(carListElement, id, name);
        // Order matters for display: top gap, header, cars, bottom gap.
        List<ListItem> modules = new ArrayList<>(3);
        if (carList != null) {
            // Both gap flags come from the "header" object, so they are read even when parseHeader
            // returns null.
            if (JsonUtils.hasGapTop(jsonObject)) {
                modules.add(new HomeMarginTopModel());
            }
            ActivityHeadModel head = parseHeader(headerElement, id, name);
            if (head != null) {
                modules.add(head);
            }
            modules.addAll(carList);
            // The bottom gap uses a white background colour and a 15 dimen margin resource, while
            // the top gap keeps HomeMarginTopModel's defaults.
            if (JsonUtils.hasGapBottom(jsonObject)) {
                HomeMarginTopModel bottom = new HomeMarginTopModel();
                bottom.setBackgroundColor(R.color.nc_core_color_ffffffff);
                bottom.setMarginTop(R.dimen.nc_core_dimens_15);
                modules.add(bottom);
            }
        }
        return modules;
    }

    private static ActivityHeadModel parseHeader(JsonElement headerElement, String id, String name) {
        // The header keeps the raw JSON text of "header" as its dataModel, along with the module
        // id and name.
        ActivityHeadModel head = null;
        if (JsonUtils.isValidObject(headerElement)) {
            head = new ActivityHeadModel();
            head.headId = id;
            head.headName = name;
            head.dataModel = headerElement.toString();
        }
        return head;
    }

    private static List<ListItem> parseCarList(JsonElement carListElement, String id, String name) {
        List<ListItem> itemList = null;
        if (JsonUtils.isValidArray(carListElement)) {
            JsonArray carList = carListElement.getAsJsonArray();
            int size = carList.size();
            // Cars are trimmed to whole rows of three. For example, 7 cars give 7 - 1 = 6, and 2
            // cars give 0, which fails the count >= 3 check and returns null.
            int count = size - size % 3;
            if (count >= 3) {
                itemList = parseCars(carList, id, name, count);
            }
        }
        return itemList;
    }

    private static List<ListItem> parseCars(JsonArray carList, String id, String name, int count) {
        List<ListItem> items = null;
        int first = parseSellStatus(carList.get(0));
        // parseSellStatus returns 3 when the first element has no sell_status, so such a list is
        // accepted; a value outside 0–3 drops the whole module.
        if (first >= 0 && first <= 3) {
            items = new ArrayList<>(count);
            // Indexes 0–2 always exist here because count is at least 3.
            boolean fullPrice = hasFullPriceLoan(new ArrayList<JsonElement>(3) {
                {
                    add(carList.get(0));
                    add(carList.get(1));
                    add(carList.get(2));
                }
            });
            boolean secondFullPrice = false;
            // The second row's flag is computed only when count is exactly 6; each item from index
            // 3 on takes this flag.
            if (count == 6) {
                secondFullPrice = hasFullPriceLoan(new ArrayList<JsonElement>(3) {
                    {
                        add(carList.get(3));
                        add(carList.get(4));
                        add(carList.get(5));
                    }
                });
            }
            for (int i = 0; i < count; i++) {
                JsonElement element = carList.get(i);
                // A non-object element is skipped, but i still advances, so the other cards keep
                // the column positions of their original indexes.
                if (JsonUtils.isValidObject(element)) {
                    ActivityItem item = new ActivityItem();
                    ListItem.ItemStat stat = new ListItem.ItemStat();
                    // The width field holds the array index, not a size. HomeItemDecoration takes
                    // (index + 1) % 3 to find the card's column.
                    stat.setWidth(i);
                    item.setStat(stat);
                    item.itemId = id;
                    item.itemName = name;
                    item.clickEventId = "95340651";
                    item.exposureEventId = "95246916";
                    item.dataModel = element.toString();
                    if (i < 3) {
                        item.supportAll = fullPrice;
                    } else {
                        item.supportAll = secondFullPrice;
                    }
                    items.add(item);
                    // Runs only for cards that were added, so skipped elements are never checked.
                    reportLoanAnomaly(element);
                }
            }
        }
        return items;
    }

    private static void reportLoanAnomaly(JsonElement jsonElement) {
        try {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // A missing key makes get return null, and calling it throws; the catch below swallows
            // that, so no event is tracked for that car.
            int fullPrice = jsonObject.get("support_fullprice_loan").getAsInt();
            String loan = jsonObject.get("loan_month_pay").getAsString();
            String fullPriceLoan = jsonObject.get("fullprice_pay").getAsString();
            String carId = jsonObject.get("chekuan_id").getAsString();
            // When CommonUtils.hasZeroValue is true for the three loan values, one event is
            // tracked whose name and pair both carry the car id.
            if (CommonUtils.hasZeroValue(fullPrice, loan, fullPriceLoan)) {
                TrackingUtils.trackWithPair(PageType.INDEX.getPageType(), "金融方案异常" + carId, "car_id", carId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int parseSellStatus(JsonElement jsonElement) {
        // 3 is the default when the element is not an object or has no sell_status.
        int status = 3;
        if (JsonUtils.isValidObject(jsonElement)) {
            JsonElement item = jsonElement.getAsJsonObject().get("sell_status");
            if (item != null) {
                status = item.getAsInt();
            }
        }
        return status;
    }

    private static boolean hasFullPriceLoan(List<JsonElement> list) {
        boolean fullPrice = false;
        for (int i = 0; i < list.size(); i++) {
            JsonElement jsonElement = list.get(i);
            if (JsonUtils.isValidObject(jsonElement)) {
                JsonElement item = jsonElement.getAsJsonObject().get("support_fullprice_loan");
                // The first element of the row whose support_fullprice_loan equals 3 marks the
                // whole row; non-object elements are ignored.
                if (item != null && item.getAsInt() == 3) {
                    fullPrice = true;
                    break;
                }
            }
        }
        return fullPrice;
    }
}
