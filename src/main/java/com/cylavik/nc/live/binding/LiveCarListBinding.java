package com.cylavik.nc.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.live.R;

/**
 * The older live room's list of cars, coupons and promotions: the list of
 * {@code nc_live_car_list_dialog}.
 */
public class LiveCarListBinding {
    private final View root;
    public final RecyclerView recyclerView;

    private LiveCarListBinding(View root) {
        this.root = root;
        this.recyclerView = (RecyclerView) ((ViewGroup) root).getChildAt(0);
    }

    public static LiveCarListBinding inflate(LayoutInflater inflater) {
        return new LiveCarListBinding(inflater.inflate(R.layout.nc_live_car_list_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
