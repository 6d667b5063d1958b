/*
 * Runs the interaction bar of a live room. It copies LiveModel data into the observables of
 * interactionHolder, keeps the like count, and sends an order request, opening login first and
 * replaying the order after a successful login. Like taps are counted locally at once and
 * collected in pendingThumbsUpCount. After startTimer, a CountDownTimer sends the collected taps
 * to GZLiveSDKManager every five seconds, and the timer stops itself once nothing is pending.
 * Counts from the room and from chat only ever replace or raise thumbsUpCount. The same count
 * drives the fluttering animation when setFlutteringLayout has been called.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.NickManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.like.FlutteringHelper;
import com.cylavik.nc.core.widget.like.FlutteringLayout;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.getticket.viewmodel.LiveTicketViewModel;
import com.cylavik.nc.live.modules.live.model.GZLiveRepository;
import com.cylavik.nc.live.modules.live.pojo.LiveInteractionViewHolder;
import com.cylavik.nc.live.modules.live.utils.BubbleMsgUtils;
import com.cylavik.nc.live.modules.live.utils.LiveRefresher;
import com.cylavik.nc.live.modules.live.view.LiveCarListViewDialog;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveConsultClickTrack;
import com.cylavik.nc.live.track.LiveGoodsTrack;
import com.cylavik.nc.live.track.LiveInputTrack;
import com.cylavik.nc.live.track.LiveLikeTrack;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.TextUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class LiveInteractionViewModel implements IViewModel {
    /**
     * Used both to send requests and to expose their outcome, which callers observe through
     * getRequestResult rather than the return value of sendLiveRequest.
     */
    private GZLiveRepository repository = new GZLiveRepository();
    private Context context;
    private CountDownTimer countDownTimer;

    /**
     * Taps not yet acknowledged by the SDK. onThumbsUp adds one per tap, and a successful flush
     * subtracts only the amount it sent.
     */
    private AtomicInteger pendingThumbsUpCount = new AtomicInteger(0);
    /**
     * Displayed total. It is overwritten by room data, raised by larger chat values and bumped by
     * one on each local tap.
     */
    private AtomicInteger thumbsUpCount = new AtomicInteger(0);
    /**
     * Set when submitOrder had to open the login page, so handleLoginResult knows to resend the
     * order.
     */
    public ObservableBoolean needLoginOrder = new ObservableBoolean(false);
    /**
     * Keeps startTimer from starting the same CountDownTimer twice and lets stopTimer skip
     * cancelling when nothing runs.
     */
    private boolean timerRunning = false;

    public LiveInteractionViewHolder interactionHolder = new LiveInteractionViewHolder();
    private FlutteringHelper flutteringHelper;
    private LiveModel liveModel;
    private RawFragment rawFragment;
    LiveCarListViewDialog carListDialog;
    private LiveTicketViewModel ticketViewModel;

    public LiveInteractionViewModel(Context context, RawFragment rawFragment, LiveTicketViewModel liveTicketViewModel) {
        this.context = context;
        this.rawFragment = rawFragment;
        this.ticketViewModel = liveTicketViewModel;
        initRefresher();
    }

    /**
     * 刷新接口
     */
    private void initRefresher() {
        // Keeps liveModel current for hasAnyResource and showCarList. A null refresh result is
        // ignored, so the previous model stays.
        LiveRefresher.getInstance().addResultListener(new LiveRefresher.RefreshResult() {
            @Override
            public void onResult(int refreshType, LiveModel model) {
                if (model != null) {
                    liveModel = model;
                }
            }
        });
    }

    private MutableLiveData<Boolean> bubbleVisible = new MutableLiveData<>();

    public LiveDataResult sendLiveRequest(String sceneId, String uid, String consultMsg, String type) {
        return repository.requestLiveExtra(sceneId, uid, consultMsg, type);
    }

    public MutableLiveData<Resource> getRequestResult() {
        return repository.getResourceData();
    }

    public MutableLiveData<Boolean> getBubbleVisible() {
        return bubbleVisible;
    }

    /**
     * Fields whose source is empty mostly keep their previous value. titleText changes only when
     * the car list is non-empty. If both consult texts are empty, only consultativeText is cleared
     * and priceText keeps its old value.
     */
    public void bindLiveInfo(LiveModel model) {
        if (interactionHolder != null && model != null) {
            this.liveModel = model;

            //车源数量
            if (model.cars != null && !Utils.isListEmpty(model.cars.list)) {
                String carNum = String.format(ResourceUtil.getString(R.string.nc_live_num_unit), model.cars.list.size());
                interactionHolder.titleText.set(carNum);
            }

            //咨询信息
            if (model.consult != null && (!TextUtils.isEmpty(model.consult.buttonText) || !TextUtils.isEmpty(model.consult.priceText))) {
                // When only priceText is present, consultativeText keeps whatever it held before.
                if (!TextUtils.isEmpty(model.consult.buttonText)) {
                    interactionHolder.consultativeText.set(model.consult.buttonText);
                }
                interactionHolder.priceText.set(model.consult.priceText);
            } else {
                interactionHolder.consultativeText.set("");
            }
            // bottomIconUrl is stored in tipText, and only when it is non-empty.
            if (!TextUtils.isEmpty(model.bottomIconUrl)) {
                interactionHolder.tipText.set(model.bottomIconUrl);
            }
        }
    }

    /**
     * 更新点赞次数
     */
    public void updateThumbsUpFreq(EnterLiveRoom room) {
        // The room value replaces the count even if local taps raised it higher. For example, a
        // room frequency of 3 gives flutterRepeat(3), and 8 gives flutterBurst.
        if (interactionHolder != null && room != null) {
            if (thumbsUpCount == null) {
                thumbsUpCount = new AtomicInteger(room.getThumbsUpFreq());
            } else {
                thumbsUpCount.getAndSet(room.getThumbsUpFreq());
            }
            setThumbsUpCount(thumbsUpCount.get());
            updateFlutterCount(thumbsUpCount.get());
        }
    }

    /**
     * The fluttering methods do nothing until this has been called.
     */
    public void setFlutteringLayout(FlutteringLayout layout) {
        flutteringHelper = new FlutteringHelper(context, layout);
    }

    /**
     * 点亮点赞气泡
     */
    public void startFluttering() {
        if (flutteringHelper != null) {
            flutteringHelper.flutterOnce();
        }
    }

    /**
     * 登录成功时，如果之前用户点击预约，则帮助完成预约
     */
    public void handleLoginResult(boolean result) {
        // The flag is cleared after every login result, whether or not it succeeded, so one login
        // prompt replays the order at most once.
        if (result && needLoginOrder.get()) {
            submitOrder();
        }
        needLoginOrder.set(false);
    }

    /**
     * 管理点赞气泡的闪动
     *
     * @param count 点击次数
     */
    private void updateFlutterCount(int count) {
        if (flutteringHelper == null) {
            return;
        }
        // Counts above 5 burst once. Counts from 0 to 5 repeat that many times; for example, 4
        // gives four flutters.
        if (count > 5) {
            flutteringHelper.flutterBurst();
        } else {
            flutteringHelper.flutterRepeat(count);
        }
    }

    public void onDestroy() {
        if (flutteringHelper != null) {
            flutteringHelper.stop();
        }
        if (countDownTimer != null) {
            countDownTimer = null;
        }
    }

    /**
     * Only message type 22 with content is handled, and the parse defaults to 0. The value is
     * applied only when it is larger than the current count. For example, with a count of 10, a
     * message carrying 12 shows 12, makes the bubble visible and bursts because 12 > 5; a message
     * carrying 9 is ignored.
     */
    public void onChatMessage(ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity.getMsgType() == 22) {
            if (!TextUtils.isEmpty(chatMsgEntity.getContent())) {
                int freq = BubbleMsgUtils.parseThumbsUpFreq(chatMsgEntity.getContent(), 0);
                if (freq > thumbsUpCount.get()) {
                    setThumbsUpCount(freq);
                    thumbsUpCount.getAndSet(freq);
                    // postValue lets this run off the main thread.
                    bubbleVisible.postValue(true);
                    updateFlutterCount(freq);
                }
            }
        }
    }

    public void submitOrder() {
        // After the login page is opened, the order is sent later by handleLoginResult, not by
        // this call.
        if (!UserHelper.getInstance().isLoggedIn()) {
            ArouterUtil.openLoginPage(true);
            needLoginOrder.set(true);
            return;
        }
        String sceneId = LiveUtils.getSceneId();
        String message = buildOrderMessage();
        String content = buildOrderJson(sceneId, message);
        // The outcome arrives through getRequestResult, and the type string is passed on as given.
        sendLiveRequest(sceneId, LiveUtils.getGuaguaUid(), content, "1001");

        // 追加预约行为
        if (interactionHolder != null && !TextUtils.isEmpty(interactionHolder.priceText.get())) {
            DirectManager.getInstance().openUri(interactionHolder.priceText.get());
        }
    }

    /**
     * The current nickname followed by the suffix string resource.
     */
    private String buildOrderMessage() {
        String message = NickManager.getInstance().getNickName();
        String suffix = TextUtil.getString(R.string.nc_live_order_message_suffix);
        message += suffix;
        return message;
    }

    /**
     * Produces {"type":"2","data":{"sceneId":…,"nickname":…,"consultMsg":…}}. If a put throws,
     * whatever was built so far is returned.
     */
    private String buildOrderJson(String sceneId, String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "2");
            JSONObject data = new JSONObject();
            data.put("sceneId", sceneId);
            data.put("nickname", NickManager.getInstance().getNickName());
            data.put("consultMsg", message);

            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * 暂时原地加1，不做刷新
     */
    public void onThumbsUp() {
        // Only the local counts and the display change here. Nothing is sent until the timer calls
        // flushThumbsUp.
        pendingThumbsUpCount.getAndIncrement();
        thumbsUpCount.getAndIncrement();
        setThumbsUpCount(thumbsUpCount.get());
    }

    public void setThumbsUpCount(int count) {
        interactionHolder.count.set(count);
    }

    public int getPendingThumbsUpCount() {
        return pendingThumbsUpCount.get();
    }

    private void createTimer() {
        // The total length is Integer.MAX_VALUE milliseconds with a 5000 ms interval, so in
        // practice the timer ticks every five seconds until it is cancelled.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 5 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                flushThumbsUp();
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        };
    }

    /**
     * Stopping when nothing is pending means startTimer must be called again after new taps.
     * sentCount is captured so taps made during the request are kept. For example, with 4 pending,
     * "4" is sent; if 2 more taps arrive, success leaves 2. A failure leaves the count as it is,
     * so the next tick retries it.
     */
    public void flushThumbsUp() {
        if (getPendingThumbsUpCount() <= 0) {
            stopTimer();
            return;
        }
        final int sentCount = getPendingThumbsUpCount();
        GZLiveSDKManager.getInstance().thumbUp(String.valueOf(sentCount), new GZLiveApiCallBack<Object>() {
            @Override
            public void onSuccess(Object message) {
                GLog.d("LiveInteractionViewModel", "onSuccess:  ");
                pendingThumbsUpCount.getAndAdd(-sentCount);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                GLog.d("LiveInteractionViewModel", "onFailure:  ");
            }
        });
    }

    /**
     * The CountDownTimer is built once and restarted on later calls.
     */
    public void startTimer() {
        if (timerRunning) {
            return;
        }
        if (countDownTimer == null) {
            createTimer();
        }
        countDownTimer.start();
        timerRunning = true;
        GLog.d("LiveInteractionViewModel", "startTimer");
    }

    public void stopTimer() {
        if (timerRunning && countDownTimer != null) {
            GLog.d("LiveInteractionViewModel", "stopTimer");
            countDownTimer.cancel();
            timerRunning = false;
        }
    }

    /**
     * Returns true if any one of the cars, promitions or coupons lists has entries.
     */
    public boolean hasAnyResource() {
        if (liveModel == null) {
            return false;
        }
        boolean hasCars = liveModel.cars != null && !Utils.isListEmpty(liveModel.cars.list);
        boolean hasPromotions = liveModel.promitions != null && !Utils.isListEmpty(liveModel.promitions.list);
        boolean hasCouponCards = liveModel.coupons != null && !Utils.isListEmpty(liveModel.coupons.list);
        return hasCars || hasPromotions || hasCouponCards;
    }

    /**
     * The dialog is created on the first call and reused afterwards, keeping the activity and
     * liveModel it was given then.
     */
    public void showCarList(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (carListDialog == null) {
            carListDialog = new LiveCarListViewDialog(activity, rawFragment, liveModel, ticketViewModel);
        }
        carListDialog.show2();
    }

    public void hideCarList() {
        if (carListDialog != null && carListDialog.isShowing()) {
            carListDialog.dismiss();
        }
    }

    /**
     * Each tracking method below does nothing when there is no rawFragment.
     */
    public void trackLike() {
        if (rawFragment != null) {
            new LiveLikeTrack(rawFragment).commit();
        }
    }

    public void trackGoods() {
        if (rawFragment != null) {
            new LiveGoodsTrack(rawFragment).commit();
        }
    }

    public void trackInput() {
        if (rawFragment != null) {
            new LiveInputTrack(rawFragment).commit();
        }
    }

    public void trackConsultClick() {
        if (rawFragment != null) {
            new LiveConsultClickTrack(rawFragment).commit();
        }
    }
}
