/*
 * Builds and fills one page of a live-stream banner carousel as a CBPageAdapter holder. createView
 * inflates the page and caches its child views in fields, and updateUI depends on those fields to
 * bind a LiveModel.DataBean. The bean's type picks one of three states: before the stream (a
 * countdown or a start date), during it (like animation, level animation, viewer count) or after
 * it (final viewer count). showDuringLive is shared by the during state and by the countdown's
 * finish callback, and banner clicks are passed to the view model.
 */
package com.cylavik.nc.home.agent.base.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.TimeUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.banner.CBPageAdapter;
import com.cylavik.nc.core.widget.indicator.LineScaleIndicator;
import com.cylavik.nc.core.widget.like.FlutteringHelper;
import com.cylavik.nc.core.widget.like.FlutteringLayout;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.live.viewmodel.LiveBannerViewModel;
import com.cylavik.nc.home.widget.CountdownView;

import tech.cylavik.component.common.utils.DensityUtils;

/**
 * banner
 *
 */
public class LiveBannerHolderView implements CBPageAdapter.Holder<LiveModel.DataBean> {

    private FrameLayout bannerContainer;
    private SimpleDraweeView bannerImage;
    private TextView liveTitle;
    private LinearLayout beforeLiveLayout;
    private TextView beforeLiveDesc;
    private TextView beforeLiveTime;
    private CountdownView countdownView;
    private RelativeLayout duringLiveLayout;
    private TextView liveAudienceText;
    private View duringLiveAnim;
    private FlutteringLayout likeLayout;//点赞
    /**
     * Created on the first showDuringLive call and reused afterwards, re-pointed at likeLayout
     * each time.
     */
    private FlutteringHelper flutteringHelper;
    private RelativeLayout afterLiveLayout;
    private TextView afterLiveAudienceText;
    RelativeLayout.LayoutParams titleLayoutParams;
    private LiveBannerViewModel viewModel;
    private View rootView;

    /**
     * viewModel may be null; the click handler checks for this and then ignores the click.
     */
    public LiveBannerHolderView(LiveBannerViewModel viewModel, View rootView) {
        this.viewModel = viewModel;
        this.rootView = rootView;
    }

    @Override
    public View createView(final Context context) {
        // Inflated with a null parent, so the layout root's own layout attributes are not applied
        // here; every lookup below is stored for updateUI.
        View view = LayoutInflater.from(context).inflate(R.layout.nc_home_item_home_live_banner_layout,
                null);
        bannerContainer = (FrameLayout) view.findViewById(R.id.fl_banner_container);
        bannerImage = (SimpleDraweeView) view.findViewById(R.id.iv_banner_img);
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置默认填充模式
        liveTitle = (TextView) view.findViewById(R.id.txt_live_title);
        titleLayoutParams = (RelativeLayout.LayoutParams) liveTitle.getLayoutParams();
        // Base margin of 10dp for the pre-live and post-live states; the during-live state raises
        // it to 65dp while showing the like layout.
        titleLayoutParams.rightMargin = DensityUtils.dip2px(context, 10);
        liveTitle.setLayoutParams(titleLayoutParams);
        beforeLiveLayout = (LinearLayout) view.findViewById(R.id.ll_before_live);
        beforeLiveDesc = (TextView) view.findViewById(R.id.tv_before_live_des);
        beforeLiveTime = (TextView) view.findViewById(R.id.tv_before_live_time);
        countdownView = (CountdownView) view.findViewById(R.id.live_countdown);
        duringLiveLayout = (RelativeLayout) view.findViewById(R.id.rl_during_live);
        liveAudienceText = (TextView) view.findViewById(R.id.txt_live_audience);
        duringLiveAnim = view.findViewById(R.id.during_live_anim);
        likeLayout = (FlutteringLayout) view.findViewById(R.id.fl_live_like);
        afterLiveLayout = (RelativeLayout) view.findViewById(R.id.rl_after_live);
        afterLiveAudienceText = (TextView) view.findViewById(R.id.txt_after_live_audience);
        return view;
    }

    @Override
    public void updateUI(final Context context, final int position, final LiveModel.DataBean bean) {
        //数据绑定
        Uri uri = Uri.parse(bean.getSummary());
        // The summary string, not a dedicated image field, is parsed as the banner image URI.
        bannerImage.setImageURI(uri);
        // The listener is replaced on every updateUI, so it captures the current position and
        // bean, which go to the view model with the trailing true flag.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) {
                    viewModel.handleClick(bannerImage, position, bean, true);
                }
            }
        });
        liveTitle.setText(bean.getDisplayText());
        // Types other than 2, 3, 4 and 5 match no case and leave the views in whatever state they
        // were last given.
        switch (bean.getType()) {
            //直播之前
            case 2:
                // getCount is compared against 86400, the seconds in a day: a count of 3600 takes
                // this branch and starts the countdown, while 90000 goes to the start-date branch.
                if (bean.getCount() < 24 * 60 * 60) {//小于24小时，显示倒计时
                    beforeLiveDesc.setText(ResourceUtil.getString2(
                            R.string.nc_home_live_countdown));
                    beforeLiveTime.setVisibility(View.GONE);
                    countdownView.setVisibility(View.VISIBLE);
                    countdownView.setTimeLeft(bean.getCount());
                    // When the countdown ends, the page switches itself to the during-live state
                    // without a new updateUI call, and the viewer count stays hidden since no
                    // count is set here.
                    countdownView.setFinishListener(new CountdownView.IFinishListener() {
                        @Override
                        public void onFinish() {
                            beforeLiveLayout.setVisibility(View.GONE);
                            duringLiveLayout.setVisibility(View.VISIBLE);
                            liveAudienceText.setVisibility(View.GONE);
                            // With type -1, a later updateUI with this same bean matches no case,
                            // so the switch keeps the state set here.
                            bean.setType(-1);
                            showDuringLive(context);
                        }
                    });
                } else {//大于24小时，显示开始日期
                    beforeLiveDesc.setText(ResourceUtil.getString2(
                            R.string.nc_home_live_start_date));
                    beforeLiveTime.setVisibility(View.VISIBLE);
                    // Shows the bean's timestamp as month, day, hour and minute for starts more
                    // than a day away.
                    beforeLiveTime.setText(TimeUtil.formatTime("MM月dd日 HH:mm", bean.getTimestamp()));
                    countdownView.setVisibility(View.GONE);
                }
                break;
            //直播中
            case 3:
            case 4:
                beforeLiveLayout.setVisibility(View.GONE);
                duringLiveLayout.setVisibility(View.VISIBLE);
                // showDuringLive runs before the viewer count is shown; the count text comes from
                // getPrice(), formatted by Utils.formatCount.
                showDuringLive(context);
                liveAudienceText.setVisibility(View.VISIBLE);
                liveAudienceText.setText(String.format(
                        ResourceUtil.getString2(R.string.nc_home_live_watching_number),
                        Utils.formatCount(bean.getPrice())));
                break;
            //直播之后
            case 5:
                beforeLiveLayout.setVisibility(View.GONE);
                duringLiveLayout.setVisibility(View.GONE);
                // Hidden explicitly because showDuringLive may have made it visible on an earlier
                // bind of this holder.
                likeLayout.setVisibility(View.GONE);
                afterLiveLayout.setVisibility(View.VISIBLE);
                afterLiveAudienceText.setText(String.format(ResourceUtil.getString2(R.string.nc_home_live_watched_number),
                        Utils.formatCount(bean.getPrice())));
                break;
        }

    }

    /**
     * 显示正在直播中...
     */
    private void showDuringLive(Context context) {
        //显示点赞
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) liveTitle.getLayoutParams();
        // Widens the title's right margin from 10dp to 65dp; the other states do not set it back.
        layoutParams.rightMargin = DensityUtils.dip2px(context, 65);
        liveTitle.setLayoutParams(layoutParams);
        likeLayout.setVisibility(View.VISIBLE);
        // One helper per holder: created on first use, otherwise re-pointed at likeLayout, then
        // started on every call.
        if (flutteringHelper == null) {
            flutteringHelper = new FlutteringHelper(context, likeLayout);
        } else {
            flutteringHelper.setLayout(likeLayout);
        }
        flutteringHelper.start();
        // A fresh LineScaleIndicator drawable replaces the animation view's background on each
        // call and is started immediately.
        LineScaleIndicator lineScaleIndicator = new LineScaleIndicator();
        duringLiveAnim.setBackground(lineScaleIndicator);
        lineScaleIndicator.start();
    }
}
