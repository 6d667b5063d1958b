/*
 * Fills each nc_set_item_account_bind_list row with a ThirdPartAccount and forwards unbind taps to
 * AccountBindListViewModel. The list contents come from the fragment through the constructor or
 * through later clear and addAll calls.
 */
package com.cylavik.nc.set.modules.account.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.databinding.NcSetItemAccountBindListBinding;
import com.cylavik.nc.set.modules.account.viewmodel.AccountBindListViewModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * 设置页面第三方账号绑定列表适配器
 */
public class AccountBindListAdapter extends SingleTypeAdapter<ThirdPartAccount> {

    private AccountBindListViewModel viewModel;

    public AccountBindListAdapter(Context context, List<ThirdPartAccount> mList, AccountBindListViewModel viewModel) {
        super(context, mList, R.layout.nc_set_item_account_bind_list);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(ViewHolder holder, final ThirdPartAccount data, int position) {
        // A null holder, item or binding leaves the row untouched instead of throwing.
        if (holder == null || data == null) {
            return;
        }
        NcSetItemAccountBindListBinding binding = (NcSetItemAccountBindListBinding) holder.getBinding();
        if (binding == null) {
            return;
        }
        binding.setAccount(data);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_unbind && viewModel != null) {
                    // The listener captures this row's account, so a tap passes that account's
                    // unionId to confirmUnbind.
                    viewModel.confirmUnbind(data.unionId);
                }
            }
        });
        // The new account is applied at once rather than on the next frame, so a recycled row does
        // not briefly show the account it held before.
        binding.executePendingBindings();
    }
}
