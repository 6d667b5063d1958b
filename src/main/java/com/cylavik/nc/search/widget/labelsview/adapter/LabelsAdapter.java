/*
 * Base for LabelsView adapters: it holds the label list and two listeners, leaves item views to
 * the subclass, and builds the fold button view whose clicks go to the fold listener. LabelsView
 * calls getLabels and getCount to size its work, createItemView per position on each measure, and
 * createFoldView when it shows the fold row.
 */
package com.cylavik.nc.search.widget.labelsview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.Labels;
import com.cylavik.nc.search.widget.labelsview.listener.OnFoldClickListener;
import com.cylavik.nc.search.widget.labelsview.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelsAdapter<T> {

    public Context context;
    public OnItemClickListener<T> itemClickListener;
    public OnFoldClickListener foldClickListener;
    public List<Labels<T>> labels = new ArrayList<>();

    public abstract View createItemView(int position, ViewGroup parent);

    public LabelsAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnFoldClickListener(OnFoldClickListener foldClickListener) {
        this.foldClickListener = foldClickListener;
    }

    public Labels<T> getLabel(int position) {
        return labels.get(position);
    }

    public int getCount() {
        return labels.size();
    }

    public void setLabels(List<Labels<T>> labels) {
        // A null or empty list is ignored and the old labels are kept; passing the adapter's own
        // list changes nothing. Otherwise the elements are copied in, so later edits to the
        // caller's list are not seen.
        if (!Utils.isListEmpty(labels) && labels != this.labels) {
            (this.labels).clear();
            (this.labels).addAll(labels);
        }
    }

    public List<Labels<T>> getLabels() {
        return labels;
    }

    public View createFoldView(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.nc_search_flow_item_fold, parent, false);
        // The fold listener is looked up on each click, so it may be set after the view exists.
        view.setOnClickListener(this::onFoldClicked);
        return view;
    }

    private void onFoldClicked(View view) {
        if (foldClickListener != null) {
            foldClickListener.onFoldClick();
        }
    }
}
