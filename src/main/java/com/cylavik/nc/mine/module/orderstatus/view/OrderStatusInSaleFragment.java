/*
 * Shows the in-sale order status module: it parses module arguments into a model, tags views for
 * Mti tracking, binds the model and click listener to the layout, and fills an OrderMorePopup from
 * the model's moreList. Clicks on the item go to the view model, and clicks on the "more" button
 * toggle the popup. The popup is closed when the page pauses or when a PersonCenterHiddenEvent
 * reports the center hidden. Event-bus registration happens on view creation and is undone on
 * destroy.
 */
package com.cylavik.nc.mine.module.orderstatus.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentOrderStatusInsaleBinding;
import com.cylavik.nc.mine.event.PersonCenterHiddenEvent;
import com.cylavik.nc.mine.module.orderstatus.viewmodel.OrderStatusInSaleViewModel;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;
import com.cylavik.nc.mine.track.GeneralExposureInfoUtils;
import com.cylavik.nc.mine.widget.OrderMorePopup;
import com.cylavik.nc.mti.app.Mti;

import org.greenrobot.eventbus.Subscribe;

public class OrderStatusInSaleFragment extends ModuleFragment<OrderStatusInSaleViewModel, NcMineFragmentOrderStatusInsaleBinding> {
    private static final String TAG = "OrderStatusInSaleFragment";
    private OrderMorePopup popupWindow;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyImpl; it lets onEventMainThread receive hide
        // events.
        EventBusUtils.register(this);
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_order_status_insale, container);
    }

    @Override
    public void init() {
        // Has to run first, since initMti, the binding and the popup all read getModel.
        viewModel.parseModel(getModuleArguments(), OrderStatusInSaleModel.class);
        initMti();
        mBinding.setOrderStatus(viewModel.getModel());
        mBinding.setClickListener(this);
        popupWindow = new OrderMorePopup(getContext());
        // Without voData the popup is still created, with no buttons bound.
        if (viewModel.getModel() != null && viewModel.getModel().voData != null) {
            popupWindow.bindMoreButtons(viewModel.getModel().voData.moreList);
        }
        GeneralExposureInfoUtils.exposeSimple(mBinding.getRoot());
        // Applies the bound values now rather than on the next frame.
        mBinding.executePendingBindings();
    }

    private void initMti() {
        OrderStatusInSaleModel model = viewModel.getModel();

        String pageKey = viewModel.getPageKey();
        String activeModule = viewModel.getModuleId();
        String position = "";
        if (model != null && model.voData != null) {
            position = model.voData.componentPosition;
        }
        // Only moreLayout receives the component position; an empty string is used when voData is
        // absent.
        Mti.getInstance().setViewTags(mBinding.moreLayout, pageKey, activeModule, position);
        Mti.getInstance().setViewTags(mBinding.actionView, pageKey, activeModule);
        Mti.getInstance().setViewTags(mBinding.getRoot(), pageKey, activeModule);

    }

    @Override
    public boolean onClickImpl(View view) {
        if (view == null) {
            return false;
        }
        int id = view.getId();
        if (id == R.id.rl_in_sale) {
            String position =  Mti.getInstance().getPosition(view);
            viewModel.onClickItem(position);
        } else if (id == R.id.tv_sale_more) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Offsets of -10dp and -5dp shift the popup left and up from the anchor's
                    // bottom-left.
                    popupWindow.showAsDropDown(view, DisplayUtil.dpToPx(-10), DisplayUtil.dpToPx(-5));
                }
            }
        }
        // Every click, handled or not, still reaches the base class, whose result is returned.
        return super.onClickImpl(view);
    }

    @Override
    protected OrderStatusInSaleViewModel onCreateTopViewModel() {
        return new OrderStatusInSaleViewModel();
    }

    @Override
    public void onPausePage() {
        super.onPausePage();
        dismissPopup();
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(PersonCenterHiddenEvent event) {
        // Ignored when the fragment is detached; only a hidden event closes the popup.
        if (isAdded() && event != null) {
            if (event.hidden) {
                dismissPopup();
            }
        }
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
