/*
 * Shows a row of ceiling entries, keeping a parallel list of ItemState objects whose text holds
 * each entry's title. convert binds the state at the row's position, passes the row's view and the
 * entry's mti to the statistics tracker, and forwards clicks to the supplied listener.
 * buildCeilingModels pairs titles with templates by index and keeps only entries whose template
 * matches a moduleKey found in the fragment arguments.
 */
package com.cylavik.nc.detail.modules.main.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.databinding.ActionBaseBinding;
import com.cylavik.nc.detail.modules.main.model.ItemState;
import com.cylavik.nc.detail.network.model.CeilingModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CeilingAdapter extends SingleTypeAdapter<CeilingModel> {
    /**
     * Parallel to the adapter's items: index i holds the state built from item i's title, and
     * convert reads it by position, so both lists must change together.
     */
    private List<ItemState> items2 = new ArrayList<>();
    private MultiTypeAdapter.OnItemClickListener listener2;

    public CeilingAdapter(Context context, List<CeilingModel> items, int layoutId, MultiTypeAdapter.OnItemClickListener listener) {
        super(context, items, layoutId);
        if (items != null) {
            for (CeilingModel item : items) {
                ItemState item2 = new ItemState();
                item2.text.set(item.title);
                items2.add(item2);
            }
        }
        listener2 = listener;
    }

    public List<ItemState> hasItemTypes() {
        return items2;
    }

    public void updateItems(List<CeilingModel> items) {
        // A null or empty list is ignored, so the current rows stay shown rather than being
        // cleared.
        if (CommonUtils.isEmpty(items)) {
            return;
        }
        items2.clear();
        for (CeilingModel item : items) {
            ItemState item2 = new ItemState();
            item2.text.set(item.title);
            items2.add(item2);
        }
        // The base adapter's list is replaced in place after items2 is rebuilt, so convert sees
        // two lists of the same size.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder holder, final CeilingModel item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((ActionBaseBinding) holder.getBinding()).setActionItem(items2.get(position));
        DetailStatisticUtils.trackDetail(((ActionBaseBinding)holder.getBinding()).mActionView, item.mti);
        ((ActionBaseBinding) holder.getBinding()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener2 != null) {
                    listener2.onItemClick(v, holder, position);
                }
            }
        });
        // Applies the values set above right away rather than on the next frame.
        holder.getBinding().executePendingBindings();
    }

    public static List<CeilingModel> buildCeilingModels(Misc.Ceiling ceiling, List<FragmentData> fragmentDataList) {
        List<CeilingModel> ceilingModels = new ArrayList<>();
        if (CommonUtils.isEmpty(fragmentDataList)) {
            return ceilingModels;
        }
        // Titles and templates are paired by index, so lists of different length produce an empty
        // result.
        if (ceiling == null || ceiling.getTitle() == null || ceiling.getTitle().size() != ceiling.getTmpls().size()) {
            return ceilingModels;
        }
        // Gathers each non-empty moduleKey from the fragments' argument bundles; fragments with no
        // bundle or no key add nothing.
        Set<String> cornerMarkTmpls = new HashSet<>();
        for (int i = 0; i < fragmentDataList.size(); i++) {
            FragmentData fragmentData = fragmentDataList.get(i);
            Bundle args = fragmentData.c();
            if (args != null) {
                String templateId = args.getString("moduleKey", "");
                if (!TextUtils.isEmpty(templateId)) {
                    cornerMarkTmpls.add(templateId);
                }
            }
        }
        int index = 0;
        for (String title : ceiling.getTitle()) {
            CeilingModel model = new CeilingModel();
            model.title = title;
            model.tmpls = ceiling.getTmpls().get(index);
            // mti is optional: with 2 mtis and 3 titles, the third model keeps its default mti.
            if (!CommonUtils.isEmpty(ceiling.getMtis()) && ceiling.getMtis().size() > index) {
                model.mti = ceiling.getMtis().get(index);
            }

            // Incremented before the filter so index tracks the title position even for dropped
            // entries; titles A, B, C with only C's template present give one model using the
            // template at index 2.
            index++;
            // only keep entries whose template has a module on the page
            if (cornerMarkTmpls.contains(model.tmpls)) {
                ceilingModels.add(model);
            }
        }
        return ceilingModels;
    }
}
