/*
 * Drives the store-picker dialog. The constructor that takes a LifecycleOwner creates the
 * repository, fills the subtitle with the selected city, and observes the repository's alert data.
 * getList() sets the status to loading (1) and starts the fetch. When a Resource arrives,
 * handlekResult either sets status 0 and publishes the title and a flattened store list into
 * mData, or sets status 2. The no-argument constructor creates no repository and starts no
 * observation.
 */
package com.cylavik.nc.detail.modules.shop.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.shop.model.ShopDialogRepository;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;
import com.cylavik.nc.detail.network.model.GetTicketModel;
import com.cylavik.nc.detail.network.model.ShopAlertModel;
import com.cylavik.nc.detail.network.model.ShopModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class ShopDialogViewModel extends BaseModuleViewModel<GetTicketModel> {
    private static final String TAG = "ShopDialogViewModel";
    // 页面上的数据，status表示Loading显示状态，title表示标题，content表示子标题
    public ShopDialogViewHolder mViewHolder = new ShopDialogViewHolder();
    // lsitData用来显示 列表数据
    public MutableLiveData<List<ShopModel.ListBean>> mData = new MutableLiveData<>();

    private ShopDialogRepository mShopDialogRepository;
    private LifecycleOwner lifecycleOwner;

    public ShopDialogViewModel() {
    }

    /**
     * The repository must exist before initBind observes its LiveData, so these three steps must
     * stay in this order.
     */
    public ShopDialogViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        mShopDialogRepository = new ShopDialogRepository();
        initCity();
        initBind();
    }

    /**
     * 改变城市标签
     */
    public void changeCity(String city) {
        mViewHolder.subtitleText.set(city);
    }

    private void initCity() {
        mViewHolder.subtitleText.set(CityInfoHelper.getInstance().getSelectCityName());
    }

    private void initBind() {
        // The observer is bound to lifecycleOwner, so LiveData stops delivering results once that
        // owner is destroyed.
        mShopDialogRepository.getAlertData().observe(lifecycleOwner, this::handlekResult);
    }

    /**
     * @param resource ShopAlertModel
     */
    private void handlekResult(@androidx.annotation.Nullable Resource<ShopAlertModel> resource) {

        // 资源状态：0 成功；页面状态：0 成功，1 加载中，2 失败
        int status = resource == null ? 1 : resource.status;
        // A null resource gives status 1 above, but this branch still ends in the failure state 2,
        // never in loading.
        if (resource != null) {
            ShopAlertModel data = resource.data;
            // Content is shown only for success with data. For example, status 0 with null data
            // still sets 2.
            if (status == 0 && data != null) {
                mViewHolder.statusModel.mStatus.set(0);
                mViewHolder.titleText.set(data.remark);
                mData.setValue(getList(data));
            } else {
                mViewHolder.statusModel.mStatus.set(2);
            }
        } else {
            mViewHolder.statusModel.mStatus.set(2);
        }
    }

    /**
     * 将原有的数据重新封装
     */
    private List<ShopModel.ListBean> getList(ShopAlertModel model) {
        // Groups are flattened in order and the model's beans are changed in place. For example,
        // groups A[a1, a2] and B[b1] set a1.parentName=A, a2.isShowLine=false, b1.parentName=B and
        // b1.isShowLine=false, giving [a1, a2, b1]. Because a1 has a group name, an empty-view
        // bean is then inserted at index 0, giving [empty, a1, a2, b1].
        List<ShopModel.ListBean> list = new ArrayList<>();
        if (model == null) {
            return list;
        }
        List<ShopAlertModel.GroupBean> groups = model.storeGroups;
        // With no groups at all, the result is a single bean with showEmptyView set.
        if (Utils.isEmpty(groups)) {
            list.add(emptyListBean());
            return list;
        }
        for (ShopAlertModel.GroupBean bean : groups) {
            List<ShopModel.ListBean> storeList = bean.storeList;
            if (!Utils.isEmpty(storeList)) {
                // 第一项带分组名，最后一项不显示分割线
                storeList.get(0).parentName = bean.groupTitle;
                storeList.get(storeList.size() - 1).isShowLine = false;
                list.addAll(storeList);
            }
        }
        //首项没有分组名时默认选中
        if (!Utils.isEmpty(list) && TextUtils.isEmpty(list.get(0).parentName)) {
            list.get(0).isSelected = true;
        }
        // This list is empty when every group had an empty store list, so it gets a single
        // empty-view bean.
        if (Utils.isEmpty(list)) {
            list.add(emptyListBean());
        } else if (!TextUtils.isEmpty(list.get(0).parentName)) {
            list.add(0, emptyListBean());
        }
        return list;
    }

    private ShopModel.ListBean emptyListBean() {
        ShopModel.ListBean emptyListBean = new ShopModel.ListBean();
        emptyListBean.showEmptyView = true;
        return emptyListBean;
    }

    public void getList() {
        // The status stays at loading (1) until handlekResult receives the repository's result.
        mViewHolder.statusModel.mStatus.set(1);
        mShopDialogRepository.fetchShopAlert();
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
