/*
 * Process-wide singleton that remembers the list scroll position and offset, a selected series and
 * brands stored per series id, so a later visit can return to the same place. The fragment writes
 * position and offset when scrolling stops and reads them back after new data arrives; clear
 * resets everything.
 */
package com.cylavik.nc.list.brandselect.utils;

import com.cylavik.nc.list.network.model.CarBrandsModel;
import com.cylavik.nc.list.network.model.CarSeriesModel;

import java.util.HashMap;

public class ListViewCache {

    private static volatile ListViewCache instance = null;


    private int position;

    private int offset;

    private CarSeriesModel selectedSeries;

    private HashMap<String, CarBrandsModel> brandCache = new HashMap<>();

    private ListViewCache() {
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed instance visible to
     * other threads, and the second null check stops two threads that passed the first check from
     * both creating one.
     */
    public static ListViewCache getInstance() {
        if (instance == null) {
            synchronized (ListViewCache.class) {
                if (instance == null) {
                    instance = new ListViewCache();
                }
            }
        }
        return instance;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public CarSeriesModel getSelectedSeries() {
        return selectedSeries;
    }

    public void setSelectedSeries(CarSeriesModel selectedSeries) {
        this.selectedSeries = selectedSeries;
    }

    /**
     * Keyed by series id; putting the same id again replaces the earlier brands, and getBrand
     * returns null for an id never stored.
     */
    public void putBrand(String seriesId, CarBrandsModel data) {
        brandCache.put(seriesId, data);
    }

    public CarBrandsModel getBrand(String seriesId) {
        return brandCache.get(seriesId);
    }

    public void clear() {
        // Position becomes -1, which the fragment's restore step ignores because it needs a
        // position above 0, just as it ignores the initial value 0.
        position = offset = -1;
        selectedSeries = null;
        brandCache.clear();
    }
}
