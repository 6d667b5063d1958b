/*
 * Shows a list of pickable cities and reports the choice over EventBus. initParams reads the
 * fragment arguments and picks card or pick mode from "city_pick_type", along with the matching
 * IParams implementation. View setup then labels the title and tip by that mode and loads cities
 * through CityPickViewModel, whose LiveData feeds processData to fill the adapter and set the
 * status. A tap on a row posts an H5CityPickEvent with the city, tracks it and closes the page,
 * while back navigation posts a cancel event first.
 */
package com.cylavik.nc.citylist.modules.citypick.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.databinding.NcCitylistFragmentCitypickBinding;
import com.cylavik.nc.citylist.modules.citypick.model.CityCardParam;
import com.cylavik.nc.citylist.modules.citypick.model.CityPickParams;
import com.cylavik.nc.citylist.modules.citypick.model.IParams;
import com.cylavik.nc.citylist.modules.citypick.viewmodel.CityPickViewModel;
import com.cylavik.nc.citylist.track.CityPickCardItemClickTrack;
import com.cylavik.nc.citylist.track.CityPickUpItemClickTrack;
import com.cylavik.nc.core.config.BaseConstants;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.network.model.city.CityPickModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.CommonTitleViewModel;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.event.H5CityPickEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CityPickFragment extends RawFragment<CityPickViewModel> implements OpenAPIParamsCallable {
    private static final String TAG = "CityPickFragment";

    private NcCitylistFragmentCitypickBinding mBinding;
    private CityPickAdapter mAdapter;
    private List<CityPickModel> mResource;
    /**
     * Defaults to card mode, which stays in effect only when there are no arguments, since
     * initParams falls back to pick mode when the key is absent.
     */
    private String mCurrentType = BaseConstants.cityPickTypeCard;
    /**
     * Stays null when there are no arguments or when the mode matches neither known type; initCity
     * then sets the failure status without loading.
     */
    private IParams mIParams;

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        initParams();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcCitylistFragmentCitypickBinding.inflate(inflater);
        // initComponent and initCity both read mCurrentType and mIParams, which initParams sets.
        initComponent();
        initRv();
        mBinding.setViewModel(viewModel);
        mBinding.setClickListener(this);
        mBinding.loadingView.init();
        initCity();
        return mBinding.getRoot();
    }

    private void initCity() {
        // Status 2 is the value every failure path in this class sets, and 1 is set just before a
        // load starts; 0 is set only once a non-empty list is shown.
        if (mIParams == null) {
            viewModel.statusModel.mStatus.set(2);
            return;
        } else {
            viewModel.statusModel.mStatus.set(1);
        }
        startPageLoadNet();
        // The casts hold because initParams pairs card mode with CityCardParam and pick mode with
        // CityPickParams, and mIParams is non-null at this point.
        if (BaseConstants.cityPickTypeCard.equals(mCurrentType)) {
            viewModel.loadCityCards((CityCardParam) mIParams).liveData.observe(this, resource -> processData(resource));
        } else {
            viewModel.loadPickCities((CityPickParams) mIParams).liveData.observe(this, resource -> processData(resource));
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // The refresh view reruns the load, and the click is still passed to the superclass
        // afterwards.
        if (v.getId() == R.id.tv_refresh) {
            initCity();
        }
        return super.onClickImpl(v);
    }

    private void processData(Resource<ArrayList<CityPickModel>> resource) {
        // Page-load timing covers only the first result: the network phase ends and the UI phase
        // starts here, and isPageLoad is cleared at the end.
        if (isPageLoad) {
            finishPageLoadNet();
            startPageLoadUi();
        }
        // A missing resource or any nonzero status counts as failure; only status 0 with a
        // non-empty list shows data.
        if (resource == null || resource.status != 0) {
            viewModel.statusModel.mStatus.set(2);
        } else {
            if (resource.data == null) {
                viewModel.statusModel.mStatus.set(2);
                return;
            }
            if (!Utils.isListEmpty(resource.data)) {
                // The data is copied into a new ArrayList that both the adapter and the item click
                // handler read, so a position maps to the same item in each.
                mResource = new ArrayList<>();
                mResource.addAll(resource.data);
                mAdapter.setItems(mResource);
                mAdapter.notifyDataSetChanged();
                viewModel.statusModel.mStatus.set(0);
            } else {
                viewModel.statusModel.mStatus.set(2);
            }
        }
        if (isPageLoad) {
            finishPageLoadUi();
            isPageLoad = false;
        }
    }

    private void initRv() {
        mAdapter = new CityPickAdapter(getContext());
        mAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Positions index mResource, which holds the same list the adapter was given in
                // processData.
                CityPickModel cityPickModel = mResource.get(position);
                if (cityPickModel == null) {
                    return;
                }
                try {
                    // The city value must parse as an int. A null or non-numeric value throws
                    // NumberFormatException, so no event is posted, but tracking and closing still
                    // happen. Example: value "310100" posts 310100 together with the label.
                    EventBus.getDefault().post(new H5CityPickEvent(0, cityPickModel.label,
                            "", Integer.parseInt(cityPickModel.value)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                CityPickFragment.this.track(cityPickModel);
                // 关闭当前页面
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.cityRecyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, DisplayUtil
                .dpToPx(getContext(), 1.0F), 0);
        mBinding.cityRecyclerView.addItemDecoration(divider);
        mBinding.cityRecyclerView.setAdapter(mAdapter);
    }

    private void track(CityPickModel item) {
        if (item == null) {
            return;
        }
        // Pick mode records an up-item click; every other mode, including card, records a
        // card-item click.
        if (BaseConstants.cityPickTypePick.equals(mCurrentType)) {
            new CityPickUpItemClickTrack(this, item.value, item.label).commit();
        } else {
            new CityPickCardItemClickTrack(this, item.value, item.label).commit();
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        if (isVisible) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns the default both for a missing key and for a stored null,
            // so mCurrentType is never null after this line.
            mCurrentType = bundle.getString("city_pick_type", BaseConstants.cityPickTypePick);
            if (BaseConstants.cityPickTypeCard.equals(mCurrentType)) {
                mIParams = new CityCardParam();
            }  else if (BaseConstants.cityPickTypePick.equals(mCurrentType)) {
                mIParams = new CityPickParams();
            }
            // An unknown mode leaves mIParams null, so nothing is parsed.
            if (mIParams != null) {
                mIParams.parseBundle(bundle);
            }
        }
    }

    private void initComponent() {
        TitleBarComponent component = new TitleBarComponent(1);
        component.bind(getContext(), this);
        mBinding.titleBarLayout.addView(component.getChildView().getView());
        addChild(component.getChildView());
        CommonTitleViewModel titleViewModel = (CommonTitleViewModel) component.getViewModel();
        titleViewModel.setShowShadow(false);
        titleViewModel.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // An unknown mode sets neither the title nor the tip.
        if (BaseConstants.cityPickTypeCard.equals(mCurrentType)) {
            titleViewModel.holder.title.set(getString(R.string.nc_citylist_citypick_title_card));
            viewModel.holder.tip.set(getString(R.string.nc_citylist_citypick_card_tip));
        } else if (BaseConstants.cityPickTypePick.equals(mCurrentType)) {
            titleViewModel.holder.title.set(getString(R.string.nc_citylist_citypick_title_pick));
            viewModel.holder.tip.set(getString(R.string.nc_citylist_citypick_pick_tip));
        }
        titleViewModel.setClickListener(new CommonTitleClickListener() {
            @Override
            public void onBackClick() {
                // Back on the title bar posts the same cancel event as the system back key before
                // closing.
                postCancelEvent();
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    @Override
    protected CityPickViewModel onCreateTopViewModel() {
        return new CityPickViewModel();
    }

    @Override
    public String getPageType() {
        // Page type follows the mode, and any non-card mode is reported as city pick up.
        if (BaseConstants.cityPickTypeCard.equals(mCurrentType)) {
            return PageType.CITY_PICK_CARD.getPageType();
        }
        return PageType.CITY_PICK_UP.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onBackPressed() {
        postCancelEvent();
        return super.onBackPressed();
    }

    /**
     * 发出取消城市选择事件
     */
    private void postCancelEvent() {
        // Code -1 marks a cancel, apart from the 0 that is posted together with a picked city.
        EventBus.getDefault().post(new H5CityPickEvent(-1));
    }

    @Override
    public String getOpenApiSchema() {
        return "openCityPick";
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // The open API entry carries the current mode under the same key that initParams reads.
        return new CascadingHashMap<String, String>().addNonNull("city_pick_type", mCurrentType);
    }
}
