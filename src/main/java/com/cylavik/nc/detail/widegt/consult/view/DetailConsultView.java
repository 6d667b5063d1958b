/*
 * Dialog variant of the consult panel, built on BaseConsultView with the full-screen flag set to
 * false. It follows the same lifecycle as the full-screen view: setViewModel, then onInitExecute
 * to bind the ViewHolder, then container insertion, then setupView. setupView hooks keyboard
 * padding, store info and the text watcher, then sends a show event. One trackParams map is shared
 * by all show and click events. Its needPhone value is "0" when setupView runs and becomes "1" on
 * the first submit tap that passes the null checks, staying there afterwards.
 */
package com.cylavik.nc.detail.widegt.consult.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConsultLayoutBinding;
import com.cylavik.nc.detail.statistic.track.bottombar.ConsultClickTrack;
import com.cylavik.nc.detail.statistic.track.bottombar.ConsultShowTrack;
import com.cylavik.nc.detail.widegt.consult.BaseConsultView;
import com.cylavik.nc.detail.widegt.consult.viewmodel.DetailConsultViewModel;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 百详页预约咨询栏
 */

public class DetailConsultView extends BaseConsultView implements View.OnClickListener {

    private View rootView;

    private Fragment fragment;

    /**
     * This map is mutated in place, so each event carries the keys written by earlier steps.
     */
    private Map<String, String> trackParams = new HashMap<>(); // 展示、点击时上报的track参数

    private NcDetailConsultLayoutBinding binding;

    private BaseActivity.KeyboardListener keyboardListener = padding -> setBottomPadding(padding);

    public DetailConsultView(Context context, Activity activity, Fragment fragment) {
        super(context, activity, fragment, false);
        this.context = context;
        this.fragment = fragment;
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.nc_detail_consult_layout, null);
        binding = NcDetailConsultLayoutBinding.bind(rootView);

        binding.setClickListener(this);
    }

    /**
     * Only the content container's bottom padding follows the keyboard; the other sides are
     * preserved.
     */
    private void setBottomPadding(int padding) {
        int left = binding.llConsultContent.getPaddingLeft();
        int right = binding.llConsultContent.getPaddingRight();
        int top = binding.llConsultContent.getPaddingTop();
        binding.llConsultContent.setPadding(left, top, right, padding);
    }

    public void setupView() {
        getParent().addKeyboardListener(keyboardListener);
        bindViews(binding.etConsultInput, binding.tvConsultAction);
        refreshStoreInfo();

        addTextWatcher();
        // Track
        if (trackParams != null) {
            // clue_platform comes from the view model's sourceId, and car_id comes from
            // preferences, defaulting to an empty string.
            trackParams.put("clue_platform", ((DetailConsultViewModel)viewModel).sourceId);
            trackParams.put("needPhone", "0");
            trackParams.put("car_id", SharePreferenceManager.getInstance()
                    .getStringOrDefault("detail_car_id", ""));
            new ConsultShowTrack(fragment, trackParams).commit();
        }
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        binding.setViewHolder(((DetailConsultViewModel)viewModel).viewHolder);
    }

    @Override
    public void onClick(View v) {
        if (v == null || fragment == null) {
            return;
        }


        if (v.getId() == R.id.btn_car_consult_submit) {
            if(viewModel == null || ((DetailConsultViewModel)viewModel).viewHolder == null) {
                return ;
            }
            // A logged-out user with isLoggedInRequired false gets resetAndFocus, followed by both
            // a show event and a click event with needPhone "1".
            if (!UserHelper.getInstance().isLoggedIn() && !((DetailConsultViewModel)viewModel).viewHolder.isLoggedInRequired.get()) {
                resetAndFocus();
                if (trackParams != null) {
                    trackParams.put("needPhone", "1");
                    new ConsultShowTrack(fragment, trackParams).commit();
                    new ConsultClickTrack(fragment, trackParams).commit();
                }
                return;
            }

            // Submission and its click event happen only while isSubmitting is true; otherwise the
            // tap does nothing more.
            if (((DetailConsultViewModel)viewModel).viewHolder.isSubmitting.get()) {
                submitConsult();
                if (trackParams != null) {
                    trackParams.put("needPhone", "1");
                    new ConsultClickTrack(fragment, trackParams).commit();
                }
            }
            return;
        }

        if (v.getId() == R.id.tv_select_store) {
            showShopDialog();
        } else {
            // Any other view using this listener closes the panel.
            closeView();
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        hideKeyboard();
        // Removes the listener instance registered in setupView.
        getParent().removeKeyboardListener(keyboardListener);
    }
}
