/*
 * Answers a Flutter request for the brand that matches the current filter conditions. The
 * "condition" JSON is parsed into a ConditionModel. The series list comes from the cached
 * selection in ListViewCache, or else from an asynchronous getAllBrand request. sendBrandResult
 * and findMatchingBrand then scan the condition texts for a series name. Every path replies with a
 * string: a small JSON object on a match, and an empty string for no match, no data or any error.
 */
package com.cylavik.nc.list.flutter.methodchannel;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.options.model.Condition;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.flutter.methodchannel.fluttermodel.ConditionModel;
import com.cylavik.nc.list.network.ListKongApiRequest;
import com.cylavik.nc.list.network.ListKongApiService;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import common.core.network.Model;
import common.core.utils.GsonUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.component.log.GLog;

/**
 * 获取品牌
 */
public class GetBrandMethodChannel implements IChannelMethod {
    /**
     * The reply may come later from the Retrofit callback rather than before handle returns.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        ListKongApiService service = ListKongApiRequest.getInstance().getService();
        try {
            String condition = call.argument("condition");
            // A missing "condition" gives a null model from Gson. The NullPointerException this
            // causes in findMatchingBrand is caught in sendBrandResult, which replies "".
            ConditionModel model = GsonUtil.getInstance().fromJson(condition, ConditionModel.class);
            if (ListViewCache.getInstance().getSelectedSeries() != null) {
                sendBrandResult(result, model, ListViewCache.getInstance().getSelectedSeries());
            } else {
                // The outer catch does not cover these callbacks once they run, so sendBrandResult
                // carries its own catch.
                service.getAllBrand().enqueue(new Callback<Model<CarSeriesModel>>() {
                    @Override
                    public void onResponse(Call<Model<CarSeriesModel>> call, Response<Model<CarSeriesModel>> response) {
                        // Retrofit gives a null body for non-2xx responses, which are answered
                        // with "" like a failure.
                        if (response.body() != null) {
                            sendBrandResult(result, model, response.body().data);
                        } else {
                            result.success("");
                        }
                    }

                    @Override
                    public void onFailure(Call<Model<CarSeriesModel>> call, Throwable t) {
                        result.success("");
                    }
                });
            }
        } catch (Exception e) {
            result.success("");
        }
    }

    private void sendBrandResult(MethodChannel.Result result, ConditionModel conditionModel, CarSeriesModel carSeriesModel) {
        // Without any series groups nothing can match.
        if (carSeriesModel == null || Utils.isListEmpty(carSeriesModel.groups)) {
            result.success("");
            return;
        }
        try {
            findMatchingBrand(result, conditionModel, carSeriesModel);
        } catch (Exception e) {
            GLog.v("GetBrandMethodChannel", e.getMessage());
            result.success("");
        }
    }

    private void findMatchingBrand(MethodChannel.Result result, ConditionModel conditionModel, CarSeriesModel carSeriesModel) throws JSONException {
        // With no conditions to scan, the reply is an empty string.
        if (Utils.isListEmpty(conditionModel.list)) {
            result.success("");
            return;
        }
        List<Condition> conditions = conditionModel.list;
        for (int i = 0; i < conditions.size(); i++) {
            Condition condition = conditions.get(i);
            // Joins the texts of a condition's children with a trailing space each, for example
            // "Audi" and "A4L" give "Audi A4L ".
            StringBuilder sb = new StringBuilder();
            int size = condition.children.size();
            for (int j = 0; j < size; j++) {
                sb.append(condition.children.get(j).text).append(" ");
            }
            String itemTitleStr = sb.toString();
            // This is empty only when the condition has no children, and such conditions are
            // skipped.
            if (!TextUtils.isEmpty(itemTitleStr)) {
                for (CarSeriesModel.CarSeriesGroup carSeriesGroup : carSeriesModel.groups) {
                    List<CarSeriesModel.CarSeries> carSeriesList = carSeriesGroup.seriesList;
                    if (Utils.isListEmpty(carSeriesList)) {
                        continue;
                    }
                    for (CarSeriesModel.CarSeries carSeries : carSeriesList) {
                        // This is a substring test, so the first series in group order whose name
                        // appears anywhere in the text wins. For example, "Audi A4L " matches a
                        // series named "Audi".
                        if (itemTitleStr.contains(carSeries.seriesName)) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("brandString", carSeries.seriesName);
                            jsonObject.put("brandId", carSeries.seriesId);
                            // tagId is always sent empty.
                            jsonObject.put("tagId", "");
                            // Exactly one reply is sent, then the scan stops.
                            result.success(jsonObject.toString());
                            return;
                        }
                    }
                }
            }
        }
        // No series name appeared in any condition.
        result.success("");
    }
}
