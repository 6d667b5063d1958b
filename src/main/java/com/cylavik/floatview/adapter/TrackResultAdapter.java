/*
 * Lists tracked event records, one row per JSONObject, and each row holds a nested list of its
 * fields. Each bind builds a fresh map from the shared common parameters returned by
 * StatisticManager, then overlays the row's own fields and hands the map to a new DetailAdapter.
 * Rows alternate background colours by index parity. setData swaps the whole list and redraws
 * every row.
 */
package com.cylavik.floatview.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.floatview.R;
import com.cylavik.statistic.StatisticManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackResultAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<JSONObject> rows;

    public TrackResultAdapter(Context context, List<JSONObject> transactionsArray) {
        this.context = context;
        this.rows = transactionsArray;
    }

    public void setData(List<JSONObject> rows){
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows != null ? rows.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TrackResultHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(TrackResultHolder holder, int position) {
        if (rows != null && rows.size() > 0) {
            // Even indexes such as 0 and 2 get red_color and odd ones get un_press_color, so row 3
            // is drawn with un_press_color.
            if(position % 2 == 0){
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.red_color));
            }else {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.un_press_color));
            }
            HashMap map = new HashMap();
            JSONObject behaviorParamMap = StatisticManager.getInstance().getCommonParams();
            if (behaviorParamMap != null) {
                HashMap<String, String> paramsMap = TrackResultAdapter.toStringMap(behaviorParamMap);
                if (paramsMap != null) {
                    map.putAll(paramsMap);
                }
            }

            if (rows.get(position) != null) {
                // These are added after the common parameters, so when both have the same key the
                // row's value overwrites the common one.
                HashMap<String, String> paramsMap = TrackResultAdapter.toStringMap(rows.get(position));
                if (paramsMap != null) {
                    map.putAll(paramsMap);
                }
            }


            // A new adapter on each bind keeps a recycled row from showing fields of the record it
            // held before.
            holder.nestedList.setAdapter(new DetailAdapter(context, map));
        }
    }

    public TrackResultHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_result, parent, false);
        return new TrackResultHolder(view);
    }


    class TrackResultHolder extends RecyclerView.ViewHolder {
        private RecyclerView nestedList;

        private LinearLayout rowLayout;

        public TrackResultHolder(View view) {
            super(view);
            nestedList = view.findViewById(R.id.item_recylerview);
            rowLayout = view.findViewById(R.id.ll_item);
            // A one-column vertical grid with auto measure lets the nested list size itself to fit
            // all its rows. Disabling nested scrolling leaves all scrolling to the outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setAutoMeasureEnabled(true);
            nestedList.setLayoutManager(gridLayoutManager);
            nestedList.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Converts each value to a string through getString, so a number 5 becomes "5". A nested
     * JSONObject is converted recursively and stored as a map under its key. A key whose read
     * throws JSONException is logged and left out.
     */
    public static HashMap<String, String> toStringMap(JSONObject jsonObject) {
        // raw map: nested objects are stored as maps next to string values
        HashMap resultMap = new HashMap();
        Iterator keysItr = jsonObject.keys();

        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            Object value = null;
            try {
                value = jsonObject.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (value instanceof JSONObject) {
                HashMap<String, String> stringMap = toStringMap((JSONObject) value);
                resultMap.put(key, stringMap);
            }else {
                try {
                    resultMap.put(key, jsonObject.getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return resultMap;
    }


}
