/*
 * A dialog for booking an appointment. The constructor creates and binds the view model, mirrors
 * its status into the loading view, and starts the load with the dialog itself as the
 * DialogDataResult. On success initViews binds the data, records exposure and fills the list.
 * Tapping a row switches the status colour to the highlight colour and makes the date text
 * clickable. While shown, the dialog listens on EventBus for store choices, which replace the
 * store of the adapter's selected row. One button submits as a skip, the footer submits the chosen
 * row, and both close the dialog; refresh reloads.
 */
package com.cylavik.nc.detail.arouterservice.dialog.appointment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.arouterservice.dialog.DialogDataResult;
import com.cylavik.nc.detail.arouterservice.dialog.appointment.track.AppointmentDialogShowTrack;
import com.cylavik.nc.detail.databinding.NcDetailDialogAppointmentBinding;
import com.cylavik.nc.detail.event.ChooseShopEvent;
import com.cylavik.nc.detail.network.model.AppointmentInfoModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.track.PageKey;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.mvvm.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约dialog
 */
public class AppointmentDialog extends BaseDialogHelper implements DialogDataResult {

    private AppointmentDialogViewModel viewModel;
    private AppointmentItemAdapter adapter;
    private NcDetailDialogAppointmentBinding binding;
    private int normalColor;
    private int highlightColor;
    public AppointmentDialog(String cityId, String carId, String productIdSecret, String dealerId, String sourceTag) {
        // binding.setViewModel below needs binding, which only createView assigns, so this relies
        // on the superclass constructor having called createView.
        super(BaseActivity.getTopActivity(), 80, true);
        viewModel = new AppointmentDialogViewModel(cityId, carId, productIdSecret, dealerId, sourceTag);
        binding.setViewModel(viewModel);

        // ObservableInt notifies only when the value changes, so a refresh after a failure moves
        // the status from 2 to 1 and restarts the loading view, while 0 or 2 stops it.
        viewModel.shopHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 状态1为加载中
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    binding.loadingView.startLoading();
                } else {
                    binding.loadingView.stopLoading();
                }
            }
        });
        // Passing this sends success to initPointcuts and so to initViews; onDataFailed is empty,
        // so after a failure only the status value of 2 reaches the layout.
        viewModel.load(this);

    }

    @Override
    public void onShown() {
        // Registering on show and unregistering on dismiss limits store events to the time the
        // dialog is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        // 关闭时注销事件监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // The colours are read here, before any data arrives, so updateButtons has them ready.
        binding = NcDetailDialogAppointmentBinding.inflate(inflater);
        normalColor = ResourceUtil.getColor3(R.color.nc_core_color_ffcccccc);
        highlightColor = ResourceUtil.getColor3(R.color.nc_core_color_ffff7414);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Stops binding before a successful load; each later successful reload runs the whole
        // method again and builds a new adapter.
        if (viewModel == null || viewModel.getAppointmentInfo() == null) {
            return;
        }
        binding.setAppointmentInfo(viewModel.getAppointmentInfo());
        // The same page key and mti are attached to the root and to both text views for
        // statistics.
        DetailStatisticUtils.trackPage(binding.getRoot(), PageKey.DETAIL.getPageKeyCode(), viewModel.getAppointmentInfo().mti);
        DetailStatisticUtils.trackPage(binding.timeText, PageKey.DETAIL.getPageKeyCode(), viewModel.getAppointmentInfo().mti);
        DetailStatisticUtils.trackPage(binding.dateText, PageKey.DETAIL.getPageKeyCode(), viewModel.getAppointmentInfo().mti);
        new AppointmentDialogShowTrack()
                .putViewMti(binding.getRoot())
                .commit();
        // The buttons are updated before the list, so a selection kept in the view model from an
        // earlier load still shows the highlight colour.
        updateButtons();
        setupList();
    }

    private void setupList() {
        binding.appointmentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new AppointmentItemAdapter(getActivity());
        binding.appointmentList.setAdapter(adapter);
        adapter.setItems(viewModel.getAppointmentInfo().list);
        // Row taps reach onItemChosen, which records only the item; the position is not used.
        adapter.setOnDataChoiceListener((item, position) -> AppointmentDialog.this.onItemChosen(item, position));
        adapter.notifyDataSetChanged();
    }

    private void onItemChosen(AppointmentInfoModel.ListBean item, int position) {
        viewModel.setSelected(true);
        viewModel.setSelectedItem(item);
        updateButtons();
    }

    private void updateButtons() {
        // For example, before any tap selected is false and the normal colour applies; after the
        // first row tap it becomes the highlight colour.
        binding.setStatusCode(viewModel.isSelected() ? highlightColor : normalColor);
        binding.dateText.setClickable(viewModel.isSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoreChange(ChooseShopEvent event) {
        // Only events with position 101 apply, and the adapter check drops events that arrive
        // before the list exists.
        if (event != null && event.position == 101) {
            if (event.shop != null && adapter != null) {
                adapter.updateStore(event.shop);
            }
        }
    }
    @Override
    public void handleClick(final View view) {
        final int id = view.getId();
        // tv_button submits as a skip, using the constructor's dealer id and no store. tv_footer
        // submits the chosen row but sends nothing when no row was chosen. Both dismiss either
        // way.
        if(id == R.id.tv_button) {
            viewModel.submit(true, view);
            dismiss();
        } else if(id == R.id.tv_footer) {
            viewModel.submit(false, view);
            dismiss();
        } else if(id == R.id.tv_refresh) {
            // A reload reuses this dialog as the callback, so a successful retry runs initViews
            // again.
            if(viewModel != null) {
                viewModel.load(this);
            }
        }
    }

    @Override
    public void initPointcuts() {
        initViews();
    }

    /**
     * Left empty; a failure shows only through the status value of 2 that the view model sets.
     */
    @Override
    public void onDataFailed() {

    }

}
