package com.cylavik.nc.mine.module.minedata.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.module.base.PersonalCenterModuleViewModel;
import com.cylavik.nc.mine.module.minedata.pojo.MineDataViewHolder;
import com.cylavik.nc.mine.network.model.MineDataModel;

import common.core.event.LoginEvent;

import java.util.List;

/**
 * 我的数据栏
 */
public class MineDataViewModel extends PersonalCenterModuleViewModel<MineDataModel> {
    private static final String TAG = "MineDataViewModel";
    public MineDataViewHolder mViewHolder = new MineDataViewHolder();
    public MineDataModel.Stat lastStat;
    private static final String TAB_COLLECT  = "收藏";

    /**
     * 将模块输入的数据源按行展示
     */
    public void showList() {
        MineDataModel mineDataModel = getModel();
        if (mineDataModel == null || mineDataModel.mVoData == null) {
            return;
        }
        List<MineDataModel.UserStat> userStats = mineDataModel.mVoData.mRows;
        if (Utils.isListEmpty(userStats)) {
            return;
        }

        // Rows are cleared only after the model checks pass. A missing model or empty row list
        // keeps the rows shown before.
        mViewHolder.statRows.clear();
        // Rows and columns are 1-based. Null or empty rows are skipped and use no row number. For
        // example, rows [A with 2 stats, null, B with 1 stat] give A (1,1),(1,2) and B (2,1).
        int row = 1;
        for (MineDataModel.UserStat userStat : userStats) {
            if (userStat == null) {
                continue;
            }
            List<MineDataModel.Stat> stats = userStat.mUserStatList;
            if (Utils.isListEmpty(stats)) {
                continue;
            }
            for (int i = 0; i < stats.size(); i++) {
                MineDataModel.Stat stat = stats.get(i);
                // 将数据按照行列分配
                stat.mRow = row;
                stat.mColumn = i + 1;
            }
            row++;

            mViewHolder.statRows.add(stats);
        }
        // status is updated only when at least one row list exists.
        mViewHolder.status.set(mineDataModel.mStatus);
    }

    /**
     * 数据源跳转
     */
    public void directToLinkPage(Context context, MineDataModel.Stat data) {
        if (data == null) {
            return;
        }
        // A stat with no link does nothing, even the collect tile.
        if (TextUtils.isEmpty(data.mLink)) {
            return;
        }
        // Remembered before the login check, so the fragment's LoginEvent handler can resume this
        // stat after login.
        lastStat = data;
        // The collect tile is matched by its title. It opens the collect list page rather than
        // mLink, and only for a logged-in user.
        if(TAB_COLLECT.equals(data.mTitle)) {
            // 收藏界面需要登录校验
            if(UserHelper.getInstance().isLoggedIn()) {
                ArouterUtil.openFlutterPage("collect/list");
            } else {
                ArouterUtil.openLoginWithEvent(true, new LoginEvent("personalCenter_mineData_collect"));
            }
        } else {
            DirectManager.getInstance().openUri(data.mLink);
        }
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
