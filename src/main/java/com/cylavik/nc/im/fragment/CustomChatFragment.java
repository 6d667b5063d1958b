/*
 * Runs a chat screen on top of ChatFragment with its own title bar, custom message adapter and
 * click/show statistics. onCreateView registers for EventBus, rewrites the arguments and adds a
 * global IM listener before the base view is built. onViewCreated builds the title bar and a
 * ChatViewController, and onDestroyView undoes both registrations. Incoming type-132 car cards
 * post SaveClueEvent SHOW events, which come back through the fragment's own ImEvent subscriber as
 * show tracks. Rating events rewrite the rated message's JSON, save the result in shared
 * preferences and refresh that row. The nested "car_info" bundle is attached as extras to every
 * track and is passed to the controller.
 */
package com.cylavik.nc.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.fragment.ChatFragment;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.callback.IGZGlobalCustomerListener;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.utils.Log;
import com.cylavik.nc.bizcore.im.ImManager;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.im.ChatViewController;
import com.cylavik.nc.im.adapter.CustomMsgAdapter;
import com.cylavik.nc.im.event.ImEvent;
import com.cylavik.nc.im.event.RatingClickEvent;
import com.cylavik.nc.im.event.RatingEvent;
import com.cylavik.nc.im.event.SaveClueEvent;
import com.cylavik.nc.im.model.CustomCardData;
import com.cylavik.nc.im.model.IMRatingModel;
import com.cylavik.nc.im.model.RatingResult;
import com.cylavik.nc.im.titlebar.CustomIMTitleBarComponent;
import com.cylavik.nc.im.titlebar.view.CustomIMTitleView;
import com.cylavik.nc.im.track.IMClickStatisticTrack;
import com.cylavik.nc.im.track.IMShowStatisticTrack;
import com.cylavik.nc.im.util.ChatUtil;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class CustomChatFragment extends ChatFragment {

    /**
     * Written into the arguments under "chat_type" by parseParams.
     */
    public static final int DEFAULT_CHAT_TYPE = 2;
    public static final String THEME_COLOR = "#ffff7414";
    public static final String CUSTOM_CONTENT = "customContent";
    public static final String TAG = "CustomChatFragment";
    private CustomIMTitleView titleView;

    /**
     * The fragment's own arguments bundle, changed in place by parseParams; stays null when the
     * fragment was created without arguments.
     */
    private Bundle mArguments;
    /**
     * The "car_info" bundle from the arguments, with "can_back" taken out; it is replaced in
     * onNewIntent and may be null.
     */
    private Bundle mBundle;
    private boolean mCanBack;
    private ChatViewController chatViewController;

    /**
     * Registered in onCreateView and removed in onDestroyView; only initDB and receiveChatMsg do
     * anything, and the other callbacks return empty defaults.
     */
    private IGZGlobalCustomerListener listener = new IGZGlobalCustomerListener() {
        @Override
        public void needRefreshConvList() {

        }

        @Override
        public void updateBadge() {

        }

        @Override
        public String getLastMsgShowConv(ChatMsgEntity chatMsgEntity) {
            return null;
        }

        @Override
        public boolean needShowLocalPush(ChatMsgEntity chatMsgEntity) {
            return false;
        }

        @Override
        public void initDB(boolean isSuccess) {
            GLog.e(TAG, isSuccess ? "initDB success" : "initDB failed");
        }

        @Override
        public void receiveChatMsg(ChatMsgEntity chatMsgEntity) {
            if (chatMsgEntity == null) {
                return;
            }
            // Only messages whose type equals 132 are inspected; every other message is ignored.
            if (132 != chatMsgEntity.getMsgType()) {
                return;
            }
            String content = chatMsgEntity.getContent();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            Log.d(TAG, "content :" + content.toString());
            try {
                JSONObject jsonObject = new JSONObject(chatMsgEntity.getContent());
                // The "customContent" value is parsed again as its own JSON object; a missing key
                // or malformed JSON throws, and the catch below only prints the error.
                JSONObject customContent = new JSONObject(jsonObject.getString(CUSTOM_CONTENT));
                String cardCode = customContent.optString("cardCode");
                String customCardType = customContent.optString("customCardType");
                // Example: cardCode "car_custom_card" with customCardType "1051" gives type 1 and
                // posts SaveClueEvent(1, SHOW); any other cardCode, or a card type other than
                // 1050/1051, posts nothing.
                switch (cardCode) {
                    case "car_custom_card":
                        int type = -1;
                        if (!TextUtils.isEmpty(customCardType)) {
                            switch (customCardType) {
                                case "1050":
                                    type = 0;
                                    break;
                                case "1051":
                                    type = 1;
                                    break;
                                default:
                                    break;
                            }
                        }
                        switch (type) {
                            case 0:
                                // While this fragment is registered, its ImEvent subscriber
                                // receives this event and commits an "imcardm" show track for clue
                                // id 0.
                                EventBus.getDefault().post(new SaveClueEvent(0, StatisticTrack.StatisticTrackType.SHOW));
                                break;
                            case 1:
                                EventBus.getDefault().post(new SaveClueEvent(1, StatisticTrack.StatisticTrackType.SHOW));
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The bundle may carry "car_info" and "can_back", which parseParams reads later.
     */
    public static ChatFragment newInstance(Bundle bundle) {
        ChatFragment fragment = new CustomChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ICustomMsgAdapter getCustomMsgAdapter() {
        return new CustomMsgAdapter();
    }

    /**
     * Reads mConv's id and type, so mConv must be set by the time this runs; success or failure of
     * the open-bubble message is only logged.
     */
    @Override
    protected void renderViewTree() {
        super.renderViewTree();
        DealerManager.getInstance().setHighLightColor(THEME_COLOR);

        // 发送开启泡泡页消息
        ImMsgManager.getInstance().
                sendOpenBubblePage(mConv.getConvId() + "", mConv.getConvType(), new
                        GZSendChatMsgCallBack() {
                            @Override
                            public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
                                GLog.e(TAG, "sendMsgSuccess");
                            }

                            @Override
                            public void sendMsgFail(int i, String s) {
                                GLog.e(TAG, "sendMsgFail" + s);
                            }
                        });
    }

    /**
     * parseParams runs before super.onCreateView, so the rewritten arguments are in place when the
     * base view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBusUtils.register(this);
        parseParams();
        setGlobalMessageListener();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.unregister(this);
        ImManager.getInstance().removeListener(listener);
    }

    /**
     * Skips the event if the fragment is no longer attached, because handleRatingMessage updates
     * list rows.
     */
    @Subscribe
    public void onEventMainThread(RatingEvent ratingEvent) {
        if (!isAdded() || ratingEvent == null) {
            return;
        }
        handleRatingMessage(ratingEvent.rating, ratingEvent.chatMsg);
    }

    /**
     * Dispatches on the event's simple class name, so renaming an event class silently stops its
     * tracking; names that match no case are ignored.
     */
    @Subscribe
    public void onEventMainThread(ImEvent event) {
        if (event == null)
            return;
        String eventName = event.getClass().getSimpleName();
        switch (eventName) {
            case "RatingClickEvent":
                final RatingClickEvent clickEvent = (RatingClickEvent) event;
                // Ratings below 4 count as bad: a rating of 3 tracks "maodou_evaluate_bad", and 4
                // or 5 track "maodou_evaluate_good".
                if (clickEvent.rating < 4) {
                    new IMClickStatisticTrack(this).addExtras(mBundle)
                            .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_evaluate_bad", "-"))
                            .commit();
                } else {
                    new IMClickStatisticTrack(this).addExtras(mBundle)
                            .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_evaluate_good", "-"))
                            .commit();
                }
                break;
            case "CloseCarCardEvent":
                new IMClickStatisticTrack(this).addExtras(mBundle)
                        .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_detail_close_car", "-"))
                        .commit();
                break;
            case "SendCarCardEvent":
                new IMClickStatisticTrack(this).addExtras(mBundle)
                        .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_detail_send_car", "-"))
                        .commit();
                break;
            case "TransLaborEvent":
                new IMClickStatisticTrack(this).addExtras(mBundle)
                        .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_im_transfer", "-"))
                        .commit();
                break;
            case "SaveQRCodeEvent":
                new IMClickStatisticTrack(this).addExtras(mBundle)
                        .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_save_qr_btn", "-"))
                        .commit();
                break;
            case "SaveClueEvent":
                SaveClueEvent clueEvent = (SaveClueEvent) event;
                // CLICK commits a click track that also calls addEnPhoneParam, and SHOW commits a
                // show track; for both, clueId 0 maps to "imcardm" and any other id maps to
                // "imcardn".
                switch (clueEvent.trackType) {
                    case CLICK:
                        new IMClickStatisticTrack(this)
                                .addEnPhoneParam()
                                .addExtras(mBundle)
                                .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), clueEvent.clueId != 0 ? "imcardn" : "imcardm", "-"))
                                .commit();
                        break;
                    case SHOW:
                        new IMShowStatisticTrack(this)
                                .addExtras(mBundle)
                                .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), clueEvent.clueId != 0 ? "imcardn" : "imcardm", "-"))
                                .commit();
                        break;
                }
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Moves "can_back" from car_info to the top-level arguments so it is not sent as a track
     * extra, and the car_info value wins. Example: car_info {can_back: true} sets arguments
     * can_back to true and removes it from car_info. With no arguments, mBundle stays null and
     * mCanBack stays false.
     */
    private void parseParams() {
        mArguments = getArguments();
        if (mArguments == null) {
            return;
        }
        mArguments.putInt("chat_type", DEFAULT_CHAT_TYPE);
        mBundle = mArguments.getBundle("car_info");
        if (mBundle != null && mBundle.containsKey("can_back")) {
            mArguments.putBoolean("can_back", mBundle.getBoolean("can_back", false));
            mBundle.remove("can_back");
        }
        mCanBack = mArguments.getBoolean("can_back", false);
        mArguments.putInt("chat_type", DEFAULT_CHAT_TYPE);
    }

    /**
     * The title bar is built first, then the controller gets the arguments, the car info and the
     * chat panel; it is kept for onNewIntent.
     */
    private void initView() {
        initTitleBar();

        chatViewController = new ChatViewController(getContext(), this);
        chatViewController.attach(mArguments, mBundle, mChatPanel);
    }

    /**
     * Clears the navigation bar before adding the custom title view. The back action finishes the
     * host activity only when the fragment is attached and the activity is not already finishing.
     */
    private void initTitleBar() {
        mNaviBar.removeAllViews();
        CustomIMTitleBarComponent customIMTitleBarComponent = new CustomIMTitleBarComponent();
        customIMTitleBarComponent.bind(getContext(), this);
        titleView = (CustomIMTitleView) customIMTitleBarComponent.getChildView();
        titleView.setShowLeftImage(mCanBack);
        titleView.setCustomIMTitleListener(view -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        });
        mNaviBar.addView(((CustomIMTitleView) customIMTitleBarComponent.getChildView()).getView());
    }

    /**
     * titleView is null until onViewCreated has run, hence the check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (titleView != null) {
            titleView.refreshTipsState();//注意这里要刷新一下
        }
    }

    /**
     * Reads the card JSON under customContent as CustomCardData<IMRatingModel>, marks it evaluated
     * and stores the score. Example: res 5 sets isEvaluated 1 and score 5. The content is then
     * rewritten, persisted and the row refreshed; if parsing gives no entity or no data, the
     * message is left unchanged.
     */
    public void handleRatingMessage(int res, ChatMsgEntity chatMsgEntity) {
        String content = getCardInfo(chatMsgEntity);
        Type type = new TypeToken<CustomCardData<IMRatingModel>>() {
        }.getType();
        CustomCardData<IMRatingModel> entity = GsonUtil.getInstance().fromJsonType(content, type);
        if (entity == null) {
            return;
        }

        if (entity.data == null) {
            return;
        }
        entity.data.isEvaluated = 1;
        entity.data.score = res;
        Map<String, CustomCardData<IMRatingModel>> customCardDataMap = new HashMap<>();
        customCardDataMap.put(CUSTOM_CONTENT, entity);
        // Wrapping the card under CUSTOM_CONTENT again keeps the shape that getCardInfo and
        // receiveChatMsg read.
        chatMsgEntity.setContent(GsonUtil.getInstance().toJson(customCardDataMap));
        saveRatingResultToLocal(res, chatMsgEntity);
        updateItemMsg(getPosition(chatMsgEntity));
    }

    /**
     * Stores RatingResult(1, result) as JSON under a key built from the message; commit writes it
     * synchronously.
     */
    private void saveRatingResultToLocal(int result, ChatMsgEntity chatMsgEntity) {
        String key = ChatUtil.buildConvMsgKey(chatMsgEntity);
        RatingResult rating = new RatingResult(1, result);
        String value = GsonUtil.getInstance().toJson(rating);
        SharePreferenceManager.getInstance().getPreferences().edit().putString(key, value).commit();
    }

    /**
     * Returns "" for malformed JSON, and optString also gives "" when the key is missing.
     */
    private String getCardInfo(ChatMsgEntity chatMsgEntity) {
        String content = chatMsgEntity.getContent();
        try {
            JSONObject jsonObject = new JSONObject(content);
            return jsonObject.optString(CUSTOM_CONTENT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Relies on chatViewController having been created in onViewCreated; the new car_info bundle,
     * possibly null, replaces mBundle for later tracks.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mBundle = intent.getBundleExtra("car_info");
        chatViewController.onNewArguments(mBundle);
    }

    /**
     * 全局消息监听
     */
    private void setGlobalMessageListener() {
        ImManager.getInstance().addListener(this.listener);
    }

}
