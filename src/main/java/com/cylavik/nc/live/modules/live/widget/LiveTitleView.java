/*
 * Renders the live room's title bar from LiveTitleViewModel: anchor header and info, viewer count,
 * share button, WeChat add button and a timed WeChat guide. Clicks are sent by view id to sharing,
 * to the anchor info dialog (a full-screen variant in landscape), or to copying the anchor's
 * WeChat account, each with a tracking commit. startObserving links the view model's guide flag to
 * the binding and starts the guide, and reloadData restarts it. handleEnterScene parses
 * enter-scene chat messages to update the viewer count.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.cylavik.im.imsdk.bean.EnterSceneBean;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.nc.core.statistic.share.ShareBtnClickTrack;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveTitleViewBinding;
import com.cylavik.nc.live.modules.live.view.LiveAnchorInfoDialog;
import com.cylavik.nc.live.modules.live.view.dialog.FullScreenLiveAnchorInfoDialog;
import com.cylavik.nc.live.modules.live.viewmodel.LiveTitleViewModel;
import com.cylavik.nc.live.track.LiveAnchorInfoShowTrack;
import com.cylavik.nc.live.track.LiveWeChatGuideClickTrack;
import com.cylavik.nc.live.track.LiveWxButtonInTitleClickTrack;
import com.cylavik.nc.live.track.ShareIconClickTrack;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveTitleView extends BaseView<LiveTitleViewModel> implements View.OnClickListener {
    private NcLiveTitleViewBinding binding;
    /**
     * Dialogs are created once per orientation style and reused; later shows only replace their
     * anchor info.
     */
    private LiveAnchorInfoDialog anchorInfoDialog;
    private FullScreenLiveAnchorInfoDialog fullScreenAnchorDialog;

    public LiveTitleView(Context context) {
        super(context);
        // Set before initView, which inflates the layout from this context.
        this.context = context;
        initView();
    }


    private void initView() {
        binding = (NcLiveTitleViewBinding) DataBindingUtil.bind(LayoutInflater
                .from(context).inflate(R.layout.nc_live_title_view, null));
        binding.setClickListener(this);
    }

    private void observeStateChanges() {
        // Without a guide URL nothing is observed and the guide never starts.
        if (viewModel != null && viewModel.hasGuideUrl()) {
            ObservableBoolean wechatGuideVisible = viewModel.getWechatGuideVisible();
            if (wechatGuideVisible != null) {
                // Each call adds another callback to the same flag, so repeated calls lead to
                // repeated setShowGuide calls.
                wechatGuideVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // Mirrors the view model's flag into the binding; for example, the flag
                        // turning false hides the guide.
                        if (sender instanceof ObservableBoolean && binding != null) {
                            boolean visible = ((ObservableBoolean) sender).get();
                            binding.setShowGuide(visible);
                        }
                    }
                });
            }
            // Started after the callback is attached, so the first visibility change is already
            // observed.
            viewModel.startWechatGuide();
        }
    }

    /**
     * 按状态栏高度调整上边距
     */
    public void adjustTopMargin() {
        // Moves the title below the status bar by setting topMargin to its height; the cast needs
        // titleLayout to sit in a LinearLayout.
        int statusHeight = SystemBarUtils.getStatusBarHeight(context);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        if (params != null) {
            params.topMargin = statusHeight;
            binding.titleLayout.setLayoutParams(params);
        }
    }

    public void startObserving() {
        observeStateChanges();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * 初始化切点，主要是处理jointPoint信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveTitleView.java", LiveTitleView.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.live.modules.live.widget.LiveTitleView", "android.view.View", "v", "", "void"),
                100);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        // Builds the runtime join point so OnClickListenerAspect runs before the id dispatch.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        int id = v.getId();
        // Share returns early so no other branch runs; the share icon track fires even when
        // share() returned without showing anything.
        if (id == R.id.ll_share) {
            share();
            if (parent != null) {
                new ShareIconClickTrack(parent).asyncCommit();
            }
            return;
        }
        if (id == R.id.iv_head || id == R.id.ll_info || id == R.id.tv_guide) {
            if (id == R.id.tv_guide) {
                // A guide tap is tracked with the anchor id, or an empty string when there is no
                // anchor info.
                new LiveWeChatGuideClickTrack(parent, viewModel != null && viewModel.anchorInfo != null ? viewModel.anchorInfo.anchorId : "").asyncCommit();
            }
            // The guide stops only if the dialog was actually shown.
            boolean show = showAnchorInfo();
            if (show && viewModel != null) {
                viewModel.stopWechatGuide();
            }
        } else if (id == R.id.tv_addWx) {
            if (viewModel != null && viewModel.anchorInfo != null) {
                if (parent != null) {
                    new LiveWxButtonInTitleClickTrack(parent).asyncCommit();
                }
                // The copy helper receives the application context, not the activity.
                WeChatUtils.copyAndShowHint(v.getContext().getApplicationContext(), viewModel.anchorInfo.wechatAccount);
            }
        }
    }

    /**
     * 刷新直播间标题信息
     */
    public void refreshTitle() {
        if (binding != null && viewModel != null) {
            binding.setViewHolder(viewModel.holder);
        }
    }

    /**
     * 处理进入直播间信息
     */
    public void handleEnterScene(ChatMsgEntity entity) {
        // Only message type 100 carries a viewer count; other entities are ignored.
        if (entity != null && viewModel != null && entity.getMsgType() == 100) {//更新当前观看人数
            try {
                EnterSceneBean enterSceneBean = GsonUtil.getInstance().toBean(entity.getContent(), EnterSceneBean.class);
                // Content that fails to parse, or parses to null, ends in the catch and the count
                // stays as it was.
                viewModel.updateViewerCount(3, enterSceneBean.getUserCount());
                if (binding != null) {
                    // Applies the new count at once instead of on the next frame.
                    binding.executePendingBindings();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 分享直播
     */
    public void share() {
        // Sharing needs an attached fragment, its activity and a view model; otherwise nothing is
        // tracked or shown.
        if (parent == null || parent.getActivity() == null || viewModel == null) {
            return;
        }
        boolean landScape = viewModel.isLandscape(parent.getActivity());
        ShareHelper.ShareData shareData = viewModel.getShareData();
        String pageType = PageType.LIVE.getPageType();
        // The share click is tracked before shareData is checked, so it counts even when no panel
        // opens.
        new ShareBtnClickTrack(pageType, parent).asyncCommit();
        if (shareData != null) {
            ShareHelper shareHelper = new ShareHelper();
            shareHelper.setFragment(parent);
            shareHelper.setPageName(pageType);
            shareHelper.setTrackParam("95995476");
            shareHelper.setResultTrackParam("95038567");
            if (landScape) {
                shareHelper.showWithOffset(parent.getActivity(), 200, shareData, null);
            } else {
                shareHelper.show(parent.getActivity(), shareData, null);
            }
            // The panel opens first without a thumbnail; if the image loads and the activity still
            // exists, the thumbnail is set on the UI thread and pushed into the helper.
            AsyncImageLoader.loadImage(shareData.getImageUrl(), bitmap -> {
                if (bitmap == null) {
                    return;
                }
                Activity activity = parent.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    shareData.setThumbnail(bitmap);
                    shareHelper.setShareData(shareData);
                });
            });
        }
    }

    /**
     * 重新启动微信号提示
     */
    public void reloadData() {
        if (viewModel != null) {
            viewModel.startWechatGuide();
        }
    }

    /**
     * 显示主播信息弹框
     */
    private boolean showAnchorInfo() {
        // Shows a dialog only when the activity is alive and the anchor has a non-empty WeChat
        // account; otherwise returns false and the guide keeps running.
        if (parent != null && parent.getActivity() != null && !parent.getActivity().isFinishing()
                && viewModel != null && viewModel.anchorInfo != null && !TextUtils.isEmpty(viewModel.anchorInfo.wechatAccount)) {
            boolean landScape = viewModel.isLandscape(parent.getActivity());
            new LiveAnchorInfoShowTrack(parent, landScape).asyncCommit();
            // Landscape and portrait each keep their own dialog instance.
            if (landScape) {
                if (fullScreenAnchorDialog == null) {
                    fullScreenAnchorDialog =
                            new FullScreenLiveAnchorInfoDialog(parent.getActivity(), parent, viewModel.anchorInfo);
                } else {
                    fullScreenAnchorDialog.setAnchorInfo(viewModel.anchorInfo);
                }
                fullScreenAnchorDialog.show2();
            } else {
                if (anchorInfoDialog == null) {
                    anchorInfoDialog =
                            new LiveAnchorInfoDialog(parent.getActivity(), parent, viewModel.anchorInfo);
                } else {
                    anchorInfoDialog.setAnchorInfo(viewModel.anchorInfo);
                }
                anchorInfoDialog.show2();
            }
            return true;
        }
        return false;
    }
}
