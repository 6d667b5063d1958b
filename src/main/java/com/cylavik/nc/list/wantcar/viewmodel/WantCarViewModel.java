/*
 * Backs a screen where the user asks to be contacted about a car: it keeps the chosen city, car
 * series or brand and phone number, mirrors them into viewHolder for the layout, and sends them
 * through CarIntentRepository. The constructor subscribes to the repository's consult result and
 * to BrandSelectViewModel's series field before initData starts loading brands, so a loaded series
 * list can be matched against a condition from the launch bundle or from Options to preselect a
 * series. submit sets a busy status and onSubmitResult resets it, then either clears the selection
 * and shows a success dialog or toasts the error. setCarSelection and setCityBean do not refresh
 * the submit flag, so callers follow them with updateSubmitEnabled.
 */
package com.cylavik.nc.list.wantcar.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.options.model.Condition;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.prompt.PromptDialog;
import com.cylavik.nc.core.widget.dialog.prompt.PromptModel;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.viewmodel.BrandSelectViewModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;
import com.cylavik.nc.list.network.model.CarSeriesModel;
import com.cylavik.nc.list.track.ListWantCarEmptyTrack;
import com.cylavik.nc.list.wantcar.model.CarIntentRepository;
import com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class WantCarViewModel implements IViewModel {
    /**
     * Observable fields bound by the layout; this class writes the city name, phone, car type
     * text, submit flag and busy status here.
     */
    public final WantCarViewHolder viewHolder = new WantCarViewHolder();
    private final CarIntentRepository repository = new CarIntentRepository();
    private BrandSelectViewModel brandSelectViewModel;
    /**
     * Launch arguments; when null, no condition is read from them and the Options fallbacks are
     * used.
     */
    private Bundle bundle;

    /**
     * 当前用户已经选中的车系和品牌
     */
    private CarSeriesModel.CarSeries carSeries;
    /**
     * Set only through setCarSelection; when present, its id takes precedence over the series id
     * in updateSubmitEnabled.
     */
    private CarBrandsModel.CarBrand carBrand;
    /**
     * Filled from the globally selected city in initData, replaced by setCityBean and set to null
     * by clearSelection after a successful submit.
     */
    private CityModel.ListBean.CityBean cityBean;

    /**
     * Observers are registered before initData so the series callback is already in place when
     * loadBrands publishes series data.
     */
    public WantCarViewModel(LifecycleOwner lifecycleOwner, Bundle bundle) {
        brandSelectViewModel = new BrandSelectViewModel(lifecycleOwner);
        this.bundle = bundle;
        observeViewModels(lifecycleOwner);
        initData();
    }

    private void observeViewModels(LifecycleOwner lifecycleOwner) {
        // 订阅网络数据
        repository.getConsultResult().observe(lifecycleOwner, this::onSubmitResult);
        brandSelectViewModel.getCarSeries().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cast relies on getCarSeries() being an ObservableField that holds a
                // CarSeriesModel.
                if (sender != null) {
                    ObservableField observableField = (ObservableField) sender;
                    onCarSeriesChanged((CarSeriesModel) observableField.get());
                }
            }
        });
    }

    /**
     * Status 1 is set in submit and reset to 0 here whatever the outcome. Success needs a non-null
     * resource with status 0; a null resource toasts an empty message.
     */
    private void onSubmitResult(Resource resource) {
        viewHolder.status.mStatus.set(0);
        String message = resource == null ? "" : resource.message;
        if (resource != null && resource.status == 0) {
            clearSelection();
            showSuccessDialog();
            new ListWantCarEmptyTrack().send();
        } else {
            ToastUtil.showShortToast(message);
        }
    }

    private void showSuccessDialog() {
        Activity activity = BaseActivity.getTopActivity();
        // The dialog needs a live top activity; without one, success still clears the selection
        // and sends the track event.
        if (activity != null && !activity.isFinishing()) {
            PromptModel promptModel = new PromptModel.PromptBuilder()
                    .setTitle(ResourceUtil.getString2(R.string.nc_list_consult_submit_success))
                    .setContent(ResourceUtil.getString2(R.string.nc_list_prompt_content))
                    .setButton(ResourceUtil.getString2(R.string.nc_set_dialog_button_know))
                    .setImageRes(R.drawable.nc_core_submit_success)
                    .build();

            PromptDialog dialog = new PromptDialog(activity, false, promptModel, BaseDialogHelper::dismiss);
            dialog.show2();
        }
    }

    /**
     * Public, so calling it again resets the city from the global selection, overwriting any city
     * set by setCityBean, and reloads brands.
     */
    public void initData() {
        cityBean = new CityModel.ListBean.CityBean();
        cityBean.cityName = CityInfoHelper.getInstance().getSelectCityName();
        cityBean.cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        viewHolder.cityName.set(cityBean.cityName);
        String phone = UserHelper.getInstance().getPhone();
        // A logged-in user's phone wins; otherwise the number saved by the last submit is
        // prefilled.
        if (TextUtils.isEmpty(phone)) {
            viewHolder.phone.set(Utils.getRecentPhoneNum());
        } else {
            viewHolder.phone.set(phone);
        }
        brandSelectViewModel.loadBrands();
    }

    /**
     * Expects "conditions" to hold a JSON object with a "list" array and uses only its first
     * element; a missing key, malformed JSON or an empty list yields null, with parse errors only
     * logged at verbose level.
     */
    private Condition getConditionFromArguments() {
        if (bundle == null) {
            return null;
        }
        String conditionStr = bundle.getString("conditions");
        try {
            JSONArray list = new JSONObject(conditionStr).getJSONArray("list");
            if (list.length() > 0) {
                return GsonUtil.getInstance().fromJson(list.get(0).toString(), Condition.class);
            }
        } catch (Exception e) {
            GLog.v("WantCarViewModel", e.getMessage());
        }
        return null;
    }

    /**
     * 品牌系列选择器加载完毕后，自动选择
     */
    private void onCarSeriesChanged(CarSeriesModel carSeriesModel) {
        if (carSeriesModel == null || Utils.isListEmpty(carSeriesModel.groups)) {
            return;
        }

        // Precedence: the launch bundle first, then the "keyword" option, then the "brand" option;
        // only the first non-null condition is matched.
        Condition condition = getConditionFromArguments();
        if (condition == null) {
            condition = Options.getInstance().getCondition("keyword");
        }
        if (condition == null) {
            condition = Options.getInstance().getCondition("brand");
        }
        if (condition != null) {
            matchSeriesByCondition(condition, carSeriesModel);
        }
    }

    /**
     * 根据输入的Condition进行模糊查询，找到对应的车系
     */
    private void matchSeriesByCondition(Condition condition, CarSeriesModel carSeriesModel) {
        if (Utils.isListEmpty(condition.children)) {
            return;
        }
        int size = condition.children.size();
        // 将condition里的所有children标题拼接到一起
        StringBuilder builder = new StringBuilder();
        // Each child text is followed by a space, so children "A4" and "2.0T" give "A4 2.0T ".
        for (int i = 0; i < size; i++) {
            builder.append(condition.children.get(i).text).append(" ");
        }
        String searchStr = builder.toString();
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }

        // 遍历所有车系，找到一个契合的车系名
        List<CarSeriesModel.CarSeriesGroup> groups = carSeriesModel.groups;
        // Groups and their lists are scanned in order and the first series whose name is a
        // substring of the search text wins, so a series named "A4" also matches "A4L 2.0T ".
        for (CarSeriesModel.CarSeriesGroup group : groups) {
            List<CarSeriesModel.CarSeries> seriesList = group.seriesList;
            if (Utils.isListEmpty(seriesList)) {
                continue;
            }
            for (CarSeriesModel.CarSeries carSeries : seriesList) {
                if (searchStr.contains(carSeries.seriesName)) {
                    // setCarSelection overwrites this text with the series name plus a trailing
                    // space and clears any brand.
                    viewHolder.carType.set(carSeries.seriesName);
                    setCarSelection(carSeries, null);
                    // The match changed the selection, so the flag is recomputed here with the
                    // phone currently shown.
                    updateSubmitEnabled(viewHolder.phone.get());
                    return;
                }
            }
        }

        // Without a match only the displayed text is cleared; previously stored carSeries and
        // carBrand stay.
        viewHolder.carType.set("");
    }

    /**
     * submitEnabled comes from updateSubmitEnabled. The phone is saved so initData can prefill it
     * next time, and a missing series or brand is sent as an empty string.
     */
    public void submit(String phone) {
        // 如果不能创建留资，就要屏蔽留资
        if (!viewHolder.submitEnabled.get()) {
            return;
        }
        Utils.saveRecentPhoneNum(phone);
        viewHolder.status.mStatus.set(1);
        String seriesId = "";
        String brandId = "";
        if (carSeries != null) {
            seriesId = carSeries.seriesId;
        }
        if (carBrand != null) {
            brandId = carBrand.brandId;
        }

        repository.requestConsult(phone, cityBean.cityId, seriesId, brandId, "newcar_app_wish");
    }

    /**
     * Builds a query string from the two ids. For example, series "12" with no brand gives
     * "params_car_brand_id=12&params_single_car_brand_id=". The values are not URL-encoded.
     */
    public String getParamsString() {
        String seriesId = "";
        String brandId = "";
        if (carSeries != null) {
            seriesId = carSeries.seriesId;
        }
        if (carBrand != null) {
            brandId = carBrand.brandId;
        }
        return new StringBuilder()
                .append("params_car_brand_id").append("=").append(seriesId)
                .append("&")
                .append("params_single_car_brand_id").append("=").append(brandId)
                .toString();
    }

    /**
     * Either argument may be null. Series "X5" with no brand shows "X5 ", a brand "Y" with no
     * series shows " Y".
     */
    public void setCarSelection(CarSeriesModel.CarSeries carSeries, CarBrandsModel.CarBrand carBrand) {
        this.carSeries = carSeries;
        this.carBrand = carBrand;
        viewHolder.carType.set(new StringBuilder()
                .append(carSeries != null ? carSeries.seriesName : "")
                .append(" ")
                .append(carBrand != null ? carBrand.brandName : "").toString());
    }

    /**
     * The argument must be non-null because its name is read immediately.
     */
    public void setCityBean(CityModel.ListBean.CityBean cityBean) {
        this.cityBean = cityBean;
        viewHolder.cityName.set(this.cityBean.cityName);
    }

    /**
     * A brand id is preferred, else the series id. Example: no brand, series id "12", city id "1"
     * and a phone accepted by isMobileNumber enable submit; an empty id, empty city id or rejected
     * phone disables it.
     */
    public void updateSubmitEnabled(String phone) {
        String brandId = null;
        if (carBrand != null) {
            brandId = carBrand.brandId;
        } else if (carSeries != null) {
            brandId = carSeries.seriesId;
        }
        String cityId = cityBean != null ? cityBean.cityId : null;
        if (!TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(cityId)
                && Utils.isMobileNumber(phone)) {
            viewHolder.submitEnabled.set(true);
        } else {
            viewHolder.submitEnabled.set(false);
        }
    }

    /**
     * Run after a successful submit so the form starts empty, including the phone field.
     */
    private void clearSelection() {
        cityBean = null;
        carBrand = null;
        carSeries = null;
        viewHolder.carType.set("");
        viewHolder.cityName.set("");
        viewHolder.phone.set("");
    }
}
