package com.cylavik.newcar.databinding;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.viewmodel.HomeInfoViewModel;

/**
 * Binding of the older home page's title bar (ll_title_bar in home_fragment): the city name, the
 * search box and the phone. Its texts are dark once the bar is opaque (the view model's loading
 * flag) and white before.
 */
public class HomeTitleBarBinding extends ViewDataBinding {

    public final LinearLayout llTitleBar;
    public final TextView tvCityName;
    public final TextView tvSearch;
    public final View llPhone;
    public final View ivPhone;
    private View.OnClickListener listener;
    private HomeInfoViewModel viewModel;
    private boolean dirty = true;
    private final Observable.OnPropertyChangedCallback loadingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public HomeTitleBarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        llTitleBar = (LinearLayout) root;
        tvCityName = root.findViewById(R.id.tv_city_name);
        tvSearch = root.findViewById(R.id.tv_search);
        llPhone = root.findViewById(R.id.ll_phone);
        ivPhone = root.findViewById(R.id.iv_phone);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        invalidateAll();
    }

    public void setViewModel(HomeInfoViewModel viewModel) {
        if (this.viewModel != null) {
            this.viewModel.loading.removeOnPropertyChangedCallback(loadingCallback);
        }
        this.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.loading.addOnPropertyChangedCallback(loadingCallback);
        }
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        tvCityName.setOnClickListener(listener);
        tvSearch.setOnClickListener(listener);
        llPhone.setOnClickListener(listener);
        ivPhone.setOnClickListener(listener);
        boolean opaque = viewModel != null && viewModel.loading.get();
        tvCityName.setTextColor(opaque ? Color.parseColor("#333333") : Color.WHITE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
