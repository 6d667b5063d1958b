/*
 * Page view for stating a wanted car. The user picks a car series or brand and a city, then enters
 * a phone number to submit. The constructor inflates the layout. onCreatePage hooks up the view
 * model observers and text listeners and registers on EventBus, and onDestroyPage unregisters.
 * Brand and city are chosen on other pages opened through DirectManager, and they come back as
 * EventBus events that update the view model. Phone text, car type and city changes all call
 * updateSubmitEnabled with the current text. A status value of 1 shows the loading dialog.
 */
package com.cylavik.nc.list.list.component.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.AllCitySelectEvent;
import com.cylavik.nc.core.track.BaseDynamicPhoneClickTrack;
import com.cylavik.nc.core.util.CallPhoneHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListItemWantCarLayoutBinding;
import com.cylavik.nc.list.event.CarBrandSelectEvent;
import com.cylavik.nc.list.event.EditTextScrollHeightEvent;
import com.cylavik.nc.list.track.list.ContactCustomerServiceClickTrack;
import com.cylavik.nc.list.wantcar.viewmodel.WantCarViewModel;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 想要的车：用户选择车型、城市并输入手机号提交
 */

public class WantCarView extends BaseView<WantCarViewModel> implements View.OnClickListener {
    /**
     * Shared by every instance and built once in the static block, so each click can report a join
     * point to OnClickListenerAspect.
     */
    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initJoinPoints();
    }

    private final NcListItemWantCarLayoutBinding binding;

    public WantCarView(Context context) {
        super(context);
        // The layout is inflated with no parent and is then returned as the page view by getView.
        binding = NcListItemWantCarLayoutBinding.bindView(LayoutInflater.from(context)
                .inflate(R.layout.nc_list_item_want_car_layout, null));
        binding.setClickListener(this);
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        observeViewModel();
        bindEditTextListeners();
        // Must be matched by the unregister in onDestroyPage, or EventBus keeps delivering events
        // to a destroyed page.
        EventBus.getDefault().register(this);
    }

    private void bindEditTextListeners() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit state is re-checked on every keystroke, using the field's current
                // text.
                pushPhoneToViewModel();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the finished text into viewHolder.phone.
                viewModel.viewHolder.phone.set(s.toString());
            }
        });

        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On gaining focus, this posts the screen y of the title bar's bottom edge. For
                // example, a title at y=200 with height 120 posts 320 in an
                // EditTextScrollHeightEvent.
                if (hasFocus) {
                    int[] windowOffset = new int[2];
                    binding.titleView.getLocationOnScreen(windowOffset);
                    Utils.showSoftInput2(getParent().getActivity(), view);
                    int scaleY = windowOffset[1] + binding.titleView.getHeight();
                    EditTextScrollHeightEvent event = new EditTextScrollHeightEvent(scaleY);
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    private void observeViewModel() {
        // A new car type or city can change whether submit is enabled, so both re-run the check
        // with the current phone text.
        viewModel.viewHolder.carType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pushPhoneToViewModel();
            }
        });

        viewModel.viewHolder.cityName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                pushPhoneToViewModel();
            }
        });

        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a status of 1 shows the loading dialog, and any other value dismisses it.
                if (sender != null && ((ObservableInt) sender).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getParent().getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
    }

    private void pushPhoneToViewModel() {
        String phoneNumber = binding.searchInput.getText().toString();
        viewModel.updateSubmitEnabled(phoneNumber);
    }

    /**
     * Both handlers share one name. EventBus routes them by parameter type, and with no threadMode
     * it calls them on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(AllCitySelectEvent event) {
        viewModel.setCityBean(event.getCity());
    }

    @Subscribe
    public void onEventMainThread(CarBrandSelectEvent event) {
        viewModel.setCarSelection(event.getCarSeries(), event.getCarBrand());
    }

    @Override
    public void onClick(View v) {
        // Every click first reports a join point to OnClickListenerAspect, then hides the keyboard
        // before dispatching by view id.
        JoinPoint makeJP = Factory.makeJP(clickPointcut, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(makeJP);
        Utils.hideKeyboard(getParent().getActivity());
        int id = v.getId();
        if (id == R.id.iv_back) {
            getParent().finish();
        } else if (id == R.id.btn_want_car_submit) {
            String phoneNumber = binding.searchInput.getText().toString();
            viewModel.submit(phoneNumber);
        } else if (id == R.id.item_want_car_type) {
            String params = viewModel.getParamsString();
            // The view model's parameter string is appended as the query of the brand select path.
            DirectManager.getInstance().openApiPath("openBrandselect?" + params);
        } else if (id == R.id.item_want_car_city) {
            // The city list is opened with city_mode_key=1, and the chosen city arrives back as an
            // AllCitySelectEvent.
            DirectManager.getInstance().openApiPath("openCitylist?city_mode_key=1");
        } else if (id == R.id.item_call_service) {
            callCustomerService(new ContactCustomerServiceClickTrack(getParent()));
        } else if (id == R.id.et_want_car_phone) {
            // Tapping the phone field drops its focus.
            v.clearFocus();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WantCarView.java", WantCarView.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.list.list.component.view.WantCarView", "android.view.View", "v", "", "void"), 135);
    }

    private void callCustomerService(final BaseDynamicPhoneClickTrack longPressTrack) {
        // The loading dialog stays up until the phone resource arrives, and the observer below
        // dismisses it.
        LoadingDialogUtil.getInstance().show(getParent().getContext());
        // Each emission on this LiveData, bound to the parent's lifecycle, dismisses the dialog
        // and dials with the resource's data.
        CallPhoneHelper.getDynamicPhone(CityInfoHelper.getInstance().getSelectCityIdString()).liveData.observe(getParent(), new Observer() {
            @Override
            public void onChanged(Object object) {
                handlePhoneResource((Resource<String>) object);
            }

            public void handlePhoneResource(Resource<String> resource) {
                LoadingDialogUtil.getInstance().dismiss();
                CallPhoneHelper.dialPhone(resource.data, longPressTrack);
            }
        });
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // The view holder is bound only after super.onInitExecute, since it comes from viewModel.
        binding.setViewHolder(viewModel.viewHolder);
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBus.getDefault().unregister(this);
    }
}
