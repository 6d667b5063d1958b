/*
 * Centered dialog that asks the user to turn on price-cut notices for one car. The constructor
 * builds a fresh view model, binds the CutPriceNoticeModel to the layout, reads ids from the
 * Bundle and starts observing the submit result. Tapping the action button submits the notice. If
 * the switch is on, it also sends a clue request. When the result arrives, the dialog closes. It
 * then shows a toast, or a notification-permission prompt, and posts a CutPriceNoticeEvent. Show
 * and click events are tracked along the way.
 */
package com.cylavik.nc.detail.widegt.cutpricenotice;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDialogCutPriceNoticeBinding;
import com.cylavik.nc.detail.event.CutPriceNoticeEvent;
import com.cylavik.nc.detail.network.model.CutPriceNoticeModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.widegt.cutpricenotice.viewmodel.CutPriceNoticeViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CutPriceNoticeDialog extends BaseDialogHelper {

    private NcDetailDialogCutPriceNoticeBinding binding;
    private Bundle arguments;
    private CutPriceNoticeModel model;
    private LifecycleOwner lifecycleOwner;
    private CutPriceNoticeViewModel viewModel;
    /**
     * These three ids stay empty strings when no Bundle is passed or a key is absent, so later
     * requests never get null ids.
     */
    private String carId = "";
    private String productIdSecret = "";
    private String brandId = "";

    public CutPriceNoticeDialog(Activity activity, Bundle bundle, CutPriceNoticeModel model) {
        super(activity, Gravity.CENTER, false);
        // The activity must implement LifecycleOwner, or this cast throws ClassCastException; the
        // observer registered below is tied to this owner.
        lifecycleOwner = (LifecycleOwner) activity;
        this.arguments = bundle;
        this.model = model;
        viewModel = new CutPriceNoticeViewModel();
        // initViews runs after the superclass constructor and returns early if createView has not
        // yet set binding. observeNoticeResult comes last because it needs lifecycleOwner and
        // viewModel already assigned.
        initViews();
        initPointcuts();
        observeNoticeResult();
    }

    private void initPointcuts() {
        if (arguments == null) {
            return;
        }
        // The two-argument getString returns the default "" when the key is missing or maps to
        // null.
        productIdSecret = arguments.getString("productIdSecret", "");
        carId = arguments.getString("carId", "");
        brandId = arguments.getString("brandId", "");
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailDialogCutPriceNoticeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (binding == null) {
            return;
        }
        binding.setCutPriceNotice(model);
        binding.setClickListener(this);
        // The switch only updates model.allowStatus, with checked stored as 1 and unchecked as 0.
        // Nothing is sent until the action button is clicked.
        binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isAllow) {
                model.allowStatus = isAllow ? 1 : 0;
            }
        });
        //详情页统计
        DetailStatisticUtils.trackDetail(binding.closeButton, getMtiModel());
        DetailStatisticUtils.trackDetail(binding.actionButton, getMtiModel());
        DetailStatisticUtils.trackDetail(binding.getRoot(), getMtiModel());
    }

    @Override
    public void onShown() {
        super.onShown();
        // Records a show event against the dialog's root view each time the dialog is shown.
        CommonShowTrack trackModel = new CommonShowTrack(0, "", PageType.DETAIL);
        trackModel.bindView(binding.getRoot());
        trackModel.commit();
    }

    @Override
    public void handleClick(View v) {
        if (v.getId() == R.id.ibt_close) {
            // Dismisses first, then commits a click event titled with the close label bound to the
            // close button.
            dismiss();
            CommonClickTrack trackModel = new CommonClickTrack(0, "", PageType.DETAIL);
            trackModel.bindView(binding.closeButton);
            trackModel.putParam("title", "关闭");
            trackModel.commit();
        } else if (v.getId() == R.id.btn_open_notice) {
            // The notice is submitted with allowStatus fixed at 1 whatever the switch says, keyed
            // by carId and productIdSecret. The switch only decides whether the clue request also
            // goes out.
            viewModel.submitNotice(carId, productIdSecret, 1);
            if (1 == model.allowStatus) {
                // Sends the logged-in user's phone, carId as the clue id, brandId and a fixed
                // data-source tag to the clue platform; its result is not observed here.
                viewModel.fetchCluePlatform(UserHelper.getInstance().getPhone(), carId, brandId, "newcar_app_jiangjia");
            }
            //统计代码
            String isAllow = 1 == model.allowStatus ? "1" : "0";
            CommonClickTrack trackModel = new CommonClickTrack(0, "", PageType.DETAIL);
            trackModel.bindView(binding.actionButton);
            trackModel.putParam("title", ResourceUtil.getString(R.string.nc_detail_need_cut_price_notice));
            trackModel.putParam("isAllow", isAllow);
            trackModel.commit();
        }
    }

    private void observeNoticeResult() {
        // Only the notice result is observed; any emission, including null, dismisses the dialog
        // before the result is checked.
        viewModel.getNoticeResultLiveData().observe(lifecycleOwner, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                dismiss();
                if (resource == null) {
                    return;
                }
                // On success the same event is posted whether a toast or the permission prompt is
                // shown. On failure the server message is preferred, falling back to a string
                // resource when it is empty.
                if (resource.isSuccessful()) {
                    if (Utils.isNotificationEnabled()) {
                        ToastUtil.showShortToast(model.toastMessage);
                    } else {
                        showNoticePermissionDialog();
                    }
                    EventBus.getDefault().post(new CutPriceNoticeEvent(1));
                } else {
                    ToastUtil.showShortToast(TextUtil.isNotEmpty(resource.message) ? resource.message : TextUtil.getString(R.string.nc_detail_add_compare_error));
                }
            }
        });
    }

    private void showNoticePermissionDialog() {
        // Skips the prompt when the host activity is gone or finishing, since a dialog cannot be
        // shown on it then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(getActivity());
        // The negative button only records a close click. The positive button records a click and
        // then opens the system notification settings.
        builder.setType(5).setMessage(model.toastPermissionMessage).setNegativeButton(TextUtil.getString(R.string.nc_detail_question_btn_close), view -> {
            onDialogCloseClick(view);
        }).setPositiveButton(TextUtil.getString(R.string.nc_detail_open_notification), view -> {
            onOpenNoticeClick(view);
        });
        builder.build().show();
        // The prompt's show event and both button clicks use the same MTI built from the detail
        // page key, "notice" and "-", so they group together.
        new CommonShowTrack(0, "", PageType.DETAIL).setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "notice", "-")).commit();
    }

    /**
     * Static because it reads no dialog state and only commits a tracking event.
     */
    private static void onDialogCloseClick(View view) {
        // 埋点
        new CommonClickTrack(0, "", PageType.DETAIL).setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "notice", "-")).putParam("title", "关闭").commit();
    }

    private static void onOpenNoticeClick(View view) {
        // 埋点
        new CommonClickTrack(0, "", PageType.DETAIL).setMti(Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "notice", "-")).putParam("title", "开启通知").commit();

        // Tracking is committed before leaving for settings, so the click is recorded even if the
        // app goes to the background.
        Utils.openNotificationSettings();
    }

    /**
     * Never returns null, so the tracking calls in initViews can pass the result directly.
     */
    private MTIModel getMtiModel() {
        if (model.mti == null) {
            return new MTIModel();
        }
        return model.mti;
    }
}
