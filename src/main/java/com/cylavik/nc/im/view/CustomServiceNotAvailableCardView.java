/*
 * Shows a card for when service is unavailable: it reads a reason text from the message's
 * customContent JSON and shows it next to the user's masked phone number. Pressing confirm posts a
 * SaveClueEvent with the card type and a click track type. It then asks the view model to update a
 * suggestion with the user's phone and a source string chosen by card type. A successful clue
 * result from the same view model shows a fixed toast.
 */
package com.cylavik.nc.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.im.R;
import com.cylavik.nc.im.event.SaveClueEvent;
import com.cylavik.nc.im.model.CustomCardData;
import com.cylavik.nc.im.model.IMServiceNotAvailableModel;
import com.cylavik.nc.im.viewmodel.ChatViewModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomServiceNotAvailableCardView extends BaseChatRow {

    private ChatViewModel chatViewModel;
    private IMServiceNotAvailableModel notAvailableModel;
    private TextView reasonView;
    private TextView phoneView;
    private Button confirmButton;
    private long entityId;
    private long sessionId;
    private int position;
    /**
     * Chooses which of two source strings onConfirmClick sends, and is carried in the
     * SaveClueEvent.
     */
    private int cardType;

    public CustomServiceNotAvailableCardView(Context context, ChatMsgEntity msg, int position,
                                             BaseAdapter adapter, int status, long timeStamp, int cardType) {
        super(context, msg, position, adapter, status, timeStamp);
        entityId = msg.getId();
        sessionId = timeStamp;
        this.position = status;
        this.cardType = cardType;
    }

    @Override
    protected void onInflatView() {
        LayoutInflater.from(mContext).inflate(R.layout.nc_im_custom_service_not_available_layout, this);
    }

    @Override
    protected void onFindViewById() {
        reasonView = findViewById(R.id.tv_service_not_available_reason);
        phoneView = findViewById(R.id.tv_mask_phone_number);
        confirmButton = findViewById(R.id.btn_confirm);
        // chatViewModel is created only in onSetUpView, so the click path relies on setup having
        // run before the first tap.
        confirmButton.setOnClickListener(v -> this.onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        EventBus.getDefault().post(new SaveClueEvent(cardType, StatisticTrack.StatisticTrackType.CLICK));
        // cardType 0 picks the first source string, and every other value picks the second.
        chatViewModel.updateSuggestion(UserHelper.getInstance().getPhone(),
                cardType == 0 ? "newcar_app_imcardm" : "newcar_app_imcardn");
    }

    @Override
    protected void onUpdateView() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSetUpView() {
        chatViewModel = new ChatViewModel();
        initObservers();
    }

    private void initObservers() {
        // The observer is registered before parsing, so it is in place even when the card data
        // below is missing and the method returns early.
        chatViewModel.getClue().observeForever(new Observer() {
            @Override
            public void onChanged(Object response) {
                onCluePlatformResult((Resource) response);
            }

            public void onCluePlatformResult(Resource<CluePlatformModel> result) {
                // Only status 0 counts as success here; a null result or any other status is
                // ignored.
                if (result == null || result.status != 0) {
                    return;
                }
                ToastUtil.showShortToast("您已预约成功，请注意保持手机畅通");
            }
        });
        Type type = new TypeToken<CustomCardData<IMServiceNotAvailableModel>>() {
        }.getType();
        String jsonString = parseCustomContent(mMessage);
        CustomCardData<IMServiceNotAvailableModel> data = (CustomCardData<IMServiceNotAvailableModel>) GsonUtil.getInstance().fromJsonType(jsonString, type);
        // A missing card or payload returns early and leaves the reason and phone views untouched.
        if (data == null) {
            return;
        }
        if (data.data == null) {
            return;
        }
        notAvailableModel = data.data;
        // The masked phone comes from the current user and overrides any value in the card
        // payload.
        notAvailableModel.maskPhoneNumber = UserHelper.getInstance().getMaskPhone();
        reasonView.setText(notAvailableModel.text);
        phoneView.setText(notAvailableModel.maskPhoneNumber);
    }

    /**
     * Same as the rating card: returns the customContent field, or an empty string when the field
     * is absent or the content is not valid JSON.
     */
    private String parseCustomContent(ChatMsgEntity msg) {
        String content = msg.getContent();
        try {
            JSONObject jsonObject = new JSONObject(content);
            return jsonObject.optString("customContent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
