/*
 * Handles taps on the new-car home section for one fragment. Each action first sends a tracking
 * event built with that fragment. A car tap opens the car detail command with the item's URI.
 * "View all brands" keeps the sort condition and posts a tab change. The service phone action
 * shows a loading dialog, watches a LiveData for the selected city's phone number, then dismisses
 * the dialog and dials. The consultant action adds two query parameters to a URL and opens it.
 */
package com.cylavik.nc.home.agent.newcar.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.ChangeTabEvent;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.util.CallPhoneHelper;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.HomeCarListModel;
import com.cylavik.nc.home.statistic.CarClickTrack;
import com.cylavik.nc.home.statistic.DynamicHomeOnlineConsultantBottomClickTrack;
import com.cylavik.nc.home.statistic.DynamicServicePhoneBottomClickTrack;
import com.cylavik.nc.home.statistic.ViewAllBradClickTrack;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class NewCarViewModel {

    private Fragment fragment;

    public NewCarViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null item does nothing: no tracking and no navigation.
     */
    public void onCarItemClick(HomeCarListModel.DataBean data, int position) {
        if (data != null) {
            // 事件埋点
            CarClickTrack ct = new CarClickTrack(fragment, data.data, data.chekuanId, position);
            ct.commit();

            // The command name comes from a string resource, and the item's toUri is passed as the
            // target.
            DirectManager.getInstance().openApiCommand(TextUtil.getString4(R.string.nc_home_home_car_detail), data.toUri);
        }
    }

    public void onViewAllBrandClick() {
        //事件埋点
        ViewAllBradClickTrack ct = new ViewAllBradClickTrack(fragment, "bottom");
        ct.commit();
        // The sort condition is retained before the tab change event is posted.
        Options.getInstance().retainSortCondition();
        EventBus.getDefault().post(new ChangeTabEvent(2, true));
    }

    public void callServicePhone(Context context) {
        LoadingDialogUtil.getInstance().show(context);
        // The number is looked up for the currently selected city id.
        LiveData<Resource<String>> phone = CallPhoneHelper.getDynamicPhone(CityInfoHelper.getInstance().getSelectCityIdString()).liveData;
        // The context is cast to AppCompatActivity, so any other context type throws
        // ClassCastException. The observer is bound to that activity's lifecycle.
        phone.observe((AppCompatActivity) context, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<String> resource) {
                // The dialog is dismissed as soon as a resource arrives, then resource.data is
                // handed to the dialer with its own tracking object.
                LoadingDialogUtil.getInstance().dismiss();
                CallPhoneHelper.dialPhone(resource.data, new DynamicServicePhoneBottomClickTrack(fragment));
            }
        });
    }

    public void openConsultantPage(String originUrl) {
        // A null or empty URL returns before any tracking is sent.
        if (TextUtils.isEmpty(originUrl)) {
            return;
        }
        // For example, "a?b=1" becomes "a?b=1&pageSource=26&cluePlatForm=newcar_app_service5".
        Uri.Builder builder = Uri.parse(originUrl).buildUpon();
        builder.appendQueryParameter("pageSource", "26");
        builder.appendQueryParameter("cluePlatForm", "newcar_app_service5");
        ArouterUtil.openConsult(builder.toString());
        //事件埋点
        new DynamicHomeOnlineConsultantBottomClickTrack(fragment).send();
    }

}
