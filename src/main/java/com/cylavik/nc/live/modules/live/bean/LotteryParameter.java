/*
 * Carries one value for ILotteryView.showLottery: each factory fills a single field, either the
 * lottery, a start time or an end time, and leaves the others at null or 0. The object does not
 * record which factory built it, so a reader cannot tell an unset time from a time of 0.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.cylavik.nc.live.network.model.LiveModel;

public class LotteryParameter {

    public static LotteryParameter forLottery(LiveModel.Lottery lottery) {
        LotteryParameter lotteryParameter = new LotteryParameter();
        lotteryParameter.lottery = lottery;
        return lotteryParameter;
    }

    public static LotteryParameter forStartTime(long startTime) {
        LotteryParameter lotteryParameter = new LotteryParameter();
        lotteryParameter.startTime = startTime;
        return lotteryParameter;
    }

    public static LotteryParameter forEndTime(long endTime) {
        LotteryParameter lotteryParameter = new LotteryParameter();
        lotteryParameter.endTime = endTime;
        return lotteryParameter;
    }

    public LiveModel.Lottery lottery;

    public long startTime;

    public long endTime;
}
