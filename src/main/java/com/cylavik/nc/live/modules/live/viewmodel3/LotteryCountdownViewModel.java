/*
 * Runs a lottery's two countdowns and reports them to a LiveStatusListener by status code: 0 when
 * info is bound, 1 when the before-lottery countdown starts and 2 on each of its seconds, 3 and 4
 * likewise for the after-lottery countdown, and 5 when the lottery is finished. bindLottery picks
 * the phase from the info's wait and end times, which go straight to CountDownTimer as
 * milliseconds. When the before countdown ends, it hands over to the after countdown. The stage
 * field decides whether a click shows the toast or opens the landing URL.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.modules.live.callback.LiveStatusListener;
import com.cylavik.nc.live.modules.live.model.LiveStatusUpdate;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.ExtraClickEvent;

import common.core.mvvm.components.ViewModelMarker;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

public class LotteryCountdownViewModel implements ViewModelMarker {

    private CountDownTimer startCountDown;

    private CountDownTimer endCountDown;

    private LiveStatusListener listener;

    /**
     * Public and read by the timer callbacks. Replacing it directly, without bindLottery, changes
     * what the before timer's finish computes.
     */
    public LiveModel.LotteryInfo lotteryInfo;

    // 0 idle, 1 before-lottery countdown, 2 after-lottery countdown, 3 finished
    private int stage = 0;

    public LotteryCountdownViewModel(LiveStatusListener listener) {
        this.listener = listener;
    }

    public void bindLottery(LiveModel.LotteryInfo lotteryInfo) {
        this.lotteryInfo = lotteryInfo;

        if (null != listener) {
            listener.onLiveStatusChanged(0, LiveStatusUpdate.ofLiveInfo(lotteryInfo));
        }

        // Starting the countdown first resets any running timers, so binding again replaces the
        // old phase.
        startCountdownFor(lotteryInfo);
    }

    public void startBeforeCountdown(long time) {
        // Any running start timer is cancelled before a new one replaces it, so two
        // before-countdowns never tick at once.
        if (startCountDown != null) {
            cancelTimer(startCountDown);
        }

        createStartTimer(time);

        startCountDown.start();

        stage = 1;

        if (null != listener) {
            listener.onLiveStatusChanged(1, LiveStatusUpdate.ofStartTime(time));
        }
    }

    public void startAfterCountdown(long time) {
        if (endCountDown != null) {
            cancelTimer(endCountDown);
        }

        createEndTimer(time);
        endCountDown.start();

        stage = 2;

        if (null != listener) {
            listener.onLiveStatusChanged(3, LiveStatusUpdate.ofEndTime(time));
        }
    }

    public void onLotteryClick(Fragment f) {
        if (lotteryInfo == null) {
            return;
        }

        // Before the after-lottery phase, only the toast text is shown. From stage 2 on, which
        // includes finished and after reset, a tracking event is committed and the landing URL is
        // opened.
        if (stage < 2) {
            if (!TextUtils.isEmpty(lotteryInfo.toastInfo)) {
                ToastUtils.showShort(lotteryInfo.toastInfo);
            }
        } else {
            if (f != null) {
                new ExtraClickEvent(f).asyncCommit();
            }
            OpenApiDispatcher.getInstance().open(lotteryInfo.lotteryLandingUrl);
        }
    }

    public String formatLotteryTime(long time) {
        String text = CommonUtils.formatMinutesSeconds(time);
        // Empty formatted text gives an empty string rather than a bare suffix.
        return TextUtils.isEmpty(text) ? "" : text + StringUtils.getString(LiveResources.string.nc_live_suffix_lottery);
    }

    public void reset() {
        // Marks the lottery finished without notifying the listener, and stops both timers so no
        // late tick or finish callback arrives.
        stage = 3;

        if (startCountDown != null) {
            startCountDown.cancel();
            startCountDown = null;
        }

        if (endCountDown != null) {
            endCountDown.cancel();
            endCountDown = null;
        }
    }

    private void startCountdownFor(LiveModel.LotteryInfo lotteryInfo) {
        reset();

        if (lotteryInfo == null) {
            stage = 3;
            return;
        }

        // Waiting time takes priority over end time. When both are 0 or less, the lottery is
        // treated as already finished and status 5 is sent.
        if (lotteryInfo.waitTimeToLottery > 0) {
            startBeforeCountdown(lotteryInfo.waitTimeToLottery);
        } else if (lotteryInfo.endTimeToLottery > 0) {
            startAfterCountdown(lotteryInfo.endTimeToLottery);
        } else {
            stage = 3;
            if (null != listener) {
                listener.onLiveStatusChanged(5, null);
            }
        }
    }

    private void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void finishLottery() {
        stage = 3;
        if (null != listener) {
            listener.onLiveStatusChanged(5, null);
        }
    }

    private void createStartTimer(long characteristic) {
        startCountDown = new CountDownTimer(characteristic, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != listener) {
                    listener.onLiveStatusChanged(2, LiveStatusUpdate.ofStartTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                if (null == lotteryInfo) {
                    return;
                }

                // The end time is counted from the same moment as the wait time, so the after
                // phase gets the difference. For example, a wait of 30000 and an end of 90000 give
                // a 60000 ms after-countdown; an end at or before the wait finishes at once.
                long remaining = lotteryInfo.endTimeToLottery - lotteryInfo.waitTimeToLottery;
                if (remaining <= 0) {
                    finishLottery();
                } else {
                    startAfterCountdown(remaining);
                }
            }
        };
    }

    private void createEndTimer(long characteristic) {
        // Ticks each second with status 4 and the remaining milliseconds; its finish sends status
        // 5 and sets stage 3.
        endCountDown = new CountDownTimer(characteristic, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != listener) {
                    listener.onLiveStatusChanged(4, LiveStatusUpdate.ofEndTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                finishLottery();
            }
        };
    }

}
