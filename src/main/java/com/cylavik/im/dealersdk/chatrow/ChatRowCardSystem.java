package com.cylavik.im.dealersdk.chatrow;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统卡片，使用 WebView 显示卡片内容
 */

public class ChatRowCardSystem extends BaseChatRow {

    private static final String TAG = ChatRowCardSystem.class.getSimpleName();
    private WebView mWebView;
    /**
     * Receives the card's computed size in onSetUpView when the content carries a ratio.
     */
    private LinearLayout mWebContainer;

    public ChatRowCardSystem(Context context, ChatMsgEntity msg, int position, BaseAdapter adapter, int convType, long convId) {
        super(context, msg, position, adapter, convType, convId);
    }

    @Override
    protected void onInflatView() {
        mInflater.inflate(R.layout.item_dealer_row_card_system, this);
    }

    @Override
    protected void onFindViewById() {
        mWebView = (WebView) findViewById(R.id.system_webview);
        mWebContainer = (LinearLayout) findViewById(R.id.chat_pop);
        // Installed once per row view, so every page load and link click in this WebView passes
        // through it.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only these two schemes are handled in the app; every other URL falls through to
                // the default handling at the end.
                if (url.startsWith("im-action://") || url.startsWith("im-localaction://")) {
                    Log.d(TAG, "intercepted url : " + url);
                    try {
                        // The prefix checks below test the raw url, while the payloads are cut
                        // from this decoded copy.
                        String miniClickUrl = URLDecoder.decode(url, "utf-8");
                        // Without a registered dealer listener, card, label and local actions are
                        // all dropped, yet the URL is still consumed.
                        if (!TextUtils.isEmpty(miniClickUrl) && ImSdkManager.getInstance().getDealerListener() != null) {
                            if (url.startsWith("im-action://card")) {//点击卡片
                                String cardCode = miniClickUrl.replaceFirst("im-action://", "").substring(5);
                                ImSdkManager.getInstance().getDealerListener().onCardBtnClick(getContext(),
                                        cardCode,
                                        DataManager.getInstance().getGroup(mConvId),
                                        mMessage,
                                        getExtraData());
                            } else if (url.startsWith("im-action://label")) {//点击卡片标签
                                String clickLabel = miniClickUrl.replaceFirst("im-action://", "").substring(6);
                                ImSdkManager.getInstance().getDealerListener().onCardClick(getContext(),
                                        clickLabel,
                                        DataManager.getInstance().getGroup(mConvId),
                                        mMessage,
                                        getExtraData());
                            } else if (url.contains("im-localaction://")) {
                                // What remains after the scheme is parsed as a JSON array, for
                                // example [{"act":"msg","d":{"content":"hi"}}].
                                String act = miniClickUrl.replaceFirst("im-localaction://", "");
                                dealClickAction(act);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Returning true stops the WebView from navigating to the custom scheme, even
                    // when no action ran.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // init configures mWebView, so it must come after the lookup above.
        init();
    }

    /**
     * 处理卡片中的本地点击动作（JSON 数组，每项含 act 和 d）
     */
    private void dealClickAction(String openAction) {
        // Actions run in array order. A malformed entry, or a msg or api entry without a d object,
        // throws and skips all remaining actions; the error is only printed and logged.
        try {
            JSONArray actionLists = new JSONArray(openAction);
            for (int i = 0; i < actionLists.length(); i++) {//如果 action 长度大于1,则需要遍历
                JSONObject action = actionLists.getJSONObject(i);
                // An entry with no act matches none of the branches and is skipped.
                String tempAction = action.optString("act");
                if (tempAction.equals("msg")) {
                    //发送一条文本消息
                    JSONObject d = action.getJSONObject("d");
                    String content = d.optString("content");
                    // The text message goes to the same conversation and type as the card. It is
                    // stored locally before the event is posted and the message is sent, so the
                    // stored copy exists when the event fires.
                    ChatMsgEntity msgEntity = ImChatMsgHelper.getInstance().createTextMsg(content, String.valueOf(mMessage.getConvId()), mMessage.getConvType());
                    ChatMsgDaoUtil.insert(msgEntity);
                    LocalEventManager.getInstance().sendEvent(268435526, msgEntity);
                    ImMsgManager.getInstance().sendMsg(msgEntity, null);
                } else if (tempAction.equals("api")) {
                    JSONObject apiData = action.getJSONObject("d");
                    String method = apiData.optString("method");
                    String qid = apiData.optString("qid");
                    // The answer is sent when either method or qid is non-empty. The card code is
                    // read from the card message's own JSON content on every such action.
                    if (!TextUtils.isEmpty(method) || !TextUtils.isEmpty(qid)) {//发送卡片回答
                        String cardNum = new JSONObject(mMessage.getContent()).optString("cardCode");
                        DealerManager.getInstance().sendCardAnswer(method, qid, cardNum, mMessage,
                                GroupManager.getInstance().getBusinessData(DataManager.getInstance().getGroup(mConvId)));
                    }
                } else if (tempAction.equals("trans")) {

                    // Here d is optional: a trans entry without a d object is skipped rather than
                    // failing. The listener receives the whole action array along with this
                    // entry's d.
                    JSONObject dContext = action.optJSONObject("d");
                    if (dContext != null) {
                        ImSdkManager.getInstance().getDealerListener().onAnswerCardClick(getContext(),
                                openAction,
                                DataManager.getInstance().getGroup(mConvId),
                                mMessage,
                                dContext.toString(),
                                getExtraData());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.d(TAG, "dealClickAction.. " + e);
        }
    }

    @Override
    public void onSetUpView() {
        JSONObject jsonObject;
        try {
            // Content that is not valid JSON leaves the WebView empty; the exception is only
            // printed.
            jsonObject = new JSONObject(mMessage.getContent());
            //cardContent 为卡片的 html 内容
            String cardContent = jsonObject.optString("cardContent");
            String cardUrl = jsonObject.optString("openUrlAndroid");
            String wideHighRatio = jsonObject.optString("wideHighRatio");
            String contentType = jsonObject.optString("contentType");//内容格式（HTML代表网页，URL代表链接）
            // The container gets the full screen width and a height of width divided by ratio,
            // plus a 5 dp top margin. For example, a 1080-pixel screen with ratio 2 gives 540
            // pixels. Without a ratio, the layout's own size is kept.
            if (!TextUtils.isEmpty(wideHighRatio)) {
                float ratio = Float.parseFloat(wideHighRatio);
                int scaleWidth = ScreenUtil.getScreenWidth(mContext);
                int scaleHeight = (int) (scaleWidth / ratio);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(scaleWidth, scaleHeight);
                params.setMargins(0, ScreenUtil.getInstance().dip2px(5), 0, 0);
                mWebContainer.setLayoutParams(params);
            }
            // contentType picks the source: HTML needs a non-empty cardContent, and URL needs a
            // non-empty openUrlAndroid. Any other combination loads nothing.
            if (!TextUtils.isEmpty(cardContent) && contentType.equals("HTML")) {
                StringBuilder content = new StringBuilder(cardContent);
                String anchor = "<input id=\"appInjectionData\" type=\"hidden\" value='' />";
                // The anchor must match exactly, including quotes and spacing, and only its first
                // occurrence is filled.
                if (cardContent.contains(anchor)) {
                    int index = cardContent.indexOf(anchor);
                    JSONObject appInjectionData = new JSONObject();
                    // The group is looked up by the message's conversation id. If the group is
                    // unknown, an empty JSON object is still injected.
                    GroupEntity groupEntity = DataManager.getInstance().getGroup(mMessage.getConvId());
                    if (groupEntity != null) {
                        try {
                            // If a put fails partway, the fields already added stay in the
                            // injected data.
                            appInjectionData.put("domain", AccountUtils.getInstance().getDomain());
                            JSONObject bizData = new JSONObject();
                            bizData.put("chatId", groupEntity.getGroupId());
                            bizData.put("businessId", groupEntity.getBusinessId());
                            bizData.put("businessScene", groupEntity.getBusinessSceneId());
                            bizData.put("businessType", groupEntity.getBusinessType());
                            bizData.put("businessData", GroupManager.getInstance().getBusinessData(groupEntity));
                            appInjectionData.put("bizData", bizData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e, "");
                        }
                    }
                    // 插入到 value='' 的两个单引号之间
                    content.insert(index + anchor.length() - 4, appInjectionData.toString().replace("'", "&#39;"));
                }
                // With a null base URL, relative links in the card HTML have no origin to resolve
                // against.
                mWebView.loadDataWithBaseURL(null, content.toString(), "text/html", "utf-8", null);
            } else if (!TextUtils.isEmpty(cardUrl) && contentType.equals("URL")) {
                mWebView.loadUrl(cardUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // Cache files and the geolocation database live in app-private directories named cache and
        // database, and the app cache is capped at 1024*1024*8 bytes, which is 8 MB.
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCachePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        // Both file-URL access settings exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // A plain WebChromeClient is attached with no callbacks overridden.
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void setClickListener() {
        super.setClickListener();
    }

    @Override
    protected void onUpdateView() {
        // Refreshes every row of the adapter, not just this card.
        mAdapter.notifyDataSetChanged();
    }
}
