/*
 * Coupon module fragment that binds the parsed GetTicketModel, opens the ticket dialog when the
 * alert row is tapped, and turns claim results into toasts. It registers with EventBus in init and
 * unregisters in onDestroyImpl. Login, logout and login-cancel events are forwarded to the view
 * model, and a GetTicketEvent starts a claim for the coupon it carries. While the view model's
 * status value is 1, a loading dialog is shown, and any other value hides it.
 */
package com.cylavik.nc.detail.modules.getticket.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentGetTicketBinding;
import com.cylavik.nc.detail.modules.getticket.model.GetTicketEvent;
import com.cylavik.nc.detail.modules.getticket.viewmodel.GetTicketViewModel;
import com.cylavik.nc.detail.network.model.GetTicketModel;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketSuccessTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

public class GetTicketFragment extends ModuleFragment<GetTicketViewModel, NcDetailFragmentGetTicketBinding>{

    public static final String TAG = "GetTicketFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_get_ticket, container);
    }

    @Override
    public void init() {
        mBinding.setClickListener(this);
        // Registration here is undone only in onDestroyImpl, so the two must stay paired: EventBus
        // throws on a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        viewModel.parseModel(getModuleArguments(), GetTicketModel.class);
        mBinding.setModel(viewModel.getModel());
        initBind();
    }

    private void initBind() {
        viewModel.getResult().observe(this, resource -> {
            // A null resource is treated as status 1 with an empty message, which takes the
            // failure branch and shows an empty toast.
            handlekResult(resource == null ? 1 : resource.status, resource == null ? "" : resource.message);
        });

        viewModel.mStatusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only the exact value 1 shows the loading dialog; 0 and every other value dismiss
                // it.
                if (observable instanceof ObservableInt && ((ObservableInt) observable).get() == 1) {
                    LoadingDialogUtil.getInstance().show(getContext());
                } else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });
    }

    private void handlekResult(int status, String msg) {
        // Resetting the status to 0 first dismisses the loading dialog through the callback from
        // initBind, whatever the result. Status 0 counts as success and shows the fixed success
        // text, and any other status shows the message it carries.
        viewModel.mStatusModel.mStatus.set(0);
        if (status == 0) {
            new GetTicketSuccessTrack(this).asyncCommit();
            ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_core_get_ticket_success));
        } else {
            ToastUtil.showShortToast(msg);
        }
    }


    @Override
    protected GetTicketViewModel onCreateTopViewModel() {
        return new GetTicketViewModel(this);
    }

    @Override
    public boolean onClickImpl(View view) {
        if(view.getId() == R.id.ll_ticketAlert){
            viewModel.showTicketDialog(getActivity());
        }
        return super.onClickImpl(view);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.f(TAG, "onDestroyImpl");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event){
        // Events that arrive while the fragment is not attached are dropped.
        if(!isAdded()){
            return;
        }
        if(viewModel != null) {
            viewModel.refreshLoginStatus(true);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event){
        if(!isAdded()){
            return;
        }
        if(viewModel != null) {
            viewModel.clearCouponsId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickTicketOut(GetTicketEvent event){
        // Delivered on the main thread. A null event is ignored; otherwise the carried coupon is
        // claimed through the view model with the flag set to true.
        if(event != null){
            viewModel.getTicketClick(event.getBean(), true);
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event){
        if(!isAdded()){
            return;
        }
        if(viewModel != null) {
            viewModel.refreshLoginStatus(false);
        }
    }

    @Override
    public String getPageType() {
        return "";
    }
}
