/*
 * Builds the live-room comment area: a message list, an operations notice strip, a salesman panel
 * and one slot for a promotion, coupon or car bubble. IM messages enter through dispatchMessage,
 * which routes control messages to the bubble slot, notice view or contact-card path. Bubble data
 * from LiveIMController arrives through observeBubbles and handleBubbleMessage. The constructor
 * builds the layout, setViewModel hooks bubble refresh, and onInitExecute must run before the
 * controller, salesman panel and bubble observer exist. Showing a bubble pauses the view model's
 * notice timer and closing it restarts it.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.core.widget.like.FlutteringLayout;
import com.cylavik.nc.core.widget.salesmanview.SalesmanViewComponent;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveCommentViewBinding;
import com.cylavik.nc.live.modules.live.bean.BaseCtrlBean;
import com.cylavik.nc.live.modules.live.bean.BubbleMixModel;
import com.cylavik.nc.live.modules.live.bean.PushedBubble;
import com.cylavik.nc.live.modules.live.event.ScreenToggleEvent;
import com.cylavik.nc.live.modules.live.getticket.viewmodel.LiveTicketViewModel;
import com.cylavik.nc.live.modules.live.utils.BubbleMsgUtils;
import com.cylavik.nc.live.modules.live.utils.LiveIMController;
import com.cylavik.nc.live.modules.live.viewmodel.LiveCommentViewModel;
import com.cylavik.nc.live.modules.live.viewmodel.LiveIMViewModel;
import com.cylavik.nc.live.modules.live.viewmodel.LiveNoticeViewModel;
import com.cylavik.nc.live.modules.live.widget.adapter.ContactMsgViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.EnterMsgViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.NormalMsgViewType;
import com.cylavik.nc.live.modules.live.widget.adapter.NoticeMsgViewType;
import com.cylavik.nc.live.modules.live.widget.bubble.view.BaseBubbleView;
import com.cylavik.nc.live.modules.live.widget.bubble.view.LiveBubbleCarView;
import com.cylavik.nc.live.modules.live.widget.bubble.view.LiveBubbleCouponView;
import com.cylavik.nc.live.modules.live.widget.bubble.view.LiveBubblePromotionView;
import com.cylavik.nc.live.modules.live.widget.bubble.viewmodel.LiveBubbleViewModel;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveBubbleShowTrack;
import com.cylavik.nc.live.track.LiveWxButtonInCommentShowTrack;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.Common;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 评论区
 */
public class LiveCommentView extends BaseView<LiveCommentViewModel> implements BaseBubbleView.OnBubbleCloseCallback {

    private NcLiveCommentViewBinding binding;

    private LifecycleOwner lifecycleOwner;

    private LiveIMViewModel imViewModel;
    //业务层控制器
    private LiveIMController imController;
    private SalesmanViewComponent salesmanComponent;


    // 运营通知栏
    private LiveNoticeView noticeView;
    private LiveNoticeViewModel noticeViewModel;

    private MultiTypeAdapter<ChatMsgEntity> adapter;
    /**
     * Last scroll state reported by the list; scrollToBottom moves the list only while this is
     * idle, so a list the user is dragging or that is still settling is left where it is.
     */
    private int scrollState;

    // 助播控制块
    private LiveBubblePromotionView promotionView; // 活动气泡
    private LiveBubbleCarView carView; // 车型气泡
    private LiveBubbleCouponView couponView; // 优惠券气泡

    // 气泡VM
    private LiveBubbleViewModel bubbleViewModel;

    // 最近一次气泡推送数据，用于关闭气泡识别当前推送数据的优先级
    private int lastBubbleType;

    private LiveTicketViewModel ticketViewModel;

    /**
     * Anchor info from the last handleAnchorMessage call, reused when a type "4" control message
     * arrives without its own anchor data.
     */
    private LiveModel.AnchorInfo anchorInfo;
    private ContactMsgViewType contactMsgViewType;
    /**
     * Comment list height in pixels, computed once by getCommentHeightLandscapeStream; zero means
     * not yet computed.
     */
    private int commentHeightCache;

    /**
     * initLayout runs here, before setParent can be called, so the notice view and contact message
     * type receive whatever parent holds at this point; setParent hands them the fragment again.
     */
    public LiveCommentView(Context context, LiveTicketViewModel ticketViewModel, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.ticketViewModel = ticketViewModel;
        initLayout();
    }

    @Override
    public void setParent(BaseUiFragment fragment) {
        super.setParent(fragment);
        if (noticeView != null) {
            noticeView.setParent(parent);
        }
        if (contactMsgViewType != null) {
            contactMsgViewType.setFragment(parent);
        }
    }

    /**
     * Each call adds a new callback on the view model's bubble-visibility flag, so refreshBubble
     * is only ever triggered after a view model has been set here.
     */
    @Override
    public void setViewModel(LiveCommentViewModel viewModel) {
        super.setViewModel(viewModel);
        observeViewState();
    }

    /**
     * The EventBus registration here is matched by the unregister in onDestroyPage; initIm needs
     * getParent(), so the parent fragment must be set before this runs.
     */
    @Override
    public void onInitExecute() {
        super.onInitExecute();
        EventBusUtils.register(this);
        initIm();
    }

    private void initLayout() {
        // Inflated with no parent; getView returns this root and the caller is expected to attach
        // it.
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_live_comment_view, null));
        initRecyclerView();
        initNoticeView();
    }

    private void initIm() {
        imController = new LiveIMController(this.getParent());
        imViewModel = new LiveIMViewModel(getParent());

        salesmanComponent = new SalesmanViewComponent(imController, imViewModel);
        salesmanComponent.bind(context, lifecycleOwner);
        // The salesman component's child view is assumed to be a SalesmanView; its own view goes
        // into the salesman container.
        SalesmanView salesmanView = (SalesmanView) salesmanComponent.getChildView();
        binding.salesmanContainer.addView(salesmanView.getView());
        //监听气泡
        observeBubbles();
    }

    private void observeBubbles() {
        // Without a lifecycle owner no bubble observer is registered, so pushed bubble data from
        // the controller is never shown.
        if (lifecycleOwner == null) {
            return;
        }
        //多路气泡展示处理逻辑
        imController.getBubbleData().observe(lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleMix((BubbleMixModel) obj);
            }

            public void handleMix(BubbleMixModel model) {
                if (model != null) {
                    handleBubbleMessage(model.liveModel, model.chatMsg);
                }
            }
        });
    }

    private void observeViewState() {
        // 监听气泡显示
        if (viewModel != null) {
            ObservableBoolean bubbleVisible = viewModel.getBubbleVisible();
            if (bubbleVisible != null) {
                bubbleVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (sender instanceof ObservableBoolean) {
                            // Only a change to true re-shows a bubble; a change to false does
                            // nothing here.
                            if (((ObservableBoolean) sender).get()) {
                                refreshBubble();
                            }
                        }
                    }
                });
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        RecyclerViewDivider divider = new RecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL, 0,
                ResourceUtil.getColor3(R.color.nc_core_color_divider));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GLog.d("LiveCommentView", "onScrollStateChanged -- >newState:" + newState);
                // Stored for scrollToBottom.
                scrollState = newState;
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MultiTypeAdapter<>(context);
        adapter.registerItemViewType(new NormalMsgViewType());
        adapter.registerItemViewType(new EnterMsgViewType());
        adapter.registerItemViewType(new NoticeMsgViewType());
        // Kept in a field so setParent can pass the fragment to it later.
        contactMsgViewType = new ContactMsgViewType(parent);
        adapter.registerItemViewType(contactMsgViewType);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initNoticeView() {
        noticeView = new LiveNoticeView(context);
        noticeViewModel = new LiveNoticeViewModel(context);
        noticeView.setViewModel(noticeViewModel);
        noticeView.setParent(parent);
        binding.noticeContainer.addView(noticeView.getView());
    }

    /**
     * The view model builds the notice and leaves it as its pending message; if none is produced
     * nothing is added, otherwise it is inserted at index 0 (the top) and the list is not
     * scrolled.
     */
    public void addSystemMessage(String systemMessage) {
        if (adapter != null && viewModel != null) {
            viewModel.createNoticeMsg(systemMessage);
            ChatMsgEntity msgEntity = viewModel.getPendingMsg();
            if (msgEntity == null) return;
            adapter.addItem(0, msgEntity);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理主播信息，上架微信群
     *
     * @param anchorInfo
     * @param entity
     */
    public void handleAnchorMessage(LiveModel.AnchorInfo anchorInfo, ChatMsgEntity entity) {
        // Without a view model the anchor info is not stored either; the show track is committed
        // only when the contact message was actually appended to the list.
        if (viewModel == null) {
            return;
        }
        this.anchorInfo = anchorInfo;
        ChatMsgEntity msgEntity = viewModel.buildContactMsg(anchorInfo, entity);
        if (msgEntity != null) {
            boolean publishSuccess = appendMessage(msgEntity);
            if (parent != null && publishSuccess) {
                //微信群上架成功埋点
                new LiveWxButtonInCommentShowTrack(parent).commit();
            }
        }
    }

    /**
     * Returns false when the layout or adapter does not exist yet, which handleAnchorMessage uses
     * to skip its tracking.
     */
    public boolean appendMessage(ChatMsgEntity entity) {
        if (adapter != null && binding != null) {
            adapter.addItem(entity);
            adapter.notifyDataSetChanged();
            scrollToBottom();
            return true;
        }
        return false;
    }

    /**
     * 接收节目互动消息
     */
    public void dispatchMessage(ChatMsgEntity entity) {
        if (adapter == null || binding == null || entity == null) {
            return;
        }
        // Message type 1001 carries a control bean whose type string picks the route: "1" a
        // bubble, "2" notice kind 3, "3" notice kind 2, "4" a contact card; a bean that fails to
        // parse or has any other type is dropped.
        if (entity.getMsgType() == 1001) {
            BaseCtrlBean base = BubbleMsgUtils.parseCtrlBean(entity.getContent());
            if (base == null) {
                return;
            }
            if ("1".equals(base.type)) {
                //判断主播助理管控推送消息是否显示优先使用转换数据源
                if (this.imController != null && this.imController.isSalesmanVisible()) {
                    this.imController.setChatMsg(entity);
                } else {
                    showPushedBubble(BubbleMsgUtils.parsePushedBubble(entity.getContent()));
                }
            } else if ("2".equals(base.type)) {
                notifyNotice(3, entity);
            } else if ("3".equals(base.type)) {
                notifyNotice(2, entity);
            } else if ("4".equals(base.type)) {
                handleAnchorMessage(anchorInfo, entity);
            }
        } else if (Common.getInstance().isDebug() && entity.getMsgType() == 21) {
            ToastUtil.showShortToast("用户命中敏感词!");
        } else if (entity.getMsgType() == 1) {
            notifyNotice(1, entity);
        }
    }

    /**
     * Appends the whole batch at the end, then scrolls to the last item if the list is idle.
     */
    public void addMessages(List<ChatMsgEntity> msgEntities) {
        if (adapter != null && binding != null) {
            adapter.addAll(msgEntities);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /**
     * Both IM calls are skipped until onInitExecute has created the controller and IM view model.
     */
    public void updateLiveModel(LiveModel liveModel) {
        if (imController != null) {
            imController.setLiveModel(liveModel);
        }
        if (imViewModel != null) {
            imViewModel.requestDirectConnect();
        }
        // 处理横屏样式
        if (liveModel != null && liveModel.sceneType == 2) {
            setListHeight(getCommentHeightLandscapeStream());
        }
    }

    private void scrollToBottom() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // Every caller adds at least one item just before this, so the last index points to
            // the newest message.
            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void setListHeight(int height) {
        if (binding != null) {
            // The list's layout params must be LinearLayout params; the height is applied only
            // when params exist.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            if (params != null) {
                params.height = height;
                binding.recyclerView.setLayoutParams(params);
            }
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        if (noticeView != null) {
            noticeView.onDestroyPage();
        }
        // Cancelling controller callbacks here stops it from calling back into this view after the
        // page is destroyed.
        if (imController != null) {
            imController.cancelCallbacks();
        }
        EventBusUtils.unregister(this);
    }

    private boolean showPushedBubble(PushedBubble pushedBubble) {
        // goodsType must be a numeric string for Integer.valueOf; the bubble is looked up in the
        // model last stored in the view model, so it fails (returns false) if no model was set
        // before.
        if (pushedBubble != null && pushedBubble.data != null) {
            PushedBubble.CtrlBean data = pushedBubble.data;
            return showBubble(Integer.valueOf(data.goodsType), viewModel.getLiveModel(), data.bubbleId);
        }
        return false;
    }

    public FlutteringLayout getFlutteringLayout() {
        return binding.flutteringLayout;
    }

    /**
     * 处理助播推送
     *
     * @param liveModel
     * @param entity
     */
    public void handleBubbleMessage(LiveModel liveModel, ChatMsgEntity entity) {
        // 1. 接口数据
        if (liveModel == null) {
            return;
        }

        // 2. 设置接口数据
        viewModel.setLiveModel(liveModel);

        // 3. 设置当前气泡类型
        lastBubbleType = viewModel.getPriorityLevel();

        // 4. 显示管控推送气泡
        boolean showPushedBubble = entity == null || !showPushedBubble(BubbleMsgUtils.parsePushedBubble(entity.getContent()));
        // A bubble pushed with the message wins; if there is no message or its bubble cannot be
        // found, the model's own priority type is shown with an empty id. Example: entity null and
        // priority 2 gives showBubble(2, liveModel, ""), a coupon lookup.
        if (showPushedBubble) {
            // 5. 优先级显示气泡
            showBubble(lastBubbleType, liveModel, "");
        }
    }

    /**
     * Re-shows the bubble of the type saved by the last handleBubbleMessage, using the view
     * model's stored model.
     */
    public void refreshBubble() {
        if (binding == null || binding.bubbleContainer == null) {
            return;
        }
        if (viewModel == null) {
            return;
        }
        showBubble(lastBubbleType, viewModel.getLiveModel(), "");
    }

    /**
     * Type 1 is a promotion, 2 a coupon, 4 a car; any other type, or a lookup that finds nothing,
     * returns false and leaves the current bubble in place. A true result means a bubble was added
     * and a show event tracked.
     */
    private boolean showBubble(int bubbleType, LiveModel liveModel, String bubbleId) {
        if (liveModel == null) {
            return false;
        }
        switch (bubbleType) {
            case 1:
                LiveModel.Promotion promotion = BubbleMsgUtils.findPromotion(liveModel, bubbleId);
                if (promotion != null) {
                    showPromotionBubble(promotion);
                    trackBubbleShow("活动", promotion.activityTitle);
                    return true;
                }
                break;
            case 2:
                Coupon coupon = BubbleMsgUtils.findCoupon(liveModel, bubbleId);
                if (coupon != null) {
                    showCouponBubble(coupon);
                    // A coupon with need_buy equal to 1 is tracked with the buy-coupon label, any
                    // other value with the claim-coupon label.
                    trackBubbleShow(coupon.need_buy == 1 ? "购券" : "领券", coupon.coupon_id);
                    return true;
                }
                break;
            case 4:
                Car car = BubbleMsgUtils.findCar(liveModel, bubbleId);
                if (car != null) {
                    showCarBubble(car);
                    trackBubbleShow("车型", car.chekuanId);
                    return true;
                }
                break;
            default:
                return false;
        }
        return false;
    }


    /**
     * Each call builds a new view and a new LiveBubbleViewModel, replacing the bubbleViewModel
     * field; the promotion and coupon builders below follow the same steps.
     */
    private void showCarBubble(Car carData) {
        carView = new LiveBubbleCarView(context);
        bubbleViewModel = new LiveBubbleViewModel(context, parent);
        carView.setViewModel(bubbleViewModel);
        carView.setCarData(carData);
        carView.setBubbleClosedListener(this::onBubbleClosed);
        addBubbleView(carView.getView());
    }

    private void showPromotionBubble(LiveModel.Promotion promotionData) {
        promotionView = new LiveBubblePromotionView(context);
        bubbleViewModel = new LiveBubbleViewModel(context, parent);
        promotionView.setViewModel(bubbleViewModel);
        promotionView.setPromotionData(promotionData);
        promotionView.setBubbleClosedListener(this::onBubbleClosed);
        addBubbleView(promotionView.getView());
    }

    private void showCouponBubble(Coupon coupon) {
        couponView = new LiveBubbleCouponView(context, ticketViewModel);
        bubbleViewModel = new LiveBubbleViewModel(context, parent);
        couponView.setViewModel(bubbleViewModel);
        couponView.setCouponData(coupon);
        couponView.setBubbleClosedListener(this::onBubbleClosed);
        addBubbleView(couponView.getView());
    }

    private void addBubbleView(View bubbleView) {
        if (bubbleView == null) {
            return;
        }
        // The notice timer is paused while a bubble is shown; onBubbleClosed starts it again.
        if (viewModel != null) {
            viewModel.pauseTimer();
        }
        // Every bubble gets a fixed 280 by 64 dp box.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(280), DisplayUtil.dpToPx(64));
        // The slot holds at most one bubble, so a new one replaces whatever was shown.
        if (binding.bubbleContainer.getChildCount() > 0) {
            binding.bubbleContainer.removeAllViews();
        }
        binding.bubbleContainer.addView(bubbleView, params);
    }

    /**
     * Nothing is tracked while no parent fragment is set.
     */
    private void trackBubbleShow(String bubbleName, String bubbleId) {
        if (this.parent != null) {
            new LiveBubbleShowTrack(parent, bubbleName, bubbleId).commit();
        }
    }

    /**
     * The kind value is passed through unchanged; its meaning is decided by the notice view.
     */
    private void notifyNotice(int type, ChatMsgEntity entity) {
        if (noticeView != null) {
            noticeView.dispatchMessage(type, entity);
        }
    }

    @Override
    public void onBubbleClosed() {
        if (viewModel != null) {
            viewModel.startNoticeTimer();
        }
    }

    /**
     * Landscape gives the list a fixed 128 dp height and a 279 dp right margin; portrait restores
     * the computed height and a 79 dp right margin.
     */
    @Subscribe
    public void onEventMainThread(ScreenToggleEvent event) {
        if (binding == null) {
            return;
        }
        binding.setLandscape(event.orientation == Configuration.ORIENTATION_LANDSCAPE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        if (params != null) {
            params.height = event.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                    DisplayUtil.dpToPx(128) : getCommentHeightLandscapeStream();
            params.rightMargin = DisplayUtil.dpToPx(event.orientation == Configuration.ORIENTATION_LANDSCAPE ?
                    275 + 4 : 75 + 4);
            binding.recyclerView.setLayoutParams(params);
        }
        // Applies the landscape flag now instead of on the next frame, so bound layout changes
        // land together with the new list params.
        binding.executePendingBindings();
    }

    private int getCommentHeightLandscapeStream() {
        if (commentHeightCache == 0) {
            // Falls back to a fixed 200 dp when the root view has no context to measure with.
            Context context = getView() == null ? null : getView().getContext();
            if (context == null) {
                commentHeightCache = DisplayUtil.dpToPx(200);
            } else {
                commentHeightCache = calcCommentHeight(context);
            }
        }
        return commentHeightCache;
    }

    /**
     * Screen height minus the status bar, a 16:9 box as wide as the screen, and fixed dp gaps.
     * Example at density 3 on a 1080 by 2340 screen with a 90 px status bar: 2340 − 90 − 216 − 607
     * − 213 − 123 − 213 − 48 = 830 px.
     */
    private int calcCommentHeight(Context context) {
        return DisplayUtil.getScreenHeight() - SystemBarUtils.getStatusBarHeight(context) -
                DisplayUtil.dpToPx(72) - (int) (DisplayUtil.getScreenWidth() / (16 / 9f)) -
                DisplayUtil.dpToPx(71) - DisplayUtil.dpToPx(41) - DisplayUtil.dpToPx(71) - DisplayUtil.dpToPx(16);
    }
}
