/*
 * Shows the live room's lottery banner with its warm-up countdown and result countdown, driven by
 * LiveLotteryViewModel through the ILotteryView callback showLottery. The type code picks the
 * step. Type 0 binds the lottery, 1 switches to the countdown layout, 2 refreshes its clock, 3
 * switches to the result layout and logs a show event, 4 refreshes the result time, and 5 hides
 * the banner. A tap on the root goes to the view model, and onDestroyPage stops the view model's
 * timers.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveLotteryBinding;
import com.cylavik.nc.live.modules.live.bean.LotteryParameter;
import com.cylavik.nc.live.modules.live.contract.ILotteryView;
import com.cylavik.nc.live.modules.live.viewmodel.LiveLotteryViewModel;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveLotteryShowTrack;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.mvvm.components.BaseView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveLotteryView extends BaseView<LiveLotteryViewModel> implements View.OnClickListener, ILotteryView {

    /**
     * Created in getView, not in the constructor, so every showLottery step returns early until
     * the host has called getView.
     */
    private NcLiveLotteryBinding binding;

    public LiveLotteryView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Each call inflates a fresh binding and replaces the field; later updates reach only the
        // newest root.
        binding = NcLiveLotteryBinding.inflate(LayoutInflater.from(context));
        binding.setClickListener(this);
        return binding.getRoot();
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * 初始化切点，主要是处理jointPoint信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveLotteryView.java", LiveLotteryView.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.live.modules.live.widget.LiveLotteryView", "android.view.View", "v", "", "void"),
                45);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        // Builds the runtime join point for this click so OnClickListenerAspect sees it before the
        // id check.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        int viewId = v.getId();
        // Only fl_root taps reach the view model, which receives the parent fragment.
        if (viewId == R.id.fl_root) {
            if (viewModel != null) {
                viewModel.onClickLottery(parent);
            }
        }
    }

    @Override
    public void onDestroyPage() {
        // Base teardown runs before the view model's timers are stopped.
        super.onDestroyPage();
        if (viewModel != null) {
            viewModel.stopTimers();
        }
    }

    @Override
    public void showLottery(int type, LotteryParameter parameter) {
        // Types 0 to 4 return early on a null parameter; type 5 needs none, and other types do
        // nothing. For example, type 2 with startTime 65000 only rewrites the subtitle clock and
        // leaves the layout visibility set by type 1.
        if (type == 0) {
            if (parameter == null) {
                return;
            }
            updateLottery(parameter.lottery);
        } else if (type == 1) {
            if (parameter == null) {
                return;
            }
            showCountdown(parameter.startTime);
        } else if (type == 3) {
            if (parameter == null) {
                return;
            }
            showResult(parameter.endTime);
        } else if (type == 2) {
            if (parameter == null) {
                return;
            }
            updateCountdown(parameter.startTime);
        } else if (type == 4) {
            if (parameter == null) {
                return;
            }
            updateResult(parameter.endTime);
        } else if (type == 5) {
            hideLottery();
        }
    }

    private void updateLottery(LiveModel.Lottery lottery) {
        if (binding == null) {
            return;
        }
        // The banner shows only when the lottery has non-empty content; a null lottery or empty
        // text hides it.
        if (lottery != null && !TextUtils.isEmpty(lottery.content)) {
            binding.setVisible(true);
            binding.setLottery(lottery);
        } else {
            binding.setVisible(false);
        }
    }

    private void showCountdown(long countdown) {
        if (binding == null) {
            return;
        }
        // The warm-up and result layouts exclude each other; each show step makes one visible and
        // hides the other.
        binding.warmUpLayout.setVisibility(View.VISIBLE);
        binding.lotteryLayout.setVisibility(View.GONE);
        binding.setSubtitle(Utils.formatClock(countdown));
    }

    private void showResult(long endTime) {
        if (binding == null) {
            return;
        }
        binding.lotteryLayout.setVisibility(View.VISIBLE);
        binding.warmUpLayout.setVisibility(View.GONE);
        if (viewModel != null) {
            // Without a view model the title keeps its old text, but the layouts still switch and
            // tracking still fires.
            binding.setTitle(viewModel.formatCountDown(endTime));
        }
        if (parent != null) {
            // The show event is logged on each type-3 call, never on type-4 updates.
            new LiveLotteryShowTrack(parent).asyncCommit();
        }
    }

    private void updateCountdown(long countDown) {
        if (binding != null) {
            binding.setSubtitle(Utils.formatClock(countDown));
        }
    }

    private void updateResult(long endTime) {
        // Both are required because the title text comes from viewModel.formatCountDown.
        if (binding == null || viewModel == null) {
            return;
        }
        binding.setTitle(viewModel.formatCountDown(endTime));
    }

    private void hideLottery() {
        if (binding == null) {
            return;
        }
        // Only the bound visible flag changes; the sub-layout visibilities stay as last set.
        binding.setVisible(false);
    }
}
