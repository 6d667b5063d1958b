/*
 * Full-screen variant of the consult panel, built on BaseConsultView with the full-screen flag set
 * to true. The owning fragment first sets a view model, then calls onInitExecute to bind the
 * shared ViewHolder and report a page-load event, adds the view, and finally calls setupView to
 * register keyboard padding and wire the inputs. Taps route to submit, store selection or close.
 * Tracking events use the stored fragment, and onDestroyPage removes the keyboard listener added
 * in setupView.
 */
package com.cylavik.nc.detail.widegt.consult.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailConsultAllscreenLayoutBinding;
import com.cylavik.nc.detail.statistic.track.yuyue.HeaderAllEnquityBtnClickTrack;
import com.cylavik.nc.detail.statistic.track.yuyue.HeaderAllEnquityEditClickTrack;
import com.cylavik.nc.detail.statistic.track.yuyue.HeaderAllEnquityPageLoadTrack;
import com.cylavik.nc.detail.widegt.consult.BaseConsultView;
import com.cylavik.nc.detail.widegt.consult.viewmodel.DetailConsultViewModel;

import common.core.mvvm.view.activity.BaseActivity;

/**
 * 百详页预约咨询栏
 * 全屏咨询板块
 */

public class DetailConsultAllScreenView extends BaseConsultView implements View.OnClickListener {

    private View rootView;

    private Fragment fragment2;

    private NcDetailConsultAllscreenLayoutBinding binding;

    /**
     * The parent reports a keyboard padding, which becomes the list container's bottom padding;
     * the same instance must be passed to removeKeyboardListener.
     */
    private BaseActivity.KeyboardListener keyboardListener = padding -> setBottomPadding(padding);

    public DetailConsultAllScreenView(Context context, Activity activity, Fragment fragment) {
        super(context, activity, fragment, true);
        this.context = context;
        fragment2 = fragment;
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.nc_detail_consult_allscreen_layout, null);
        binding = NcDetailConsultAllscreenLayoutBinding.bind(rootView);

        binding.setClickListener(this);
    }

    /**
     * Only the bottom padding changes; the other three sides are read back first so they stay as
     * they were.
     */
    private void setBottomPadding(int padding) {
        int left = binding.listContainer.getPaddingLeft();
        int right = binding.listContainer.getPaddingRight();
        int top = binding.listContainer.getPaddingTop();
        binding.listContainer.setPadding(left, top, right, padding);
    }

    public void setupView() {
        getParent().addKeyboardListener(keyboardListener);
        bindViews(binding.searchInput, binding.titleText);
        refreshStoreInfo();
        addTextWatcher();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // The cast assumes a DetailConsultViewModel was set through setViewModel before this call;
        // otherwise it fails.
        binding.setViewHolder(((DetailConsultViewModel)viewModel).viewHolder);
        binding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragment2 != null) {
                    new HeaderAllEnquityEditClickTrack(fragment2).commit();
                }
            }
        });
        if(fragment2 != null) {
            new HeaderAllEnquityPageLoadTrack(fragment2).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Every tracking event needs fragment2, so all clicks are ignored without it.
        if (v == null || fragment2 == null) {
            return;
        }

        if (v.getId() == R.id.btn_car_consult_submit) {
            if(viewModel == null || ((DetailConsultViewModel)viewModel).viewHolder == null) {
                return ;
            }
            // The button text is tracked before the login check, so a tap is counted even when
            // nothing is submitted.
            new HeaderAllEnquityBtnClickTrack(fragment2, ((DetailConsultViewModel)viewModel).viewHolder.buttonText.get()).commit();
            // A logged-out user with isLoggedInRequired false gets resetAndFocus and no
            // submission.
            if (!UserHelper.getInstance().isLoggedIn() && !((DetailConsultViewModel)viewModel).viewHolder.isLoggedInRequired.get()) {
                resetAndFocus();
                return;
            }
            if (((DetailConsultViewModel)viewModel).viewHolder.isSubmitting.get()) {
                submitConsult();
            }

            return;
        }

        if (v.getId() == R.id.tv_select_store) {
            showShopDialog();
        } else {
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
        // Removes the exact listener instance registered in setupView.
        getParent().removeKeyboardListener(keyboardListener);
    }
}
