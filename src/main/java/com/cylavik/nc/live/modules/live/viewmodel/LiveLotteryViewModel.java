/*
 * Runs the countdown for a lottery widget as a small state machine. bindLottery cancels both
 * timers and, from the lottery's times, starts an open countdown, a close countdown or shows the
 * finished view. Each phase is reported to ILotteryView through showLottery with a code and a
 * LotteryParameter: 0 on bind, 1 and 2 for the open countdown, 3 and 4 for the close countdown,
 * and 5 when finished. When the open countdown ends, it chains into the close countdown. The state
 * field decides whether a click only shows a toast or opens the landing page.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.bean.LotteryParameter;
import com.cylavik.nc.live.modules.live.contract.ILotteryView;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveLotteryClickTrack;

import common.core.mvvm.components.IViewModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

public class LiveLotteryViewModel implements IViewModel {

    private CountDownTimer openTimer;
    private CountDownTimer closeTimer;
    private int state = 0; // 0.初始，1.开始倒计时中，2.结束倒计时中，3.已结束
    public LiveModel.Lottery lottery;
    private ILotteryView lotteryView;

    public LiveLotteryViewModel(ILotteryView lotteryView) {
        this.lotteryView = lotteryView;
    }

    /**
     * stopTimers sets state to 3 first, and dispatchState then sets the real state. Code 0 always
     * goes out before any countdown code.
     */
    public void bindLottery(LiveModel.Lottery lottery) {
        stopTimers();
        this.lottery = lottery;
        if (lotteryView != null) {
            lotteryView.showLottery(0, LotteryParameter.forLottery(lottery));
        }
        dispatchState(lottery);
    }

    /**
     * Code 1 gives the initial time, and the timer's ticks send code 2 every second.
     */
    public void startOpenCountDown(long waitTimeToLottery) {
        if (openTimer != null) {
            cancelTimer(openTimer);
        }
        createOpenTimer(waitTimeToLottery);
        openTimer.start();
        state = 1;
        if (lotteryView != null) {
            lotteryView.showLottery(1, LotteryParameter.forStartTime(waitTimeToLottery));
        }
    }

    /**
     * Code 3 gives the initial time, and the ticks send code 4 every second.
     */
    public void startCloseCountDown(long endTimeToLottery) {
        if (closeTimer != null) {
            cancelTimer(closeTimer);
        }
        createCloseTimer(endTimeToLottery);
        closeTimer.start();
        state = 2;
        if (lotteryView != null) {
            lotteryView.showLottery(3, LotteryParameter.forEndTime(endTimeToLottery));
        }
    }

    public void onClickLottery(Fragment rawFragment) {
        if (lottery == null) {
            return;
        }
        // States 0 and 1 only show the toast. States 2 and 3 track the click and open
        // lotteryLandingUrl, so a finished lottery still opens it.
        if (state < 2) {
            // 结束倒计时开始前只做提示
            if (!TextUtils.isEmpty(lottery.toastInfo)) {
                ToastUtil.showShortToast(lottery.toastInfo);
            }
        } else {
            if (rawFragment != null) {
                new LiveLotteryClickTrack(rawFragment).commit();
            }
            DirectManager.getInstance().openUri(lottery.lotteryLandingUrl);
        }
    }

    /**
     * When Utils.formatClock returns empty, the result is "" rather than the suffix alone.
     */
    public String formatCountDown(long millis) {
        String formatClock = Utils.formatClock(millis);
        if (TextUtils.isEmpty(formatClock)) {
            return "";
        }
        formatClock += TextUtil.getString(R.string.nc_live_suffix_lottery);
        return formatClock;
    }

    public void stopTimers() {
        state = 3;
        if (openTimer != null) {
            openTimer.cancel();
            openTimer = null;
        }
        if (closeTimer != null) {
            closeTimer.cancel();
            closeTimer = null;
        }
    }

    private void dispatchState(LiveModel.Lottery lottery) {
        if (lottery == null) {
            state = 3;
            return;
        }
        // A positive wait time wins over the end time. The close countdown is then started later
        // by the open timer's onFinish.
        if (lottery.waitTimeToLottery > 0) {
            //有开始时间，UI显示距离开始倒计时
            startOpenCountDown(lottery.waitTimeToLottery);
        } else if (lottery.endTimeToLottery > 0) {
            //有结束时间，UI显示关闭倒计时
            startCloseCountDown(lottery.endTimeToLottery);
        } else {
            //没有开始时间和结束时间，视为已结束
            state = 3;
            if (lotteryView != null) {
                lotteryView.showLottery(5, null);
            }
        }
    }

    private void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void finishLottery() {
        state = 3;
        if (lotteryView != null) {
            lotteryView.showLottery(5, null);
        }
    }

    /**
     * 开始倒计时
     */
    private void createOpenTimer(long waitTimeToLottery) {
        openTimer = new CountDownTimer(waitTimeToLottery, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (lotteryView != null) {
                    lotteryView.showLottery(2, LotteryParameter.forStartTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                if (lottery != null) {
                    // The end and wait times are treated as offsets from the same moment. For
                    // example, a wait of 10000 and an end of 70000 give a 60000 ms close
                    // countdown, while an end at or before the wait finishes the lottery at once.
                    long endTimeToLottery = lottery.endTimeToLottery - lottery.waitTimeToLottery;
                    if (endTimeToLottery <= 0) {
                        finishLottery();
                    } else {
                        startCloseCountDown(endTimeToLottery);
                    }
                }
            }
        };
    }

    /**
     * 结束倒计时
     */
    private void createCloseTimer(long endTimeToLottery) {
        closeTimer = new CountDownTimer(endTimeToLottery, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (lotteryView != null) {
                    lotteryView.showLottery(4, LotteryParameter.forEndTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                finishLottery();
            }
        };
    }

}
