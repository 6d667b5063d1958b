/*
 * Shows a lead form dialog for one car, built from a CPLNetModel. The form has a masked phone, a
 * name prefilled from a saved preference or the account name, a city, and a consent checkbox that
 * picks which platform value is submitted. While shown, it is registered on EventBus, and
 * CityTempEvent or AllCitySelectEvent update the model's city and label. Submitting posts the form
 * through ClueRepository, tracks the click and closes at once; the result toast comes later.
 * Dismissing saves an edited name, hides the keyboard, detaches the keyboard listener and
 * unregisters from EventBus.
 */
package com.cylavik.nc.arouter.util.cpl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.databinding.NcArouterDialogCplBinding;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.AllCitySelectEvent;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.cpl.CPLNetModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.SoftKeyBoardListener;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.event.CityTempEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CPLDialog extends BaseDialogHelper {

    private CPLNetModel netModel;

    private NcArouterDialogCplBinding binding;

    private String carId;

    private String productIdSecret;

    private ClueRepository clueRepository;

    private String pageKey;

    /**
     * Preference key for the last typed name that differed from the account name.
     */
    private final String clientNameKey = "sp_cpl_client_name";

    private SoftKeyBoardListener keyBoardListener;

    public CPLDialog(Activity activity, String carId, String productIdSecret, CPLNetModel netModel) {
        super(activity);
        this.netModel = netModel;
        this.carId = carId;
        this.productIdSecret = productIdSecret;
        this.clueRepository = new ClueRepository();

        // Runs after netModel is assigned, because initViews returns early while netModel or
        // binding is null.
        initViews();

        // 监听键盘高度变化
        keyBoardListener = SoftKeyBoardListener.attach(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // 内容上提
                View view = dialog.getHolderView();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (layoutParams != null) {
                    // Lifts the dialog content by the keyboard height through its bottom margin;
                    // onKeyboardHidden resets the margin to 0.
                    layoutParams.bottomMargin = keyboardHeight;
                    view.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // 内容还原
                View view = dialog.getHolderView();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.bottomMargin = 0;
                view.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public View createView(final LayoutInflater inflater) {
        binding = NcArouterDialogCplBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null || netModel == null) {
            return;
        }

        // Starts from the default page key and tries the current fragment's key from the top
        // activity. It falls back to the default when that lookup throws or returns an empty key.
        pageKey = PageKey.DEFAULT.getPageKeyCode();
        try {
            pageKey = BaseActivity.getTopActivity().getFragment().getPageKey();
        } catch (Exception exception) {
        }

        if (TextUtils.isEmpty(pageKey)) {
            pageKey = PageKey.DEFAULT.getPageKeyCode();
        }

        StatisticUtil.trackClick(binding.tvSubmit, pageKey, netModel.mti);

        binding.setModel(netModel);

        String phone = UserHelper.getInstance().getMaskPhone();
        binding.tvPhone.setText(phone);

        // Checked only when isAllow is exactly 1.
        binding.cbAllow.setChecked(netModel.isAllow == 1);

        // A name saved by an earlier dismiss takes precedence over the account name.
        String userName = SharePreferenceManager.getInstance().getStringOrDefault(clientNameKey, "");
        if (TextUtils.isEmpty(userName)) {
            userName = UserHelper.getInstance().getUserName();
        }
        binding.etName.setText(userName);

        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(DisplayUtil.dpToPx(6.0F));
        try {
            // A missing or unparsable buttonColor falls back to "#FE5F39".
            gd.setColor(Color.parseColor(netModel.buttonColor));
        } catch (Exception e) {
            e.printStackTrace();
            gd.setColor(Color.parseColor("#FE5F39"));
        }
        binding.tvSubmit.setBackground(gd);

        binding.setListener(this);
    }

    @Override
    public void onShown() {
        super.onShown();

        EventBusUtils.register(this);

        new CommonShowTrack(0, "", PageType.DEFAULT)
                .bindView(binding.tvSubmit)
                .commit();
    }

    @Override
    public void onDismiss(final DialogPlus dialog) {
        super.onDismiss(dialog);

        String content = binding.etName.getText().toString();
        // Stores the name only when it is non-empty and differs from the account name, so the next
        // dialog prefills it.
        if (!TextUtils.isEmpty(content) && !content.equals(UserHelper.getInstance().getUserName())) {
            SharePreferenceManager.getInstance().putString3(clientNameKey, content);
        }

        Utils.hideKeyboard(getActivity());

        // Pairs with the attach in the constructor, and the unregister below pairs with the
        // register in onShown.
        SoftKeyBoardListener.detach(keyBoardListener);

        EventBusUtils.unregister(this);
    }

    @Override
    public void handleClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.ll_city || view.getId() == R.id.tv_city || view.getId() == R.id.tv_city_hint) {
            // 城市选择
            String params = "city_mode_key=3&city_change_state=city_change_no&carId=" + carId + "&saleTyps=8&productIdSecret=" +
                    productIdSecret;
            String url = "openCitylist?" + params;
            // Opens the city list with this car's ids; the event handlers below apply a chosen
            // city to the model and label.
            DirectManager.getInstance().openApiPath(url);
        } else if (view.getId() == R.id.tv_submit) {
            // 提交
            Map<String, String> params = new HashMap<>();
            // The city id is stored under the key given by netModel.cityIdClueKey, not under a
            // fixed name.
            params.put(netModel.cityIdClueKey, netModel.cityId);
            params.put("userName", binding.etName.getText().toString());

            String clueType = "";
            // The checkbox chooses between the model's allowPlatform and noAllowPlatform values as
            // the clue type.
            if (binding.cbAllow.isChecked()) {
                clueType = netModel.allowPlatform;
            } else {
                clueType = netModel.noAllowPlatform;
            }
            // The result is observed on the top activity rather than on the dialog, because the
            // dialog is dismissed right after submitting.
            clueRepository.submitStoreAppoint(UserHelper.getInstance().getPhone(), carId, clueType, GsonUtil.getInstance().toJson(params)).liveData.observe(BaseActivity.getTopActivity(), CPLDialog::showSubmitResult);

            JsonObject object = new JsonObject();
            object.addProperty("flagCityId", netModel.cityId);
            // iszhihuan is "1" when the checkbox is checked and "0" otherwise.
            object.addProperty("iszhihuan", binding.cbAllow.isChecked() ? "1" : "0");

            new CommonClickTrack(0, "", PageType.DEFAULT)
                    .withMtiJson(Mti.getInstance().buildMtiFromView(binding.tvSubmit), object)
                    .commit();

            dismiss();
        }
    }


    // 提交结果
    private static void showSubmitResult(Resource resource) {
        // Static and free of dialog state, so it can run after dismiss; only status 0 shows a
        // toast, and every other status shows nothing.
        if (resource == null) {
            return;
        }
        if (resource.status == 0) {
            ToastUtil.showShortToast("提交成功");
        }
    }


    @Subscribe
    public void onEventMainThread(CityTempEvent event) {
        if (event == null) {
            return;
        }

        // Ignored when netModel is null; otherwise the city name and id used on submit are
        // replaced, and the label is updated.
        if (netModel != null) {
            netModel.city = event.cityName;
            netModel.cityId = event.cityId;
            binding.tvCity.setText(event.cityName);
        }
    }

    @Subscribe
    public void onEventMainThread(AllCitySelectEvent event) {
        // Same handling as the CityTempEvent handler, reading the city from event.getCity().
        if (event == null || event.getCity() == null) {
            return;
        }

        if (netModel != null) {
            netModel.city = event.getCity().cityName;
            netModel.cityId = event.getCity().cityId;
            binding.tvCity.setText(event.getCity().cityName);
        }
    }

}
