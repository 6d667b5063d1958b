/*
 * Shows a map centred on a point held by the view model, with the user's own position layered on
 * it, and offers navigation to that point through an external map app. The view is inflated with
 * data binding, and then the map is set up. Only once the map reports that it has loaded does the
 * fragment register for location updates, zoom in and drop the marker. Location callbacks move the
 * map to each fix. The page lifecycle methods forward resume, pause and destroy to the map view,
 * and destroy also unregisters the listener.
 */
package com.cylavik.nc.map;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.cylavik.baidulocation.LocationManager;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.map.databinding.NcMapFragmentPageBinding;
import com.cylavik.nc.map.view.MapViewHelper;
import com.cylavik.nc.map.viewmodel.GZMapViewModel;
import com.cylavik.nc.track.PageType;

import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

import java.util.List;

public class GZMapFragment extends RawFragment<GZMapViewModel> implements LocationManager.ILocationListener {

    private static final String TAG = "GZMapFragment";

    NcMapFragmentPageBinding binding;
    /**
     * Set in initMap from the map view; it is null until onCreateViewIpl has run, which is why
     * destroy and addMarker check it.
     */
    private BaiduMap baiduMap;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initMap, which reads the map view and back button from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_map_fragment_page, container, false);
        binding.setViewModel(viewModel);
        // The fragment itself is the click listener, so layout clicks end up in onClickImpl.
        binding.setClickListener(this);
        initMap();
        return binding.getRoot();
    }

    private void initMap() {
        binding.mapView.showZoomControls(false);
        baiduMap = binding.mapView.getMap();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        resetBackHeight();
        // Work is deferred until the map has loaded, so zoom, marker and location data go to a
        // ready map; the listener is registered only here, so no fix reaches onLocation before
        // this point.
        baiduMap.setOnMapLoadedCallback(() -> {
            LocationManager.getInstance().addListener(this);
            // Zoom level 13 is set first; addMarker then only recentres on the point.
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(13));
            //设置指南针是否显示
            baiduMap.setCompassEnable(false);
            addMarker(viewModel.getLatitude(), viewModel.getLongitude(), R.drawable.nc_map_store_marker);
        });
    }

    /**
     * 将返回按钮适配到状态栏下面
     */
    private void resetBackHeight() {
        // Where the status bar is not supported, the back button keeps its layout margin.
        if (SystemBarUtils.isSupported()) {
            int statusBar =SystemBarUtils.getStatusBarHeight(getContext());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
            // The top margin becomes the status bar height in pixels, which places the button just
            // below the status bar.
            params.topMargin = statusBar;
            binding.backButton.setLayoutParams(params);
        }
    }

    /**
     * 定图至当前位置
     */
    private void locationCurrentPos() {
        // Requests a single fix; the fragment sees fixes only through onLocation, once it has been
        // added as a listener after the map loads.
        LocationManager.getInstance().locateOnce();
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // MapView has its own lifecycle, so each page lifecycle step is passed on to it.
        binding.mapView.onResume();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        binding.mapView.onDestroy();
        if (baiduMap != null) {
            //关闭定位图层
            baiduMap.setMyLocationEnabled(false);
        }
        // The listener is removed whether or not the map had loaded and added it.
        LocationManager.getInstance().removeListener(this);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        //单独处理页面切换的状态栏颜色变化
        if (isVisible) {
            // Only the case of becoming visible sets the status bar mode; nothing is reset when
            // the page is hidden.
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }

    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        binding.mapView.onPause();
    }

    @Override
    protected GZMapViewModel onCreateTopViewModel() {
        // The fragment arguments, which are the bundle passed by the hosting activity, go to the
        // view model; its getLatitude and getLongitude later place the marker.
        return new GZMapViewModel(getArguments());
    }

    @Override
    public String getPageType() {
        return PageType.MAP.getPageType();
    }

    //region 定位相关

    @Override
    public void onLocation(BDLocation bdLocation, String province, String city, double lat, double lng) {
        // A null location is handled the same as a failure and only shows a toast.
        if (bdLocation == null) {
            onLocationFail();
            return;
        }
        // 构造定位数据
        MyLocationData locData = MapViewHelper.buildMyLocationData(bdLocation);
        // Each fix both updates the my-location layer and recentres the map, so the view moves
        // away from the marker to follow the user.
        baiduMap.setMyLocationData(locData);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(
                new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
    }


    @Override
    public void onLocationFail() {
        ToastUtil.showShortToastRes(R.string.nc_map_lcation_fail);
    }

    //endregion

    //region 点击相关

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if(id == R.id.iv_location) {
            locationCurrentPos();
        } else if(id == R.id.ll_navigation) {
            showMapDialog();
        }
        // Handled ids still fall through to the base handler, and its result is returned for every
        // click.
        return super.onClickImpl(v);
    }

    //endregion

    //region marker
    public void addMarker(final double latitude, final double longitude, int resId) {
        // A zero latitude or longitude counts as no coordinate, so e.g. a view model without a
        // target point adds no marker; a null map also skips this step.
        if (baiduMap != null && latitude != 0 && longitude != 0) {
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resId);
            // The icon is shifted by 10 dp converted to pixels.
            int offset = DisplayUtil.dpToPx(10.0F);
            MarkerOptions option = new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(bitmap)
                    .yOffset(offset);
            baiduMap.addOverlay(option);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
        }

    }

    //endregion


    public void showMapDialog() {
        // Nothing is shown while the host is finishing.
        if (isFinishing()) {
            return;
        }
        final List<String> mapPackageNames = viewModel.getAvailableMapApps(getContext());
        // With no map apps listed, navigateTo gets an empty package name; otherwise the user picks
        // an app and its package name is passed on.
        if (Utils.isListEmpty(mapPackageNames)) {
            viewModel.navigateTo(getContext(), "");
        } else {
            new AlertDialog.Builder(getContext())
                    .setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                                    mapPackageNames),
                            (dialog, which) -> {
                                // which is the clicked row's index into the same list the adapter
                                // shows.
                                viewModel.navigateTo(getContext(), mapPackageNames.get(which));
                                dialog.dismiss();
                            })
                    .create()
                    .show();
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}
