/*
 * Runs a live-room page. It reads groupId, sceneId and liveStatus from the arguments, asks
 * LiveViewModel for the live info and room entry, and turns each LiveResult that LiveEvtCallBack
 * receives into a status code for notifyStatusChanged. notifyStatusChanged applies that code in
 * three steps: visibility, then view state, then side actions. mLiveModel (requested info, whose
 * liveState drives the before/living/after/replay checks) and mLiveRoom (room entry holding the
 * play URL) are the shared state those steps read. Live streams play in liveVideoView and replays
 * in vodVideoView, while EventBus login, logout, click and rotation events and page visibility
 * callbacks restart, rotate, pause or resume playback.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.ui.base.util.ExpressionUtils;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.jump.ActivityJumpManager;
import com.cylavik.nc.core.jump.OnActivityJumpListener;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.NetWorkUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.floating.FloatWindowManager;
import com.cylavik.nc.floating.helper.FloatWindowUtils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveFragmentLiveBinding;
import com.cylavik.nc.live.modules.live.bean.LiveResult;
import com.cylavik.nc.live.modules.live.event.LiveClickEvent;
import com.cylavik.nc.live.modules.live.event.ScreenToggleEvent;
import com.cylavik.nc.live.modules.live.utils.AnchorDialogController;
import com.cylavik.nc.live.modules.live.utils.LiveDurationTrackHelper;
import com.cylavik.nc.live.modules.live.utils.LiveEventCallBack;
import com.cylavik.nc.live.modules.live.utils.LiveOrientationSwitcher;
import com.cylavik.nc.live.modules.live.utils.LiveRefresher;
import com.cylavik.nc.live.modules.live.utils.LiveWindowHelper;
import com.cylavik.nc.live.modules.live.viewmodel.LiveViewModel;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.contract.OnPlayListener;
import com.cylavik.nc.video.live.tx.dispatcher.LiveMsgDispatcherManager;
import com.cylavik.nc.video.vod.utils.NetworkObserver;

import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Exposes its entry parameters through getOpenApiSchema and getOpenApiParams, so the same groupId,
 * sceneId, liveStatus and hint can be handed back out.
 */
public class LiveFragment extends RawFragment<LiveViewModel> implements OpenAPIParamsCallable {

    /**
     * Log tag returned by getLogTag. In the CODE_ constants below, 0 is idle, negatives are
     * failures and positives are successes, retries or commands. LiveResult codes share these
     * numbers only in part: result 2/-2, 11, 12 and 13 match the constants directly, but result -1
     * is mapped to CODE_REGISTER_FAILED (-4) and result -4 to CODE_REQ_FAILED (-1).
     */
    private final static String TAG = "LiveFragment";
    // 初始态
    public final static int CODE_IDLE = 0;
    // 请求成功
    public final static int CODE_REQ_SUCCESS = 1;
    // 进入直播频道成功
    public final static int CODE_ENTER_LIVE_ROOM_SUCCESS = 2;
    // 回看成功的状态
    public final static int CODE_BACK_PLAY_SUCCESS = 3;
    // 请求失败
    public final static int CODE_REQ_FAILED = -1;
    // 进入直播频道失败
    public final static int CODE_ENTER_LIVE_ROOM_FAILED = -2;
    // 回看失败的状态
    public final static int CODE_BACK_PLAY_FAILED = -3;
    // 注册失败
    public final static int CODE_REGISTER_FAILED = -4;
    // 直播过程出错
    public final static int CODE_ERR_LIVE = -5;
    // 回看过程出错
    public final static int CODE_ERR_VOD = -6;
    // 重试中(拉流)
    public final static int CODE_RETRY_LIVE = 5;
    // 重试中(回看)
    public final static int CODE_RETRY_VOD = 6;
    // 开始直播命令
    public final static int CODE_CTRL_START_LIVE = 11;
    // 停止直播命令
    public final static int CODE_CTRL_STOP_LIVE = 12;
    // 踢除直播频道
    public final static int CODE_MSG_KICKOUT = 13;

    /**
     * Null until onCreateViewIpl runs; notifyStatusChanged does nothing while it is null, and most
     * helpers check it first.
     */
    private NcLiveFragmentLiveBinding mBinding;
    /**
     * The fragment keeps a strong reference here while the view model gets the same object; the
     * object itself holds the fragment only weakly.
     */
    private LiveEvtCallBack mLiveEvtCallback;

    private LiveOrientationSwitcher mOrientationSwitcher;
    private LiveDurationTrackHelper mTrackHelper;
    private NetworkObserver mNetworkObserver;
    /**
     * Set from a successful request or a non-null LiveRefresher result, and cleared on a failed
     * request or onNewIntent. Its liveState is patched to 3 or 5 by start and stop commands.
     */
    private LiveModel mLiveModel;
    /**
     * Set only by a successful room entry; its play URL is what startPlay receives.
     */
    private EnterLiveRoom mLiveRoom;
    private OnPlayListener mPlayListener;
    private LiveWindowHelper mFloatHelper;
    private ActivityJumpManager mActivityJumpManager;

    // 是否是启动直播标志
    private boolean isStartLive;
    /**
     * Computed once from the screen height and reused when rotating back to portrait.
     */
    private int mInitialGMTopMargin; // 返回层默认的顶部间距
    /**
     * Starts at 0, so a first network level of 0 is treated as unchanged.
     */
    private int lastNetworkStatus;
    /**
     * Makes the anchor dialog schedule at most once per initWithReplace cycle, which resets it to
     * false.
     */
    private boolean hasLiveStarted;
    /**
     * Set when a start command arrives while the fragment is hidden; onFragmentVisible consumes it
     * by starting playback.
     */
    private boolean isStartPlayPending;
    // 是否打开了直播浮窗
    private boolean isJumpForFloatWindow;

    /**
     * Entry liveStatus as an int, -1 when absent or unparsable. Only its comparison with 5
     * matters: it separates replay (isBackPlay) from ended live (isAfterLive).
     */
    private int mLiveState;
    private String mGroupId;
    private String mSceneId;
    private String mCommentHint;
    private String mParamLiveState;
    /**
     * Also used as the key for the hint in getOpenApiParams.
     */
    public static final String ARG_COMMENT_HINT = "tips";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcLiveFragmentLiveBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Registered here and unregistered first thing in onDestroyViewImpl, so the subscriber
        // methods only run while the view exists.
        EventBus.getDefault().register(this);
        // Must run before init, because init and initWithReplace read mGroupId and mSceneId.
        parseArguments(getArguments());
        ExpressionUtils.init(getContext());
        init();
    }

    // 使用新的传入参数刷新页面
    public void onNewIntent(Bundle intent) {
        String oldGroupId = mGroupId;
        String oldSceneId = mSceneId;
        String oldStatus = mParamLiveState;
        // A null bundle leaves every field unchanged, so with three non-null old values the method
        // returns right after.
        parseArguments(intent);
        // 如果与当前参数一致，不刷新
        if (oldGroupId != null && oldGroupId.equals(mGroupId)) {
            if (oldSceneId != null && oldSceneId.equals(mSceneId)) {
                if (oldStatus != null && oldStatus.equals(mParamLiveState)) {
                    return;
                }
            }
        }
        // Receives the previous ids, read before parseArguments overwrote the fields.
        getViewModel().joinRoom(oldGroupId, oldSceneId);
        // Clearing both models makes every liveState check false until the new request answers.
        // initLiveView then reapplies setup with the new sceneId.
        mLiveModel = null;
        mLiveRoom = null;
        initLiveView();
        initWithReplace();
    }

    /**
     * Done once per view. The float manager is initialised before any float window can be opened,
     * and the orientation switcher is built after initView so the binding is ready. The request
     * itself is left to initWithReplace.
     */
    private void init() {
        if (!FloatWindowManager.isInitialized()) {
            FloatWindowManager.init3(getApplication());
        }
        initView();
        initNetworkStateChanged();
        initLiveData();
        mOrientationSwitcher = new LiveOrientationSwitcher(getActivity(), LiveFragment.this, mBinding);
        initWithReplace();
    }

    /**
     * Shared by first load and onNewIntent. It re-registers the jump listener, updates tracking
     * params, shows the loading state, binds observation for the current ids, and only then fires
     * the request.
     */
    private void initWithReplace() {
        hasLiveStarted = false;
        initActivityJump();
        initTrack();
        initLiveRefresher();
        notifyStatusChanged(CODE_IDLE);
        bindLifeCycleToViewModel();
        getViewModel().checkAndRequestLive(mGroupId, mSceneId);
    }

    private void parseArguments(Bundle bundle) {
        // 收集直播信息
        if (bundle != null) {
            mGroupId = bundle.getString("groupId", null);
            mSceneId = bundle.getString("sceneId", null);
            mParamLiveState = bundle.getString("liveStatus", null);
            // For example, "5" gives 5 and null gives -1.
            mLiveState = Utils.parseIntOrDefault(mParamLiveState, -1);
            // Falls back to the bottom-input string resource when no hint key is present.
            mCommentHint = bundle.getString(ARG_COMMENT_HINT, getString(R.string.nc_live_bottom_input_text));
            LiveUtils.saveLiveInfo(mGroupId, mSceneId, mCommentHint, mLiveState);
        }
        // 上报入口参数异常
        if (TextUtils.isEmpty(mGroupId) || TextUtils.isEmpty(mSceneId)) {
            Map<String, String> extras = new HashMap<>();
            extras.put("groupId", mGroupId);
            extras.put("sceneId", mSceneId);
            SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(), "直播页传入参数异常", extras);
        }
    }

    /**
     * 注册监听, 用作浮窗逻辑，当前Activity跳转支持的浮窗，
     */
    private void initActivityJump() {
        // initWithReplace can run more than once, so the old manager is unregistered before a new
        // one replaces it.
        if (mActivityJumpManager != null) {
            mActivityJumpManager.unregister();
        }
        mActivityJumpManager = new ActivityJumpManager(getActivity(), new OnActivityJumpListener() {
            @Override
            public void onActivityJump(Activity oldActivity, Activity curActivity) {
                // The listener opens the float window when any other activity comes up, except the
                // two names checked below, and only if float windows are enabled for the app.
                if (curActivity == null) {
                    return;
                }
                String curActivityName = curActivity.getClass().getSimpleName();
                boolean isDetailConsultActivity = curActivityName.equals("DetailConsultActivity");
                boolean isWXEntryActivity = curActivityName.equals("WXEntryActivity");
                boolean isFloatWindowEnable = FloatWindowUtils.isFloatWindowEnabled(getApplication());
                if (!(isDetailConsultActivity || isWXEntryActivity) && isFloatWindowEnable) {
                    // The outcome is kept so onStopPage can tell that the page is stopping because
                    // of the float window.
                    isJumpForFloatWindow = openFloatWindow(curActivity);
                }
            }
        });
        mActivityJumpManager.register(getApplication());
    }

    private void initTrack() {
        // The helper is created once; only its params follow the current ids.
        if (mTrackHelper == null) {
            mTrackHelper = new LiveDurationTrackHelper(LiveFragment.this, "fullscreen");
        }
        mTrackHelper.setTrackParams(mGroupId, mSceneId);
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }

        // Sets the portrait position of the back layer before any state is shown on it.
        updateBackLayerTopMargin();
        mBinding.liveFloatingView.setFragment(this);
        initListener();
        initLiveView();
    }

    private void initListener() {
        // 层异常重试
        mBinding.liveBackLayer.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding == null ||
                        mBinding.liveBackLayer == null) {
                    return;
                }

                // For example, a tag of CODE_ERR_LIVE leads to CODE_RETRY_LIVE and then to
                // replay() in execAction, and the method returns without calling the view model.
                int layerTag = mBinding.liveBackLayer.getLayerTag();
                // 拉直播流重试
                if (layerTag == CODE_ERR_LIVE) {
                    notifyStatusChanged(CODE_RETRY_LIVE);
                    return;
                }

                if (layerTag == CODE_ERR_VOD) {
                    notifyStatusChanged(CODE_RETRY_VOD);
                    return;
                }

                // 注册重试
                if (layerTag == CODE_REGISTER_FAILED ||
                        layerTag == CODE_REQ_FAILED) {
                    notifyStatusChanged(CODE_IDLE);
                }
                // 请求直播流重试
                getViewModel().dispatchAction(layerTag, mGroupId, mSceneId, getLiveModeByStatus());
            }
        });

        // 直播和回看共用的播放回调
        mPlayListener = new OnPlayListener() {
            @Override
            public void onPlayStarted(int status) {
                // 记录错误码(播放地址)
                Map<String, String> extras = SentryHelper.buildMap("code", String.valueOf(status));
                if (extras != null && mLiveModel != null) {
                    extras.put("playBackUrl", mLiveModel.playBackUrl);
                }
                SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(), "直播页回看异常", extras);
                notifyStatusChanged(CODE_ERR_VOD);
            }

            @Override
            public void onPlayStopped(int what) {
                // 播放错误，需要重新拉流
                if (what == -1001) {
                    // 记录错误码
                    Map<String, String> extras = SentryHelper.buildMap("code", String.valueOf(CODE_CTRL_START_LIVE));
                    extras = LiveUtils.appendLiveParams(extras);
                    SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(), "直播页直播拉流异常", extras);
                    notifyStatusChanged(CODE_ERR_LIVE);
                }
                // 根据播放事件更新时长统计和主播弹窗
                final boolean isShowing = FloatWindowManager.getInstance().isShowing();
                // The first group flushes the watched duration, 2002 and 2003 restart it and pause
                // the anchor timer, and 2105 resumes the timer. Other values are ignored.
                switch (what) {
                    case 2001:
                    case 2004:
                    case -1001:
                    case 2010:
                        if (mTrackHelper != null && !isShowing) {
                            mTrackHelper.flushDuration();
                        }
                        break;
                    case 2003:
                    case 2002:
                        if (mTrackHelper != null && !isShowing) {
                            mTrackHelper.markStart();
                        }
                        AnchorDialogController.getInstance().pauseRegularTimer();
                        break;
                    case 2105:
                        AnchorDialogController.getInstance().resumeRegularTimer();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void initLiveView() {
        if (mBinding != null && mBinding.liveVideoView != null) {
            // Called again from onNewIntent, so setup always sees the current sceneId.
            mBinding.liveVideoView.setup(3004, mSceneId);
            mBinding.liveVideoView.setPlayListener(mPlayListener);
        }
    }

    private void initLiveRefresher() {
        // The singleton is bound to this fragment and released in onDestroyViewImpl.
        LiveRefresher.getInstance().bind(LiveFragment.this);
        LiveRefresher.getInstance().addResultListener(new LiveRefresher.RefreshResult() {
            @Override
            public void onResult(int code, LiveModel model) {
                // A null refresh result leaves the last known model, and so the last known
                // liveState, in place.
                if (model != null) {
                    mLiveModel = model;
                }
            }
        });
    }

    private void bindLifeCycleToViewModel() {
        // ViewModel增加生命周期，在界面切换时需每次都执行。
        if (viewModel != null) {
            // Runs on every initWithReplace so observation follows the new ids.
            viewModel.observeLive(mGroupId, mSceneId);
        }
    }

    // 返回层放在屏幕高度的5/13处
    private void updateBackLayerTopMargin() {
        // Zero means not yet computed; a computed value of 0 would be recomputed on the next call.
        if (mInitialGMTopMargin == 0) {
            mInitialGMTopMargin = DisplayUtil.getScreenHeight() * 5 / 13;
        }
        setBackLayerGravityOrMargin(Gravity.CENTER_HORIZONTAL, mInitialGMTopMargin);
    }

    private void initNetworkStateChanged() {
        // Registered once per view and unregistered and nulled on destroy view.
        if (mNetworkObserver != null) {
            return;
        }

        mNetworkObserver = new NetworkObserver(getContext(), new NetworkObserver.NetworkChangedListener() {
            @Override
            public void onNetworkChanged(boolean isAvailable, boolean isWifi, boolean isMobile, int strength) {
                // 这次网络状态如果和上次网络状态相同，则不做处理。
                int strength2 = NetWorkUtil.getNetworkLevel(getContext());
                if (strength2 == lastNetworkStatus) {
                    return;
                }

                // 正在播放时网络状态变化，弹出网络提示
                if (strength2 == 1 && isPlaying()) {
                    ToastUtil.showShortToast(ResourceUtil.getString2(com.cylavik.nc.video.R.string.nc_video_wifi_toast));
                }
                lastNetworkStatus = strength2;
            }
        });
        mNetworkObserver.register();
    }

    private void initLiveData() {
        // 创建UI监听类, 注意释放
        mLiveEvtCallback = new LiveEvtCallBack(LiveFragment.this);
        getViewModel().setEventCallBack(mLiveEvtCallback);
    }

    /**
     * Code 4 means the live info arrived. LiveEvtCallBack downgrades a 4 with a null model to -4,
     * so result.model is non-null here.
     */
    private void handleRequestResult(int code, LiveResult result) {
        if (code == 4) {
            mLiveModel = result.model;
            // When both the requested and the entry state are 5 the page goes into replay, which
            // needs a playback URL. Otherwise the normal live flow starts with CODE_REQ_SUCCESS.
            if (isBackPlay()) {
                if (TextUtils.isEmpty(mLiveModel.playBackUrl)) {
                    notifyStatusChanged(CODE_BACK_PLAY_FAILED);
                } else {
                    notifyStatusChanged(CODE_BACK_PLAY_SUCCESS);
                }
            } else {
                notifyStatusChanged(CODE_REQ_SUCCESS);
            }
            return;
        }
        if (code == -4) {
            mLiveModel = null;
            notifyStatusChanged(CODE_REQ_FAILED);
        }
    }

    /**
     * LiveEvtCallBack downgrades a 2 with a null enterRoom to -2, so the success branch always
     * stores a room.
     */
    private void handleEnterLiveRoomResult(int code, LiveResult result) {
        if (code == CODE_ENTER_LIVE_ROOM_SUCCESS) {
            mLiveRoom = result.enterRoom;
            notifyStatusChanged(CODE_ENTER_LIVE_ROOM_SUCCESS);
            return;
        }
        if (code == CODE_ENTER_LIVE_ROOM_FAILED) {
            mLiveRoom = null;
            notifyStatusChanged(CODE_ENTER_LIVE_ROOM_FAILED);
        }
    }

    /**
     * A start command sets liveState 3 so isLiving turns true. A stop sets 5, which reads as
     * ended, or as replay when the entry status was also 5. isStartLive tells onLiveStarted to
     * check visibility first.
     */
    private void handleCtrlMsgResult(int code) {
        if (code == CODE_CTRL_START_LIVE) {
            if (mLiveModel != null) {
                mLiveModel.liveState = 3;
            }
            isStartLive = true;
            notifyStatusChanged(CODE_CTRL_START_LIVE);
        } else if (code == CODE_CTRL_STOP_LIVE) {
            if (mLiveModel != null) {
                mLiveModel.liveState = 5;
            }
            notifyStatusChanged(CODE_CTRL_STOP_LIVE);
        }
    }

    /**
     * Result -1 becomes CODE_REGISTER_FAILED and 13 becomes a kickout; any other code is dropped.
     */
    private void handleOtherErrors(LiveResult result) {
        // 注册失败
        if (result.code == -1) {
            notifyStatusChanged(CODE_REGISTER_FAILED);
            return;
        }
        if (result.code == CODE_MSG_KICKOUT) {
            notifyStatusChanged(CODE_MSG_KICKOUT);
        }
    }

    // 依次更新可见性、界面状态并执行对应动作
    public void notifyStatusChanged(int code) {
        if (mBinding != null) {
            updateVisibility(code);
            updateView(code);
            execAction(code);
        }
    }

    /**
     * Assumes mBinding is non-null; notifyStatusChanged checks this before calling.
     */
    public void updateVisibility(int code) {
        switch (code) {
            case CODE_ERR_VOD:
                // 回看出错显示返回按钮及错误背景
                mBinding.vodVideoView.setVisibility(View.GONE);
                mBinding.liveBackLayer.setVisibility(View.VISIBLE);
                break;
            case CODE_BACK_PLAY_SUCCESS:
                // 回看成功显示回看播放器，隐藏上下遮罩和返回层
                mBinding.vodVideoView.setVisibility(View.VISIBLE);
                mBinding.liveContainer.setVisibility(View.GONE);
                mBinding.liveFloatingView.setVisibility(View.VISIBLE);
                mBinding.liveLayerTop.setVisibility(View.GONE);
                mBinding.liveLayerBottom.setVisibility(View.GONE);
                mBinding.liveBackLayer.setVisibility(View.GONE);
                break;
            case CODE_RETRY_VOD:
                //回看点击重试显示回看
                mBinding.vodVideoView.setVisibility(View.VISIBLE);
                mBinding.liveBackLayer.setVisibility(View.GONE);
                break;
            case CODE_REQ_FAILED:
            case CODE_ENTER_LIVE_ROOM_FAILED:
                // 请求或进入直播间失败，显示错误层
                mBinding.vodVideoView.setVisibility(View.GONE);
                mBinding.liveContainer.setVisibility(View.GONE);
                mBinding.liveFloatingView.setVisibility(View.VISIBLE);
                mBinding.liveBackLayer.setVisibility(View.VISIBLE);
                break;
            case CODE_IDLE:
                // loading请求
                mBinding.vodVideoView.setVisibility(View.GONE);
                mBinding.liveContainer.setVisibility(View.GONE);
                mBinding.liveFloatingView.setVisibility(View.VISIBLE);
                mBinding.liveBackLayer.setVisibility(View.VISIBLE);
                mBinding.progressView.setVisibility(View.VISIBLE);
                break;
            case CODE_REQ_SUCCESS:
                // 请求成功
                mBinding.vodVideoView.setVisibility(View.GONE);
                mBinding.liveContainer.setVisibility(View.GONE);
                mBinding.liveFloatingView.setVisibility(View.VISIBLE);
                mBinding.liveBackLayer.setVisibility(View.GONE);
                break;
            case CODE_ENTER_LIVE_ROOM_SUCCESS:
                // 进入直播间成功
                mBinding.vodVideoView.setVisibility(View.GONE);
                mBinding.liveFloatingView.setVisibility(View.VISIBLE);
                // With an ended liveState neither branch matches, and the container and back layer
                // keep their current visibility.
                if (isLiving()) {
                    // 直播中，显示直播播放器
                    mBinding.liveContainer.setVisibility(View.VISIBLE);
                    mBinding.liveBackLayer.setVisibility(View.GONE);
                } else if (isBeforeLive()) {
                    mBinding.liveContainer.setVisibility(View.GONE);
                    mBinding.liveBackLayer.setVisibility(View.VISIBLE);
                }
                break;
            case CODE_BACK_PLAY_FAILED:
                // 没有回看地址，显示错误层
                mBinding.vodVideoView.setVisibility(View.GONE);
                mBinding.liveContainer.setVisibility(View.GONE);
                mBinding.liveFloatingView.setVisibility(View.VISIBLE);
                mBinding.liveBackLayer.setVisibility(View.VISIBLE);
                break;
            case CODE_ERR_LIVE:
                // 直播出错显示错误层
                mBinding.liveContainer.setVisibility(View.GONE);
                mBinding.liveBackLayer.setVisibility(View.VISIBLE);
                break;
            case CODE_RETRY_LIVE:
                // 点击重试显示直播播放器
                mBinding.liveContainer.setVisibility(View.VISIBLE);
                mBinding.liveBackLayer.setVisibility(View.GONE);
                break;
            case CODE_REGISTER_FAILED:
            case CODE_CTRL_STOP_LIVE:
                // 可见性不变
                break;
            case CODE_CTRL_START_LIVE:
                break;
            case CODE_MSG_KICKOUT:
                break;
            default:
                break;
        }

    }

    // 更新界面状态
    public void updateView(int code) {
        switch (code) {
            case CODE_ERR_VOD:
                // 回看过程出错
                mBinding.liveBackLayer.setLayerTag(CODE_ERR_VOD);
                updateErrorUi(true, R.string.nc_video_error_live_or_vod);
                break;
            case CODE_RETRY_VOD:
                // 重试回看，隐藏错误层
                mBinding.liveBackLayer.hideError();
                break;
            case CODE_IDLE:
                // 初始态，显示loading
                mBinding.liveBackLayer.hideError();
                mBinding.progressView.start2();
                break;
            case CODE_REQ_SUCCESS:
                // 请求成功
                if (isAfterLive()) {
                    // 直播结束
                    mBinding.liveFloatingView.setChatAndTitleVisible(true, false);
                } else {
                    // 直播或预告
                    mBinding.liveFloatingView.setChatAndTitleVisible(false, false);
                }
                onLiveStatusUpdate();
                break;
            case CODE_REQ_FAILED:
                // 请求失败
                mBinding.liveFloatingView.setChatAndTitleVisible(true, true);
                mBinding.liveBackLayer.setLayerTag(CODE_REGISTER_FAILED);
                updateErrorUi(true, R.string.nc_live_msg_request_and_enter_room_failed);
                break;
            case CODE_ENTER_LIVE_ROOM_FAILED:
                // 直播状态下进入频道失败
                if (isLiving()) {
                    mBinding.liveBackLayer.setLayerTag(CODE_ENTER_LIVE_ROOM_FAILED);
                    updateErrorUi(true, R.string.nc_live_msg_request_and_enter_room_failed);
                }
                break;
            case CODE_BACK_PLAY_SUCCESS:
                // 回看成功
                mBinding.liveFloatingView.setChatAndTitleVisible(true, false);
                break;
            case CODE_CTRL_STOP_LIVE:
                // 直播停止
                closeFloatWindow(4);
                onLiveStatusUpdate();
                break;
            case CODE_BACK_PLAY_FAILED:
                // 没有回看地址
                mBinding.liveFloatingView.setChatAndTitleVisible(true, false);
                updateErrorUi(false, R.string.nc_live_msg_no_play_back_url);
                break;
            case CODE_ERR_LIVE:
                // 直播流拉取异常和错误
                closeFloatWindow(5);
                mBinding.liveBackLayer.setLayerTag(CODE_ERR_LIVE);
                updateErrorUi(true, R.string.nc_live_msg_request_and_enter_room_failed);
                break;
            case CODE_RETRY_LIVE:
                // 重试拉流，隐藏错误层
                mBinding.liveBackLayer.hideError();
                break;
            case CODE_REGISTER_FAILED:
                // 注册错误，显示为进入直播间错误
                mBinding.liveBackLayer.setLayerTag(CODE_REQ_FAILED);
                updateErrorUi(true, R.string.nc_live_msg_request_and_enter_room_failed);
                break;
            case CODE_CTRL_START_LIVE:
                // 直播开启
                break;
            case CODE_MSG_KICKOUT:
            default:
                break;
        }
    }

    /**
     * Side effects per status, run last in notifyStatusChanged.
     */
    public void execAction(int code) {
        switch (code) {
            case CODE_ERR_VOD:
                // 回看片源出错
                break;
            case CODE_RETRY_VOD:
                if (mBinding != null && mBinding.vodVideoView != null) {
                    mBinding.vodVideoView.retry();
                }
                break;
            case CODE_BACK_PLAY_SUCCESS:
                // 启动回看
                mBinding.vodVideoView.play(mLiveModel.playBackCoverUrl, mLiveModel.playBackUrl);
                mBinding.vodVideoView.setPlayListener(mPlayListener);
                break;
            case CODE_CTRL_START_LIVE:
                // 启动直播流
                if (mLiveRoom != null && !TextUtils.isEmpty(mLiveRoom.getPlayUrl())) {
                    notifyStatusChanged(CODE_ENTER_LIVE_ROOM_SUCCESS);
                } else {
                    getViewModel().startLiveWithStatus(mGroupId, mSceneId);
                }
                break;
            case CODE_REQ_SUCCESS:
                // 设置直播间模式
                int liveMode = getLiveModeByStatus();
                if (liveMode > -1) {
                    onInitLive(liveMode);
                }
                LiveOrientationSwitcher orientationSwitcher = mOrientationSwitcher;
                if (orientationSwitcher != null) {
                    orientationSwitcher.applySceneLayout(mLiveModel);
                }
                break;
            case CODE_ENTER_LIVE_ROOM_SUCCESS:
                onLiveStarted();
                break;
            case CODE_CTRL_STOP_LIVE:
                // 停止直播流
                onLiveStoped();
                break;
            case CODE_ERR_LIVE:
                AnchorDialogController.getInstance().resumeRegularTimer();
                break;
            case CODE_RETRY_LIVE:
                // 重新拉流
                if (mBinding != null && mBinding.liveVideoView != null) {
                    mBinding.liveVideoView.replay();
                }
                break;
            default:
                break;
        }
    }

    private void onInitLive(int mode) {
        getViewModel().startLive(mGroupId, mSceneId, mode);
    }

    /**
     * Nothing plays before live or without a model. A start command that arrives while hidden sets
     * the pending flag, and every later call returns early until onFragmentVisible consumes it.
     */
    private void onLiveStarted() {
        // 直播间状态检查(预告状态不播放)
        if (mLiveModel == null || isBeforeLive()) {
            return;
        }

        // 启动动作在不可见状态，等待可见时启动
        if (isStartLive) {
            isStartLive = false;
            if (!isVisible()) {
                isStartPlayPending = true;
            }
        }

        if (isStartPlayPending) {
            return;
        }

        // 有直播的Url，则启动直播
        if (mLiveRoom != null && !TextUtils.isEmpty(mLiveRoom.getPlayUrl())) {
            startPlay(mLiveRoom.getPlayUrl());

            // Schedules the anchor dialog on the first successful start only; later restarts in
            // the same cycle do not schedule it again.
            if (!hasLiveStarted) {
                hasLiveStarted = true;
                openAnchorDialogOnDelay();
            }
        }
    }

    /**
     * Also stops the anchor dialog's regular timer, which the playback events would otherwise keep
     * pausing and resuming.
     */
    private void onLiveStoped() {
        // 主动停止直播流
        if (mBinding.liveVideoView != null) {
            mBinding.liveVideoView.stop();
        }
        AnchorDialogController.getInstance().stopRegularTimer();
    }

    /**
     * No branch matches when mLiveModel is null or the page is in replay, and the layer is then
     * left as it is.
     */
    private void onLiveStatusUpdate() {
        if (isBeforeLive()) {
            updateErrorUi(false, R.string.nc_live_msg_before_live);
        } else if (isLiving()){
            mBinding.liveBackLayer.hideError();
        } else if (isAfterLive()) {
            updateErrorUi(false, R.string.nc_live_msg_live_completed);
        }
    }

    /**
     * Builds a view model with the same arguments as onCreateTopViewModel if the base field is
     * still null.
     */
    private LiveViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new LiveViewModel(LiveFragment.this, false);
        }
        return viewModel;
    }

    /**
     * The state helpers read only liveState: 2 is before live, 3 or 4 is live, and 5 is after live
     * or replay.
     */
    private boolean isBeforeLive() {
        return mLiveModel != null && mLiveModel.liveState == 2;
    }

    private boolean isLiving() {
        return mLiveModel != null && (mLiveModel.liveState == 3 ||
                mLiveModel.liveState == 4);
    }

    private boolean isAfterLive() {
        return mLiveModel != null && mLiveModel.liveState == 5
                && mLiveState != 5; // 入口传了结束状态时为回看
    }

    // 请求到的直播状态与入口状态均为结束时为回看，与isAfterLive互斥
    private boolean isBackPlay() {
        return mLiveModel != null && mLiveModel.liveState == 5 &&
                mLiveState == 5;
    }

    /**
     * Opens only when the live view is shown and prepared. The helper is created once, with the
     * ids and status current at that moment, and then reused.
     */
    private boolean openFloatWindow(Activity activity) {
        if (mBinding == null || mBinding.liveVideoView == null ||
                mBinding.liveVideoView.getVisibility() == View.GONE ||
                !mBinding.liveVideoView.isPrepared()) {
            return false;
        }
        if (mFloatHelper == null) {
            mFloatHelper = new LiveWindowHelper(getContext(), LiveFragment.this, mGroupId, mSceneId, mParamLiveState);
            if (mBinding != null) {
                mFloatHelper.setVideoView(mBinding.liveVideoView, mBinding.liveContainer);
            }
        }
        // On success the watched duration is flushed so the time in the float window is not
        // counted as fullscreen time.
        boolean canOpenFloat = mFloatHelper.openFloatWindow(activity);
        if (canOpenFloat && mTrackHelper != null) {
            mTrackHelper.flushDuration();
        }
        return canOpenFloat;
    }

    private void closeFloatWindow(int fromType) {
        if (mFloatHelper != null) {
            mFloatHelper.closeFloatWindow(fromType);
        }
    }

    /**
     * Hides both players and shows the back layer. showReload chooses the variant with a retry
     * button over a plain message.
     */
    private void updateErrorUi(boolean showReload, int resId) {
        mBinding.liveContainer.setVisibility(View.GONE);
        mBinding.vodVideoView.setVisibility(View.GONE);
        // 更新图层状态
        mBinding.liveBackLayer.setVisibility(View.VISIBLE);
        if (showReload) {
            mBinding.liveBackLayer.showRetryErrorRes(resId);
        } else {
            mBinding.liveBackLayer.showErrorRes(resId);
        }
    }

    private void showWifiToast() {
        if (NetWorkUtil.isMobileNetwork(getContext(), false)) {
            ToastUtil.showShortToast(ResourceUtil.getString2(com.cylavik.nc.video.R.string.nc_video_wifi_toast));
        }
    }

    /**
     * Run when a request or register result arrives, so the spinner started in CODE_IDLE stops.
     */
    private void cancelLoading() {
        if (mBinding != null) {
            mBinding.progressView.stop();
            mBinding.progressView.setVisibility(View.GONE);
        }
    }

    private boolean isPlaying() {
        if (mBinding == null) {
            return false;
        }
        return mBinding.liveVideoView.isPlaying() || mBinding.vodVideoView.isPlaying();
    }

    /**
     * 3 is the only live mode used here; -1 means no live action.
     */
    private int getLiveModeByStatus() {
        // 预告或直播中才需要直播模式
        return isBeforeLive() || isLiving() ? 3 : -1;
    }

    /**
     * Login passes 1 and logout passes 2. Nothing happens when detached or when the current state
     * needs no live mode.
     */
    private void restartLiveForce(int loginEventType) {
        if (!isAdded()) {
            return;
        }
        int liveMode = getLiveModeByStatus();
        if (liveMode != -1) {
            getViewModel().startLiveWithMode(mGroupId, mSceneId, liveMode, loginEventType);
        }
    }

    private void startPlay(String url) {
        if (mBinding == null || mBinding.liveVideoView == null) {
            return;
        }

        // 网络提示
        showWifiToast();

        // 启动播放
        mBinding.liveVideoView.play(url);
    }

    private void destroyVideoViews() {
        if (mBinding != null && mBinding.liveVideoView != null) {
            mBinding.liveVideoView.destroy();
        }
        if (mBinding != null && mBinding.vodVideoView != null) {
            mBinding.vodVideoView.destroy();
        }
    }

    private void onFragmentVisible() {
        // Only acts when the live view is visible, so a replay page does nothing here.
        SystemBarUtils.setStatusBarMode(getActivity(), false, true);
        // 直播页显示出来，关闭浮窗
        if (mBinding.liveVideoView != null && mBinding.liveVideoView.getVisibility() == View.VISIBLE) {
            if (mFloatHelper != null) {
                mFloatHelper.restoreFromFloat();
            }
            // 启动之前挂起的播放
            if (isStartPlayPending) {
                // The flag is cleared before the attempt, so a failed start is not retried on the
                // next visibility.
                isStartPlayPending = false; // 无论是否播放失败都属于消费了
                startPlay(mLiveRoom.getPlayUrl());
            } else {
                // 恢复播放
                mBinding.liveVideoView.resume();
            }
        }
    }

    private void onFragmentInVisible() {
        // Only the replay player is paused on hide; live playback is handled in onStopPage.
        if (mBinding.vodVideoView.getVisibility() == View.VISIBLE) {
            mBinding.vodVideoView.pause();
        }
    }

    private void openAnchorDialogOnDelay() {
        if (mLiveModel != null && mLiveModel.anchor != null) {
            // Needs a model with an anchor; the popup time comes from the anchor data.
            AnchorDialogController.getInstance()
                    .showRegularly(getActivity(), this, mLiveModel.anchor, mLiveModel.anchor.alertPopupTime, 10_000L, true);

        }
    }

    /**
     * Assumes the back layer sits in a FrameLayout, because its params are cast to
     * FrameLayout.LayoutParams.
     */
    private void setBackLayerGravityOrMargin(int gravity, int topMargin) {

        if (mBinding != null && mBinding.liveBackLayer != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.liveBackLayer.getLayoutParams();
            if (params != null) {
                params.topMargin = topMargin;
                params.gravity = gravity;
                mBinding.liveBackLayer.setLayoutParams(params);
            }
        }
    }

    /**
     * Shown in landscape at 100 dp on top and 145 dp at the bottom, converted to pixels; hidden in
     * portrait.
     */
    private void setTopAndBottomLayer(boolean show) {
        if (mBinding == null) {
            return;
        }

        if (show) {
            mBinding.liveLayerTop.setVisibility(View.VISIBLE);
            mBinding.liveLayerBottom.setVisibility(View.VISIBLE);
            setViewHeight(mBinding.liveLayerTop, DisplayUtil.dpToPx(100.0F));
            setViewHeight(mBinding.liveLayerBottom, DisplayUtil.dpToPx(145.0F));
        } else {
            mBinding.liveLayerTop.setVisibility(View.GONE);
            mBinding.liveLayerBottom.setVisibility(View.GONE);
        }
    }

    private void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * In landscape, back posts a click event that this fragment's own subscriber turns into a
     * switch to portrait, and the press is consumed. Otherwise the base class decides.
     */
    @Override
    public boolean onBackPressed() {
        Activity activity = getActivity();
        if (activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            EventBus.getDefault().post(new LiveClickEvent(1));
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * @param isVisibleToUser true: 这个fragment可见; false: 这个fragment不可见
     */
    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);

        // 视频页未初始化
        if (mBinding == null) {
            return;
        }

        // 不可见时暂停回看
        if (!isVisibleToUser) {
            onFragmentInVisible();
            return;
        }

        // 可见时恢复播放
        if (isVisibleToUser) {
            onFragmentVisible();
        }

    }

    /**
     * When the page stops because a float window was opened, the live view is not paused. The
     * anchor timer resumes whenever the live view is visible, and the flag is reset so a later
     * stop is not affected.
     */
    @Override
    public void onStopPage() {
        super.onStopPage();
        if (mBinding.liveVideoView != null && mBinding.liveVideoView.getVisibility() == View.VISIBLE) {
            if (!isJumpForFloatWindow) {
                mBinding.liveVideoView.pause();
            }
            AnchorDialogController.getInstance().resumeRegularTimer();
        }
        // 重置标志，避免受其他页面影响
        if (isJumpForFloatWindow) {
            isJumpForFloatWindow = false;
        }
        WeChatUtils.cancelTimer();
    }

    @Override
    public void onStartPage() {
        super.onStartPage();
        // The anchor timer is paused while the page is started and resumed in onStopPage.
        AnchorDialogController.getInstance().pauseRegularTimer();
    }

    /**
     * EventBus is unregistered first so no event arrives during teardown. The singletons,
     * observers, view model and players are then released.
     */
    @Override
    public void onDestroyViewImpl() {
        EventBus.getDefault().unregister(LiveFragment.this);
        LiveMsgDispatcherManager.getInstance().clear();
        LiveRefresher.getInstance().release();
        AnchorDialogController.getInstance().release();
        if (mNetworkObserver != null) {
            mNetworkObserver.unregister();
            mNetworkObserver = null;
        }
        if (mActivityJumpManager != null) {
            mActivityJumpManager.unregister();
        }
        if (viewModel != null) {
            viewModel.release();
        }

        // 清除Live回调监听器
        if (mLiveEvtCallback != null){
            mLiveEvtCallback = null;
        }

        if (mFloatHelper != null) {
            mFloatHelper.release();
        }

        destroyVideoViews();

        ExpressionUtils.release();
    }

    /**
     * Login and logout both redo the live start with a different event type.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        restartLiveForce(1);
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent logoutEvent) {
        restartLiveForce(2);
    }

    /**
     * Only click type 1 is handled, and it rotates back to portrait.
     */
    @Subscribe
    public void onEventMainThread(LiveClickEvent liveClickEvent) {
        if (!isAdded()) {
            return;
        }

        if (liveClickEvent.clickType != 1) {
            return;
        }

        LiveOrientationSwitcher orientationSwitcher = mOrientationSwitcher;
        if (orientationSwitcher != null) {
            orientationSwitcher.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Landscape centres the back layer with no margin and shows the overlays; portrait restores
     * the cached top margin and hides them.
     */
    @Subscribe
    public void onEventMainThread(ScreenToggleEvent screenToggleEvent) {
        if (!isAdded()) {
            return;
        }

        int orientation = screenToggleEvent.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setBackLayerGravityOrMargin(Gravity.CENTER, 0);
            setTopAndBottomLayer(true);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setBackLayerGravityOrMargin(Gravity.CENTER_HORIZONTAL, mInitialGMTopMargin);
            setTopAndBottomLayer(false);
        }
    }

    /**
     * Same constructor arguments as the fallback in getViewModel.
     */
    @Override
    protected LiveViewModel onCreateTopViewModel() {
        return new LiveViewModel(LiveFragment.this, false);
    }

    @Override
    public String getPageType() {
        return PageType.LIVE.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getOpenApiSchema() {
        return "openTab";
    }

    /**
     * addNonNull leaves out null values, so a key is present only when its field was set.
     */
    @Override
    public Map<String, String> getOpenApiParams() {
        return new CascadingHashMap<String, String>()
                .addNonNull("groupId", mGroupId)
                .addNonNull("sceneId", mSceneId)
                .addNonNull("liveStatus", mParamLiveState)
                .addNonNull(ARG_COMMENT_HINT, mCommentHint);
    }

    /**
     * Live场景回调监听器, 易于管理用静态类别处理
     */
    private static class LiveEvtCallBack extends LiveEventCallBack {
        private WeakReference<LiveFragment> fragmentRef;

        public LiveEvtCallBack(LiveFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(LiveResult result) {
            // Results that arrive after the fragment was collected are dropped.
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }

            LiveFragment fragment = fragmentRef.get();

            // A null result counts as a failed request: loading stops and the error layer shows.
            if (result == null) {
                fragment.cancelLoading();
                // 若直播结果为空，按请求失败处理
                fragment.notifyStatusChanged(CODE_REQ_FAILED);
                return;
            }

            int code = result.code;

            // Loading stops only for request outcomes and register failure; room entry and
            // commands keep the spinner as it is.
            if (code == 4
                    || code == -4
                    || code == -1) {
                fragment.cancelLoading();
            }


            if (code == 4
                    || code == -4) {
                // Example: code 4 with a null model becomes -4 and ends in CODE_REQ_FAILED, so
                // handleRequestResult never reads a null model.
                if (result.model == null) {
                    result.code = -4;
                }
                fragment.handleRequestResult(result.code, result);
                return;
            }

            if (code == 2
                    || code == -2) {
                // Same downgrade for room entry: 2 with no enterRoom becomes -2.
                if (result.enterRoom == null) {
                    result.code = -2;
                }
                fragment.handleEnterLiveRoomResult(result.code, result);
                return;
            }

            if (code == 11
                    || code == 12) {
                fragment.handleCtrlMsgResult(result.code);
                return;
            }

            // Covers -1, 13 and any unmatched code; handleOtherErrors ignores everything else.
            fragment.handleOtherErrors(result);
        }
    }
}
