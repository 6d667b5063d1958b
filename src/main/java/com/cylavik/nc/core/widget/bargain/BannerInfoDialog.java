/*
 * Shows a list of BargainInfo entries in a dialog. createView inflates the list layout and keeps
 * its binding. initViews runs from the constructor after the list is stored and wires a vertical
 * RecyclerView to a BannerInfoAdapter holding that list. The close icon dismisses the dialog.
 */
package com.cylavik.nc.core.widget.bargain;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreNormalListDialogBinding;
import com.cylavik.nc.core.network.model.BargainInfo;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;

import java.util.List;

public class BannerInfoDialog extends BaseDialogHelper {

    private NcCoreNormalListDialogBinding binding;

    private List<BargainInfo> bargainInfos;

    private BannerInfoAdapter adapter;

    public BannerInfoDialog(Activity activity, List<BargainInfo> datas){
        super(activity);
        this.bargainInfos = datas;
        initViews();
    }
    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcCoreNormalListDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // binding exists only once createView has run; without it nothing is set up.
        if (binding == null){
            return;
        }

        binding.setTitle("");
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new BannerInfoAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(bargainInfos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleClick(View view) {
        // Only the close icon reacts; other clicks routed here are ignored.
        if(view.getId() == R.id.iv_close){
            dismiss();
        }
    }
}
