/*
 * Builds the live room's bottom interaction bar from a data-bound layout and sends each tap to
 * LiveInteractionViewModel actions and tracking. The bar holds the like button, comment input,
 * consult/VIP order, car list and small-screen button. The constructor inflates the layout and
 * registers on the event bus, so onDestroyPage must run to unregister, flush likes and stop the
 * like timer. refreshState pushes the view model's holder into the binding, and observeData plays
 * the like animation whenever the bubble flag turns true. ScreenToggleEvent swaps the top and
 * container layouts by orientation.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveInteractionViewBinding;
import com.cylavik.nc.live.modules.live.event.LiveClickEvent;
import com.cylavik.nc.live.modules.live.event.ScreenToggleEvent;
import com.cylavik.nc.live.modules.live.viewmodel.LiveInteractionViewModel;
import com.cylavik.nc.live.track.orientation.OrientationClickTrack;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.base.ThreadManager;
import common.core.mvvm.components.BaseView;
import common.core.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveInteractionView extends BaseView<LiveInteractionViewModel> implements View.OnClickListener {
    private NcLiveInteractionViewBinding binding;

    public LiveInteractionView(Context context) {
        super(context);
        // Assigned before initView, which inflates the layout from this context.
        this.context = context;
        initView();
        // Pairs with the unregister in onDestroyPage; until then ScreenToggleEvent reaches
        // onEventMainThread.
        EventBusUtils.register(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private void initView() {
        // Inflated with a null parent, so the root gets its layout params only when the host adds
        // the view returned by getView.
        binding = (NcLiveInteractionViewBinding) DataBindingUtil.bind(LayoutInflater
                .from(context).inflate(R.layout.nc_live_interaction_view, null));
        binding.setTitle(LiveUtils.getCommentHint());
        // One listener serves both the bar's own views and the like view, so every tap lands in
        // onClick and is told apart by view id.
        binding.setClickListener(this);
        binding.likeView.setLikeClickListener(this);
    }

    /**
     * 刷新互动区状态
     */
    public void refreshState() {
        // Needs both; a call before setViewModel leaves the binding's holder unchanged.
        if (binding != null && viewModel != null) {
            binding.setViewHolder(viewModel.interactionHolder);
        }
    }

    public void observeData() {
        if (viewModel != null) {
            // The lifecycle owner is the parent's parent fragment, so observation ends with that
            // fragment.
            viewModel.getBubbleVisible().observe(getParent().getParentFragment(),
                    this::playLikeAnimation);
        }
    }

    private void playLikeAnimation(Boolean aBoolean) {
        // Only an explicit true plays the animation; false or null values are ignored.
        if (Boolean.TRUE.equals(aBoolean) && binding != null) {
            binding.likeView.playLike();
        }
    }

    /**
     * Callback the host sets to open its own input UI when the input field or the comment button
     * is tapped.
     */
    public interface onInputListener {
        void onClickInput();
    }

    private onInputListener inputListener;

    public void setInputListener(onInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void refreshInteraction() {
        if (viewModel != null) {
            viewModel.hideCarList();
        }
    }

    /**
     * flag decides whether the tap is tracked; the comment button passes false because it already
     * called trackInput itself.
     */
    private void onInputClicked(boolean flag) {
        if (inputListener != null) {
            inputListener.onClickInput();
            if (flag) {
                viewModel.trackInput();
            }
        }
    }

    /**
     * Static join point describing onClick, built once in the static initializer and reused for
     * every click handed to OnClickListenerAspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * 初始化切点，主要是处理jointPoint信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveInteractionView.java", LiveInteractionView.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.live.modules.live.widget.LiveInteractionView", "android.view.View", "view", "", "void"),
                99);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View view) {
        // beforeClick runs ahead of the id dispatch for every click, including ids no branch
        // handles.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        int viewId = view.getId();
        // 直播底部点赞区域
        if (viewId == R.id.iv_like) {
            if (viewModel != null) {
                // 页面表面点赞爱心动画
                viewModel.startFluttering();
                // The timer started here is stopped in onDestroyPage, after flushThumbsUp.
                viewModel.startTimer();
                viewModel.onThumbsUp();
                // 点赞统计
                viewModel.trackLike();
            }
        }
        // 咨询 or VIP
        else if (viewId == R.id.live_bottom_consultative || viewId == R.id.tv_vip) {
            // 防重复提交订单
            if (Utils.isFrequentClick()) {
                // A frequent tap shows a toast and returns before submitOrder and tracking run.
                ToastUtil.showShortToast(context.getResources().getString(R.string.nc_live_submit_frequently));
                return;
            }
            if (viewModel != null) {
                viewModel.submitOrder();
                viewModel.trackConsultClick();
            }
        }
        // 输入框+评论区域
        else if (viewId == R.id.live_bottom_input_edit) {
            onInputClicked(true);
        }
        // 车辆列表
        else if (viewId == R.id.live_bottom_car) {
            // The car list opens only when the view model reports resources; otherwise the tap
            // does nothing.
            if (viewModel != null && viewModel.hasAnyResource()) {
                viewModel.showCarList(getParent().getActivity());
                viewModel.trackGoods();
            }
        }
        // 说几句按钮
        else if (viewId == R.id.tv_comments) {
            if (viewModel != null) {
                viewModel.trackInput();
            }
            // Posts LiveClickEvent(1), then calls onInputClicked(false) after a 150 ms delay;
            // false skips a second trackInput.
            EventBus.getDefault().post(new LiveClickEvent(1));
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onInputClicked(false);
                }
            }, 150);
        }
        // 小屏
        else if (viewId == R.id.iv_small_mode) {
            if (parent != null) {
                // Tracking needs an attached parent fragment; the event is posted either way.
                new OrientationClickTrack(parent).asyncCommit();
            }
            EventBus.getDefault().post(new LiveClickEvent(1));
        }
    }

    @Subscribe
    public void onEventMainThread(ScreenToggleEvent event) {
        if (binding == null) {
            return;
        }
        // Any orientation other than landscape, including undefined, is treated as portrait and
        // shows topLayout.
        boolean landScape = event.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landScape) {
            binding.topLayout.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 离开直播页面时的清理
     */
    @Override
    public void onDestroyPage() {
        // Unregistered first, so no ScreenToggleEvent is handled while the view model is torn
        // down.
        EventBusUtils.unregister(this);
        if (viewModel != null) {
            // Flush runs while the view model is still live, before the timer stops and onDestroy
            // releases it.
            viewModel.flushThumbsUp();
            // 取消定时器
            viewModel.stopTimer();
            viewModel.onDestroy();
        }
    }
}
