/*
 * Copies a group's joined and remaining photo URL lists and inflates one photo item per position
 * from either list. The count getters tell the containing photo view how many items of each kind
 * it can request.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 拼团详情适配器
 */
public class GroupPhotoAdapter {


    private Context context;

    /**
     * A null or empty list leaves the matching copy empty, so its count is 0.
     */
    public GroupPhotoAdapter(Context context, List<String> joinedList, List<String> remainingList) {
        this.context = context;
        if (!Utils.isListEmpty(joinedList)) {
            joinedPhotos.addAll(joinedList);
        }
        if (!Utils.isListEmpty(remainingList)) {
            remainingPhotos.addAll(remainingList);
        }
    }

    /**
     * Field initialisers run before the constructor body despite appearing below it, so these
     * lists already exist when the constructor adds to them.
     */
    private List<String> joinedPhotos = new ArrayList<>();
    private List<String> remainingPhotos = new ArrayList<>();

    public int getJoinedCount() {
        return joinedPhotos.size();
    }

    public int getRemainingCount() {
        return remainingPhotos.size();
    }

    public int getTotalCount() {
        return joinedPhotos.size() + remainingPhotos.size();
    }


    /**
     * Inflates a new, unattached binding on every call; position must be below getJoinedCount().
     */
    public View getJoinedView(int position, ViewGroup parent) {
        NcDetailItemGroupPhotoBinding itemView = NcDetailItemGroupPhotoBinding.inflate(LayoutInflater.from(context), parent, false);
        itemView.setPhotoUrl(joinedPhotos.get(position));
        // Applies the URL binding now rather than on the next frame, so the returned view is
        // already populated.
        itemView.executePendingBindings();
        return itemView.getRoot();
    }

    public View getRemainingView(int position, ViewGroup parent) {
        NcDetailItemGroupPhotoBinding itemView = NcDetailItemGroupPhotoBinding.inflate(LayoutInflater.from(context), parent, false);
        itemView.setPhotoUrl(remainingPhotos.get(position));
        itemView.executePendingBindings();
        return itemView.getRoot();
    }

}
