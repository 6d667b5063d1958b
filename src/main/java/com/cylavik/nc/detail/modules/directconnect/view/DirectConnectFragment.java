/*
 * Shows a titled list of sellers for one module. init parses the module arguments into a
 * DirectConnectModel and reads the ids, then builds the header and the RecyclerView with its
 * adapter, and finally registers on the EventBus. A LoginEvent triggers a new request with the
 * stored ids; the first returned module's JSON replaces the model, refreshes the header and list,
 * and is broadcast as a DirectConnectRefreshEvent. The registration is undone when the view is
 * destroyed.
 */
package com.cylavik.nc.detail.modules.directconnect.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDirectConnectBinding;
import com.cylavik.nc.detail.event.DirectConnectRefreshEvent;
import com.cylavik.nc.detail.modules.directconnect.viewmodel.DirectConnectViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.event.LoginEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 直连我们列表的信息
 *
 */
public class DirectConnectFragment extends ModuleFragment<DirectConnectViewModel, NcDetailFragmentDirectConnectBinding> {

    @Override
    protected String getLogTag() {
        return TAG;
    }

    public static final String TAG = "DirectConnectFragment";
    private DirectConnectModel model;
    private DirectConnectAdapter adapter;
    private String productIdSecret = ""; //产品Id
    private String carId = "";
    private String skuId = "";           //sku Id

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_direct_connect, container);
    }

    @Override
    protected DirectConnectViewModel onCreateTopViewModel() {
        return new DirectConnectViewModel();
    }

    @Override
    public void init() {
        // Parsing must come first, because the model field, the header and the adapter all read
        // the view model's parsed model.
        viewModel.parseModel(getModuleArguments(), DirectConnectModel.class);
        model = viewModel.getModel();
        initArguments();
        initHeader();
        initRv();
        // Registering last means a LoginEvent can only arrive after the adapter exists, which the
        // subscriber relies on.
        EventBus.getDefault().register(this);
    }

    /**
     * Bundle.getString with a default returns the empty string for a missing or null key, so the
     * later request never sends null ids.
     */
    private void initArguments() {
        Bundle bundle = getModuleArguments();
        productIdSecret = bundle.getString("productIdSecret", "");
        carId = bundle.getString("carId", "");
        skuId = bundle.getString("skuIdSecret", "");
    }

    private void initHeader() {
        if (model != null && model.titleBean != null) {
            HeaderBean headerBean = new HeaderBean();
            headerBean.title = model.titleBean.title;
            headerBean.isShow = false;
            mBinding.setHeaderBean(headerBean);
        }
    }

    private void initRv() {
        // Stays null when the model has no IM parameters, and the adapter then receives null.
        DirectConnectModel.PlatformBean platform = null;
        if (model != null && model.iMParamsBean != null) {
            platform = model.iMParamsBean.detail;
        }
        adapter = new DirectConnectAdapter(getContext(), platform);
        if (model != null) {
            // Without a model no items are set here, so the list starts empty.
            adapter.setItems(model.salerInfoList);
        }
        mBinding.contentRecyclerView.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mBinding.contentRecyclerView.setLayoutManager(mLayoutManager);
        RecyclerViewDivider mItemDecoration = new RecyclerViewDivider(getContext(), 0, DisplayUtil.dpToPx(getContext(), 5.0F), ResourceUtil.getColor3(R.color.nc_core_color_ffffffff));
        mBinding.contentRecyclerView.addItemDecoration(mItemDecoration);
        // Nested scrolling is turned off and rows come from the pool field inherited by this
        // fragment.
        mBinding.contentRecyclerView.setNestedScrollingEnabled(false);
        mBinding.contentRecyclerView.setRecycledViewPool(pool);
        mBinding.contentRecyclerView.setHasFixedSize(true);
    }

    @Subscribe
    public void subscribe(LoginEvent event) {
        if (event == null) {
            return;
        }
        // Each login event starts a fresh request and adds another observer tied to this
        // fragment's lifecycle. Null results or missing modules are ignored.
        viewModel.getDirectConnect(carId, productIdSecret, skuId).liveData.observe(this, resource -> {
            if (resource == null || resource.data == null || resource.data.getModules() == null) {
                return;
            }
            List<NetModuleData.ModuleData> list = resource.data.getModules();
            // Only the first module is read; an empty module list leaves the current model
            // untouched.
            if (list.size() > 0) {
                JsonElement jsonElement = list.get(0).getValue();
                // Malformed JSON is logged and the current model and list are kept.
                try {
                    DirectConnectModel model = new Gson().fromJson(jsonElement, DirectConnectModel.class);
                    if (model != null) {
                        // The field is replaced, so initHeader and later rebuilds use the new
                        // model.
                        this.model = model;
                        initHeader();
                        adapter.setItems(this.model.salerInfoList);
                        adapter.notifyDataSetChanged();
                        // Posted after the adapter update, so other subscribers receive the same
                        // model the list now shows.
                        EventBus.getDefault().post(new DirectConnectRefreshEvent(this.model));
                    }
                } catch (JsonSyntaxException e) {
                    GLog.e(getTag(), e.toString());
                }
            }
        });
    }

    @Override
    public void onDestroyViewImpl() {
        // Undoes the registration made in init so the bus no longer delivers login events to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }
}
