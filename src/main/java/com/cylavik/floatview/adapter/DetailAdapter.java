/*
 * Shows a string map as a vertical list of key and value rows in a RecyclerView. The constructor
 * copies the map's keys into a list, so row order follows HashMap iteration order. Each bind looks
 * up the value for its row's key in the map itself. The value for the key local_timestamp is shown
 * as a formatted date instead of its raw text.
 */
package com.cylavik.floatview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.floatview.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private HashMap<String, String> data;

    /**
     * Keys are copied once in the constructor, so keys added to the map later get no row;
     * getItemCount counts this list.
     */
    private List<String> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DetailHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DetailAdapter(Context context, HashMap<String, String> data) {
        this.context = context;
        this.data = data;
        items.addAll(data.keySet());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public DetailHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_cell_result, parent, false);
        return new DetailHolder(view);
    }


    public void bindHolder(DetailHolder holder, int position) {
        if (items != null && items.size() > 0) {
            holder.keyView.setText(items.get(position));
            // Only this exact key is formatted, so a value such as "0" is shown as the epoch
            // instant in the device's default time zone rather than as the digit.
            if (items.get(position) != null && items.get(position).equals("local_timestamp")) {
                holder.valueView.setText(formatTimestamp(data.get(items.get(position))));
            } else {
                holder.valueView.setText(data.get(items.get(position)));
            }
        }

    }

    /**
     * Parses the string as milliseconds since the epoch and formats it in the default time zone. A
     * null input returns null, and a formatting error is logged and also returns null.
     */
    public static String formatTimestamp(String timestamp) {
        long time = 0;
        if (timestamp != null) {
            time = Long.parseLong(timestamp);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String timestr = null;
        if (timestamp != null) {
            try {
                timestr = format.format(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return timestr;
    }

    class DetailHolder extends RecyclerView.ViewHolder {

        private TextView keyView;
        private TextView valueView;

        public DetailHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tv_key);
            valueView = view.findViewById(R.id.tv_value);
        }
    }

}
