package com.cylavik.nc.bizcore.openplatform.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.bizcore.databinding.NcBizcoreOpenPlatformFragmentBinding;
import com.cylavik.nc.bizcore.openplatform.viewmodel.OpenPlatformViewModel;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreItemBudgetBinding;
import com.cylavik.nc.core.network.openplatform.model.ClueParams;
import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the open platform's answer (title, saler, budgets) with the clue's phone; the contact
 * button submits the clue with the picked budget and opens the link that the answer gives.
 */
public class OpenPlatformFragment extends RawFragment<OpenPlatformViewModel> {

    private NcBizcoreOpenPlatformFragmentBinding binding;
    private ClueParams clueParams;
    private OpenPlatformModel.Budget picked;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcBizcoreOpenPlatformFragmentBinding.inflate(inflater);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        clueParams = (ClueParams) args.getSerializable("clueParams");
        OpenPlatformModel model = GsonUtil.getInstance().fromJson(args.getString("platformModel"), OpenPlatformModel.class);
        binding.setPlatformModel(model);
        binding.setPhoneNumber(clueParams == null ? null : clueParams.phone);
        binding.setClickListener(this);
        SingleTypeAdapter<OpenPlatformModel.Budget> budgets = new SingleTypeAdapter<OpenPlatformModel.Budget>(getContext(), R.layout.nc_core_item_budget) {
            @Override
            protected void convert(ViewHolder holder, OpenPlatformModel.Budget item, int position) {
                NcCoreItemBudgetBinding itemBinding = (NcCoreItemBudgetBinding) holder.getBinding();
                itemBinding.setBudget(item);
                itemBinding.setSelected(item == picked);
                itemBinding.setClickListener(v -> {
                    picked = item;
                    notifyDataSetChanged();
                });
                itemBinding.executePendingBindings();
            }
        };
        binding.budgetList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.budgetList.setAdapter(budgets);
        if (model != null && model.budgetList != null) {
            budgets.setItems(model.budgetList);
            budgets.notifyDataSetChanged();
        }
        return binding.getRoot();
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view == binding.closeIcon) {
            finish();
        } else if (view == binding.contactText || view == binding.actionLayout) {
            if (clueParams != null) {
                String phone = binding.searchInput.getText().toString();
                Map<String, String> profile = new HashMap<>();
                if (picked != null) {
                    profile.put("budget", picked.budgetEnum);
                }
                viewModel.requestPlatformLink(clueParams, TextUtils.isEmpty(phone) ? clueParams.phone : phone, profile, true);
            }
            finish();
        }
        return super.onClickImpl(view);
    }

    @Override
    protected OpenPlatformViewModel onCreateTopViewModel() {
        return new OpenPlatformViewModel();
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected String getLogTag() {
        return "OpenPlatformFragment";
    }
}
