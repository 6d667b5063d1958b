/*
 * Builds the lower chat layer of a live room: on view creation it makes a ticket view model, then
 * title, comment, interaction and lottery child views, each paired with its own view model and
 * added to a binding container, and it registers itself with EventBus and the live message
 * dispatcher. Room data from onReqMsgReceived is fanned out to those view models and also drives
 * the operation-resource banner and the lottery panel, while chat and control messages go to the
 * comment view, title view and interaction view model. Login, logout, register and orientation
 * events update login state, a deferred chat-panel opening and the comment area's layout rules.
 * The flags isOpenChatPanel, isLoginSuccess, isVisibleChatFragment and isBuyCouponDialogPending
 * carry an action across a login round trip or a tab switch. onDestroyImpl removes both
 * registrations.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.event.RegisterEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.like.FlutteringLayout;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveChatBinding;
import com.cylavik.nc.live.modules.live.bean.BaseCtrlBean;
import com.cylavik.nc.live.modules.live.event.LivePageEvent;
import com.cylavik.nc.live.modules.live.event.ScreenToggleEvent;
import com.cylavik.nc.live.modules.live.getticket.viewmodel.LiveTicketViewModel;
import com.cylavik.nc.live.modules.live.utils.BubbleMsgUtils;
import com.cylavik.nc.live.modules.live.view.dialog.BuyCouponGuideDialog;
import com.cylavik.nc.live.modules.live.viewmodel.LiveCommentViewModel;
import com.cylavik.nc.live.modules.live.viewmodel.LiveInteractionViewModel;
import com.cylavik.nc.live.modules.live.viewmodel.LiveLotteryViewModel;
import com.cylavik.nc.live.modules.live.viewmodel.LiveTitleViewModel;
import com.cylavik.nc.live.modules.live.viewmodel.LiveViewModel;
import com.cylavik.nc.live.modules.live.widget.LiveCommentView;
import com.cylavik.nc.live.modules.live.widget.LiveInteractionView;
import com.cylavik.nc.live.modules.live.widget.LiveLotteryView;
import com.cylavik.nc.live.modules.live.widget.LiveTitleView;
import com.cylavik.nc.live.modules.live.widget.OperationResourceHolderView;
import com.cylavik.nc.live.modules.live.widget.OperationResourceIndicatorCreator;
import com.cylavik.nc.live.modules.live.widget.OperationResourceIndicatorStyle;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveConsultSubmitTrack;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.video.live.tx.dispatcher.LiveMsgDispatcherManager;
import com.cylavik.nc.video.live.tx.observer.LiveMsgObserver;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.base.ThreadManager;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * @description 直播间聊天底部View
 */
public class LiveChatFragment extends RawFragment<LiveViewModel> implements LiveInteractionView.onInputListener, LiveMsgObserver {

    private static final String TAG = "LiveChatFragment";
    /*Banner切换间隔时间*/
    private static final int BANNER_INTERVAL = 10000;
    private NcLiveChatBinding mBinding;
    private LiveCommentViewModel liveCommentViewModel;
    private LiveCommentView liveCommentView;
    //直播标题
    private LiveTitleView liveTitleView;
    private LiveTitleViewModel liveTitleViewModel;
    // 底部互动
    private LiveInteractionView liveInteractionView;
    // 抽奖
    private LiveLotteryView mLotteryView;
    private LiveLotteryViewModel mLotteryViewModel;
    private LiveInteractionViewModel liveInteractionViewModel;
    private LiveTicketViewModel liveTicketViewModel;
    /**
     * Last LiveModel received in onReqMsgReceived; showBuyCouponGuideDialog does nothing while it
     * is still null.
     */
    private LiveModel model;
    // 是否显示聊天输入框
    private boolean isOpenChatPanel = false;
    /**
     * Created on the first show and reused afterwards, with only its anchor info refreshed.
     */
    private BuyCouponGuideDialog couponGuideDialog;
    /**
     * Set by a LoginEvent only while a chat open is pending; openKeyboardDialog clears it together
     * with isOpenChatPanel.
     */
    private boolean isLoginSuccess = false;
    /**
     * Mirrors the last value given to onVisibilityImpl; it gates both the deferred chat panel and
     * the buy-coupon dialog.
     */
    private boolean isVisibleChatFragment = false;
    /**
     * Set when a buy-coupon control message arrives while this fragment is hidden, and consumed
     * the next time it becomes visible.
     */
    private boolean isBuyCouponDialogPending;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = NcLiveChatBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(root, savedInstanceState);

        // initTicket must run first, because initComment and initInteractionView pass
        // liveTicketViewModel into their constructors and would get null otherwise.
        initTicket();

        initTitle();

        initComment();

        initInteractionView();

        initLotteryView();

        // Runs after both comment and interaction setup, since it hands the comment view's
        // fluttering layout to the interaction view model; its null guard would skip it silently
        // if it ran earlier.
        setFlutteringLayout();
        // From here on, the @Subscribe handlers and the LiveMsgObserver callbacks can fire;
        // onDestroyImpl removes both registrations.
        EventBusUtils.register(this);

        LiveMsgDispatcherManager.getInstance().addObserver(this);

        // Reads liveInteractionViewModel, so it has to follow initInteractionView.
        initLiveConsultativeObserver();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }

    /**
     * Makes the banner build OperationResourceHolderView pages, then creates the title view with
     * its view model and puts it in titleContainer.
     */
    private void initTitle() {
        /*链接Banner View与Banner ViewModel*/
        mBinding.operationHolder.setHolderCreator(() -> new OperationResourceHolderView(LiveChatFragment.this));

        /*直播间标题View*/
        liveTitleView = new LiveTitleView(getContext());
        liveTitleViewModel = new LiveTitleViewModel(getContext());
        liveTitleView.setViewModel(liveTitleViewModel);
        liveTitleView.refreshTitle();
        addChild(liveTitleView);
        mBinding.titleContainer.addView(liveTitleView.getView());
        liveTitleView.adjustTopMargin();
    }

    private void initComment() {
        liveCommentView = new LiveCommentView(getContext(), liveTicketViewModel, this);
        liveCommentViewModel = new LiveCommentViewModel(getContext());
        liveCommentView.setViewModel(liveCommentViewModel);
        addChild(liveCommentView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, and Gravity.BOTTOM pins
        // the comment view to the bottom of its FrameLayout container.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-2, -2);
        param.gravity = Gravity.BOTTOM;
        mBinding.commentContainer.addView(liveCommentView.getView(), param);
        liveCommentView.onInitExecute();
    }

    private void initInteractionView() {
        liveInteractionView = new LiveInteractionView(getContext());
        liveInteractionViewModel = new LiveInteractionViewModel(getContext(), this, liveTicketViewModel);
        liveInteractionView.setViewModel(liveInteractionViewModel);
        liveInteractionView.refreshState();
        addChild(liveInteractionView);
        liveInteractionView.observeData();
        liveInteractionView.setInputListener(this);
        mBinding.interactionContainer.addView(liveInteractionView.getView());
    }

    private void initLotteryView() {
        mLotteryView = new LiveLotteryView(getContext());
        mLotteryViewModel = new LiveLotteryViewModel(mLotteryView);
        mLotteryView.setViewModel(mLotteryViewModel);
        mLotteryView.onInitExecute();
        addChild(mLotteryView);
        mBinding.lotteryContainer.addView(mLotteryView.getView());
    }

    private void initTicket() {
        liveTicketViewModel = new LiveTicketViewModel(this);
        liveTicketViewModel.registerEventBus();
        // A null resource is treated as status 1 with an empty message, so handlekResult shows
        // that empty message rather than the success toast.
        liveTicketViewModel.getResultLiveData().observe(this, resource -> {
            int status = resource == null ? 1 : resource.status;
            String msg = resource == null ? "" : resource.message;
            handlekResult(status, msg);
        });
        // The shared loading dialog is shown while mStatus is 1 and dismissed for any other value;
        // handlekResult sets it back to 0, which closes the dialog.
        liveTicketViewModel.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(sender instanceof ObservableInt && ((ObservableInt)sender).get() == 1){
                    LoadingDialogUtil.getInstance().show(getContext());
                }else {
                    LoadingDialogUtil.getInstance().dismiss();
                }
            }
        });

    }

    /**
     * 是否键盘打开隐藏评论区、互动区域
     *
     * @param visible 是否取消显示聊天消息和对话框
     */
    public void handleChatView(boolean visible) {
        // Returns early if called before onCreateViewIpl has created the binding.
        if (mBinding == null) {
            return;
        }
        // The parameter means "hide": true hides both the comment and interaction containers,
        // false shows both; the two conditions are written differently but give the same result.
        mBinding.commentContainer.setVisibility(visible? View.GONE : View.VISIBLE);
        mBinding.interactionContainer.setVisibility(!visible? View.VISIBLE : View.GONE);
    }

    /**
     * 键盘打开时隐藏标题区
     *
     * @param visible 是否取消显示标题信息
     */
    public void handleTitleView(boolean visible) {
        if (mBinding == null) {
            return;
        }
        mBinding.titleContainer.setVisibility(visible? View.GONE : View.VISIBLE);
    }

    private void setFlutteringLayout() {
        // If either part has not been created yet, no fluttering layout is handed over.
        if (liveCommentView == null || liveInteractionViewModel == null) {
            return;
        }

        FlutteringLayout mFlutteringLayout = liveCommentView.getFlutteringLayout();
        liveInteractionViewModel.setFlutteringLayout(mFlutteringLayout);
    }

    /**
     * 初始化直播咨询的结果观察
     */
    private void initLiveConsultativeObserver() {
        if (liveInteractionViewModel != null) {
            liveInteractionViewModel.getRequestResult().observe(this, resource -> {
                // A missing resource or missing data counts as failure: the server message is
                // shown if there is one, otherwise a generic failure string, and a "failure" track
                // is reported; any other result shows the success string and reports "success".
                if (resource == null || resource.data == null) {
                    if (resource != null && !TextUtils.isEmpty(resource.message)) {
                        ToastUtil.showShortToast(resource.message);
                    } else {
                        ToastUtil.showShortToast(TextUtil.getString(R.string.nc_core_live_consultative_failed));
                    }

                    new LiveConsultSubmitTrack(this, "failure").report();
                } else {
                    ToastUtil.showShortToast(TextUtil.getString(R.string.nc_core_live_consultative_success));
                    new LiveConsultSubmitTrack(this, "success").report();
                }

            });
        }
    }

    /**
     * 更新运营位资源数据
     *
     * @param operationResources 运营位资源数据
     */
    private void updateOperationResourceBanner(List<LiveModel.OperaResource> operationResources) {
        // The banner is filled only for a non-empty list while the live state is not 5; otherwise
        // nothing is changed, so a banner shown earlier keeps its old data and visibility.
        int liveState = LiveUtils.getLiveState();
        if (!Utils.isListEmpty(operationResources) && liveState != 5) {
            mBinding.operationHolder.setVisibility(View.VISIBLE);
            mBinding.operationHolder.setData(operationResources);
            updateBannerIndicators(operationResources);
        }
    }

    /**
     * 更新抽奖信息
     *
     * @param model 全量直播数据
     */
    private void updateLiveLottery(LiveModel model) {
        // Shown only when the model, its lottery and a non-empty lotteryId all exist; for example,
        // a lotteryId of "" hides the container and skips bindLottery.
        boolean visible = model != null && model.lottery != null && !TextUtils.isEmpty(model.lottery.lotteryId);
        if (visible) {
            if (mBinding != null) {
                mBinding.lotteryContainer.setVisibility(View.VISIBLE);
            }
            if (mLotteryViewModel != null) {
                mLotteryViewModel.bindLottery(model.lottery);
            }
        } else {
            if (mBinding != null) {
                mBinding.lotteryContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 运营位资源位
     *
     * @param operationResources 资源数据
     */
    private void updateBannerIndicators(List<LiveModel.OperaResource> operationResources) {
        // Example: three resources turn on auto-turning with custom indicators, moving every
        // BANNER_INTERVAL ms (10 s). One resource turns turning off, hides the indicators and
        // stops any running turn. Looping is enabled for any non-empty list.
        int size = operationResources == null ? 0 : operationResources.size();
        if (size > 1) {
            mBinding.operationHolder.setTurning(true);

            //      创建运营位自定义指示器
            mBinding.operationHolder.setPointViewsMargin(2);
            mBinding.operationHolder.setPointViewCenter(false);
            mBinding.operationHolder.setIndicatorStyle(new OperationResourceIndicatorStyle());

            // Manual swiping is switched off whenever the banner turns by itself.
            mBinding.operationHolder.setManualPageable(false);
            mBinding.operationHolder.setPageIndicator(new int[]{}, new OperationResourceIndicatorCreator())
                    .setPointViewVisible(true)
                    .startTurning(BANNER_INTERVAL);

        }else {
            mBinding.operationHolder.setTurning(false);
            mBinding.operationHolder.setPageIndicatorIcons((int[]) null)
                    .setPointViewVisible(false);

            // stopTurning is called only when a turn is actually running.
            if (mBinding.operationHolder.isTurning()) {
                mBinding.operationHolder.stopTurning();
            }
        }
        if (size > 0) {
            mBinding.operationHolder.setCanLoop(true);
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        if (liveCommentView != null) {
            liveCommentView.onDestroyPage();
        }
        if (liveTicketViewModel != null) {
            liveTicketViewModel.unregisterEventBus();
        }
        if (liveCommentViewModel != null) {
            liveCommentViewModel.release();
        }
        // Stops the banner's scheduled turns and drops its page-change listener so neither
        // outlives the fragment.
        if (mBinding != null && mBinding.operationHolder != null) {
            mBinding.operationHolder.stopTurning();
            mBinding.operationHolder.onPageChangeListener = null;
        }

        // Counterparts of the registrations made at the end of onViewCreatedImpl.
        LiveMsgDispatcherManager.getInstance().removeObserver(this);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onReqMsgReceived(Object object) {
        // Any exception in these updates, such as a null view model when a message arrives before
        // setup, is caught and logged, and the remaining updates for that message are skipped.
        try {
            if (object instanceof LiveModel) {
                // Kept so that later buy-coupon dialogs can read the anchor info.
                model = (LiveModel) object;
                liveTitleViewModel.updateAnchorInfo(model.anchor);
                liveTitleViewModel.updateShareData(model.share);
                liveInteractionViewModel.bindLiveInfo(model);
                liveCommentView.updateLiveModel(model);
                liveCommentView.addSystemMessage(model.announcement);
                liveCommentView.handleAnchorMessage(model.anchor, null);
                liveTitleViewModel.updateViewerCount(model.liveState, model.initialAudienceCount);
                updateOperationResourceBanner(model.operationResources);
                updateLiveLottery(model);
                if (liveTitleView != null) {
                    // Title observation starts only after the first room data has been applied.
                    liveTitleView.startObserving();
                }
            } else if (object instanceof EnterLiveRoom) {
                EnterLiveRoom enterLiveRoom = (EnterLiveRoom) object;
                liveInteractionViewModel.updateThumbsUpFreq(enterLiveRoom);
            }
        } catch (Exception e) {
            GLog.fatal(TAG, e.getMessage());
        }
    }

    @Override
    public void onChatMsgReceived(ChatMsgEntity chatMsgEntity) {
        if (liveCommentView != null) {
            liveCommentView.appendMessage(chatMsgEntity);
        }
    }

    @Override
    public void onChatMsgListReceived(List<ChatMsgEntity> chatMsgEntityList) {
        if (liveCommentView != null) {
            liveCommentView.addMessages(chatMsgEntityList);
        }
    }

    @Override
    public void onChatCtrlMsgReceived(ChatMsgEntity chatMsgEntity) {
        // Runs the own-purchase check before the message reaches the comment, title and
        // interaction handlers.
        showBuyCouponDialogByChecked(chatMsgEntity);
        if (liveCommentView != null) {
            liveCommentView.dispatchMessage(chatMsgEntity);
        }
        if (liveTitleView != null) {
            liveTitleView.handleEnterScene(chatMsgEntity);
        }
        if (liveInteractionViewModel != null) {
            liveInteractionViewModel.onChatMessage(chatMsgEntity);
        }
    }

    @Override
    public void onClickInput() {
        openChatPanel();
    }

    /**
     * 打开聊天输入界面
     */
    private void openChatPanel() {
        // A logged-out user is sent to the login page and the request is remembered in
        // isOpenChatPanel, so a later LoginEvent plus visibility can reopen the panel through
        // openKeyboardDialog.
        if (!UserHelper.getInstance().isLoggedIn()) {
            ArouterUtil.openLoginPage(true);
            isOpenChatPanel = true;
            return;
        }
        // Each failing IM check shows its own toast and returns without opening the input dialog.
        if (!GZLiveSDKManager.getInstance().isImAuthed()) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_live_toast_send_if_im_not_auth));
            return;
        }
        if (GZLiveSDKManager.getInstance().isImConnected()) {
            ToastUtil.showShortToast(ResourceUtil.getString(R.string.nc_live_toast_send_if_kick_out));
            return;
        }
        new LiveInputDialog(getActivity()).show();
    }

    private void handlekResult(int code, String msg){
        // Setting the status to 0 fires the property callback from initTicket, which dismisses the
        // loading dialog; code 0 is success, and any other code shows msg unchanged.
        liveTicketViewModel.statusModel.mStatus.set(0);
        if(code == 0){
            ToastUtil.showShortToast(TextUtil.getString(R.string.nc_core_get_ticket_success));
        }else{
            ToastUtil.showShortToast(msg);
        }
    }

    /**
     * 当切换tab时
     *
     * @param visible 是否可见
     */
    @Override
    protected void onVisibilityImpl(boolean visible) {
        super.onVisibilityImpl(visible);
        // Stored before openKeyboardDialog and the pending-coupon check run, because both read
        // this flag.
        isVisibleChatFragment = visible;
        openKeyboardDialog();
        // The flag is cleared before posting, so a pending coupon dialog is posted only once, 500
        // ms after the fragment becomes visible.
        if (isVisibleChatFragment && isBuyCouponDialogPending) {
            isBuyCouponDialogPending = false;
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBuyCouponGuideDialog();
                }
            }, 500);
        }
    }

    private void openKeyboardDialog() {
        // Needs all three: visible, a chat open requested while logged out, and a LoginEvent after
        // it. Either onVisibilityImpl or the LoginEvent handler can complete the condition. Both
        // flags are cleared so it fires once, and openChatPanel, run 500 ms later, checks login
        // and IM state again.
        if (isVisibleChatFragment && isOpenChatPanel && isLoginSuccess) {
            isOpenChatPanel = false;
            isLoginSuccess = false;
            ThreadManager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openChatPanel();
                }
            }, 500);
        }
    }

    /**
     * 判断是否弹出买券引导
     *
     * @param chatMsgEntity
     */
    private void showBuyCouponDialogByChecked(ChatMsgEntity chatMsgEntity) {
        if (isBuyCouponMessageBySelf(chatMsgEntity)) {
            if (liveInteractionView != null) {
                liveInteractionView.refreshInteraction();
            }
            // If hidden, the dialog is deferred until onVisibilityImpl sees the fragment become
            // visible.
            if (isVisibleChatFragment) {
                showBuyCouponGuideDialog();
            } else {
                isBuyCouponDialogPending = true;
            }
        }
    }

    /**
     * 显示买券弹框
     */
    private void showBuyCouponGuideDialog() {
        Activity activity = getActivity();
        // Skipped while the activity is gone or finishing, or while no LiveModel has arrived.
        boolean isActivityLiving = activity != null && !activity.isFinishing();
        if (isActivityLiving && model != null) {
            if (couponGuideDialog == null) {
                couponGuideDialog = new BuyCouponGuideDialog(activity, this, model.anchor);
            } else {
                couponGuideDialog.setAnchorInfo(model.anchor);
            }
            couponGuideDialog.show2();
        }
    }

    /**
     * 判断用户消息是否是购买优惠券
     *
     * @param chatMsgEntity 消息体
     * @return 是否是购买优惠券
     */
    private boolean isBuyCouponMessageBySelf(ChatMsgEntity chatMsgEntity) {
        boolean isBuyCouponMessageBySelf = false;
        if (chatMsgEntity == null) {
            return false;
        }
        // Only a message of type 1001, sent by the id from LiveUtils.getGuaguaUid, whose parsed
        // control bean has type "3", returns true. A null entity, another type, another sender, a
        // null sender or content that parses to null all return false.
        if (chatMsgEntity.getMsgType() != 1001) {
            return false;
        }
        String senderId = chatMsgEntity.getSenderId();
        if (senderId != null && senderId.equals(LiveUtils.getGuaguaUid())) {
            //购买优惠券之后主动弹出购买优惠券分享弹窗
            BaseCtrlBean bean = BubbleMsgUtils.parseCtrlBean(chatMsgEntity.getContent());
            if (bean != null && "3".equals(bean.type)) {
                isBuyCouponMessageBySelf = true;
            }
        }

        return isBuyCouponMessageBySelf;
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Ignored while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        if (liveTicketViewModel != null) {
            liveTicketViewModel.setLoggedIn(true);
        }
        // Login completes only a chat open that is still pending; otherwise it only updates the
        // ticket view model.
        if (isOpenChatPanel) {
            isLoginSuccess = true;
            openKeyboardDialog();
        }
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        if (!isAdded()) {
            return;
        }
        // Cancelling login clears the coupon state, drops any pending chat open and reports a
        // failed login to the interaction view model.
        if (liveTicketViewModel != null) {
            liveTicketViewModel.clearCoupon();
        }
        if (isOpenChatPanel) {
            isOpenChatPanel = false;
        }
        if (liveInteractionViewModel != null) {
            liveInteractionViewModel.handleLoginResult(false);
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (!isAdded()) {
            return;
        }
        if (liveTicketViewModel != null) {
            liveTicketViewModel.setLoggedIn(false);
        }
        if (isOpenChatPanel) {
            isOpenChatPanel = false;
        }
        if (liveInteractionViewModel != null) {
            liveInteractionViewModel.handleLoginResult(false);
        }
    }

    @Subscribe
    public void onEventMainThread(RegisterEvent event) {
        if (!isAdded() || event == null) {
            return;
        }
        if (liveInteractionViewModel != null) {
            // Passes the registration outcome on as the login result.
            liveInteractionViewModel.handleLoginResult(event.succeeded);
        }
    }

    @Subscribe
    public void onEventMainThread(LivePageEvent event) {
        if (!isAdded()) {
            return;
        }
        if (liveTitleView != null) {
            liveTitleView.reloadData();
        }
    }

    @Subscribe
    public void onEventMainThread(ScreenToggleEvent event) {
        if (!isAdded() || mBinding == null) {
            return;
        }
        // Landscape hides the banner and lottery and moves the comment container from above the
        // interaction area to the parent's bottom with a 16 dp margin; portrait reverses this with
        // a zero margin.
        if (event.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.operationHolder.setVisibility(View.GONE);
            mBinding.lotteryContainer.setVisibility(View.GONE);
            int l = RelativeLayout.ABOVE;
            int t = RelativeLayout.ALIGN_PARENT_BOTTOM;
            // A negative anchor tells modifyCommentRules to add the rule without a target view id.
            int anchor = -1;
            int margin = DisplayUtil.dpToPx(16.0F);
            modifyCommentRules(l, t, anchor, margin);
        } else {
            mBinding.operationHolder.setVisibility(View.VISIBLE);
            mBinding.lotteryContainer.setVisibility(View.VISIBLE);
            int l = RelativeLayout.ALIGN_PARENT_BOTTOM;
            int t = RelativeLayout.ABOVE;
            int anchor = R.id.ll_interactionView_container;
            int margin = 0;
            modifyCommentRules(l, t, anchor, margin);
        }
    }

    /**
     * l is the rule removed and t the rule added, with no target when anchor is negative and tied
     * to the anchor view id otherwise. The cast assumes commentContainer sits in a RelativeLayout,
     * and setLayoutParams applies the change.
     */
    private void modifyCommentRules(int l, int t, int anchor, int margin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.commentContainer.getLayoutParams();
        if (params != null) {
            params.removeRule(l);
            if (anchor < 0) {
                params.addRule(t);
            } else {
                params.addRule(t, anchor);
            }
            params.bottomMargin = margin;
            mBinding.commentContainer.setLayoutParams(params);
        }
    }

    @Override
    protected LiveViewModel onCreateTopViewModel() {
        return null;
    }
}
