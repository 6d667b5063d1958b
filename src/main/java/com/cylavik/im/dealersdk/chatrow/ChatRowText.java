/*
 * Renders one text chat message as a list row by overriding the BaseChatRow hooks for inflating,
 * finding views and setting up. The sender picks the outgoing or incoming layout and the bubble
 * style; outgoing bubbles use the dealer highlight colour when one is set. The content goes
 * through ExpressionUtils, and each URL span in it gets a URLClickSpan on the same range. Incoming
 * rows also show a like/dislike panel, driven by the msgFunExt object in the message's extra JSON
 * and by a CommentEntity cached per server message id in DataManager. A tap on that panel stores
 * the choice and reports it to the dealer listener.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.SpanUtils;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.ui.base.util.ExpressionUtils;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mars.xlog.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文本消息
 */
public class ChatRowText extends BaseChatRow {
    private static final String TAG = ChatRowText.class.getSimpleName();

    private TextView mContentView;
    private ImageView mIvGood;
    private ImageView mIvBad;
    private RelativeLayout mCommentLayout;

    /**
     * Set by the long-press listener, cleared on ACTION_DOWN and read on ACTION_UP, so a long
     * press ends without also firing a link under the finger.
     */
    private boolean mIsLongClick = false;
    /**
     * The msgFunExt type that turns on the comment panel; any other type hides it.
     */
    private static final String SHOW_COMMENT = "LIKE";

    public ChatRowText(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int cellType, long source) {
        super(context, message, position, adapter, cellType, source);
    }

    @Override
    protected void onInflatView() {
        // Only the incoming layout is searched for the comment views in onFindViewById.
        mInflater.inflate(isMyself(mMessage.getFrom()) ?
                R.layout.item_dealer_row_send_message
                : R.layout.item_dealer_row_received_message, this);
    }

    @Override
    protected void onFindViewById() {
        mContentView = ((TextView) findViewById(R.id.tv_chatcontent));
        // For outgoing rows the three comment fields stay null, which is why showExtra and
        // setCommentClick return early on null.
        if (!isMyself(mMessage.getFrom())) {
            mCommentLayout = findViewById(R.id.rl_comment);
            mIvGood = findViewById(R.id.iv_good);
            mIvBad = findViewById(R.id.iv_bad);
        }
    }

    @Override
    public void onSetUpView() {
        LinearLayout.LayoutParams lpChatContent = null;
        if (mContentView.getLayoutParams() != null && mContentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            lpChatContent = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        } else {
            lpChatContent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        RelativeLayout.LayoutParams lpHead = null;
        if (mAvatarImg.getLayoutParams() != null && mAvatarImg.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            lpHead = (RelativeLayout.LayoutParams) mAvatarImg.getLayoutParams();
        } else {
            lpHead = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dimen_57dp), (int) getResources().getDimension(R.dimen.dimen_57dp));
        }
        mContentView.setTextColor(isMyself(mMessage.getFrom()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.multi_graphic_title_color));
        if (isMyself(mMessage.getFrom())) {
            // An empty highlight colour falls back to the default right-side drawable; otherwise a
            // rounded rectangle is built in code.
            String dealerLightColor = DealerManager.getInstance().getHighLightColor();
            if (TextUtils.isEmpty(dealerLightColor)) {
                mContentView.setBackground(getResources().getDrawable(R.drawable.bg_dealer_chat_right));
            } else {
                GradientDrawable myGd = new GradientDrawable();//创建drawable
                int mRadius = DensityUtil.dp2px(8);
                // The pairs run top-left, top-right, bottom-right, bottom-left, so with 8dp every
                // corner is rounded except top-right, which stays square.
                myGd.setCornerRadii(new float[] { mRadius, mRadius, 0, 0, mRadius, mRadius, mRadius, mRadius });
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws on other
                // text, outside the try below.
                myGd.setColor(Color.parseColor(dealerLightColor));

                mContentView.setBackground(myGd);
            }
        } else {
            mContentView.setBackground(getResources().getDrawable(R.drawable.bg_dealer_chat_left));
        }

        // If anything in the try throws, span can still be null, and the later setText then leaves
        // the bubble empty.
        SpannableString span = null;
        try {
            SpannableString spannable = new SpannableString(mMessage.getContent());
            span = ExpressionUtils.getExpressionString(mContext, spannable, 0);
            // URL spans are then searched in the text the view holds after setText, but the click
            // spans are added to span, using positions read from the view's text.
            mContentView.setText(span);

            CharSequence text = mContentView.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) text;

                URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
                for (URLSpan url : urls) {
                    // Each URLSpan keeps its range; the new click span covers the same start and
                    // end, so a tap on the link reaches URLClickSpan.
                    URLClickSpan click = new URLClickSpan(url.getURL());
                    int startPos = sp.getSpanStart(url);
                    int endPos = sp.getSpanEnd(url);
                    SpanUtils.getInstance().setSpan(span, click, startPos, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        // Setting span again puts the added URLClickSpans on the view.
        mContentView.setText(span);
        // LinkMovementMethod is what sends taps to ClickableSpans; without it URLClickSpan.onClick
        // never runs.
        mContentView.setMovementMethod(LinkMovementMethod.getInstance());
        mContentView.setFocusable(false);

        if (!isMyself(mMessage.getFrom())) {
            //更新评论逻辑
            updateExtra();
        }

        // 更新消息状态
        updateState();
    }

    /**
     * 更新评论信息
     */
    private void updateExtra() {
        // Empty, non-JSON or msgFunExt-less extras fall back to showExtra, which draws from the
        // cached entity alone. With msgFunExt, a cached entity for this message wins; only the
        // first binding builds a status-0 entity from type and data.
        String strExtra = mMessage.getImExtra();
        if (TextUtils.isEmpty(strExtra)) {
            showExtra();
            return;
        }
        if (CommonUtils.getInstance().isJsonFormat(strExtra)) {
            try {
                JSONObject imExtraObj = new JSONObject(strExtra);
                JSONObject msgFunExt = imExtraObj.optJSONObject("msgFunExt");
                if (msgFunExt != null) {
                    CommentEntity commentEntity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
                    if (commentEntity != null) {
                        showExtra();
                    } else {
                        String data = msgFunExt.optString("data");
                        String type = msgFunExt.optString("type");
                        CommentEntity commentEntityNew = createCommentEntity(type, data, mMessage.getMsgSvrId(), 0);
                        // The data string is read as an epoch time in milliseconds: the panel
                        // shows only while the current time is below it, so a data of "5000" hides
                        // it.
                        if (TextUtils.equals(type, SHOW_COMMENT) && (System.currentTimeMillis() < TypeConvert.toLong(commentEntityNew.getData())) && mCommentLayout != null) {
                            mCommentLayout.setVisibility(VISIBLE);
                            mIvGood.setImageResource(R.drawable.good_unselect);
                            mIvBad.setImageResource(R.drawable.bad_unselect);
                            setCommentClick(commentEntityNew.getType(), commentEntityNew.getData());
                        } else if (mCommentLayout != null) {
                            mCommentLayout.setVisibility(GONE);
                        }
                        // The new entity is cached even when the panel is hidden, so the next
                        // binding of this message goes through showExtra instead.
                        DataManager.getInstance().putCommentEntity(commentEntityNew);
                    }
                } else {
                    showExtra();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mCommentLayout.setVisibility(GONE);
                Log.printErrStackTrace(TAG, e, "");
            }
        } else {
            showExtra();
        }
    }

    /**
     * 显示评论
     */
    private void showExtra() {
        // Outgoing rows have no comment views, so nothing is drawn.
        if (mCommentLayout == null) {
            return;
        }
        CommentEntity commentEntityOld = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
        if (commentEntityOld != null) {
            // The same type and expiry test as in updateExtra, applied to the cached entity.
            if (TextUtils.equals(commentEntityOld.getType(), SHOW_COMMENT) && (System.currentTimeMillis() < TypeConvert.toLong(commentEntityOld.getData()))) {
                mCommentLayout.setVisibility(VISIBLE);
                // Status 0 means no vote yet and enables the buttons. Status 1 is good and 2 is
                // bad, and both lock the panel. Any other value leaves the icons as they were.
                int status = commentEntityOld.getStatus();
                if (status == 0) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    setCommentClick(commentEntityOld.getType(), commentEntityOld.getData());
                } else if (status == 1) {
                    mIvGood.setImageResource(R.drawable.good_select);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    // Clickability is turned off so a recorded vote cannot be changed on this
                    // view.
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                } else if (status == 2) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_select);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                }
            } else {
                mCommentLayout.setVisibility(GONE);
            }
        } else {
            mCommentLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置评论点击事件
     */
    private void setCommentClick(String type, String data) {
        // The listeners capture type and data so that the entity they store keeps the original
        // expiry.
        if (mIvGood == null || mIvBad == null) {
            return;
        }
        mIvGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvGood.setImageResource(R.drawable.good_select);
                mIvBad.setImageResource(R.drawable.bad_unselect);
                mIvGood.setClickable(false);
                mIvBad.setClickable(false);
                // Status 1 is stored under the same server message id, so a later showExtra draws
                // the good icon as selected and locked.
                CommentEntity commentEntity = createCommentEntity(type, data, mMessage.getMsgSvrId(), 1);
                DataManager.getInstance().putCommentEntity(commentEntity);
                ImSdkManager.getInstance().getDealerListener().onGoodClick(mContext, mMessage, getExtraData());
            }
        });
        mIvBad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvGood.setImageResource(R.drawable.good_unselect);
                mIvBad.setImageResource(R.drawable.bad_select);
                mIvGood.setClickable(false);
                mIvBad.setClickable(false);
                // Status 2 marks a dislike; it is stored under the same id and reported through
                // onBadClick.
                CommentEntity commentEntity = createCommentEntity(type, data, mMessage.getMsgSvrId(), 2);
                DataManager.getInstance().putCommentEntity(commentEntity);
                ImSdkManager.getInstance().getDealerListener().onBadClick(mContext, mMessage, getExtraData());
            }
        });
    }

    /**
     * Builds an entity without saving it; callers decide when to pass it to DataManager.
     */
    private CommentEntity createCommentEntity(String type, String data, long msgSvrId, int status) {
        CommentEntity commentEntityInit = new CommentEntity();
        commentEntityInit.setType(type);
        commentEntityInit.setData(data);
        commentEntityInit.setMsgSvrId(msgSvrId);
        commentEntityInit.setStatus(status);
        return commentEntityInit;
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Returning true consumes the long press so no ordinary click follows it, and the flag set
        // here is read by the touch listener.
        mContentView.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                mIsLongClick = true;
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                    mItemClickListener.onTextLongPress(v, mMessage);
                }
                return true;
            }
        });

        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 长按后抬起时拦截事件，避免触发链接点击
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Returning true after a long press consumes the release, so
                    // LinkMovementMethod never sees it and no URLClickSpan fires.
                    return mIsLongClick;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each new press clears the flag, so a plain tap after a long press still
                    // reaches links.
                    mIsLongClick = false;
                }
                // Returning false lets every other event reach the long-click handling and
                // LinkMovementMethod.
                return false;
            }
        });
    }

    @Override
    protected void onUpdateView() {
        // Rebinds the whole list through the adapter rather than updating this row alone.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 链接点击
     */

    private class URLClickSpan extends ClickableSpan {
        private String mUrl;

        private URLClickSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View view) {
            if (!CommonUtils.getInstance().isNull(mUrl)) {
                if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
                    if (mUrl.startsWith("tel:")) {
                        CommonUtils.getInstance().launchCall(mContext, mUrl);
                    } else if (mUrl.startsWith("mailto:")) {
                        CommonUtils.getInstance().sendEmail(mContext, mUrl);
                    }
                }
            }
        }
    }

    /**
     * In multi-select mode a click is sent to handleMultiForward; otherwise the click only updates
     * lastClickTime.
     */
    private class BigTextDoubleClickListener implements View.OnClickListener {
        private String content;
        private long lastClickTime;
        private Context mContext;

        private BigTextDoubleClickListener(Context context, String content) {
            this.content = content;
            this.mContext = context;
        }

        @Override
        public void onClick(View v) {
            if (mIsMultiSelected) {
                handleMultiForward();
                return;
            }

            long time = System.currentTimeMillis();

            long interval = time - lastClickTime;

            lastClickTime = System.currentTimeMillis();

        }

    }
}
