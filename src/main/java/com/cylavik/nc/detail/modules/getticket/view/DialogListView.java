/*
 * Bottom dialog that shows a title above a vertical list with dividers, driven by a
 * caller-supplied SingleTypeAdapter. The constructor stores its arguments before calling
 * initViews, so the title, activity and adapter are ready when the list is wired. The close icon
 * dismisses the dialog. Before dismissing, it commits a cancel track for the fragment, but only
 * when source is "from_ticket" and a fragment was given.
 */
package com.cylavik.nc.detail.modules.getticket.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDialogBottomListBinding;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketDialogCancelClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;

public class DialogListView extends BaseDialogHelper {

    private String title;
    private Activity activity2;
    private Fragment fragment;
    private SingleTypeAdapter adapter;
    private String source;
    private NcDetailDialogBottomListBinding binding;

    public DialogListView(Activity activity , Fragment fragment, String title, SingleTypeAdapter adapter, String source){
        super(activity);
        this.title = title;
        this.activity2 = activity;
        this.fragment = fragment;
        this.adapter = adapter;
        this.source = source;
        // initViews runs only after every field is assigned, and it does nothing unless createView
        // has already produced the binding.
        initViews();
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        binding = NcDetailDialogBottomListBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if(binding == null){
            return;
        }

        binding.setTitle(title);
        binding.setClickListener(this);
        // A fixed size tells RecyclerView that the list's own bounds do not change with its
        // contents, so it can skip re-measuring when items change.
        binding.itemList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(linearLayoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(activity2, 0, 0, ContextCompat.getColor(activity2, R.color.nc_detail_color_divider));
        binding.itemList.addItemDecoration(divider);
        binding.itemList.setAdapter(adapter);
    }

    @Override
    public void handleClick(View view) {
        if(view.getId() == R.id.iv_close){

            if("from_ticket".equals(source) && fragment != null){
                new GetTicketDialogCancelClickTrack(fragment).asyncCommit();
            }
            dismiss();
        }
    }
}
