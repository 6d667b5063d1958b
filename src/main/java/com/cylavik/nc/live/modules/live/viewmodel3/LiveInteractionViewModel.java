/*
 * Backs the live room's bottom interaction bar. It copies fields of the room's live model into the
 * observable BottomBarState, posts a consult message through the repository, and shows and uploads
 * thumbs-up taps. The model arrives both from the LiveInfoManager callback registered in the
 * constructor and from bindLiveModel. Thumbs-up state is held in two counters: thumbsUpFreq is the
 * total shown on the bar, and pendingThumbsUp holds taps still to send. A 5-second CountDownTimer
 * flushes the pending taps and stops itself once none are left. setLikeLayout must run before any
 * like animation can show.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import android.app.Activity;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.cylavik.im.livechat.callback.GZLiveApiCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.util.UserNameManager;
import com.cylavik.nc.core.widget.like.FlutteringController;
import com.cylavik.nc.core.widget.like.FlutteringLayout;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.presenter.CouponPresenter;
import com.cylavik.nc.live.modules.live.repository.LiveRepository;
import com.cylavik.nc.live.modules.live.state.BottomBarState;
import com.cylavik.nc.live.modules.live.utils.LiveInfoManager;
import com.cylavik.nc.live.modules.live.utils.LiveModelUtils;
import com.cylavik.nc.live.modules.live.view.LiveCarListView;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.ButtonClickEvent;
import com.cylavik.nc.live.track.FragmentClickEvent;
import com.cylavik.nc.live.track.LiveClickEvent;
import com.cylavik.nc.live.track.NavClickEvent;
import com.cylavik.nc.video.live.tx.manager.LiveManager;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.StringUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class LiveInteractionViewModel implements ViewModelMarker {

    /**
     * Created lazily by showLiveDialog and reused on later calls.
     */
    LiveCarListView interactionView;

    private Context context;

    private RawFragment fragment;

    private CouponPresenter listener;

    /**
     * Latest non-null model, set by the LiveInfoManager callback or by bindLiveModel, whichever
     * ran last. It is read by hasLiveItems and passed to the dialog view.
     */
    private LiveModel liveModel;

    /**
     * Null until setLikeLayout runs; every like animation call is skipped while it is null.
     */
    private FlutteringController likeController;

    /**
     * Taps not yet sent to the server. Only a successful flush lowers this, by the count it sent.
     */
    private AtomicInteger pendingThumbsUp = new AtomicInteger(0);

    /**
     * The total shown in uiState.unreadCount. The enter-room response sets it, each local tap
     * raises it by one, and a chat-message count replaces it only when that count is higher, so a
     * lower server value never reduces it.
     */
    private AtomicInteger thumbsUpFreq = new AtomicInteger(0);

    /**
     * Created lazily by startUploadTimer and kept across stop and start. Only releaseLike drops
     * it.
     */
    private CountDownTimer countDownTimer;

    private LiveRepository repository = new LiveRepository();

    /**
     * Set while a consult message waits on login; onLoginResult reads and then clears it.
     */
    public ObservableBoolean pendingEnter = new ObservableBoolean(false);

    /**
     * Keeps startUploadTimer from starting the timer twice, and lets stopUploadTimer skip when the
     * timer is already stopped.
     */
    private boolean timerRunning = false;

    public BottomBarState uiState = new BottomBarState();

    /**
     * Set to true each time a chat message raises the thumbs-up count, and exposed through
     * getEnterSignal. setValue requires the main thread, so onChatMessage must be called there.
     */
    private MutableLiveData<Boolean> messageSignal = new MutableLiveData<>();

    public LiveInteractionViewModel(Context context, RawFragment fragment, CouponPresenter listener) {
        this.context = context;
        this.fragment = fragment;
        this.listener = listener;
        observeLiveModel();
    }

    /**
     * A null model from the callback is ignored, so the last known model stays; the state argument
     * is not used.
     */
    private void observeLiveModel() {
        LiveInfoManager.getInstance().addCallback(new LiveInfoManager.LoadCallback() {
            @Override
            public void onResult(int state, LiveModel live) {
                if (live != null) {
                    liveModel = live;
                }
            }
        });
    }

    public LiveDataResult requestEnterRoom(String sceneId, String bizType, String groupId, String msgType) {
       return repository.loadLiveModelWithTag(sceneId, bizType, groupId, msgType);
    }

    public MutableLiveData<Resource> getResultLiveData() {
        return repository.getMessageData();
    }

    public MutableLiveData<Boolean> getEnterSignal() {
        return messageSignal;
    }

    public void bindLiveModel(LiveModel model) {
        // Returns without changes when the model is null, leaving the earlier bar values in place.
        if (uiState == null || model == null) {
            return;
        }

        this.liveModel = model;

        if (model.cars != null && !CommonUtils.isEmpty(model.cars.list)) {
            // The title shows the car count through the nc_live_num_unit format, e.g. three cars
            // fill the format with 3. With no cars, the title keeps its previous value.
            uiState.title.set(String.format(ResourceUtils.getString2(LiveResources.string.nc_live_num_unit), model.cars.list.size()));
        }

        // The consult button is kept when either its text or its link is present. A link alone
        // leaves consultText unchanged, and subtitle takes the link even when the link is empty.
        // With neither present, consultText is cleared.
        if (model.consult != null && (!TextUtils.isEmpty(model.consult.buttonText) || !TextUtils.isEmpty(model.consult.link))) {
            if (!TextUtils.isEmpty(model.consult.buttonText)) {
                uiState.consultText.set(model.consult.buttonText);
            }
            uiState.subtitle.set(model.consult.link);
        } else {
            uiState.consultText.set("");
        }

        // hint receives the icon URL; an empty URL leaves the earlier hint in place.
        if (!TextUtils.isEmpty(model.bottomIconUrl)) {
            uiState.hint.set(model.bottomIconUrl);
        }
    }

    public void onEnterRoom(EnterLiveRoom response) {
        if (uiState == null || response == null) {
            return;
        }

        // The server value replaces the local total outright, including taps counted before
        // entering the room. It then drives both the bar number and one round of like animation.
        if (thumbsUpFreq == null) {
            thumbsUpFreq = new AtomicInteger(response.getThumbsUpFreq());
        } else {
            thumbsUpFreq.getAndSet(response.getThumbsUpFreq());
        }

        showThumbsUpCount(thumbsUpFreq.get());
        showLikeCount(thumbsUpFreq.get());
    }

    public void setLikeLayout(FlutteringLayout layout) {
        likeController = new FlutteringController(context, layout);
    }

    public void resumeLikeView() {
        if (likeController != null) {
            likeController.flutterOnce();
        }
    }

    public void onLoginResult(boolean result) {
        if (result && pendingEnter.get()) {
            sendConsultMessage();
        }
        pendingEnter.set(false);
    }

    /**
     * Up to 5 plays that many single flutters; more switches to flutterBurst. For example, 3 gives
     * flutter(3) and 40 gives flutterBurst().
     */
    private void showLikeCount(int pendingCount) {

        if (likeController == null) {
            return;
        }

        if (pendingCount > 5) {
            likeController.flutterBurst();
        } else {
            likeController.flutter(pendingCount);
        }
    }

    /**
     * Stops the animation and the upload timer and drops the timer, so the next startUploadTimer
     * builds a new one. Pending taps stay in the counter.
     */
    public void releaseLike() {
        if (likeController != null) {
            likeController.stop();
        }

        if (countDownTimer != null) {
            stopUploadTimer();
            countDownTimer = null;
        }
    }

    public void onChatMessage(ChatMsgEntity msgEntity) {
        // type 22 carries the room's current thumbs-up count as its content
        if (msgEntity.getMsgType() == 22 && !TextUtils.isEmpty(msgEntity.getContent())) {
            int freq = LiveModelUtils.parseThumbsUpFreq(msgEntity.getContent(), 0);
            // Only a higher count is applied. With a local total of 12, a message carrying 10 is
            // ignored. A message carrying 15 sets the total to 15, fires the signal and runs the
            // burst animation, since 15 is above 5.
            if (freq > thumbsUpFreq.get()) {
                showThumbsUpCount(freq);
                thumbsUpFreq.getAndSet(freq);
                messageSignal.setValue(true);
                showLikeCount(freq);
            }
        }
    }

    public void sendConsultMessage() {
        // When logged out, this opens login, flags pendingEnter and sends nothing now.
        // onLoginResult calls this method again once login succeeds.
        if (!UserSession.getInstance().isLoggedIn()) {
            RouteNavigator.openLogin(true);
            pendingEnter.set(true);
            return;
        }

        String sceneId = LiveHelper.getSceneId();
        // Posts the consult message through requestEnterRoom. It passes the uid from LiveHelper as
        // bizType, the JSON payload as groupId and 1001 as msgType; the returned result is not
        // kept.
        requestEnterRoom(sceneId, LiveHelper.getGuaguaUid(), buildConsultJson(sceneId, getNicknameSuffix()), String.valueOf(1001));

        // Afterwards opens the consult link that bindLiveModel stored in subtitle, if there is
        // one.
        if (uiState != null && !TextUtils.isEmpty(uiState.subtitle.get())) {
            OpenApiDispatcher.getInstance().open(uiState.subtitle.get());
        }
    }

    private String getNicknameSuffix() {
        return UserNameManager.getInstance().getUserName() + StringUtils.getString(LiveResources.string.nc_live_order_message_suffix);
    }

    /**
     * Builds {"type":"2","data":{sceneId, nickname, consultMsg}}, where consultMsg is the user
     * name plus the order-message suffix. On JSONException the object is returned as far as it was
     * filled.
     */
    private String buildConsultJson(String sceneId, String consultMsg) {
        JSONObject jsonType = new JSONObject();
        try {
            jsonType.put("type", "2");
            JSONObject jsonData = new JSONObject();
            jsonData.put("sceneId", sceneId);
            jsonData.put("nickname", UserNameManager.getInstance().getUserName());
            jsonData.put("consultMsg", consultMsg);
            jsonType.put("data", jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonType.toString();
    }

    /**
     * Counts the tap both as pending upload and in the displayed total. It does not start the
     * upload timer; the caller must do that with startUploadTimer.
     */
    public void onThumbsUpClick() {
        pendingThumbsUp.getAndIncrement();
        thumbsUpFreq.getAndIncrement();
        showThumbsUpCount(thumbsUpFreq.get());
    }

    public void showThumbsUpCount(int count) {
        uiState.unreadCount.set(count);
    }

    public int getPendingThumbsUp() {
        return pendingThumbsUp.get();
    }

    private void createCountdownTimer() {
        // A total run of Integer.MAX_VALUE ms with a 5000 ms interval gives a repeating 5-second
        // flush. onFinish stops the timer if it ever runs out.
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 5000) {

            @Override
            public void onTick(long millisUntilFinished) {
                flushThumbsUp();
            }

            @Override
            public void onFinish() {
                stopUploadTimer();
            }
        };
    }

    public void flushThumbsUp() {
        if (getPendingThumbsUp() > 0) {
            // The snapshot in sent is what gets subtracted on success, so taps made while the
            // request is in flight stay pending. For example, if 4 are sent and 2 more are tapped
            // meanwhile, success leaves 2. A failure subtracts nothing, so the same taps are sent
            // again on the next tick.
            final int sent = getPendingThumbsUp();
            LiveManager.getInstance().thumbUp(String.valueOf(sent), new GZLiveApiCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    GLog.d("LiveInteractionViewModel", "onSuccess:  ");
                    pendingThumbsUp.addAndGet(-sent);
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    GLog.d("LiveInteractionViewModel", "onFailure:  ");
                }
            });
        } else {
            // With nothing pending the timer stops, so uploads run only from a startUploadTimer
            // call until the first empty tick.
            stopUploadTimer();
        }
    }

    public void startUploadTimer() {
        if (timerRunning) {
            return;
        }

        // stopUploadTimer keeps the timer object, so a restart reuses it.
        if (countDownTimer == null) {
            createCountdownTimer();
        }

        countDownTimer.start();
        timerRunning = true;

        GLog.d("LiveInteractionViewModel", "startTimer");
    }

    public void stopUploadTimer() {
        if (timerRunning && countDownTimer != null) {
            GLog.d("LiveInteractionViewModel", "stopTimer");
            countDownTimer.cancel();
            timerRunning = false;
        }
    }

    /**
     * True when at least one of the car, promotion or coupon lists in the current model has
     * entries; false when there is no model.
     */
    public boolean hasLiveItems() {
        if (liveModel == null) {
            return false;
        }
        return ((liveModel.cars != null && !CommonUtils.isEmpty(liveModel.cars.list))
                || (liveModel.promitions != null && !CommonUtils.isEmpty(liveModel.promitions.list))
                || (liveModel.coupons != null && !CommonUtils.isEmpty(liveModel.coupons.list)));
    }

    public void showLiveDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (interactionView == null) {
            // Built once with the model current at that moment and the presenter; later calls show
            // the same view again.
            interactionView = new LiveCarListView(activity, fragment, liveModel, listener);
        }
        interactionView.show2();
    }

    public void dismissLiveDialog() {
        if (interactionView != null && interactionView.isShowing()) {
            interactionView.dismiss();
        }
    }

    public void openFirstPage() {
        if (null != fragment) {
            // Commits a ButtonClickEvent for the fragment asynchronously. The three methods below
            // differ only in the event class, and all four do nothing without a fragment.
            new ButtonClickEvent(fragment).asyncCommit();
        }
    }

    public void openSecondPage() {
        if (null != fragment) {
            new FragmentClickEvent(fragment).asyncCommit();
        }
    }

    public void openThirdPage() {
        if (null != fragment) {
            new NavClickEvent(fragment).asyncCommit();
        }
    }

    public void openFourthPage() {
        if (null != fragment) {
            new LiveClickEvent(fragment).asyncCommit();
        }
    }

}
