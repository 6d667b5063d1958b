/*
 * Shows a paged list of message groups for the app and user ids passed in the launching Intent,
 * with pull-to-refresh and load-more. Every load goes through getMessageGroups, which checks the
 * ids and connectivity before calling MessageController. On success, parseData merges the page
 * into mModels, and in every outcome dealWithStatus ends whichever indicator is running. The
 * fields curPage and isRefresh are set by the refresh callbacks before each request, and the
 * result handlers read them to decide between replacing and appending. Tapping a row marks it read
 * locally and opens MessageListActivity for that group.
 */
package tech.cylavik.com.message_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mobile.base.network.BaseController;

import java.util.ArrayList;

import tech.cylavik.com.message_center.model.MessageGroupModel;
import tech.cylavik.com.message_center.protocel.MessageGroupProtocol;

public class MessageGroupActivity extends Activity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private ListView mListView;

    private MessageGroupAdapter mAdapter;

    /**
     * Backing list read directly by the adapter; it is cleared on refresh and appended to on
     * load-more.
     */
    private ArrayList<MessageGroupModel> mModels = new ArrayList<MessageGroupModel>();

    /**
     * One-based page number of the last page requested. Refresh resets it to 1, and load-more
     * increments it before requesting.
     */
    private int curPage = 1;

    private int pageSize = 10;

    private BGARefreshLayout mBGARefreshLayout;
    private BGACylavikRefreshViewHolder refreshViewHolder;

    private OnMessageDetailClickListener mOnMessageDetailClickListener;

    /**
     * Decides whether results replace or extend mModels and which indicator is ended. It starts as
     * true so that the first load replaces the list.
     */
    private boolean isRefresh = true;

    private TextView tvMessageTitle;
    private RelativeLayout rlTitle;
    private LinearLayout llBack;
    private TextView tvBackImg;
    private TextView tvBackText;

    private LinearLayout footView;
    private TextView tvFootTitle;
    private LinearLayout nodataView;
    private TextView flagView;

    private LayoutLoadingHelper layoutLoadingHelper;

    public static final String APP_ID_KEY = "app_id_key";
    public static final String USER_ID_KEY = "user_id_key";

    private String appId;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and requestWindowFeature are set before setContentView, since Android
        // rejects window features requested after content is added.
        if (MessageCenterManager.getInstance().getIsFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_message_group_layout, null);
        setContentView(view);

        appId = getIntent().getStringExtra(APP_ID_KEY);
        userId = getIntent().getStringExtra(USER_ID_KEY);

        initViews(view);

        initRefreshView(view);

        initFooter();

        mAdapter = new MessageGroupAdapter();

        layoutLoadingHelper = new LayoutLoadingHelper(
                view,
                R.id.content_layout,
                R.id.error_layout,
                R.id.loading_layout);
        // Retry action for the error layout. It reloads curPage with the current isRefresh, so a
        // retry after a failed load-more asks for the same page again.
        layoutLoadingHelper.setLoadCommand(new LayoutLoadingHelper.Command() {
            @Override
            public void exe() {
                layoutLoadingHelper.showLoading();
                getMessageGroups(appId, userId, curPage, pageSize);
            }
        });

        // Without both ids no request is made, and the error layout is shown instead of loading. A
        // later retry meets the same check in getMessageGroups.
        if (appId == null || userId == null) {
            layoutLoadingHelper.showErrorMsg(getString(R.string.data_load_error));
            Toast.makeText(this, "appId和userId为必传项", Toast.LENGTH_SHORT).show();
            return;
        }

        layoutLoadingHelper.showLoading();
        getMessageGroups(appId, userId, curPage, pageSize);
    }


    private void initViews(View view) {
        rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
        tvMessageTitle = (TextView) view.findViewById(R.id.tv_title_message);
        mListView = (ListView) view.findViewById(R.id.message_group_view);
        llBack = (LinearLayout) view.findViewById(R.id.ll_back);
        tvBackImg = (TextView) view.findViewById(R.id.tv_back_img);
        tvBackText = (TextView) view.findViewById(R.id.tv_back_text);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These are looked up through the activity rather than the inflated view; this works
        // because that view is already the content view.
        nodataView = (LinearLayout) this.findViewById(R.id.ll_no_data);
        flagView = (TextView) this.findViewById(R.id.tv_no_data_one);
        rlTitle.setBackgroundColor(MessageCenterManager.getInstance().getTitleColor());
        tvMessageTitle.setTextColor(MessageCenterManager.getInstance().getFontColor());
        tvBackImg.setTextColor(MessageCenterManager.getInstance().getFontColor());
        tvBackText.setTextColor(MessageCenterManager.getInstance().getFontColor());

    }

    /**
     * Builds a text-only "no more messages" footer, 40dp tall with a 10dp top margin. It is
     * attached before parseData first calls setAdapter, and dealWithStatus toggles its visibility.
     */
    private void initFooter() {
        tvFootTitle = new TextView(MessageGroupActivity.this);
        footView = new LinearLayout(MessageGroupActivity.this);
        footView.addView(tvFootTitle);
        footView.setGravity(Gravity.CENTER);
        footView.setBackgroundColor(getResources().getColor(R.color.listview_footer_background));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dip2px(MessageGroupActivity.this, 40));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = dip2px(MessageGroupActivity.this, 10);
        tvFootTitle.setLayoutParams(layoutParams);
        tvFootTitle.setTextColor(Color.BLACK);
        tvFootTitle.setTextSize(16);
        tvFootTitle.setText("没有更多消息");
        mListView.addFooterView(footView);
    }

    private void initRefreshView(View view) {
        mBGARefreshLayout = (BGARefreshLayout) view.findViewById(R.id.bl_refresh);
        mBGARefreshLayout.setDelegate(this);
        // Holder with load-more enabled, using the same background colour as the footer.
        refreshViewHolder = new BGACylavikRefreshViewHolder(getApplicationContext(), true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.listview_footer_background);
        mBGARefreshLayout.setIsShowLoadingMoreView(true);
        mBGARefreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull restarts from page 1 in replace mode, so the results discard every page loaded
        // earlier.
        curPage = 1;
        isRefresh = true;
        getMessageGroups(appId, userId, curPage, pageSize);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean mIsHasMore = false;
        // More pages are assumed only while every page so far came back full. With pageSize 10 and
        // curPage 2, 20 models request page 3, but 17 models stop and show the footer. The return
        // value tells the refresh layout whether loading more began.
        if (mModels.size() >= curPage * pageSize) {
            mIsHasMore = true;
            curPage = curPage + 1;
            isRefresh = false;
            getMessageGroups(appId, userId, curPage, pageSize);
        } else {
            mIsHasMore = false;
            tvFootTitle.setVisibility(View.VISIBLE);
        }

        return mIsHasMore;
    }

    /**
     * Hides the list and refresh layout entirely and shows the empty view with the given text.
     */
    private void showNodataLayout(String flat) {
        mListView.setVisibility(View.GONE);
        mBGARefreshLayout.setVisibility(View.GONE);
        nodataView.setVisibility(View.VISIBLE);
        flagView.setText(flat);
    }

    private void showNormalLayout() {
        mBGARefreshLayout.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.VISIBLE);
        nodataView.setVisibility(View.GONE);
    }

    /**
     * The parameters shadow the fields of the same names; the ints are sent as decimal strings.
     */
    private void getMessageGroups(String appId, String userId, int curPage, int pageSize) {
        if (appId == null || userId == null) {
            layoutLoadingHelper.showErrorMsg(getString(R.string.data_load_error));
            Toast.makeText(this, "appId和userId为必传项", Toast.LENGTH_SHORT).show();
            return;
        }
        // When offline, this returns before dealWithStatus, so any refresh or load-more indicator
        // already started is ended here.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            layoutLoadingHelper.showError();
            layoutLoadingHelper.hideRefreshButton();
            tvFootTitle.setVisibility(View.GONE);
            if (isRefresh) {
                mBGARefreshLayout.endRefreshing();
            } else {
                mBGARefreshLayout.endLoadingMore();
            }
            return;
        }

        // Both outcomes finish through dealWithStatus, so a failed request still stops the
        // spinner.
        MessageController.getInstance().getMessageGroups(appId, userId, curPage + "", pageSize + "", new BaseController.RequestCallback<MessageGroupProtocol>() {
            @Override
            public void onSuccess(MessageGroupProtocol protocol) {
                parseData(protocol);
                dealWithStatus();
            }

            @Override
            public void onFail(MessageGroupProtocol protocol, int code) {
                layoutLoadingHelper.showError();
                dealWithStatus();
            }
        });
    }

    private void parseData(MessageGroupProtocol protocol) {
        // In refresh mode the earlier pages are dropped before this page is added.
        if (isRefresh) {
            mModels.clear();
        }
        mModels.addAll(protocol.mModels);
        if (mModels.size() > 0) {

            layoutLoadingHelper.showContent();
            showNormalLayout();
            // Setting the adapter again after a refresh resets the list to the new data, while
            // load-more only notifies so the scroll position is kept.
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

    /**
     * Ends only the indicator matching the current mode. The footer then follows the same
     * full-page test as load-more: with curPage 1 and pageSize 10, 10 models hide it and 6 show
     * it.
     */
    private void dealWithStatus() {
        if (isRefresh) {
            mBGARefreshLayout.endRefreshing();
        } else {
            mBGARefreshLayout.endLoadingMore();
        }
        if (mModels.size() >= curPage * pageSize) {
            tvFootTitle.setVisibility(View.GONE);
        } else {
            tvFootTitle.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads mModels directly, so changes to that list appear only after setAdapter or
     * notifyDataSetChanged.
     */
    class MessageGroupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public Object getItem(int i) {
            return mModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Inflates and caches the child views only for new rows; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(MessageGroupActivity.this).inflate(R.layout.item_message_group_layout, null);

                holder = new ViewHolder();
                holder.groupName = (TextView) convertView.findViewById(R.id.tv_group_name);
                holder.groupTime = (TextView) convertView.findViewById(R.id.tv_group_time);
                holder.groupContent = (TextView) convertView.findViewById(R.id.tv_group_content);
                holder.stateView = (ImageView) convertView.findViewById(R.id.iv_group_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final MessageGroupModel mModel = mModels.get(i);
            holder.groupName.setText(mModel.title);
            // created_at is in seconds and the formatter takes milliseconds, so "1600000000"
            // becomes 1600000000000. An empty value clears the time text.
            if (!TextUtils.isEmpty(mModel.created_at)) {
                holder.groupTime.setText(TimeUtil.formatTime(Long.parseLong(mModel.created_at) * 1000, "yyyy年MM月dd日 HH:mm"));
            } else {
                holder.groupTime.setText("");
            }
            holder.groupContent.setText(mModel.message_body);
            // Only the string "1" counts as read and hides the dot; any other value, null
            // included, shows it.
            if ("1".equals(mModel.is_read)) {
                holder.stateView.setVisibility(View.GONE);
            } else {
                holder.stateView.setVisibility(View.VISIBLE);
            }

            // The listener is replaced on every bind, so a recycled row always opens the group it
            // currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The read flag is changed only in the local model and redrawn; no request is
                    // sent from here.
                    mModel.is_read = "1";
                    mAdapter.notifyDataSetChanged();

                    Intent intent = new Intent(MessageGroupActivity.this, MessageListActivity.class);
                    intent.putExtra(USER_ID_KEY,userId);
                    intent.putExtra(APP_ID_KEY,appId);
                    intent.putExtra("groupId",mModel.group_id);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }

    final class ViewHolder {
        TextView groupName;
        TextView groupContent;
        TextView groupTime;
        ImageView stateView;
    }


    /**
     * Converts dp to pixels by density and rounds by adding 0.5 before truncating. For example,
     * 10dp at density 1.75 gives 17.5, then 18.0, which becomes 18.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
