/*
 * Renders one live entry: the title, summary, image and a status block chosen by the bean's type,
 * plus click handling and exposure reporting. A LiveBannerViewModel built at construction handles
 * clicks, and addTrack, true unless setAddTrack changes it, decides whether binding reports an
 * exposure and is also passed along on click. Each setItemData call replaces the image's click
 * listener so it captures the current bean.
 */
package com.cylavik.nc.home.agent.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.indicator.LineScaleIndicator;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.live.viewmodel.LiveBannerViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeItemLiveLayoutBinding;
import com.cylavik.nc.home.statistic.AgentExposureInfoUtls;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;

/**
 * 直播item
 */
public class LiveItemView extends BaseFrameLayout<LiveModel.DataBean> {

    private TextView titleView;
    private LinearLayout beforeDateLayout;
    private TextView beforeDateText;
    private RelativeLayout countdownLayout;
    private View indicatorView;
    private TextView priceText;
    private RelativeLayout soldLayout;
    private TextView soldText;
    private LiveBannerViewModel bannerViewModel;
    private boolean addTrack;
    private NcHomeItemHomeItemLiveLayoutBinding binding;
    private LiveItemClickListener clickListener;

    public interface LiveItemClickListener {
        void onItemClick();
    }

    public LiveItemView(Context context) {
        this(context, null);
    }

    public LiveItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Needs an AppCompatActivity context with at least one fragment for the view model; the cast
     * or get(0) throws otherwise. Children are cached from the inflated binding so setItemData can
     * reach them through fields.
     */
    private void initView() {
        addTrack = true;
        AppCompatActivity activity = (AppCompatActivity) getContext();
        bannerViewModel = new LiveBannerViewModel(activity.getSupportFragmentManager().getFragments().get(0));
        binding = NcHomeItemHomeItemLiveLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.liveImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        titleView = binding.titleText;
        beforeDateLayout = binding.beforeDateLayout;
        beforeDateText = binding.beforeDateText;
        countdownLayout = binding.countdownLayout;
        indicatorView = binding.indicatorView;
        priceText = binding.priceText;
        soldText = binding.soldText;
        soldLayout = binding.soldLayout;
    }

    /**
     * Turn off before binding to skip the exposure report; the value at click time is also handed
     * to handleClick.
     */
    public void setAddTrack(boolean addTrack) {
        this.addTrack = addTrack;
    }

    /**
     * Exposes the cover image view so callers can adjust it directly.
     */
    public SimpleDraweeView getImageView() {
        return binding.liveImage;
    }

    public void setLiveItemClickListener(LiveItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setItemData(final LiveModel.DataBean bean) {
        if (bean == null) {
            return;
        }

        // Writes an empty string back into the bean, so binding never sees a null summary and the
        // bean stays changed afterward.
        if (bean.getSummary() == null) {
            bean.setSummary("");
        }

        binding.setSummary(bean.getSummary());

        IndexStatisticUtils.statisticIndex(this, bean.getTrackInfo());

        // A new anonymous listener per bind keeps the bean it was bound with, so a recycled view
        // reports its latest entry.
        binding.liveImage.setOnClickListener(new View.OnClickListener() {
            // join point for the click aspect
            private static JoinPoint.StaticPart clickJoinPoint = null;

            static {
                initClickJoinPoint();
            }

            // Builds the static join-point description that each click passes to
            // OnClickListenerAspect.
            private static void initClickJoinPoint() {
                Factory factory = new Factory("LiveItemView.java", MethodHandles.lookup().lookupClass());
                clickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.live.view.LiveItemView$1",
                                "android.view.View", "v", "", "void"), 123);
            }

            @Override
            public void onClick(View v) {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                // The aspect runs before any click handling; the item listener fires only when the
                // view model exists.
                OnClickListenerAspect.getAspect().beforeClick(joinPoint);
                if (bannerViewModel != null) {
                    bannerViewModel.handleClick(LiveItemView.this, bean.getSortIndex(),
                            bean, addTrack);
                    if (clickListener != null) {
                        clickListener.onItemClick();
                    }
                }
            }
        });

        if (addTrack) {
            AgentExposureInfoUtls.trackLiveExposure(LiveItemView.this, bean, bean.getSortIndex());
        }

        // The title shows displayText, not title.
        titleView.setText(bean.getDisplayText());

        int type = bean.getType();
        // Each state shows one of three blocks: 2 the pre-broadcast date text, 3 and 4 the price
        // block with the moving indicator, 5 the sold block with the price. Any other type changes
        // no visibility, so blocks from an earlier bind stay as they were.
        switch (type) {
            case 2: // 2,直播预约，显示播报日期
                beforeDateLayout.setVisibility(VISIBLE);
                countdownLayout.setVisibility(GONE);
                soldLayout.setVisibility(GONE);
                beforeDateText.setText(ResourceUtil.getString(R.string.nc_home_live_before_date));
                break;
            case 3: // 3，状态为：直播中
            case 4: // 4，直播爆满,显示价格
                beforeDateLayout.setVisibility(GONE);
                soldLayout.setVisibility(GONE);
                countdownLayout.setVisibility(VISIBLE);
                priceText.setText(Utils.formatCount(bean.getPrice()));
                startLoadingAnimation();
                break;
            case 5: // 5，回放，显示价格
                soldText.setText(Utils.formatCount(bean.getPrice()));
                beforeDateLayout.setVisibility(GONE);
                countdownLayout.setVisibility(GONE);
                soldLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Each call installs a fresh LineScaleIndicator as the indicator view's background and starts
     * it, replacing the drawable from any earlier bind.
     */
    private void startLoadingAnimation() {
        final LineScaleIndicator indicator = new LineScaleIndicator();
        indicatorView.setBackground(indicator);
        indicator.start();
    }
}
