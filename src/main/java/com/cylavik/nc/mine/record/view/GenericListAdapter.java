/*
 * Binds each GenericList entry into nc_mine_item_generic_list_layout through data binding. A click
 * on a row opens the entry's link with DirectManager and, when a fragment was given, commits a
 * RecordClickTrack with the 1-based row number and the title. The row divider is hidden on the
 * last row and shown on all others.
 */
package com.cylavik.nc.mine.record.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineItemGenericListLayoutBinding;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.track.record.RecordClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class GenericListAdapter extends SingleTypeAdapter<GenericListModel.GenericList> {

    /**
     * The fragment is used only for click tracking; if it is null, clicks still open links but
     * send no tracking.
     */
    private Fragment fragment;

    public GenericListAdapter(Context context, Fragment fragment) {
        super(context, R.layout.nc_mine_item_generic_list_layout);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, final GenericListModel.GenericList item, final int position) {

        // Null holders or items are skipped, so such a row keeps whatever it showed before.
        if (holder == null || item == null) {
            return;
        }

        holder.setTag(item);
        ((NcMineItemGenericListLayoutBinding) holder.getBinding()).setGenericList(item);
        ((NcMineItemGenericListLayoutBinding) holder.getBinding()).itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item != null) {
                    DirectManager.getInstance().openUri(item.link);
                    if (fragment != null) {
                        // 购车记录埋点
                        new RecordClickTrack(fragment, position+1, item.title).commit();
                    }
                }
            }
        });

        // 最后一个底部分割线不需要
        if (getItemCount()-1 == position) {
            ((NcMineItemGenericListLayoutBinding) holder.getBinding()).divider.setVisibility(View.GONE);
        } else {
            ((NcMineItemGenericListLayoutBinding) holder.getBinding()).divider.setVisibility(View.VISIBLE);
        }

        // Applies the binding right away, so a recycled row shows the new item before it is drawn.
        holder.getBinding().executePendingBindings();
    }


}
