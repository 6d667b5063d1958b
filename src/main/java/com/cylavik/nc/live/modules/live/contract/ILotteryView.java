/*
 * Implemented by a view to display lottery state for a status.
 */
package com.cylavik.nc.live.modules.live.contract;

import com.cylavik.nc.live.modules.live.bean.LotteryParameter;

public interface ILotteryView {

    void showLottery(int status, LotteryParameter parameter);
}
