/*
 * Shows the want-car form, bound to the view model's viewHolder. Phone text edits, and changes to
 * the car type or city, all go through updateClickable, which asks the view model to recompute
 * whether submit is enabled. Status value 1 shows a loading dialog and any other value dismisses
 * it. Car brand and city chosen on other pages come back as EventBus events and are passed to the
 * view model. The binding must be inflated and its viewHolder set before the bind, title and phone
 * setup steps, because those steps read mBinding.
 */
package com.cylavik.nc.list.wantcar.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.ICityListService;
import com.cylavik.nc.core.event.AllCitySelectEvent;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.utils.ListViewCache;
import com.cylavik.nc.list.databinding.NcListFragmentWantCarBinding;
import com.cylavik.nc.list.event.CarBrandSelectEvent;
import com.cylavik.nc.list.track.wantcar.SubmitClickTrack;
import com.cylavik.nc.list.wantcar.viewmodel.WantCarViewModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 求购
 */
public class WantCarFragment extends RawFragment<WantCarViewModel> {

    private static final String TAG = "WantCarFragment";

    private NcListFragmentWantCarBinding mBinding;
    /**
     * Placeholder height is read lazily on the first keyboard callback. It stays 0 until the view
     * is laid out, and while it is 0 it is read again on each callback.
     */
    private int mBottomHeight; //适应小屏state
    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int keyboardHeight) {
            if (mBottomHeight == 0) {
                mBottomHeight = mBinding.placeHolder.getHeight();
            }
            int paddingTopDst = 0;
            int paddingBottomDst = 0;
            // The content moves up only by the amount the keyboard is taller than the placeholder.
            // For a 300 px placeholder, an 800 px keyboard gives a top padding of -500, while a
            // 200 px keyboard gives 0. Bottom padding is always reset to 0 and the side padding is
            // kept.
            if (keyboardHeight > mBottomHeight) {
                paddingTopDst = + mBottomHeight - keyboardHeight;
            }
            int paddingLeft = mBinding.contentLayout.getPaddingLeft();
            int paddingRight = mBinding.contentLayout.getPaddingRight();
            mBinding.contentLayout.setPadding(paddingLeft, paddingTopDst, paddingRight, paddingBottomDst);
        }
    };


    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        GLog.fatal(TAG, "onCreateImpl");
        // This is paired with EventBus.getDefault().unregister in onDestroyImpl.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.fatal(TAG, "onCreateViewIpl");
        mBinding = NcListFragmentWantCarBinding.inflate(inflater);
        // viewHolder must be set before initBind, because initBind attaches callbacks to its
        // fields.
        mBinding.setViewHolder(viewModel.viewHolder);
        mBinding.setClickListener(this);
        initBind();
        initTitle();
        initEditPhone();
        return mBinding.getRoot();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        super.onVisibilityImpl(visibility);
        // The status bar mode is set again each time the page becomes visible, because another
        // page may have changed it.
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // The keyboard is hidden for every click before dispatch, including clicks that match no
        // branch. The call always falls through to super.
        Utils.hideKeyboard(getActivity());
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_want_car_submit) {
            // The phone is read from the input field itself, not from viewHolder.phone. The submit
            // track is committed after the view model's submit call.
            String phone = mBinding.searchInput.getText().toString();
            viewModel.submit(phone);
            new SubmitClickTrack(hashCode(), getClass().getName()).commit();
        } else if (id == R.id.item_want_car_type) {
            String params = viewModel.getParamsString();
            DirectManager.getInstance().openApiPath("openBrandselect?"+params);
        } else if (id == R.id.item_want_car_city) {
            ICityListService cityListService = (ICityListService) ARouter.getInstance().build("/service/CityList").navigation();
            // When the city service cannot be found, the path becomes "openCitylist?" with an
            // empty query.
            String cityListBundle = cityListService != null ? cityListService.getCityList() : "";
            DirectManager.getInstance().openApiPath("openCitylist?" + cityListBundle);
        }

        return super.onClickImpl(v);
    }

    private void initTitle() {
        String title = TextUtil.getString4(R.string.nc_list_want_car_submit_car_type_title);
        // The title is stored in the shared title bar model before that model is bound to the
        // title bar view.
        viewModel.viewHolder.titleBar.text.set(title);
        mBinding.titleBar.setTitleBarModel(viewModel.viewHolder.titleBar);
        mBinding.titleBar.centerText.setTextColor(getResources().getColor(R.color.nc_core_color_title));
        mBinding.titleBar.getRoot().setBackgroundColor(getResources().getColor(R.color.nc_core_white));

        //空出状态栏的高度
        adjustTitleBarHeight();
    }


    /**
     * When status bar adjustment is supported, the status bar height is added to both the title
     * bar's layout height and its top padding, so its content sits below the status bar. The cast
     * requires a LinearLayout parent. A second call would add the height again.
     */
    private void adjustTitleBarHeight() {
        if (SystemBarUtils.isSupported()) {
            //空出状态栏的高度
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.titleBar.getRoot().getLayoutParams();
            lp.height = lp.height + SystemBarUtils.getStatusBarHeight(getContext());
            mBinding.titleBar.getRoot().setLayoutParams(lp);
            mBinding.titleBar.getRoot().setPadding(0, SystemBarUtils.getStatusBarHeight(getContext()), 0, 0);
        }
    }

    /**
     * 初始化电话输入
     */
    private void initEditPhone() {
        addKeyboardListener(mKeyboardListener);

        // onTextChanged runs before afterTextChanged. At that point viewHolder.phone still holds
        // the old text, which is why updateClickable reads the field directly.
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClickable();
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.viewHolder.phone.set(s.toString());
            }
        });
    }


    private void initBind() {
        viewModel.viewHolder.carType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateClickable();
            }
        });
        viewModel.viewHolder.cityName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateClickable();
            }
        });

        viewModel.viewHolder.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the value 1 shows the dialog. Every other value, and a null sender,
                // dismisses it.
                if (sender != null && ((ObservableInt) sender).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });

    }


    /**
     * 设置提交按钮是否可点击
     */
    private void updateClickable() {
        String phone = mBinding.searchInput.getText().toString();
        viewModel.updateSubmitEnabled(phone);
    }

    @Subscribe
    public void onEventMainThread(AllCitySelectEvent event) {
        // Events that arrive while the fragment is not added are dropped, so a city picked then is
        // lost.
        if (!isAdded()) {
            return;
        }
        viewModel.setCityBean(event.getCity());
    }


    @Subscribe
    public void onEventMainThread(CarBrandSelectEvent eve) {
        if (eve == null || !isAdded()) {
            return;
        }
        // Series and brand are passed together, so the view model can rebuild the car type text,
        // which in turn triggers updateClickable.
        viewModel.setCarSelection(eve.getCarSeries(), eve.getCarBrand());
    }


    @Override
    protected WantCarViewModel onCreateTopViewModel() {
        // The view model receives the fragment and its arguments, which come from the activity's
        // "params" bundle or are null.
        return new WantCarViewModel(this, getArguments());
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        // Unregistering here stops events reaching a destroyed fragment. The shared ListViewCache
        // singleton is cleared at the same time.
        EventBus.getDefault().unregister(this);
        ListViewCache.getInstance().clear();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return PageType.LIST.getPageType();
    }
}
