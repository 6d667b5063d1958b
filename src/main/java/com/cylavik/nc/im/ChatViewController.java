/*
 * Adds a suggestion list and a car-card area to an IM ChatPanel and drives both from a
 * ChatViewModel. attach must run first: it inflates the layout into the panel's shortcut
 * container, wires listeners, subscribes to the view model's LiveData, reads chat identifiers,
 * then handles the launch bundle. Typing in the panel fetches suggestions, each request cancelling
 * the previous one, and results arrive in onSuggestionsChanged to fill the list; tapping one sends
 * it as a text message. A car card loaded by id arrives in onCarCardChanged and is sent as a
 * template card through ImMsgManager and DealerManager. isDefaultQuestion is shared between the
 * request and display paths to tag tracking events.
 */
package com.cylavik.nc.im;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.chatpanel.ChatPanel;
import com.cylavik.im.dealersdk.listener.ITemplateCardListener;
import com.cylavik.im.dealersdk.listener.ITextChangeListener;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.im.adapter.ChatSuggestionAdapter;
import com.cylavik.nc.im.databinding.NcImChatCustomLayoutBinding;
import com.cylavik.nc.im.event.CloseCarCardEvent;
import com.cylavik.nc.im.event.SendCarCardEvent;
import com.cylavik.nc.im.fragment.ChatCreateFragment;
import com.cylavik.nc.im.model.CarCardModel;
import com.cylavik.nc.im.model.ImSuggestionModel;
import com.cylavik.nc.im.viewmodel.ChatViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

public class ChatViewController implements View.OnClickListener {

    private static final String TAG = "ChatViewController";

    private Context context;
    private LifecycleOwner lifecycleOwner;
    private ChatViewModel viewModel;
    private ChatPanel chatPanel;
    private NcImChatCustomLayoutBinding binding;
    /**
     * Handle of the latest typed suggestion request, kept only so the next keystroke can cancel
     * it.
     */
    private LiveDataResult<ImSuggestionModel> suggestionResult;
    private ViewGroup shortcutContainer;
    private ChatSuggestionAdapter suggestionAdapter;
    private String sceneId;
    private String chatId;
    private String businessId;
    private String traceId;
    private String extraData;
    private String pageSource;
    private int chatType;
    /**
     * True while the default suggestions requested at attach are expected; a typed request sets it
     * back to false.
     */
    private boolean isDefaultQuestion;

    /**
     * Last car card received successfully from the view model; the send button and
     * onCarCardChanged both send from it.
     */
    private CarCardModel carCard;

    public ChatViewController(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Order matters here. The binding and view model must exist before the listeners and observers
     * that use them. chatId and chatType must be read before handleLaunchArgs can send a message.
     * pageSource is only known after handleLaunchArgs, which is why the default-suggestion check
     * comes last.
     */
    public void attach(Bundle args, Bundle transitBundle, ChatPanel chatPanel) {
        this.chatPanel = chatPanel;
        // 初始化布局
        binding = NcImChatCustomLayoutBinding.inflate(LayoutInflater.from(context));
        viewModel = new ChatViewModel();
        // 将 Layout 加入到 ChatPanel 的自定义组件中
        shortcutContainer = this.chatPanel.getCustomShortcutLayout();
        shortcutContainer.addView(binding.getRoot());
        this.chatPanel.setBackgroundResource(R.color.transparent);

        // 设置监听事件
        setupListeners();
        setupSuggestionList();
        // 订阅 ViewModel 的变化
        observeViewModel();
        readChatArguments(args);
        handleLaunchArgs(transitBundle);
        // 请求默认推荐
        if ("4".equals(pageSource) && ChatCreateFragment.isShowCommonSpeechCraft()) {
            requestDefaultSuggestions();
        }
    }

    /**
     * 处理预制数据，比如默认文字消息及车源卡片
     * @param transitBundle 预制数据
     */
    private void handleLaunchArgs(Bundle transitBundle) {
        if (transitBundle == null) {
            return;
        }
        // The default text is sent before the car card is requested. Both need chatId, which
        // readChatArguments has already set.
        if (TextUtil.isNotEmpty(transitBundle.getString("defaultTextMessage"))) {
            sendTextMessage(transitBundle.getString("defaultTextMessage"));
        }
        if (TextUtil.isNotEmpty(transitBundle.getString("carId"))) {
            loadCarCard(
                    transitBundle.getString("carId"),
                    transitBundle.getString("productIdSecret"),
                    transitBundle.getString("skuIdSecret"),
                    transitBundle.getString("carColorId")
            );
        }
        // pageSource is assigned last, and this method also runs for new arguments, so a later
        // bundle without the key resets it to null.
        pageSource = transitBundle.getString("pageSource");
    }

    /**
     * @param args Fragment 初始化时的数据
     */
    private void readChatArguments(Bundle args) {
        if (args == null) {
            return;
        }
        chatId = args.getString("chat_id");
        sceneId = args.getString("scene_id");
        // chatType falls back to 2 when the arguments lack "chat_type".
        chatType = args.getInt("chat_type", 2);
        businessId = args.getString("business_id");
        traceId = args.getString("trace_id");
        extraData = args.getString("extra_data");
    }

    /**
     * 加载车源卡片，并且自动发送
     * @param carId 车源 ID
     * @param productId productId
     * @param skuId skuId
     * @param colorId colorId
     */
    private void loadCarCard(String carId, String productId, String skuId, String colorId) {
        // Despite its name, this asks the view model for the car card. The result comes back
        // through the getCarCard observer, which sends the card automatically.
        viewModel.sendTextMessage(carId, productId, skuId, colorId);
    }

    private void setupSuggestionList() {
        // Vertical scrolling is disabled, so the list shows only what fits the fixed height set in
        // showSuggestions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        suggestionAdapter = new ChatSuggestionAdapter(context, R.layout.nc_im_chat_suggestion_item_layout);
        suggestionAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                ImSuggestionModel.ImSuggestionItem item = suggestionAdapter.getItem(position);
                String question = item.question;
                // The panel is reset before sending: the button is switched, the typed text
                // cleared and the keyboard and panel hidden.
                chatPanel.switchButton(false);
                // 清空输入框中的文字
                chatPanel.clearText();
                // 隐藏输入键盘与输入面板
                chatPanel.hideKeyBoardAndPanel();
                // chatId is passed as a string here, while sendTextMessage converts it with
                // Long.valueOf.
                final ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance().createTextMsg(question, String.valueOf(chatId), chatType);
                ImMsgManager.getInstance().sendMsg(msgEntity, new GZSendChatMsgCallBack() {
                    @Override
                    public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
                        // The entity is added to the local message list on both success and
                        // failure, so a tapped suggestion appears in the chat either way.
                        ImMsgManager.getInstance().addChatMsgEntity(msgEntity, null);
                        GLog.e(TAG, "发送成功" + chatMsgEntity.getContent());
                    }

                    @Override
                    public void sendMsgFail(int i, String s) {
                        ImMsgManager.getInstance().addChatMsgEntity(msgEntity, null);
                        GLog.e(TAG, "发送失败" + s);
                    }
                });
                // 数据埋点
                new CommonClickTrack(0 , "", PageType.NEWIM)
                        .setMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "changyonghuashu","-"))
                        .putParams("is_moren", isDefaultQuestion ? "1" : "0" )
                        .putParams("title", question)
                        .commit();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setAdapter(suggestionAdapter);
    }

    /**
     * 设置 Layout 的监听事件
     */
    public void setupListeners() {
        setupTextWatcher();
        binding.setClickListener(this);
    }

    /**
     * 请求订阅 ViewModel 中数据的变化
     */
    private void observeViewModel() {
        viewModel.getSuggestion().observe(lifecycleOwner, this::onSuggestionsChanged);
        // Observers are registered before readChatArguments and handleLaunchArgs, so a car card
        // requested during attach is delivered to onCarCardChanged.
        viewModel.getCarCard().observe(lifecycleOwner, this::onCarCardChanged);
    }

    /**
     * 推荐词变化时触发，更新 UI
     * @param suggestionResource 推荐词数据
     */
    private void onSuggestionsChanged(Resource<ImSuggestionModel> suggestionResource) {
        // A null, failed or data-less resource clears the list, so a failed request never leaves
        // stale suggestions on screen.
        if (suggestionResource == null || !suggestionResource.isSuccessful() || suggestionResource.data == null) {
            clearSuggestions();
            return;
        }
        ImSuggestionModel model = suggestionResource.data;
        if (Utils.isListEmpty(model.questions)) {
            clearSuggestions();
        } else {
            showSuggestions(model.questions);
        }
    }

    /**
     * 车源卡片变化时回调
     * @param carCardResource 车源卡片数据
     */
    private void onCarCardChanged(Resource<CarCardModel> carCardResource) {
        // Any unusable result hides the car area and keeps the previous carCard, so the send
        // button can still resend it.
        if (carCardResource == null || !carCardResource.isSuccessful() || carCardResource.data == null) {
            binding.carInfoLayout.setVisibility(View.GONE);
            return;
        }
        carCard = carCardResource.data;
        // A successfully loaded card is sent right away without waiting for the user.
        sendCarCard();
    }

    /**
     * 设置输入框监听事件
     */
    private void setupTextWatcher() {
        chatPanel.setTextChangeListener(new ITextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                // 取消上一次的推荐词请求
                cancelSuggestionRequest();
                // 输入框不为空时触发推荐词查询
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                    clearSuggestions();
                    return;
                }
                //获取符合的推荐词
                isDefaultQuestion = false;
                // Typed queries pass the text and a final 0, while the default request passes null
                // text and 1.
                suggestionResult = viewModel.fetchSuggestions(sceneId,5,text,System.currentTimeMillis(),0);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void cancelSuggestionRequest() {
        if (suggestionResult != null) {
            suggestionResult.cancelCall();
        }
    }

    private void clearSuggestions() {
        if (suggestionAdapter != null) {
            suggestionAdapter.clear();
            suggestionAdapter.notifyDataSetChanged();
        }
        // This relies on showSuggestions treating null as empty to hide the list after the adapter
        // is cleared.
        showSuggestions(null);
    }

    private void showSuggestions(List<ImSuggestionModel.ImSuggestionItem> items) {
        if (Utils.isListEmpty(items)) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        // isDefaultQuestion is reset when a typed request is made, so typed suggestions neither
        // clear the static flag nor are tracked with is_moren "1".
        if (isDefaultQuestion) {
            ChatCreateFragment.setShowCommonSpeechCraft(false);
        }
        shortcutContainer.setVisibility(View.VISIBLE);
        // The height follows the item count, capped at five rows of 35dp: 3 items give 105dp and 8
        // items give 175dp. Because scrolling is disabled, rows past the fifth stay out of view.
        int maxCount = Math.min(items.size(), 5);
        //根据控制数据条数修改布局高度
        int height = DisplayUtil.dpToPx(maxCount * 35);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height
        );
        binding.recyclerView.setLayoutParams(layoutParams);
        suggestionAdapter.setItems(items);
        suggestionAdapter.notifyDataSetChanged();
        binding.recyclerView.setVisibility(View.VISIBLE);
        //隐藏车源卡片
        binding.carInfoLayout.setVisibility(View.GONE);
        // 数据埋点
        new CommonShowTrack(0 , "", PageType.NEWIM)
                .setMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "changyonghuashu","-"))
                .putParams("is_moren", isDefaultQuestion ? "1" : "0" )
                .commit();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Close only hides the card. Send hides it and sends the stored card again, and each click
        // posts its own EventBus event for other listeners.
        if (viewId == R.id.close_car_layer) {
            hideCarCard();
            EventBus.getDefault().post(new CloseCarCardEvent());
        } else if (viewId == R.id.btn_send_car) {
            hideCarCard();
            sendCarCard();
            EventBus.getDefault().post(new SendCarCardEvent());
        }
    }

    /**
     * 发送车源卡片消息
     */
    private void sendCarCard() {
        // Nothing is sent until a card with a carCard payload has loaded. The content is
        // serialized to JSON with Gson to build the template card.
        if (carCard != null && carCard.carCard != null) {
            ImMsgManager.getInstance().getTemplateCardInfo(String.valueOf(4),
                    businessId,
                    String.valueOf(4),
                    String.valueOf(carCard.carCard.id),
                    GsonUtil.getInstance().toJson(carCard.carCard.content),
                    "business",
                    traceId,
                    extraData,
                    new ITemplateCardListener() {
                        @Override
                        public void onGetTemplateCardSuccess(CardMsgBean cardBean) {
                            GLog.e(TAG, "发送车源卡片成功" + cardBean.toString());
                            // On success the built card is sent to the chat parsed from chatId,
                            // using the current chatType.
                            DealerManager.getInstance().sendTemplateCardMsg(cardBean, Long.valueOf(chatId), chatType, "");
                        }
                        @Override
                        public void onGetTemplateCardFail(String code, String message) {
                            GLog.e(TAG, "发送车源卡片失败" + "Code ==\t " + code + "message ==\t " + message);
                        }
                    });
        }
    }

    private void hideCarCard() {
        binding.carInfoLayout.setVisibility(View.GONE);
    }

    /**
     * 处理新传入的数据
     * @param bundle 新的 bundle
     */
    public void onNewArguments(Bundle bundle) {
        // New arguments go through the same path as launch arguments: default text, car card and
        // pageSource. Chat identifiers are not re-read here.
        handleLaunchArgs(bundle);
    }

    /**
     * 发送文字消息
     * @param message 待发送的文字
     */
    public void sendTextMessage(String message) {
        // chatId is parsed with Long.valueOf, so it has to hold a numeric string. A successful
        // send needs no local handling here.
        ImMsgManager.getInstance().sendTextMsg(message, Long.valueOf(chatId), chatType, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
            }
            @Override
            public void sendMsgFail(int code, String errorMsg) {
                GLog.e(TAG, "sendMsgFail,code == " + code + "==" + errorMsg);
            }
        });
    }

    private void requestDefaultSuggestions() {
        isDefaultQuestion = true;
        // The returned handle is not stored in suggestionResult, so typing cancels only typed
        // requests and not this one.
        viewModel.fetchSuggestions(sceneId,5,null,System.currentTimeMillis(), 1);
    }
}
