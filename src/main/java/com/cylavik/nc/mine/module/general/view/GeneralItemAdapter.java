/*
 * Binds each item of the general module's grid: it tags the item's views with MTI data, sets the
 * item on its data binding and reports exposure. It also installs a click handler that commits a
 * click track with the item's row and column and then opens the item's link. Links of "consult"
 * items go to the consult page when they are http(s) URLs and to a URI route otherwise; all other
 * items go through openApiCommand.
 */
package com.cylavik.nc.mine.module.general.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.mine.databinding.NcMineItemGeneralBinding;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;
import com.cylavik.nc.mine.track.GeneralExposureInfoUtils;
import com.cylavik.nc.mine.track.general.GeneralItemClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class GeneralItemAdapter extends SingleTypeAdapter<GeneralExtensionModel.ListBean> {

    private String status;
    private String title;
    private String mtiPageKey;
    private String mtiModuleId;

    public GeneralItemAdapter(Context context,
                              List<GeneralExtensionModel.ListBean> lists,
                              int layoutId,
                              String title,
                              String status,
                              String mtiPageKey,
                              String mtiModuleId) {
        super(context, lists, layoutId);
        this.title = title;
        this.status = status;
        this.mtiPageKey = mtiPageKey;
        this.mtiModuleId = mtiModuleId;
    }

    @Override
    protected void convert(ViewHolder holder, GeneralExtensionModel.ListBean item, int position) {
        // A null holder or item binds nothing and installs no click listener.
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);

        // The same tags go on the inner container and the root, so a position can be read back
        // from either view.
        Mti.getInstance().setViewTags(((NcMineItemGeneralBinding) holder.getBinding()).container, mtiPageKey, mtiModuleId, item.componentPosition);
        Mti.getInstance().setViewTags(holder.itemView, mtiPageKey, mtiModuleId, item.componentPosition);
        ((NcMineItemGeneralBinding) holder.getBinding()).setListItem(item);
        ((NcMineItemGeneralBinding) holder.getBinding()).setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 统计
                String row = String.valueOf((position / 4 + 1));
                String col = String.valueOf((position % 4 + 1));
                String componentPosition = Mti.getInstance().getPosition(view);
                String mti = Mti.getInstance().buildMti(mtiPageKey, mtiModuleId, componentPosition);
                GeneralItemClickTrack generalItemClickTrack = new GeneralItemClickTrack(title, item.title, col, row, status, mti);
                generalItemClickTrack.commit();
                // A consult item with an empty link opens nothing, although its click has already
                // been tracked.
                if ("consult".equals(item.action)) {
                    if (TextUtils.isEmpty(item.link)) {
                        return;
                    }

                    // H5 链接走这
                    if (item.link.startsWith("http://") || item.link.startsWith("https://")) {
                        ArouterUtil.openConsult(item.link);
                        return;
                    }

                    DirectManager.getInstance().openUri(item.link);
                    return;
                }
                // Items that are not consult items are passed to openApiCommand unchanged,
                // including those with an empty link.
                DirectManager.getInstance().openApiCommand("", item.link);
            }
        });
        // Applies the new item at once, so a reused row does not briefly show the previous item's
        // data.
        holder.getBinding().executePendingBindings();
        GeneralExposureInfoUtils.exposeModuleTitleType(holder.itemView, title, item.title, status);
    }

}
