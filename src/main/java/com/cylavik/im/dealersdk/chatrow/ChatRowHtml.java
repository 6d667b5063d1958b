/*
 * Renders a chat message whose content is HTML, or a JSON envelope carrying HTML, into a TextView
 * inside a chat list row. Links are restyled and their taps sent to the dealer listener with a
 * numeric kind. Received messages may also show a good/bad rating bar. Its state, together with
 * the user's vote, is cached per server message id in DataManager, so the vote survives the row
 * being rebuilt. A touch listener and a long-press listener share a flag so that a long press on
 * the text does not also open a link.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ActionDealManager;
import com.cylavik.im.dealersdk.widget.CustomTagHandler;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.CommentEntity;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.tencent.mars.xlog.Log;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sent and received layouts differ. Only received rows have the rating views, so those fields stay
 * null on sent rows.
 */
public class ChatRowHtml extends BaseChatRow {
    private static final String TAG = "ChatRowHtml";
    /**
     * Comment type in the message extra that turns on the rating bar.
     */
    private static final String SHOW_COMMENT = "LIKE";
    private TextView mContentView;
    /**
     * Text of the content view, kept here while trailing newline and NUL characters are stripped
     * from it.
     */
    private Spannable mSp;
    private RelativeLayout mCommentLayout;
    private ImageView mIvGood;
    private ImageView mIvBad;
    /**
     * Set by a long press and cleared by the next ACTION_DOWN, so the finger lift that ends a long
     * press can be swallowed.
     */
    private boolean mIsLongClick = false;

    public ChatRowHtml(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, message, position, adapter, convType, convId);
        // The singleton keeps only one conversation id and type, so each row constructed
        // overwrites what the previous row set.
        ActionDealManager.getInstance().setConvId(convId);
        ActionDealManager.getInstance().setConvType(convType);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(isMyself(mMessage.getFrom()) ? R.layout.item_dealer_row_send_html
                : R.layout.item_dealer_row_received_html, this);
    }

    @Override
    protected void onFindViewById() {
        mContentView = (TextView) findViewById(R.id.tv_chatcontent);
        // The rating views are looked up only for received messages, matching the layout chosen in
        // onInflatView.
        if (!isMyself(mMessage.getFrom())) {
            mCommentLayout = (RelativeLayout) findViewById(R.id.rl_comment);
            mIvGood = (ImageView) findViewById(R.id.iv_good);
            mIvBad = (ImageView) findViewById(R.id.iv_bad);
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws every row of the list, not only this one.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        // Without a movement method, taps never reach the spans' onClick, so links would not
        // respond.
        mContentView.setMovementMethod(LinkMovementMethod.getInstance());
        String content = mMessage.getContent();
        try {
            // Content may be a JSON envelope; with type 1 the HTML sits under "html". Content that
            // is not JSON throws here, is logged, and is rendered unchanged as HTML.
            JSONObject jsonObject = new JSONObject(content);
            int msgType = jsonObject.optInt("type");
            if (msgType == 1) {
                content = jsonObject.getString("html");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        // On API 24 and up, font tags are renamed to gfont first. Html does not know that tag, so
        // it reaches CustomTagHandler. If parsing with the handler throws, the original parse
        // without it is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content = replaceFontTag(content);
            try {
                mContentView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, null, new CustomTagHandler()));
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
                mContentView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            mContentView.setText(Html.fromHtml(content));
        }

        // Link restyling needs a mutable span set; text that is not Spannable keeps the
        // framework's default link spans.
        if (mContentView.getText() instanceof Spannable) {
            try {
                mSp = (Spannable) mContentView.getText();
                // An empty text makes dealLastLine read index -1 and throw. The catch below then
                // skips both the trimming and the span replacement.
                dealLastLine();
                Spannable sp = mSp;
                URLSpan[] urlSpans = sp.getSpans(0, mContentView.getText().length(), URLSpan.class);
                if (urlSpans.length > 0) {
                    // Each URLSpan is swapped for a NoUnderLineSpan over the same range, carrying
                    // its visible text for click callbacks. The old span is removed only after its
                    // start and end have been read for the new one.
                    for (URLSpan urlSpan : urlSpans) {
                        String urlText = "";
                        try {
                            urlText = sp.subSequence(sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan)).toString();
                        } catch (Exception e) {
                            // fall back to empty link text
                        }
                        sp.setSpan(new NoUnderLineSpan(urlSpan.getURL(), urlText), sp.getSpanStart(urlSpan),
                                sp.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        sp.removeSpan(urlSpan);
                    }
                }
                // Sets the trimmed text back, so trailing blank lines do not enlarge the bubble.
                mContentView.setText(sp);

            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }

        if (!isMyself(mMessage.getFrom())) {
            updateExtra();
        }
        updateState();
    }

    public static String replaceFontTag(String html) {
        html = html.replace("<font", "<gfont").replace("</font>", "</gfont>");
        return html;
    }

    /**
     * 处理评论区
     */
    private void updateExtra() {
        // A usable msgFunExt section in the extra builds a fresh entity only when none is cached.
        // Empty, non-JSON or section-less extras fall back to showExtra and the cache.
        String json = mMessage.getImExtra();
        if (TextUtils.isEmpty(json)) {
            showExtra();
            return;
        }
        if (CommonUtils.getInstance().isJsonFormat(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONObject msgFunc = jsonObject.optJSONObject("msgFunExt");
                if (null == msgFunc) {
                    showExtra();
                } else {
                    // A cached entity takes precedence, so a vote already cast is not reset to
                    // unvoted when the row is rebuilt.
                    CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
                    if (entity != null) {
                        showExtra();
                    } else {
                        // The data field is read as a time in milliseconds. The bar shows only
                        // while the current time is before it: with data 5000 and the clock at
                        // 6000, the bar is hidden.
                        String data = msgFunc.optString("data");
                        String type = msgFunc.optString("type");
                        entity = createCommentEntity(type, data, mMessage.getMsgSvrId(), 0);
                        if (TextUtils.equals(type, SHOW_COMMENT) && System.currentTimeMillis() < TypeConvert.toLong(entity.getData())) {
                            mCommentLayout.setVisibility(View.VISIBLE);
                            mIvGood.setImageResource(R.drawable.good_unselect);
                            mIvBad.setImageResource(R.drawable.bad_unselect);
                            setCommentClick(entity.getType(), entity.getData());
                        } else {
                            mCommentLayout.setVisibility(View.GONE);
                        }
                        // The entity is cached with status 0 even when hidden, so later binds of
                        // this message go through showExtra.
                        DataManager.getInstance().putCommentEntity(entity);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mCommentLayout.setVisibility(View.GONE);
                Log.printErrStackTrace(TAG, e, "");
            }
        } else {
            showExtra();
        }
    }

    /**
     * Restores the bar from the cache. Status 0 leaves both buttons active, 1 shows good chosen
     * and 2 shows bad chosen, both locked. Any other status leaves the bar visible without
     * changing its icons or listeners.
     */
    private void showExtra() {
        CommentEntity entity = DataManager.getInstance().getCommentFromMap(mMessage.getMsgSvrId());
        if (entity != null) {
            if (TextUtils.equals(entity.getType(), SHOW_COMMENT) && System.currentTimeMillis() < TypeConvert.toLong(entity.getData())) {
                mCommentLayout.setVisibility(View.VISIBLE);
                int status = entity.getStatus();
                if (status == 0) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    setCommentClick(entity.getType(), entity.getData());
                } else if (status == 1) {
                    mIvGood.setImageResource(R.drawable.good_select);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                } else if (status == 2) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_select);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                }
            } else {
                mCommentLayout.setVisibility(View.GONE);
            }
        } else {
            mCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each button updates the icons at once, locks both buttons so only one vote is possible,
     * caches the status (1 good, 2 bad), then notifies the dealer listener.
     */
    private void setCommentClick(final String type, final String data) {
        if (mIvGood != null && mIvBad != null) {
            mIvGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIvGood.setImageResource(R.drawable.good_select);
                    mIvBad.setImageResource(R.drawable.bad_unselect);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                    DataManager.getInstance().putCommentEntity(createCommentEntity(type, data, mMessage.getMsgSvrId(), 1));
                    ImSdkManager.getInstance().getDealerListener().onGoodClick(mContext, mMessage, getExtraData());
                }
            });

            mIvBad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIvGood.setImageResource(R.drawable.good_unselect);
                    mIvBad.setImageResource(R.drawable.bad_select);
                    mIvGood.setClickable(false);
                    mIvBad.setClickable(false);
                    DataManager.getInstance().putCommentEntity(createCommentEntity(type, data, mMessage.getMsgSvrId(), 2));
                    ImSdkManager.getInstance().getDealerListener().onBadClick(mContext, mMessage, getExtraData());
                }
            });
        }
    }

    /**
     * Builds a new entity each call; the caller decides whether to cache it.
     */
    private CommentEntity createCommentEntity(String type, String data, long msgSvrId, int status) {
        CommentEntity entity = new CommentEntity();
        entity.setType(type);
        entity.setData(data);
        entity.setMsgSvrId(msgSvrId);
        entity.setStatus(status);
        return entity;
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
        // Returning true marks the long press as handled; both item callbacks fire only when a
        // listener is set.
        mContentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mIsLongClick = true;
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(mMessage);
                    mItemClickListener.onTextLongPress(view, mMessage);
                }
                return true;
            }
        });
        // After a long press, returning true on ACTION_UP keeps the event from the TextView's own
        // handling. LinkMovementMethod therefore never sees the lift and does not fire the link
        // under the finger.
        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    return mIsLongClick;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mIsLongClick = false;
                }
                return false;
            }
        });
    }

    /**
     * Recursively removes trailing '\n' and '\0' characters one at a time: "abc\n\0\n" becomes
     * "abc" after three calls and a fourth that changes nothing.
     */
    private void dealLastLine() {
        if ("\n".equalsIgnoreCase(String.valueOf(mSp.charAt(mSp.length() - 1)))) {
            mSp = (Spannable) mSp.subSequence(0, mSp.length() - 1);
            dealLastLine();
        } else if ("\0".equalsIgnoreCase(String.valueOf(mSp.charAt(mSp.length() - 1)))) {
            mSp = (Spannable) mSp.subSequence(0, mSp.length() - 1);
            dealLastLine();
        }
    }

    /**
     * A link span drawn without underline, optionally in the configured highlight colour, whose
     * click forwards a kind code (0 to 3), a target and some text to the dealer listener.
     */
    public class NoUnderLineSpan extends URLSpan {
        private String urlText;
        private String mUrl;

        public NoUnderLineSpan(String url, String urlText) {
            super(url);
            this.mUrl = url;
            this.urlText = urlText;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // Color.parseColor throws on a string it cannot parse, so the configured value must be
            // a valid colour string.
            if (!com.cylavik.im.imsdk.utils.CommonUtils.getInstance()
                    .isNull(DealerManager.getInstance().getHighLightColor())) {
                ds.setColor(Color.parseColor(DealerManager.getInstance().getHighLightColor()));
            }
        }

        @Override
        public void onClick(View widget) {
            Log.d(TAG, "url : " + mUrl);
            if (com.cylavik.im.imsdk.utils.CommonUtils.getInstance().isNull(mUrl)) {
                try {
                    String function = URLDecoder.decode(mUrl, "utf-8");
                    if (!TextUtils.isEmpty(function)) {
                        String functionName = function.replaceFirst("javascript:" + "void", "");
                        String[] use = functionName.split("'");
                        JSONObject jsonObject = new JSONObject(mMessage.getContent());
                        String action = jsonObject.optString("actions");
                        if (use != null && use.length > 1) {
                            ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext,
                                    0, use[1], action, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {
                ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext,
                        1, mUrl, urlText, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
            } else if (mUrl.startsWith("tel:")) {
                ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext,
                        2, mUrl, urlText, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
            } else if (mUrl.startsWith("javascript:")) {
                try {
                    String function = URLDecoder.decode(mUrl, "utf-8");
                    if (!TextUtils.isEmpty(function)) {
                        // The argument is the text between the first two single quotes after
                        // decoding. For "javascript:void('abc')", removing the prefix leaves
                        // "('abc')", splitting on the quote gives "(", "abc", ")", and "abc" is
                        // sent.
                        String functionName = function.replaceFirst("javascript:" + "void", "");
                        String[] use = functionName.split("'");
                        String action = "";
                        // Content that is not JSON leaves the action empty; the click is still
                        // reported.
                        try {
                            action = new JSONObject(mMessage.getContent()).optString("actions");
                        } catch (JSONException e) {
                            Log.printErrStackTrace(TAG, e, "");
                        }
                        // Without a single quote there is no argument, and the click is dropped
                        // silently.
                        if (use != null && use.length > 1) {
                            ImSdkManager.getInstance().getDealerListener().onRichContentMsgClick(mContext,
                                    3, use[1], action, DataManager.getInstance().getGroup(mConvId), mMessage, getExtraData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
