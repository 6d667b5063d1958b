/*
 * Feeds a list of scanned SearchResult devices into an Android list view, one row per device
 * showing its name, address, bond state and signal strength. setDevices only swaps the list
 * reference and does not call notifyDataSetChanged. Rows are recycled, with a ViewHolder stored in
 * each row view's tag.
 */
package com.cylavik.hfpay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylavik.hfpay.R;
import com.cylavik.hfpay.bean.SearchResult;

import java.util.List;
import java.util.Locale;

/**
 * 适配器
 */

public class DeviceListAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes to the caller's list appear on the next redraw.
     */
    private List<SearchResult> devices;
    private Context context;

    DeviceListAdapter(List<SearchResult> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    void setDevices(List<SearchResult> devices) {
        this.devices = devices;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view requests no rows from getView.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public Object getItem(int i) {
        return devices == null ? null : devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids move when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // A null view means no recycled row is available, so a new row is inflated and its holder
        // cached in the tag; a recycled row reuses that holder and skips findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.device_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameView.setText(devices.get(i).getName());
        holder.addressView.setText(devices.get(i).getAddress());
        holder.bondView.setText(devices.get(i).isBond()?"已配对":"未配对");
        // Locale.CHINA fixes how the number is formatted; an rssi of -67 shows as Rssi: -67.
        holder.rssiView.setText(String.format(Locale.CHINA, "Rssi: %d", devices.get(i).getRssi()));
        return view;
    }

    /**
     * Caches the four TextViews that are looked up once for each inflated row.
     */
    static class ViewHolder {
        TextView nameView;
        TextView addressView;
        TextView bondView;
        TextView rssiView;

        ViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.tv_device_name);
            addressView = (TextView) itemView.findViewById(R.id.tv_device_mac);
            bondView = (TextView) itemView.findViewById(R.id.tv_device_bond);
            rssiView = (TextView) itemView.findViewById(R.id.tv_device_rssi);
        }
    }
}
