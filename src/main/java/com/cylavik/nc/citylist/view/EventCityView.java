/*
 * Compound view that inflates a data-bound layout holding a three-column vertical grid and shows
 * one event's cities in it. setData stores the event, builds a fresh SingleSelectAdapter, binds
 * the event to the layout and hands its cities to the adapter. A tap on a cell is forwarded to the
 * registered listener with the city, the event's type and the tapped position. The listener is
 * read at click time, so it can be set before or after setData.
 */
package com.cylavik.nc.citylist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.SingleSelectAdapter;
import com.cylavik.nc.citylist.databinding.NcCitylistViewCityEventBinding;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.widget.GridSpacingItemDecoration;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class EventCityView extends LinearLayout {
    public interface OnEventCityItemClickListener {
        void onItemClick(CityModel.ListBean.CityBean cityBean, String type, int index);
    }

    private OnEventCityItemClickListener listener;
    private SingleSelectAdapter adapter;
    private NcCitylistViewCityEventBinding binding;
    private CityModel.EventListBean eventData;

    public EventCityView(Context context) {
        super(context);
        initView(context);
    }

    public EventCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EventCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Every constructor routes here, so the binding and the grid exist before setData can be
     * called. The layout manager and the spacing decoration are both given a span count of 3.
     */
    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_citylist_view_city_event, this, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                0, true));
        binding.recyclerView.setHasFixedSize(true);
    }

    /**
     * Runs on every refresh, so each setData replaces the adapter and its click listener instead
     * of reusing them; the previous adapter and its state are discarded.
     */
    private void setupAdapter() {
        adapter = new SingleSelectAdapter(getContext());


        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // The city comes from the holder's tag, not from eventData.cities, so this depends
                // on the adapter having tagged each holder with its CityBean; any other tag makes
                // the cast throw.
                CityModel.ListBean.CityBean cityBean = (CityModel.ListBean.CityBean) holder.getTag();
                if (listener != null) {
                    // eventData is read when the tap happens, so the type passed on belongs to the
                    // most recent setData.
                    listener.onItemClick(cityBean, eventData.type, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);

    }

    public OnEventCityItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnEventCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * eventListBean must be non-null, because refreshView dereferences it for its cities without a
     * check.
     */
    public void setData(CityModel.EventListBean eventListBean) {
        eventData = eventListBean;
        refreshView();
    }

    /**
     * The adapter is built first so that setItems has a target, and the layout is bound to the
     * event before the grid is filled with that event's cities.
     */
    private void refreshView() {
        setupAdapter();
        binding.setEventList(eventData);
        adapter.setItems(eventData.cities);
    }
}
