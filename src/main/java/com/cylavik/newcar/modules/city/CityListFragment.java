/*
 * A city picker screen that shows the server's city list with a letter side bar and a header
 * holding the user's located city. onCreateViewImpl builds the bindings and view models, shows
 * loading, observes the city list result, then starts the fetch and a location request. A location
 * fix is reverse-looked-up into a served city. The header then either shows that city with a click
 * action (store it, post CityChangedEvent, pop the screen) or shows a failure text. The list view
 * model's status drives the loading, success and failure display.
 */
package com.cylavik.newcar.modules.city;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.cylavik.location.listener.LocationListener;
import com.cylavik.newcar.MainApplication;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.FragmentCityBinding;
import com.cylavik.newcar.databinding.LayoutCityListHeaderBinding;
import com.cylavik.newcar.event.CityChangedEvent;
import com.cylavik.newcar.modules.city.viewmodel.CityViewModel;
import com.cylavik.newcar.modules.city.viewmodel.LocationCityViewModel;
import com.cylavik.newcar.network.model.CityModel;
import com.cylavik.newcar.network.model.LocationCityModel;
import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.newcar.utils.CityManager;
import com.cylavik.newcar.utils.ListUtils;
import com.cylavik.newcar.widget.SideBar;

import common.mvvm.model.Resource;
import common.mvvm.view.BaseUiFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市列表界面
 */
public class CityListFragment extends BaseUiFragment {

    private LocationCityViewModel mLocationCityViewModel;
    private FragmentCityBinding mFragmentCityBinding;
    private CityViewModel mCityViewModel;
    private CityListAdapter mAdapter;
    private LayoutCityListHeaderBinding mLayoutCityListHeaderBinding;
    /**
     * mCityId, mLocationCityName and mCityDomain are filled by the location lookup and read only
     * when the header is clicked. mCityId must therefore hold a numeric string for
     * Integer.parseInt.
     */
    private String mCityId;
    private String mLocationCityName = "";
    private String mCityDomain;
    private LocationListener myLocationListener;
    /**
     * Captured when the view is created and used by onBackPressed to decide whether back closes
     * the whole activity.
     */
    private boolean mIsSelectCityEmpty = false;

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentCityBinding = FragmentCityBinding.inflate(inflater);
        mIsSelectCityEmpty = CityManager.getInstance().isSelectCityEmpty();
        mLayoutCityListHeaderBinding = LayoutCityListHeaderBinding.inflate(inflater);
        mFragmentCityBinding.titleBar.tvTitle.setText("选择城市");
        mFragmentCityBinding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_citylist_title_name));
        mFragmentCityBinding.titleBar.ivBack.setImageResource(R.drawable.back_black_iocn);
        mCityViewModel = new CityViewModel(getApplication());
        mLocationCityViewModel = new LocationCityViewModel(getApplication());
        mFragmentCityBinding.setFragment(this);
        mFragmentCityBinding.setViewModel(mCityViewModel);
        mAdapter = new CityListAdapter(this);
        // The header inflated above becomes the list's header row, so the located-city text
        // scrolls with the list.
        mFragmentCityBinding.lvCity.setHeaderView(mLayoutCityListHeaderBinding.layoutHeader);
        mFragmentCityBinding.lvCity.setAdapter(mAdapter);
        mFragmentCityBinding.sideBar.setTextView(mFragmentCityBinding.tvLetter);

        // status: 1 loading, 0 success, 2 failure
        mCityViewModel.listViewModel.status.set(1);
        mFragmentCityBinding.loadingView.show();
        handleBackIconShow();
        // The fetch started by getCityList reports through getCityResult, which bindCityList
        // observes.
        bindCityList();
        getCityList();
        // Each call passes a new listener; tv_refresh repeats this, so the header is refilled from
        // a fresh fix.
        MainApplication.getInstance().startLocation(createLocationListener());

        return mFragmentCityBinding.getRoot();
    }

    private void handleBackIconShow() {
        // With no city chosen yet, the back icon is hidden and a back press finishes the activity,
        // so the user cannot go back without choosing a city.
        if (CityManager.getInstance().isSelectCityEmpty()) {
            mFragmentCityBinding.titleBar.ivBack.setVisibility(View.GONE);
        }
    }

    private LocationListener createLocationListener() {
        return new LocationListener(MainApplication.getInstance().getAppContext()) {
            @Override
            public void onLocationFailed() {
                mLayoutCityListHeaderBinding.tvLocationCity.setText("定位失败");
            }

            @Override
            public void onLocationSuccess(String province, String city, double lat, double lon) {
                // Coordinates become strings by concatenation, e.g. 39.9 becomes "39.9". The
                // result is observed with this fragment as lifecycle owner.
                mLocationCityViewModel.loadLocationCity("" + lat, "" + lon).observe(CityListFragment.this, new Observer<Resource<LocationCityModel>>() {
                    @Override
                    public void onChanged(Resource<LocationCityModel> locationCityModelEntity) {
                        try {
                            // Status 0 is success; any other status, or a response without a
                            // location city, shows the failure text.
                            if (locationCityModelEntity.status == 0) {
                                boolean isLocationSuccess = false;
                                if (locationCityModelEntity.data != null && locationCityModelEntity.data.mLocationCity != null) {
                                    isLocationSuccess = true;
                                }
                                if (!isLocationSuccess) {
                                    mLayoutCityListHeaderBinding.tvLocationCity.setText("定位失败");
                                } else {
                                    // The located city is stored even when it is not served. A
                                    // non-numeric mId throws here, and the catch leaves the header
                                    // text as it was.
                                    CityManager.getInstance().setLocationCity(Integer.parseInt(locationCityModelEntity.data.mLocationCity.mId),
                                            locationCityModelEntity.data.mLocationCity.mName, locationCityModelEntity.data.mLocationCity.mDomain);

                                    // Three outcomes: the located city is served itself; a nearby
                                    // served city with id and name is offered instead; or none is
                                    // usable.
                                    if (locationCityModelEntity.data.mLocationCity.mXincheCity) {
                                        isLocationSuccess = true;
                                        mCityId = locationCityModelEntity.data.mLocationCity.mId;
                                        mLocationCityName = locationCityModelEntity.data.mLocationCity.mName;
                                        mCityDomain = locationCityModelEntity.data.mLocationCity.mDomain;
                                    } else if (locationCityModelEntity.data.mXincheCity != null && !TextUtils.isEmpty(locationCityModelEntity.data.mXincheCity.mId) && !TextUtils.isEmpty(locationCityModelEntity.data.mXincheCity.mName)) {
                                        isLocationSuccess = true;
                                        mCityId = locationCityModelEntity.data.mXincheCity.mId;
                                        mLocationCityName = locationCityModelEntity.data.mXincheCity.mName;
                                        mCityDomain = locationCityModelEntity.data.mXincheCity.mDomain;
                                        // Tells the user their city is not yet served and that the
                                        // nearby named city was chosen instead.
                                        String text = String.format("您所在的城市暂未开通服务，已为您切换至附近%s市", mLocationCityName);
                                        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                                    } else {
                                        isLocationSuccess = false;
                                        mLocationCityName = "无法获取，请手动定位";
                                        // Clears a click action left by an earlier successful
                                        // lookup, so the prompt text cannot select a stale city.
                                        mLayoutCityListHeaderBinding.tvLocationCity.setOnClickListener(null);
                                    }

                                    mLayoutCityListHeaderBinding.tvLocationCity.setText(mLocationCityName);
                                    if (isLocationSuccess) {
                                        mLayoutCityListHeaderBinding.tvLocationCity.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The fields are read at click time, so a later
                                                // lookup changes what is selected. The city is
                                                // stored before the event is posted, so subscribers
                                                // see the new city.
                                                CityManager.getInstance().setSelectCity(Integer.parseInt(mCityId), mLocationCityName, mCityDomain);
                                                EventBus.getDefault().post(new CityChangedEvent());
                                                popFragment(CityListFragment.this);
                                            }
                                        });
                                    }
                                }
                            } else {
                                mLayoutCityListHeaderBinding.tvLocationCity.setText("定位失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
    }

    @Override
    public boolean onBackPressed() {
        boolean isBackPressHandled = false;
        // Only when no city was selected on entry; otherwise false is returned and default back
        // handling applies.
        if (mIsSelectCityEmpty) {
            if (getActivity() != null) {
                getActivity().finish();
                isBackPressHandled = true;
            }
        }
        return isBackPressHandled;
    }

    private void bindCityList() {
        mCityViewModel.getCityResult().observe(this, new Observer<Resource<CityModel>>() {
            @Override
            public void onChanged(Resource<CityModel> cityModelApiResponse) {
                // On success, data that is null or has an empty list still sets failure status 2.
                // Any non-zero response status also shows failure.
                if (cityModelApiResponse.status == 0) {
                    // The two timestamps bracket the adapter and side bar update.
                    mStartTimeOfGenerateUi = System.currentTimeMillis();
                    mCityViewModel.listViewModel.status.set(0);
                    if (cityModelApiResponse.data != null) {
                        if (!ListUtils.isEmpty(cityModelApiResponse.data.mList)) {
                            mAdapter.setData(cityModelApiResponse.data.mList);
                            setSideBarData(cityModelApiResponse.data);
                        } else {
                            mCityViewModel.listViewModel.status.set(2);
                        }
                    } else {
                        mCityViewModel.listViewModel.status.set(2);
                    }
                    mEndTimeOfGenerateUi = System.currentTimeMillis();
                } else if (cityModelApiResponse.status == 1) {
                    mCityViewModel.listViewModel.status.set(2);
                } else {
                    mCityViewModel.listViewModel.status.set(2);
                }
            }
        });
    }

    private void getCityList() {
        // Marks the start of the network request before it is fired.
        mStartTimeOfNet = System.currentTimeMillis();
        mCityViewModel.getCityLiveData();
    }

    private void setSideBarData(CityModel cityModel) {
        // Each group's letter is added in list order, e.g. groups A, B, D give side bar entries
        // ["A", "B", "D"].
        if (cityModel != null && cityModel.mList.size() > 0) {
            ArrayList<String> data = new ArrayList<>();
            for (CityModel.ListBean listBean : cityModel.mList) {
                data.add(listBean.mLetter);
            }
            mFragmentCityBinding.sideBar.setData(data);
            mFragmentCityBinding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    int position = mAdapter.getPositionForLetter(s);
                    // A letter with no matching group gives -1 and leaves the list where it is.
                    if (position != -1) {
                        mFragmentCityBinding.lvCity.setSelection(position);
                    }
                }
            });
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                popFragment(CityListFragment.this);
                break;
            // Resets to loading, refetches the list and restarts location. Both cases then return
            // the result of the base class handler.
            case R.id.tv_refresh:
                mCityViewModel.listViewModel.status.set(1);
                getCityList();
                MainApplication.getInstance().startLocation(createLocationListener());
                break;
        }
        return super.onClickImpl(view);
    }

    @Override
    protected Animation generateAnimationIn() {
        // Slides the screen in from the bottom; generateAnimationOut slides it back down.
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_bottom_to_top);
    }

    @Override
    protected Animation generateAnimationOut() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.common_animation_slide_top_to_bottom);
    }

    @Override
    public String getPageType() {
        return PageType.CITY_PAGE.getPageType();
    }
}
