/*
 * Builds the My-page click event for a cell in the my-data area, keyed to the fragment's hash code
 * and class name, sending row, column, title and mti.
 */
package com.cylavik.nc.mine.track.minedata;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 我的数据被点击了
 */
public class MineDataClickTrack extends BaseStatisticTrack {
    /**
     * @param row 第几行
     * @param column 第几列
     * @param title 标题
     * @param mti mti
     */
    public MineDataClickTrack(Fragment fragment, int row, int column, String title, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
        // Params are strings, so row 2 and column 3 are sent as "2" and "3".
        putParam("row", String.valueOf(row));
        putParam("column", String.valueOf(column));
        putParam("title", title);
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "95860591";
    }
}
