/*
 * Adapter for a row of shortcut entries, each a CeilingModel. It keeps a parallel holders list
 * with one FastEnteranceHolder per item, carrying that item's observable title and selected flag.
 * buildCeilingModels produces the items by pairing the ceiling's titles with template keys and
 * dropping pairs that have no matching fragment. Binding gives each row its holder by position,
 * attaches the mti for tracking, and forwards clicks to the listener given at construction.
 * addItems replaces items and holders together so their indices stay aligned.
 */
package com.cylavik.nc.detail.modules.main.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.databinding.NcDetailItemFastEnteranceBinding;
import com.cylavik.nc.detail.modules.main.pojo.FastEnteranceHolder;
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

/**
 * 快捷路由item 的adapter
 */
public class FastEnteranceAdapter extends SingleTypeAdapter<CeilingModel> {

    /**
     * Index i holds the state for item i. getHolders returns this same list, so callers can change
     * selection or titles in place.
     */
    private List<FastEnteranceHolder> holders = new ArrayList<>();
    private MultiTypeAdapter.OnItemClickListener itemClickListener2;

    /**
     * A null items list leaves holders empty, and only each item's title is copied into its
     * holder.
     */
    public FastEnteranceAdapter(Context context, List<CeilingModel> items, int layoutId, MultiTypeAdapter.OnItemClickListener itemClickListener) {
        super(context, items, layoutId);
        if (items != null) {
            for (CeilingModel item : items) {
                FastEnteranceHolder holder = new FastEnteranceHolder();
                holder.title.set(item.title);
                holders.add(holder);
            }
        }
        this.itemClickListener2 = itemClickListener;
    }

    public List<FastEnteranceHolder> getHolders() {
        return holders;
    }

    /**
     * Null or empty input is ignored and the current entries stay. Otherwise holders are rebuilt
     * first, then items are replaced, and a full refresh follows.
     */
    public void addItems(List<CeilingModel> items) {
        if (Utils.isListEmpty(items)) {
            return;
        }
        holders.clear();
        for (CeilingModel item : items) {
            FastEnteranceHolder holder = new FastEnteranceHolder();
            holder.title.set(item.title);
            holders.add(holder);
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, CeilingModel item, int position) {
        // Rows with a null holder or item are left unbound.
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcDetailItemFastEnteranceBinding binding = (NcDetailItemFastEnteranceBinding) holder.getBinding();
        // The holder is looked up by the same position as the item, so holders must be at least as
        // long as items.
        binding.setHolder(holders.get(position));
        DetailStatisticUtils.trackDetail(binding.textView, item.mti);
        // The listener receives the position captured at bind time, not a freshly queried adapter
        // position.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener2) {
                    itemClickListener2.onItemClick(v, holder, position);
                }
            }
        });
        holder.getBinding().executePendingBindings();
    }

    //合并fragment和标题信息
    public static List<CeilingModel> buildCeilingModels(Misc.Ceiling ceiling, List<FragmentData> fragments) {
        // Returns an empty list when fragments is empty, ceiling is null, or its title or tmpls
        // list is missing or the two differ in size.
        List<CeilingModel> ceilingModels = new ArrayList<>();
        if (Utils.isListEmpty(fragments) || ceiling == null || ceiling.getTitle() == null || ceiling.getTmpls() == null
                || ceiling.getTitle().size() != ceiling.getTmpls().size()) {
            return ceilingModels;
        }
        // Fragments without a Bundle or without a non-empty moduleKey add nothing to the set.
        Set<String> fragmentNames = new HashSet<>();
        for (int i = 0; i < fragments.size(); i++) {
            Bundle bundle = fragments.get(i).c();
            if (bundle != null) {
                String name = bundle.getString("moduleKey", "");
                if (!TextUtils.isEmpty(name)) {
                    fragmentNames.add(name);
                }
            }
        }
        // index advances for every title, skipped ones included, so tmpls and mtis stay aligned
        // with titles. Example: titles A, B, C with tmpls x, y, z and fragments keyed x and z give
        // A/x and C/z. If mtis has only one element, only A gets an mti.
        int index = 0;
        for (String title : ceiling.getTitle()) {
            CeilingModel model = new CeilingModel();
            model.title = title;
            model.tmpls = ceiling.getTmpls().get(index);
            if (!Utils.isListEmpty(ceiling.getMtis()) && ceiling.getMtis().size() > index) {
                model.mti = ceiling.getMtis().get(index);
            }
            index++;
            if (!fragmentNames.contains(model.tmpls)) {
                continue;
            }
            ceilingModels.add(model);
        }
        return ceilingModels;
    }

}
