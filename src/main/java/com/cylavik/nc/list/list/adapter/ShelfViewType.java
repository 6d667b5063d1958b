/*
 * Renders type-3 car shelf items and submits a shelf reminder when the item or its remind text is
 * tapped. showRemindDialog skips cars already reminded and takes a phone from the session, falling
 * back to the most recent number. It then either opens a dialog activity to collect details or
 * shows loading and submits through the ShelfRemindPresenter. A result callback registered once in
 * the constructor dismisses the loading. On success it opens the reminder page and posts a
 * TextHolder event, using the fields written just before the latest submit.
 */
package com.cylavik.nc.list.list.adapter;

import android.databinding.Observable;
import androidx.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListItemCarShelfBinding;
import com.cylavik.nc.list.dialog.CustomDialogActivity;
import com.cylavik.nc.list.holder.TextHolder;
import com.cylavik.nc.list.list.model.ListItem;
import com.cylavik.nc.list.track2.ListPageShowTrack;
import com.cylavik.nc.list.track2.ListSimpleClickTrack;
import com.cylavik.nc.list.widget.component.shelfremind.viewmodel.ShelfRemindPresenter;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.LoadingManager;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ShelfViewType implements ItemViewDelegate<ListItem> {
    private RawFragment fragment;
    /**
     * These fields are set only on the submit path and are read later by the result callback.
     */
    private String chexiId;
    private String phone;
    /**
     * car_type和price作为跳转提醒页的参数
     */
    private String carType;
    private String price;
    private ShelfRemindPresenter remindHelper;

    public ShelfViewType(RawFragment fragment) {
        this.fragment = fragment;
        this.remindHelper = new ShelfRemindPresenter(fragment);
        // One callback serves the whole lifetime of this delegate and is shared by every item's
        // submission.
        this.remindHelper.consultState.result.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Dismissed first, so the loading shown before submit closes on every result,
                // including one with a null sender.
                LoadingManager.getInstance().dismiss();
                if (sender == null) {
                    return;
                }
                Resource resource = (Resource) ((ObservableField) sender).get();
                // A null resource counts as a failure, as does any status other than 0.
                if (resource == null || resource.status != 0) {
                    // 网络请求失败
                    ToastUtils.showShort(StringUtils.getString4(R.string.nc_list_submit_failed));
                } else {
                    // 网络请求成功
                    BaseActivity activity = BaseActivity.getMainActivity();
                    // Without a main activity the reminder page is skipped, but the TextHolder
                    // event is still posted.
                    if (activity != null) {
                        // The bundle carries the phone, car type and price captured at submit time
                        // under the params key.
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putString("car_type", carType);
                        bundle.putString("price", price);
                        ARouter.getInstance().build("/nc_shelf_remind/main").withBundle("params", bundle).navigation(activity);
                    }
                    EventBus.getDefault().post(new TextHolder(chexiId));
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_car_shelf;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        return item != null && 3 == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final ListItem item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcListItemCarShelfBinding) holder.getBinding()).setCar(item.car);
        ((NcListItemCarShelfBinding) holder.getBinding()).setOnItemClick(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both click targets run the same reminder flow and differ only in which
                        // track they commit.
                        showRemindDialog(item);
                        new ListPageShowTrack(fragment).asyncCommit();
                    }
                });

        ((NcListItemCarShelfBinding) holder.getBinding()).tvRemind.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemindDialog(item);
                        new ListSimpleClickTrack(fragment).asyncCommit();
                    }
                });
        ((NcListItemCarShelfBinding) holder.getBinding()).executePendingBindings();
    }

    /**
     * 处理上架提醒
     *
     * @param item 数据源
     */
    private void showRemindDialog(ListItem item) {
        // 防止重复点击操作
        if (item.car != null && item.car.reminded.get()) {
            return;
        }
        // Empty defaults keep the bundle and submit arguments non-null when the item has no car.
        String chexiId = "";
        String carType = "";
        String price = "";
        if (item.car != null) {
            chexiId = item.car.chexiId;
            carType = item.car.carType;
            price = item.car.price;
        }
        String userPhone = UserSession.getInstance().getPhone();
        // Falls back to the most recently used number when the session has no phone.
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = CommonUtils.getRecentPhoneNum();
        }
        // Validation runs on the chosen phone even when it is empty.
        this.remindHelper.validatePhone(userPhone);
        // 如果获取到的用户手机号为空，则显示拉起弹窗
        if (TextUtils.isEmpty(userPhone)) {
            Bundle bundle = new Bundle();
            bundle.putString("consult_chexi_id", chexiId);
            bundle.putString("type", "2");
            bundle.putString("consult_clue_platform", "newcar_app_wish2");
            bundle.putString("car_type", carType);
            bundle.putString("price", price);
            CustomDialogActivity.showCustomDialog(fragment.getContext(), bundle);
        } else {
            LoadingManager.getInstance().show(fragment.getContext());
            // Stored on the instance because the result callback reads them after submit returns;
            // a newer tap overwrites them before its own result arrives.
            this.chexiId = chexiId;
            this.phone = userPhone;
            this.carType = carType;
            this.price = price;
            this.remindHelper.submit(this.phone, this.chexiId, "newcar_app_wish2");
        }
    }
}
