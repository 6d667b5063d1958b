/*
 * Renders a star-rating card inside a chat. The message's JSON content holds a customContent
 * string, which Gson turns into a rating model whose title, subtitle and score tags are shown as a
 * horizontal star list. A result saved in shared preferences under the conversation-message key
 * restores the rated flag and score before the stars are drawn. Until the card is rated, clicking
 * a star selects it and every earlier star; four or more stars send the score at once, while lower
 * scores open a dialog that collects tags and text first. When the view model's raw result reports
 * success, the card posts a RatingEvent and sends a local control message.
 */
package com.cylavik.nc.im.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.awesome.utils.CollectionUtil;
import com.google.gson.reflect.TypeToken;
import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.im.ImRatingDialog;
import com.cylavik.nc.im.R;
import com.cylavik.nc.im.RatingTagDecoration;
import com.cylavik.nc.im.databinding.NcImItemLayoutRatingBinding;
import com.cylavik.nc.im.event.RatingClickEvent;
import com.cylavik.nc.im.event.RatingEvent;
import com.cylavik.nc.im.model.CustomCardData;
import com.cylavik.nc.im.model.IMRatingModel;
import com.cylavik.nc.im.model.RatingResult;
import com.cylavik.nc.im.util.ChatUtil;
import com.cylavik.nc.im.viewmodel.ChatViewModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomIMRatingCardView extends BaseChatRow {
    private TextView titleView;
    private TextView subTitleView;
    private RecyclerView ratingRecyclerView;
    /**
     * Backing list shared with ratingAdapter; selectStars changes its items' selected flags in
     * place.
     */
    private final List<IMRatingModel.RatingItem> ratingItems = new ArrayList<>();
    private SingleTypeAdapter<IMRatingModel.RatingItem> ratingAdapter;
    private ChatViewModel chatViewModel;
    private RatingTagDecoration tagDecoration;
    /**
     * Database id of the message, passed to every sendMessage call made from this card.
     */
    private long entityId;
    private IMRatingModel ratingModel;
    /**
     * Star count, one more than the clicked index; restored from preferences in bindData, or reset
     * to 0 there.
     */
    private int score;
    private long sessionId;
    /**
     * Once true, star clicks are ignored; it is only set from the saved result in bindData.
     */
    private boolean rated;
    /**
     * Filled from the constructor's status argument and later forwarded to sendLocalCtrlMsg.
     */
    private int position;

    public CustomIMRatingCardView(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int status, long timeStamp) {
        super(context, msg, position, adapter, status, timeStamp);
        entityId = msg.getId();
        // The row timestamp is kept as the session id, which onRatingResult passes as a string to
        // the local control message.
        sessionId = timeStamp;
        this.position = status;
    }

    @Override
    protected void onInflatView() {
        LayoutInflater.from(mContext).inflate(R.layout.nc_im_custom_service_rating_layout, this);
    }

    @Override
    protected void onFindViewById() {
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_subTitle);
        ratingRecyclerView = findViewById(R.id.rv_rating_bar);
        // The decoration is created here so initRatingList can remove and re-add this same
        // instance.
        tagDecoration = new RatingTagDecoration(5, 26.0F, 0.0F);
    }

    @Override
    protected void onUpdateView() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSetUpView() {
        // A fresh view model is created on every setup. The click handler and bindData's observer
        // both use it, so it must exist before either of them runs.
        chatViewModel = new ChatViewModel();
        // The adapter must exist before bindData, which calls setItems on it.
        initRatingList();
        bindData();
    }

    private void initRatingList() {
        ratingAdapter = new SingleTypeAdapter<IMRatingModel.RatingItem>(getContext(), ratingItems, R.layout.nc_im_item_layout_rating) {
            @Override
            protected void convert(ViewHolder viewHolder, final IMRatingModel.RatingItem item, final int position) {
                NcImItemLayoutRatingBinding binding = ((NcImItemLayoutRatingBinding) viewHolder.getBinding());
                binding.setRatingItem(item);
                binding.setClickListener(v -> this.onStarClick(position, item, v));
                // Selected items get the filled star drawable above the title, and the rest get
                // the empty one.
                Drawable drawable = item.selected ? ContextCompat.getDrawable(CustomIMRatingCardView.this.getContext(), R.drawable.nc_im_star_selected)
                        : ContextCompat.getDrawable(CustomIMRatingCardView.this.getContext(), R.drawable.nc_im_star_unselected);
                binding.titleView.setCompoundDrawablePadding(DisplayUtil.dpToPx(5.0F));
                binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                binding.executePendingBindings();
            }

            private void onStarClick(int position, IMRatingModel.RatingItem item, View v) {
                if (rated) {
                    return;
                }
                // Example: clicking the third star (position 2) marks items 0..2 selected and sets
                // score to 3, which takes the dialog path below.
                selectStars(position);
                ratingAdapter.setItems(ratingItems);
                ratingAdapter.notifyDataSetChanged();
                score = position + 1;
                // four or more stars are submitted directly, lower scores ask for details first
                if (position >= 3) {
                    // Type 1 with no tags or text is the direct-submit form; the dialog path
                    // passes its own dialogType instead.
                    chatViewModel.sendMessage(mConvId, null, entityId, score, 1, null, null);
                } else {
                    showRatingDialog(item);
                }
                // The click event is posted on both paths, before any send result comes back.
                EventBus.getDefault().post(new RatingClickEvent(score));
            }
        };

        // Removing the decoration first keeps it from stacking if setup runs again on the same
        // view.
        ratingRecyclerView.removeItemDecoration(tagDecoration);
        ratingRecyclerView.addItemDecoration(tagDecoration);
        ratingRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ratingRecyclerView.setAdapter(ratingAdapter);
    }

    private void bindData() {
        // The TypeToken keeps the generic argument, so Gson builds a CustomCardData of
        // IMRatingModel.
        Type type = new TypeToken<CustomCardData<IMRatingModel>>() {
        }.getType();
        // Gives an empty string if the content does not parse as JSON.
        String jsonString = parseCustomContent(mMessage);
        CustomCardData<IMRatingModel> data = (CustomCardData<IMRatingModel>) GsonUtil.getInstance().fromJsonType(jsonString, type);
        // Without a parsed card or payload, the view keeps its old texts and stars, and no result
        // observer is registered.
        if (data == null) {
            return;
        }
        if (data.data == null) {
            return;
        }
        String key = ChatUtil.buildConvMsgKey(mMessage);
        // The key comes from ChatUtil as convId-msgSvrId, so the saved result is looked up per
        // message.
        String resultString = SharePreferenceManager.getInstance().getString(key);
        // Any exception while parsing the saved result falls back to unrated with score 0.
        try {
            RatingResult ratingResult = GsonUtil.getInstance().fromJson(resultString, RatingResult.class);
            if (ratingResult != null) {
                // isRated is stored as an int, and only 1 counts as rated.
                rated = ratingResult.isRated == 1;
                score = ratingResult.score;
            } else {
                rated = false;
                score = 0;
            }
        } catch (Exception e) {
            rated = false;
            score = 0;
        }
        ratingModel = data.data;
        titleView.setText(ratingModel.title);
        subTitleView.setText(ratingModel.subTitle);
        List<IMRatingModel.RatingItem> items = data.data.scoreTags;
        // An empty or null tag list leaves the previous items in place.
        if (!CollectionUtil.isEmpty(items)) {
            ratingItems.clear();
            ratingItems.addAll(items);
        }
        // A score of 0 gives position -1, so no star is selected; a saved score of 4 lights stars
        // 0..3.
        selectStars(score - 1);
        ratingAdapter.setItems(ratingItems);
        ratingAdapter.notifyDataSetChanged();
        // Every raw result is forwarded to onRatingResult, which drops null and unsuccessful ones.
        chatViewModel.getRawResult().observeForever(this::onRatingResult);
    }

    private void onRatingResult(Resource resource) {
        if (resource == null || !resource.isSuccessful()) {
            return;
        }
        // score holds the value set by the last star click or restored in bindData.
        EventBus.getDefault().post(new RatingEvent(score, mMessage));
        ImMsgManager.getInstance().sendLocalCtrlMsg("感谢您的评价，我们会努力提升为您提供更好的服务", String.valueOf(sessionId), position);
    }

    /**
     * Clears every flag, then sets indices 0 through position inclusive; a negative position
     * leaves all of them cleared.
     */
    private void selectStars(int position) {
        for (IMRatingModel.RatingItem item : ratingItems) {
            item.selected = false;
        }
        for (int i = 0; i <= position; i++) {
            ratingItems.get(i).selected = true;
        }
    }

    @Override
    protected boolean isMyself(String convId) {
        return false;
    }

    /**
     * Reads the customContent field. optString gives an empty string when the field is absent, and
     * a JSON parse failure is logged and also returns empty.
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

    /**
     * The dialog gets the clicked item. On submit it sends the score fixed at click time, along
     * with the chosen tag ids, the text and the dialog's own type.
     */
    private void showRatingDialog(IMRatingModel.RatingItem item) {
        final ImRatingDialog imRatingDialog = new ImRatingDialog(mActivity, item);
        imRatingDialog.setSubmitListener(new ImRatingDialog.OnSubmitButtonClickListener() {
            @Override
            public void onSubmit(List<Integer> selectedTagIds, String content, int dialogType) {
                chatViewModel.sendMessage(mConvId, null, entityId, score, dialogType, selectedTagIds, content);
            }
        });
        imRatingDialog.show();
    }
}
