/*
 * Title bar view for the detail page that passes back, share, favorite and service clicks to its
 * view model and can rotate a list of strings through two stacked text views as a vertical
 * marquee. Marquee setup waits for the first pre-draw of the right container, where the text
 * height becomes the scroll distance and the animator is created. After that, startMarquee,
 * resumeMarquee, pauseMarquee and stopMarquee drive it, gated by the ready, started and stopped
 * flags. Each cycle holds still, then slides one view up and the other in; on repeat the two views
 * trade roles and the hidden one takes the next string.
 */
package com.cylavik.nc.detail.widegt.titlebar.view;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.event.HideConsultPopEvent;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailLayoutTitleBarCommonBinding;
import com.cylavik.nc.detail.network.model.CompareResultModel;
import com.cylavik.nc.detail.statistic.track.titleview.TitleViewShowTrack;
import com.cylavik.nc.detail.widegt.titlebar.viewmodel.DetailCommonTitleViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class DetailCommonTitleView extends BaseView<DetailCommonTitleViewModel>
        implements Animator.AnimatorListener, View.OnClickListener {

    /**
     * Set only in the first pre-draw; until then start and resume do nothing, and no animator
     * exists.
     */
    private boolean marqueeReady = false;
    /**
     * Once stopMarquee sets this it is never reset, so resumeMarquee cannot reach the animator it
     * nulled.
     */
    private boolean marqueeStopped = false;
    /**
     * Index of the string last given to the lower view B; it wraps to 0 past the end of the list.
     */
    private int marqueeIndex = 0;
    private boolean marqueeStarted = false;
    private List<String> marqueeList;
    private ObjectAnimator marqueeAnimator;
    /**
     * Height of subtitleText, used both as the animator's end value and as B's resting offset
     * below A.
     */
    private int marqueeDistance;

    // 跑马灯两个TextView的View
    private View marqueeViewA;
    /**
     * A is the view on show and B waits marqueeDistance below it; they trade places on each
     * repeat.
     */
    private View marqueeViewB;

    private NcDetailLayoutTitleBarCommonBinding binding;

    /**
     * @param context 框架上下文
     */
    public DetailCommonTitleView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.nc_detail_layout_title_bar_common, null);
        binding = DataBindingUtil.bind(rootView);
        binding.setClickListener(this);
        // Created here so setMarqueeList can fill it before the first draw.
        marqueeList = new ArrayList<>();

        // Pre-draw is the first point where subtitleText has a measured height; the listener
        // removes itself so this setup runs only once.
        binding.rightContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.rightContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                // 避免重复加载
                marqueeDistance = binding.subtitleText.getHeight();
                marqueeViewA = binding.subtitleText;
                marqueeViewB = binding.rightText;
                // Replaces the list with a copy, so any strings given to setMarqueeList before the
                // first draw are kept.
                marqueeList = new ArrayList<>(marqueeList);
                // Clears any title or subtitle set before the first draw, then places A at 0 and B
                // one height below as the starting state for startMarquee.
                viewModel.setTitleText("");
                viewModel.setSubtitleText("");
                marqueeViewA.setTranslationY(0);
                marqueeViewB.setTranslationY(marqueeDistance);
                // 准备跑马灯
                marqueeReady = true;
                createMarqueeAnimator();
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    /**
     * 设置标题栏上的默认标题
     *
     * @param title 标题
     */
    public void setDefaultTitle(String title) {

        // An empty or null title hides the whole title bar through setTitleBarVisible(false); any
        // other text shows it.
        if (TextUtils.isEmpty(title)) {
            viewModel.setTitleBarVisible(false);
        } else {
            viewModel.setTitleBarVisible(true);
        }
        viewModel.setTitleText(title);
    }

    /**
     * 设置跑马灯的内容列表，该内容列表被控件的内部变量{@link #marqueeList}保存
     *
     * @param list 字符串列表
     */
    public void setMarqueeList(List<String> list) {
        // Null is ignored; otherwise the contents are replaced in place, so a running marquee
        // reads the new strings at its next repeat.
        if (list != null) {
            marqueeList.clear();
            marqueeList.addAll(list);
        }
    }

    /**
     * 开启跑马灯
     */
    public void startMarquee() {
        // 未准备好跑马灯，直接返回
        if (!marqueeReady) {
            return;
        }
        // 已经开启跑马灯
        if (marqueeStarted) {
            return;
        }
        // 跑马灯长度小于2
        if (marqueeList.size() <= 1) {
            return;
        }
        // 初始化两个文本框的内容
        setDefaultTitle("");
        // The first string goes to the title and the second to the subtitle; setting marqueeIndex
        // to 1 marks the second as the one last placed.
        viewModel.setTitleText(marqueeList.get(0));
        viewModel.setSubtitleText(marqueeList.get(1));
        marqueeIndex = 1;
        // 开启动画
        resumeMarquee();
        marqueeStarted = true;
    }

    public void trackTitleExposure(String mti, MTIModel mtiModel) {
        // Tags shareContainer with the mti and the model's module and position; a null model
        // leaves it untagged.
        if (binding != null && binding.shareContainer != null && mtiModel != null) {
            Mti.getInstance().setViewTags(binding.shareContainer, mti, mtiModel.getModule(), mtiModel.getPosition());
        }
    }

    /**
     * 设置标准比对数据
     */
    public void setCompareModel(CompareResultModel compareModel) {
        // The compare block shows only when compareType is exactly "1"; TextUtils.equals treats a
        // null type as not equal.
        binding.setCompareResult(compareModel);
        binding.setShowCompare(TextUtils.equals(compareModel.compareType, "1"));
    }

    /**
     * 交换跑马灯位置
     */
    private void swapMarqueeViews() {
        // 交换View的次序
        View tmp = marqueeViewA;
        // After the swap the view that just scrolled in is A, and the one that scrolled out is B,
        // which sits below once the animated value restarts at 0.
        marqueeViewA = marqueeViewB;
        marqueeViewB = tmp;

        // 初始化重新落位的文本，此时文本未显示
        updateMarqueeText(true);
    }

    /**
     * 更新内容
     *
     * @param forward 是否向前更新
     */
    private void updateMarqueeText(boolean forward) {
        // Example with three strings after startMarquee (index 1): the first repeat gives 2, the
        // second gives 3, which wraps to 0, so the strings run a, b, c, a.
        if (forward) {
            marqueeIndex++;
        }

        // With an empty list the index still moves, but no text is written.
        if (Utils.isListEmpty(marqueeList)) {
            return;
        }

        if (marqueeIndex >= marqueeList.size()) {
            marqueeIndex = 0;
        }

        // 上下位置交换之后的被隐藏的View进行落位设置文本
        if (marqueeViewB == binding.subtitleText) {
            // Each branch writes the next string through the view model setter this code pairs
            // with view B, the one now waiting below, so the visible text is untouched.
            viewModel.setTitleText(marqueeList.get(marqueeIndex));
        } else if (marqueeViewB == binding.rightText) {
            viewModel.setSubtitleText(marqueeList.get(marqueeIndex));
        }
    }

    /**
     * 创建跑马灯动画器
     */
    private void createMarqueeAnimator() {
        // Animates the property named playStatus from 0 to marqueeDistance over 5500 ms, repeating
        // without end; with the evaluator below, about 5005 ms of each cycle is a pause and the
        // last 495 ms is the slide.
        marqueeAnimator = ObjectAnimator.ofFloat(this, "playStatus", 0, marqueeDistance).setDuration(5500);
        marqueeAnimator.setInterpolator(new LinearInterpolator());
        marqueeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // Registered so onAnimationRepeat can swap the views once per cycle.
        marqueeAnimator.addListener(this);
        marqueeAnimator.setEvaluator(new MarqueeFloatEvaluator());
    }

    /**
     * 继续播放跑马灯动画
     *
     * @param yOffset y方向的位移; offset ~ offset + distance 这个Y方向的范围用于动画的进行
     */
    private void setPlayStatus(float yOffset) {
        // A moves up by the offset and B follows from one height below; with a distance of 40, an
        // offset of 20 puts A at -20 and B at 20, and 40 puts B at 0 in A's old place. Before the
        // first pre-draw both views are null and nothing moves.
        if (marqueeViewA != null && marqueeViewB != null) {
            marqueeViewA.setTranslationY(-yOffset);
            marqueeViewB.setTranslationY(marqueeDistance - yOffset);
        }
    }

    public void trackTitleShow() {
        // Builds an mti from the detail page key, "topbar_detail" and "-", then sends a show event
        // asynchronously.
        String mti = Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), "topbar_detail", "-");
        new TitleViewShowTrack()
                .withMti(mti)
                .asyncCommit();
    }

    /**
     * 跑马灯的动画执行的变化率：进度到达阈值之前保持起始值，之后完成位移。
     * y = f(x) * (end - start);
     */
    private static class MarqueeFloatEvaluator extends FloatEvaluator {
        // 当前动画变化到这样的进度之前 y = start
        private static final float CHANGING_THRESHOLD = 0.91F;

        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {
            float start = startValue.floatValue();
            float end = endValue.floatValue();

            // With start 0, as in createMarqueeAnimator, a fraction of 0.955 gives (0.955 - 0.91)
            // / 0.09 = 0.5, half of marqueeDistance, and 1.0 gives all of it.
            if (fraction < CHANGING_THRESHOLD) {
                return start;
            }

            float changeFraction = fraction - CHANGING_THRESHOLD;
            float nextFraction = changeFraction / 0.09F;
            return nextFraction * (end - start);
        }
    }

    /**
     * 重新开启跑马灯动画
     */
    public void resumeMarquee() {
        // 尚未准备好跑马灯动画；不允许动画
        if (!marqueeReady || marqueeStopped) return;
        // 没有跑马灯数据；不允许动画
        if (Utils.isListEmpty(marqueeList)) return;

        // 恢复动画
        marqueeAnimator.start();
    }

    /**
     * Cancels rather than pauses, leaving the views where they were; a later resumeMarquee calls
     * start, which runs the cycle again from offset 0. Does nothing with no animator or an empty
     * list.
     */
    public void pauseMarquee() {
        if (marqueeAnimator != null) {
            if (Utils.isListEmpty(marqueeList)) {
                return;
            }
            // 暂停动画
            marqueeAnimator.cancel();
        }
    }

    public void stopMarquee() {
        marqueeStopped = true;
        if (marqueeAnimator != null && marqueeAnimator.isStarted()) {
            // Listeners are removed before the cancel so it cannot reach this view's callbacks;
            // the title is cleared only when the animator had started.
            marqueeAnimator.removeAllListeners();
            setDefaultTitle("");
            marqueeAnimator.cancel();
        }
        // Dropped even if it never started, so pauseMarquee then does nothing.
        marqueeAnimator = null;
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        applyStatusBarMargin();
        binding.setTitleHolder(viewModel.titleHolder);
        // The same listener the constructor set, applied again after the holder is bound.
        binding.setClickListener(this);
        // The title bar background starts transparent.
        viewModel.setTitleBarColor(context.getResources().getColor(R.color.nc_detail_transparent));
    }

    /**
     * Built once in the static block below and reused for the join point of every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DetailCommonTitleView.java", DetailCommonTitleView.class);
        // Describes onClick's signature (public, one View parameter named v, void return) for the
        // AspectJ runtime Factory.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.detail.widegt.titlebar.view.DetailCommonTitleView", "android.view.View", "v", "", "void"), 216);
    }

    @Override
    public void onClick(View v) {
        // beforeClick runs for every click before any dispatch, including ids that match no branch
        // below, which then do nothing.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        OnClickListenerAspect aspectOf = OnClickListenerAspect.getAspect();
        aspectOf.beforeClick(joinPoint);
        int id = v.getId();
        if (id == R.id.title_back) {
            viewModel.onBackClicked();
        } else if (id == R.id.title_right_container) {
            viewModel.onShareClicked();
            // A share click also posts HideConsultPopEvent on the default EventBus after the view
            // model call.
            EventBus.getDefault().post(new HideConsultPopEvent());
        } else if (id == R.id.title_right_container2) {
            viewModel.onFavoriteClicked();
        } else if (id == R.id.title_right_container3) {
            viewModel.onServiceClicked();
        }

    }

    private void applyStatusBarMargin() {
        if (SystemBarUtils.isSupported()) {
            int statusBarHeight = SystemBarUtils.getStatusBarHeight(context);
            // The cast assumes centerContainer sits inside a LinearLayout; a top margin equal to
            // the status bar height places the bar's content below it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.centerContainer.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.centerContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Start, end and cancel need no action; only repeat drives the marquee.
     */
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * Fires at the end of each 5500 ms cycle, when the value jumps back to 0; after the swap the
     * newly shown view A sits at 0 and the old one drops to one height below.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        // 每次重复时交换两个文本的位置
        swapMarqueeViews();
    }
}
