/*
 * Shows one message group's messages as a paged, pull-to-refresh list. onCreate reads the app,
 * user and group ids from the intent. When no group id is given, it resolves one from the group
 * title through getGroupMapTable before calling getMessageLists. Refresh and load-more callbacks
 * both reuse getMessageLists after adjusting curPage and isRefresh. Each response goes through
 * parseData, which fills mModels, and then dealWithStatus, which ends the indicator and toggles
 * the no-more footer. The adapter renders mModels and turns HTML links into clickable spans that
 * hand URLs to an app listener or an ACTION_VIEW intent. errorType records which request failed so
 * the retry command can repeat it.
 */
package tech.cylavik.com.message_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mobile.base.network.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import tech.cylavik.com.message_center.model.MessagelistModel;
import tech.cylavik.com.message_center.protocel.GroupsInfoProtocol;
import tech.cylavik.com.message_center.protocel.LinkClickMessgaeProtocol;
import tech.cylavik.com.message_center.protocel.MessageListProtocol;

/**
 * 消息列表页面
 */
public class MessageListActivity extends Activity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    private ListView mListView;
    private TextView tvMessageTitle;
    private LinearLayout llBack;
    private BGARefreshLayout mBGARefreshLayout;
    private BGACylavikRefreshViewHolder refreshViewHolder;

    /**
     * flagView and nodataView form the empty-state panel that showNodataLayout swaps in for the
     * refresh layout and the list.
     */
    private TextView flagView;
    private LinearLayout nodataView;

    /**
     * 顶部RelativeLayout
     */
    private RelativeLayout rlTitle;
    /**
     * 返回按钮的组件{@code tvBackImg},{@code tvBackText}
     */
    private TextView tvBackImg, tvBackText;

    /**
     * Footer row holding the no-more-messages text; it is shown only once a page comes back
     * shorter than pageSize.
     */
    private TextView tvFootTitle;
    private LinearLayout footView;

    private MessageListAdapter mAdapter;

    /**
     * Single backing list for the adapter and for paging. A refresh clears it, a load-more appends
     * to it, and its size is compared with curPage * pageSize to decide whether another page may
     * exist.
     */
    private ArrayList<MessagelistModel> mModels = new ArrayList<>();

    private LayoutLoadingHelper layoutLoadingHelper;
    /**
     * Public intent extra key for the group title, read only when no group id is supplied.
     */
    public static final String GROUP_TITLE = "group_title";

    /**
     * Intent extra keys under which the caller must put the app and user ids; the group id is read
     * under the literal key "groupId" instead.
     */
    private final String USER_ID_KEY = "user_id_key";
    private final String APP_ID_KEY = "app_id_key";
    private String userId;
    private String appId;

    /**
     * 当前页数
     */
    private int curPage = 1;

    /**
     * {@code pageSize}
     * 每页的数据
     */
    private int pageSize = 10;

    /**
     * 是否刷新
     */
    private boolean isRefresh = true;

    /**
     * 获取groupMapTable失败
     */
    private static final int GET_GROUP_MAPTABLE_ERROR = 1;
    /**
     * 获取message列表失败
     */
    private static final int GET_MESSAGE_LISTS_ERROR = 2;


    //根据GroupTitle获取到的groupId
    private String groupId;
    //外部传入的groupTitle
    private String groupTitle;

    //记录出错的原因
    private int errorType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and requestWindowFeature are applied before setContentView, since
        // Android rejects feature requests once content is set.
        if (MessageCenterManager.getInstance().getIsFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_message_list_layout, null);
        setContentView(layout);
        //获取传入的appId
        appId = getIntent().getStringExtra(APP_ID_KEY);
        //获取传入的userId
        userId = getIntent().getStringExtra(USER_ID_KEY);
        //获取传入的groupId
        groupId = getIntent().getStringExtra("groupId");
        // initViews must run before initFooter, which adds the footer to the mListView found
        // there.
        initViews(layout);

        initRefreshView(layout);

        initFooter();

        mAdapter = new MessageListAdapter();

        // Switches between the content, error and loading panels by id; its retry command repeats
        // whichever request errorType names, using the current ids and page.
        layoutLoadingHelper = new LayoutLoadingHelper(layout, R.id.content_layout, R.id.error_layout, R.id.loading_layout);
        layoutLoadingHelper.setLoadCommand(new LayoutLoadingHelper.Command() {
            @Override
            public void exe() {
                layoutLoadingHelper.showLoading();
                if (errorType == GET_MESSAGE_LISTS_ERROR) {
                    getMessageLists(appId, userId, groupId, curPage, pageSize);
                } else if (errorType == GET_GROUP_MAPTABLE_ERROR) {
                    getGroupMapTable(appId);
                }
            }
        });
        // A group id from the intent takes priority, and only when it is empty is the group title
        // read and resolved. With neither, no request is made and the retry button is hidden,
        // since there is nothing to repeat.
        if (TextUtils.isEmpty(groupId)) {
            groupTitle = getIntent().getStringExtra(GROUP_TITLE);
            if (TextUtils.isEmpty(groupTitle)) {
                layoutLoadingHelper.hideRefreshButton();
                Toast.makeText(this, "group_title不能为空", Toast.LENGTH_SHORT).show();
            } else {
                layoutLoadingHelper.showLoading();
                //根据groupTitle获取groupId
                getGroupMapTable(appId);
            }
        } else {
            layoutLoadingHelper.showLoading();
            getMessageLists(appId, userId, groupId, curPage, pageSize);
        }
    }

    private void initViews(View layout) {
        rlTitle = (RelativeLayout) layout.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(MessageCenterManager.getInstance().getTitleColor());
        tvMessageTitle = (TextView) layout.findViewById(R.id.tv_title_message);
        mListView = (ListView) layout.findViewById(R.id.message_list_view);
        llBack = (LinearLayout) layout.findViewById(R.id.ll_back);
        tvBackImg = (TextView) layout.findViewById(R.id.tv_back_img);
        tvBackText = (TextView) layout.findViewById(R.id.tv_back_text);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodataView = (LinearLayout) findViewById(R.id.ll_no_data);
        flagView = (TextView) findViewById(R.id.tv_no_data_one);
        tvBackImg.setTextColor(MessageCenterManager.getInstance().getFontColor());
        tvBackText.setTextColor(MessageCenterManager.getInstance().getFontColor());
        tvMessageTitle.setTextColor(MessageCenterManager.getInstance().getFontColor());
    }

    private void initFooter() {
        tvFootTitle = new TextView(this);
        footView = new LinearLayout(this);
        footView.addView(tvFootTitle);
        footView.setGravity(Gravity.CENTER);
        footView.setBackgroundColor(getResources().getColor(R.color.listview_footer_background));
        // dip2px converts dp to pixels so the footer text row is 40dp tall with a 10dp top margin
        // at any screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dip2px(this, 40));
        params.gravity = Gravity.CENTER;
        params.topMargin = dip2px(this, 10);
        tvFootTitle.setLayoutParams(params);
        tvFootTitle.setTextColor(Color.BLACK);
        tvFootTitle.setTextSize(16);
        tvFootTitle.setText("没有更多消息");
        // The footer is added here, before parseData first sets the adapter on a successful
        // response.
        mListView.addFooterView(footView);
    }

    private void initRefreshView(View layout) {
        mBGARefreshLayout = (BGARefreshLayout) layout.findViewById(R.id.bl_refresh);
        mBGARefreshLayout.setDelegate(this);
        refreshViewHolder = new BGACylavikRefreshViewHolder(getApplicationContext(), true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.listview_footer_background);
        mBGARefreshLayout.setIsShowLoadingMoreView(true);
        mBGARefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * Hides both the refresh layout and the list and shows msg in the empty-state panel;
     * showNormalLayout reverses this.
     */
    private void showNodataLayout(String msg) {
        mBGARefreshLayout.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        nodataView.setVisibility(View.VISIBLE);
        flagView.setText(msg);
    }

    private void showNormalLayout() {
        mBGARefreshLayout.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.VISIBLE);
        nodataView.setVisibility(View.GONE);
    }

    /**
     * 获取groupMapTable
     */
    private void getGroupMapTable(final String appId) {
        // Every failure path sets errorType to GET_GROUP_MAPTABLE_ERROR so the retry command
        // re-runs this lookup rather than the list request.
        if (NetWorkUtil.isNetworkConnected(this)) {
            MessageController.getInstance().getGroupsFromAppId(appId, new NetworkRequest.ResponseCallback<GroupsInfoProtocol>() {
                @Override
                public void onSuccess(GroupsInfoProtocol protocol) {
                    // The callback reads groupTitle, so that field must be set before this
                    // request. On success the resolved id is stored in the groupId field, which
                    // later refreshes and load-mores reuse, and then the first page is requested.
                    groupId = getGroupIdFromTable(protocol.groupInfos, groupTitle);
                    if (!TextUtils.isEmpty(groupId)) {
                        getMessageLists(appId, userId, groupId, curPage, pageSize);
                    } else {
                        errorType = GET_GROUP_MAPTABLE_ERROR;
                        layoutLoadingHelper.showError();
                        Toast.makeText(MessageListActivity.this, "没有对应的group_id", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFail(GroupsInfoProtocol protocol, int i) {
                    errorType = GET_GROUP_MAPTABLE_ERROR;
                    layoutLoadingHelper.showError();
                    Toast.makeText(MessageListActivity.this, "获取数据失败" + protocol.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            errorType = GET_GROUP_MAPTABLE_ERROR;
            layoutLoadingHelper.showError();
            Toast.makeText(MessageListActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从Map中获取groupId
     */
    private String getGroupIdFromTable(Map<String, String> maps, String groupTitle) {
        // Linear scan of the keys for an exact, case-sensitive match, returning null when nothing
        // matches or groupTitle is null; for example, keys "news" and "promo" searched with
        // "Promo" give null.
        String groupId = null;
        Iterator<String> iterator = maps.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.equals(groupTitle)) {
                groupId = maps.get(key);
                break;
            }
        }
        return groupId;
    }


    /**
     * Requests the given page; callers set curPage and isRefresh before calling, and only the
     * offline branch below changes curPage back.
     */
    private void getMessageLists(String appId, String uid, String groupId, int curPage, int pageSize) {
        if (NetWorkUtil.isNetworkConnected(this)) {
            MessageController.getInstance().getMessageListsByGroupId(appId, uid, groupId, "" + curPage,
                    "" + pageSize, new NetworkRequest.ResponseCallback<MessageListProtocol>() {
                        @Override
                        public void onSuccess(MessageListProtocol messageListProtocol) {
                            // parseData runs before dealWithStatus so the footer check sees the
                            // updated mModels size.
                            parseData(messageListProtocol);
                            dealWithStatus();
                        }

                        @Override
                        public void onFail(MessageListProtocol messageListProtocol, int i) {
                            // A failed request shows the error panel and still calls
                            // dealWithStatus so the refresh or load-more indicator stops.
                            errorType = GET_MESSAGE_LISTS_ERROR;
                            layoutLoadingHelper.showError();
                            dealWithStatus();
                        }
                    });
        } else if (!mModels.isEmpty()) {
            // Offline during a refresh, load-more or retry keeps the current list and ends the
            // indicator.
            layoutLoadingHelper.showContent();
            if (isRefresh) {
                mBGARefreshLayout.endRefreshing();
            } else {
                // Undoes the increment made in onBGARefreshLayoutBeginLoadingMore, so the next
                // load-more asks for the same page again; for example, curPage 3 drops back to 2.
                this.curPage--;
                mBGARefreshLayout.endLoadingMore();
            }
            Toast.makeText(MessageListActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
        } else {
            // Offline with nothing loaded shows the error panel without a retry button and hides
            // the footer.
            errorType = GET_MESSAGE_LISTS_ERROR;
            layoutLoadingHelper.showError();
            layoutLoadingHelper.hideRefreshButton();
            tvFootTitle.setVisibility(View.GONE);
        }
    }

    /**
     * A refresh replaces mModels with the response, while a load-more appends to it. The adapter
     * is set again only on refresh, which resets the list; appended pages only notify it.
     */
    private void parseData(MessageListProtocol messageListProtocol) {
        if (isRefresh) {
            mModels.clear();
        }
        mModels.addAll(messageListProtocol.mModels);
        if (mModels.size() > 0) {
            layoutLoadingHelper.showContent();
            showNormalLayout();
            if (isRefresh) {
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        } else if (mModels.size() == 0) {
            layoutLoadingHelper.showContent();
            showNodataLayout("您当前暂无消息记录!");
        } else {
            layoutLoadingHelper.showErrorMsg(getString(R.string.data_load_error));
        }
    }

    private void dealWithStatus() {
        if (isRefresh) {
            mBGARefreshLayout.endRefreshing();
        } else {
            mBGARefreshLayout.endLoadingMore();
        }
        // Another page may exist only when every page so far came back full. With pageSize 10 and
        // curPage 2, 20 items hide the footer, while 17 items show it.
        if (mModels.size() >= curPage * pageSize) {
            tvFootTitle.setVisibility(View.GONE);
        } else {
            tvFootTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from page 1 and marks the response as a replacement for
        // mModels.
        curPage = 1;
        isRefresh = true;
        getMessageLists(appId, userId, groupId, curPage, pageSize);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Asks for the next page only when the loaded count fills every page so far; for example,
        // 10 items at curPage 1 with pageSize 10 request page 2. With 7 items it shows the footer
        // and returns false without a request.
        if (mModels.size() >= curPage * pageSize) {
            curPage++;
            isRefresh = false;
            getMessageLists(appId, userId, groupId, curPage, pageSize);
            return true;
        } else {
            tvFootTitle.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * 给超链接添加点击事件
     */
    private void setLinkClickable(final SpannableStringBuilder strBuilder,
                                  final URLSpan urlSpan, final String messageId) {
        // Start, end and flags are read before removeSpan, because a detached span no longer
        // reports its range; the new ClickableSpan takes the same range so the link text stays
        // tappable.
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                view.invalidate();
                try {
                    //优先交给App处理
                    if (MessageCenterManager.getInstance().hasMessageLinkListener()) {
                        MessageCenterManager.getInstance().getOnMessageLinkClickListener(MessageListActivity.this, urlSpan.getURL());
                    } else {
                        Uri uri = Uri.parse(urlSpan.getURL());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                    sendLinkClickMessgae(messageId, userId, urlSpan.getURL());
                } catch (Exception e) {
                    Log.e("MessageListActivity", "error");
                }
            }
        };
        strBuilder.setSpan(clickableSpan, start, end, flags);
        strBuilder.removeSpan(urlSpan);
    }

    /**
     * 点亮链接
     */
    private CharSequence getClickableHtml(String tx, String messageId) {
        // Parses the body as HTML and swaps each URLSpan for a ClickableSpan bound to messageId;
        // the LinkMovementMethod set in getView is what lets these spans receive taps.
        Spanned spannedText = Html.fromHtml(tx);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedText);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(
                0, spannedText.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span, messageId);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Rounds to the nearest pixel: 40dp at density 2.0 gives 40 * 2.0 + 0.5 = 80.5, cast to 80,
     * and at density 1.5 gives 60.5, cast to 60.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Caches a row's three text views in the row's tag so that recycled rows skip findViewById.
     */
    final class ViewHolder {
        TextView messageTime;
        TextView messageContent;
        TextView messageLink;
    }

    /**
     * Reads mModels directly, so any change to that list must be followed by setAdapter or
     * notifyDataSetChanged, as parseData does.
     */
    class MessageListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public Object getItem(int position) {
            return mModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Because rows are recycled, every text, visibility and listener below is set again on
            // each call so nothing carries over from an earlier position.
            if (convertView == null) {
                convertView = LayoutInflater.from(MessageListActivity.this)
                        .inflate(R.layout.item_message_list_layout, null);
                viewHolder = new ViewHolder();
                viewHolder.messageTime = (TextView) convertView.findViewById(R.id.tv_message_time);
                viewHolder.messageContent = (TextView) convertView.findViewById(R.id.tv_message_content);
                viewHolder.messageLink = (TextView) convertView.findViewById(R.id.tv_check_link);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            MessagelistModel model = mModels.get(position);
            if (!TextUtils.isEmpty(model.created_at)) {
                // created_at holds seconds and is multiplied by 1000 to get milliseconds for the
                // date; an empty value clears the text, which a recycled row would otherwise keep.
                viewHolder.messageTime.setText(TimeUtil.formatTime(Long.parseLong(model.created_at) * 1000L, "yyyy年MM月dd日 HH:mm"));
            } else {
                viewHolder.messageTime.setText("");
            }
            viewHolder.messageContent.setText(getClickableHtml(model.message_body, model.message_id));
            viewHolder.messageContent.setMovementMethod(LinkMovementMethod.getInstance());
            // The detail button shows only when the model has a link and the manager allows it;
            // scheme and authority are taken once here for the click check below.
            if (model.hasMessageLink() && MessageCenterManager.getInstance().getIsShowDetailBtn()) {
                Uri uri = Uri.parse(model.message_link);
                final String protocol = uri.getScheme();
                final String server = uri.getAuthority();
                viewHolder.messageLink.setVisibility(View.VISIBLE);
                viewHolder.messageLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MessageCenterManager.getInstance().hasMessageLinkListener()) {
                            MessageCenterManager.getInstance().getOnMessageLinkClickListener(MessageListActivity.this, mModels.get(position).message_link);
                        } else {
                            //判断协议是否支持
                            if ((protocol + "://" + server).equals("cylavik_bundle://bundle")
                                    && MessageCenterManager.getInstance().hasCallBack()) {
                                Bundle bundle = URLUtil.parseParams(mModels.get(position).message_link);
                                bundle.putString("title", mModels.get(position).title);
                                MessageCenterManager.getInstance().getOnBundleCallBack(MessageListActivity.this, bundle);
                            } else {
                                try {
                                    Uri uri = Uri.parse(mModels.get(position).message_link);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    sendLinkClickMessgae(mModels.get(position).message_id, userId, mModels.get(position).message_link);
                                } catch (Exception e) {
                                    Log.e("MessageListActivity", "error");
                                }
                            }
                        }
                    }
                });
            } else {
                viewHolder.messageLink.setVisibility(View.GONE);
            }
            // Tapping the message text passes the link's parameters, or an empty Bundle when there
            // is no link, plus the title to the detail callback; without that callback this
            // listener does nothing.
            viewHolder.messageContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MessageCenterManager.getInstance().hasMessageDetailClickCallBack()) {
                        MessagelistModel model = mModels.get(position);
                        Bundle bundle;
                        if (model.hasMessageLink()) {
                            bundle = URLUtil.parseParams(model.message_link);
                        } else {
                            bundle = new Bundle();
                        }
                        bundle.putString("title", model.title);
                        MessageCenterManager.getInstance().getOnMessageDetailClickCallBack(MessageListActivity.this, bundle);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * 超链接点击时间上报
     */
    private void sendLinkClickMessgae(String messageId, String uid, String link) {
        // Click reporting is fire-and-forget: it is skipped when offline, and both callbacks
        // ignore the result.
        if (NetWorkUtil.isNetworkConnected(this)) {
            MessageController.getInstance().sendLinkClickMessage(messageId, uid, link, new NetworkRequest.ResponseCallback<LinkClickMessgaeProtocol>() {

                @Override
                public void onSuccess(LinkClickMessgaeProtocol linkClickMessgaeProtocol) {

                }

                @Override
                public void onFail(LinkClickMessgaeProtocol linkClickMessgaeProtocol, int i) {

                }
            });
        }
    }
}
