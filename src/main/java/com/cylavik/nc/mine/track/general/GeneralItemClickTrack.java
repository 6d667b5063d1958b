package com.cylavik.nc.mine.track.general;

import com.cylavik.nc.mine.module.general.view.GeneralFragment;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 我的-常用页面-某个item点击埋点
 */
public class GeneralItemClickTrack extends BaseStatisticTrack {
    /***
     * @param moduleName 模块名称
     * @param title 标题
     * @param column 二级分类名称
     * @param row 模块内位置
     * @param type 类型
     * @param mti mti
     */
    public GeneralItemClickTrack(String moduleName, String title, String column, String row, String type, String mti) {
        // No fragment is passed, so the page is identified only by GeneralFragment's class name,
        // not by a fragment instance.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, GeneralFragment.class.getSimpleName());
        putParam("module_name", moduleName);
        putParam("title", title);
        putParam("column", column);
        putParam("row", row);
        putParam("type", type);
        putMti(mti);
    }

    @Override
    public String getTrackId() {
        return "95286135";
    }
}
