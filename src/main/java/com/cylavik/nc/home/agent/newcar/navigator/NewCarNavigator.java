/*
 * Turns user actions in the new-car home section into navigation, and each action builds a
 * tracking object from the held fragment. Car clicks go through the URL dispatcher, and the bottom
 * tab resets the filter store and posts an EventBus event. A consultant call fetches the selected
 * city's phone number and dials it, and a consult link gets fixed query parameters before it
 * opens.
 */
package com.cylavik.nc.home.agent.newcar.navigator;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.e.Counter;
import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.util.PhoneUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.network.model.CarList;
import com.cylavik.nc.home.tracking3.CarExtraClickTrack;
import com.cylavik.nc.home.tracking3.IndexFragmentClickTrack;
import com.cylavik.nc.home.tracking3.IndexFragmentTapTrack;
import com.cylavik.nc.home.tracking3.TypeClickTrack;

import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.LoadingManager;
import common.core.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class NewCarNavigator {
    private Fragment fragment;

    public NewCarNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    public void openCarDetail(CarList.CarListItem item, int position) {
        // A null item does nothing, not even tracking.
        if (item == null) {
            return;
        }
        CarExtraClickTrack track = new CarExtraClickTrack(fragment, item.data, item.chekuanId, position);
        track.commit();

        String url = item.toUri;
        OpenApiDispatcher.getInstance().dispatchUrl(StringUtils.getString4(R.string.nc_home_home_car_detail), url);
    }

    public void openBottomTab() {
        TypeClickTrack tracking = new TypeClickTrack(fragment, "bottom");
        tracking.commit();
        FilterStore.getInstance().resetToSort();
        // Subscribers on the default EventBus react to this Counter event, and the filter is
        // already reset to sort when they do.
        EventBus.getDefault().post(new Counter(2, true));
    }

    /**
     * 请求当前城市的咨询电话并拨打
     */
    public void callConsultant(Context context) {
        LoadingManager.getInstance().show(context);
        // The context is cast to AppCompatActivity to own the observer, so callers must pass an
        // activity of that type or the cast throws.
        PhoneUtil.requestDefault(CitySelectionStore.getInstance().getSelectCityIdString())
                .liveData.observe((AppCompatActivity) context,
                new Observer<Resource<String>>() {
                    @Override
                    public void onChanged(Resource<String> resource) {
                        handleResult(resource);
                    }

                    private void handleResult(Resource<String> result) {
                        // The loading dialog shown above is dismissed on every delivered result,
                        // before result.data is dialed.
                        LoadingManager.getInstance().dismiss();
                        PhoneUtil.dialPhoneWithCallback(result.data, new IndexFragmentTapTrack(fragment));
                    }
                });
    }

    public void openConsultLink(String link) {
        // Null or empty links are ignored, with no tracking.
        if (!TextUtils.isEmpty(link)) {
            Uri.Builder uriB = Uri.parse(link).buildUpon();
            uriB.appendQueryParameter("pageSource", "26");
            uriB.appendQueryParameter("cluePlatForm", "newcar_app_service5");
            RouteNavigator.openConsult(uriB.toString());
            // tracking
            new IndexFragmentClickTrack(fragment).asyncCommit();
        }
    }
}
