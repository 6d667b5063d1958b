package com.cylavik.im.dealersdk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.ConversationViewAdapter;
import com.cylavik.im.dealersdk.listener.OnListItemInteractionListener;
import com.cylavik.im.dealersdk.presenter.ConversationPresenter;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.WebStatusManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.conv.ConversationManager;
import com.cylavik.im.imsdk.conv.PullOldConversationUtils;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.utils.NetWorkUtils;
import com.cylavik.im.imsdk.utils.NetworkStateReceiver;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.remote.bean.OldChatLabelBean;
import com.cylavik.im.ui.base.BaseListView;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.cylavik.im.ui.base.widget.GGDialog;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationFragment extends SuperiorFragment<ConversationPresenter> implements AbsListView.OnScrollListener,
        ConversationContract.View, OnListItemInteractionListener {

    private static final String TAG = ConversationFragment.class.getSimpleName();
    protected BaseListView mConvListView;
    private NetworkStateReceiver mNetworkStateReceiver;
    private ConversationViewAdapter mAdapter;
    private WarningInfo mWarningInfo;
    TextView mNoConvTips;
    private boolean mIsFilterMode;
    private int mUnreadIndex;
    private List<Integer> mUnreadList;
    View mLayoutWarningBar;
    TextView mTvWarningContent;
    ImageView mIvWarningIcon;
    ImageView mIvMuteIcon;
    private boolean mIsNeedLoadNextPage = false;
    private View mWebLoginStatusView;
    private TextView mTvStatusTips;
    private View viewFooter;

    public static ConversationFragment newInstance() {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getFragmentView() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void renderViewTree() {
        mUnreadList = new ArrayList<>();
        mWarningInfo = new WarningInfo();
        registerNetReceiver();
        mNetworkStateReceiver.setOnConnected(new Runnable() {
            @Override
            public void run() {
                mWarningInfo.warn(0, "");
            }
        });
        mNetworkStateReceiver.setOnDisconnect(new Runnable() {
            @Override
            public void run() {
                mWarningInfo.warn(-3, getString(R.string.net_error));
            }
        });
        initViews();
        initConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNetwork();
    }

    @Override
    public ConversationPresenter createPresenter() {
        return new ConversationPresenter(this);
    }

    @Override
    public long refreshUI() {
        if (mActivity == null || mActivity.isFinishing()) {
            return -1;
        }
        if (mIsFilterMode) {
            return -1;
        }
        Log.i(getLogTag(), "refreshUI called...");

        long submitMessage = System.currentTimeMillis();
        if (mAdapter == null) {
            return -1;
        }
        long start = System.currentTimeMillis();
        mAdapter.mValues = ConversationManager.getInstance().getConvList();
        updateUnreadConvList();
        long preparedTime = System.currentTimeMillis() - start;
        Log.i(getLogTag(), "getConvList耗时cost=" + preparedTime);

        mAdapter.notifyDataSetChanged();
        if (mAdapter.mValues.isEmpty()) {
            hideLoadingMore();
            mNoConvTips.setVisibility(View.VISIBLE);
            mNoConvTips.setText("暂无消息");
        } else {
            mNoConvTips.setVisibility(View.GONE);
        }

        return submitMessage;
    }

    public void checkNetwork() {
        LogUtils.i(TAG, "checkNetwork()");
        if (!NetWorkUtils.isNetworkConnected(mActivity)) {
            DataManager.getInstance().networkState = -3;
            DataManager.getInstance().networkStateMsg = "";
            mWarningInfo.warn(-3, getString(R.string.net_error));
        } else {
            if (DataManager.getInstance().networkState == -3) {
                DataManager.getInstance().networkState = 0;
                DataManager.getInstance().networkStateMsg = "";
                mWarningInfo.warn(0, "");
            }
        }
    }

    @Override
    public void showWarningBar() {
        View header = mConvListView != null ? mConvListView.getChildAt(0) : null;
        if (header != null && header.findViewById(R.id.ll_warning_bar) != null) {
            mLayoutWarningBar = header.findViewById(R.id.ll_warning_bar);
            mTvWarningContent = header.findViewById(R.id.tv_warning_content);
            mIvWarningIcon = header.findViewById(R.id.iv_warning_icon);
            mIvMuteIcon = header.findViewById(R.id.iv_warning_mute_icon);
        }
        if (mLayoutWarningBar != null) {
            if (DataManager.getInstance().networkState == -3) {
                mLayoutWarningBar.setVisibility(View.VISIBLE);
                mTvWarningContent.setText(DataManager.getInstance().networkStateMsg);
                mIvWarningIcon.setVisibility(View.VISIBLE);
                mIvMuteIcon.setVisibility(View.GONE);
            } else if (DataManager.getInstance().networkState == -1) {
                mLayoutWarningBar.setVisibility(View.VISIBLE);
                mTvWarningContent.setText(DataManager.getInstance().networkStateMsg);
                mIvWarningIcon.setVisibility(View.VISIBLE);
                mIvMuteIcon.setVisibility(View.GONE);
            } else if (DataManager.getInstance().networkState == -2) {
                mLayoutWarningBar.setVisibility(View.VISIBLE);
                mTvWarningContent.setText(TextUtils.isEmpty(DataManager.getInstance().networkStateMsg) ? "网络异常，请稍后再试" : DataManager.getInstance().networkStateMsg);
                mIvWarningIcon.setVisibility(View.VISIBLE);
                mIvMuteIcon.setVisibility(View.GONE);
            } else {
                mLayoutWarningBar.setVisibility(View.GONE);
            }
        } else {
            LogUtils.i(TAG, "mLayoutWarningBar == null");
        }
    }

    private void registerNetReceiver() {
        mNetworkStateReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.registerReceiver(mNetworkStateReceiver, filter);
    }

    private void unRegisterNetReceiver() {
        if (mNetworkStateReceiver != null) {
            mActivity.unregisterReceiver(mNetworkStateReceiver);
        }
    }
    @Override
    public void updateStatusBar(boolean online) {
            if (online) {
                if (mWebLoginStatusView != null) {
                    mWebLoginStatusView.setVisibility(View.VISIBLE);
                }
                if (WebStatusManager.getInstance().isMuteOpen()) {
                    mTvStatusTips.setText("电脑呱呱已登录,手机静音已开启");
                } else {
                    mTvStatusTips.setText("电脑呱呱已登录");
                }
            } else {
                if (mWebLoginStatusView != null) {
                    mWebLoginStatusView.setVisibility(View.GONE);
                }
            }
    }

    private void showWebLoginStatus() {
        if (mWebLoginStatusView != null) {
            updateStatusBar(WebStatusManager.getInstance().isWebOnline());
            mWebLoginStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void showNoConvTips() {
        if (mNoConvTips != null && mNoConvTips.getVisibility() == View.VISIBLE) {
            mNoConvTips.setText("暂无消息");
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        try {
            if (DataManager.getInstance().isNeedShowOldConvs() && scrollState == SCROLL_STATE_IDLE && !PullOldConversationUtils.getInstance().isPullDetailFinish()) {
                int lastVisiblePosition = mConvListView.getFirstVisiblePosition();
                List<ConversationEntity> convList = mAdapter.mValues;
                List<ConversationEntity> oldConvPull = new CopyOnWriteArrayList<>();
                if (convList != null && !convList.isEmpty()) {
                    int start = lastVisiblePosition - 10;
                    if (start <= 0) {
                        start = 0;
                    }
                    int end = lastVisiblePosition + 20;
                    if (end >= convList.size()) {
                        end = convList.size() - 1;
                    }
                    if (start >= 0 && end >= 0 && start <= end) {
                        for (int i = start; i <= end; i++) {
                            ConversationEntity conv = convList.get(i);
                            if (conv != null && conv.getOldConvType() == 1 && !conv.getPullDetail()) {
                                oldConvPull.add(convList.get(i));
                            }
                        }
                        PullOldConversationUtils.getInstance().pullOldConvDetails(oldConvPull, "ALL", 3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        if (mIsNeedLoadNextPage && scrollState == SCROLL_STATE_IDLE) {
            if (mConvListView != null && viewFooter != null) {
                mConvListView.removeFooterView(viewFooter);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滑到了listview的末尾
        mIsNeedLoadNextPage = firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 2;
    }

    @Override
    public void showLoadingMore() {
        if (viewFooter != null && viewFooter.getVisibility() == View.GONE) {
            viewFooter.setVisibility(View.VISIBLE);
        }

        mPresenter.stopLoadingMoreWhenTimeout();
    }

    @Override
    public void hideLoadingMore() {
        if (viewFooter != null && viewFooter.getVisibility() == View.VISIBLE) {
            viewFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshAvatar(UserEntity userEntity) {
        if (mConvListView == null) {
            return;
        }
        for (int i = 0; i < mConvListView.getChildCount(); i++) {
            if (mConvListView.getChildAt(i) == null || mConvListView.getChildAt(i).getTag() == null) {
                continue;
            }
            ConversationViewAdapter.ViewHolder viewHolder = (ConversationViewAdapter.ViewHolder) mConvListView.getChildAt(i).getTag();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        unRegisterNetReceiver();
    }

    private static class WarningInfo {
        public void warn(int state, String stateMsg) {
            DataManager.getInstance().networkState = state;
            DataManager.getInstance().networkStateMsg = stateMsg;
            LocalEventManager.getInstance().sendEvent(268435460);
        }
    }

    private void initViews() {
        mConvListView = mCurView.findViewById(R.id.list);
        mNoConvTips = mCurView.findViewById(R.id.tv_no_conversation_tips);
        newFunctionRedDot();
        setTitle(getString(R.string.message));
        mAdapter = new ConversationViewAdapter(mContext, this);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.view_warning_bar,
                null);
        mLayoutWarningBar = headerView.findViewById(R.id.ll_warning_bar);
        mTvWarningContent = headerView.findViewById(R.id.tv_warning_content);
        mIvWarningIcon = headerView.findViewById(R.id.iv_warning_icon);
        mIvMuteIcon = headerView.findViewById(R.id.iv_warning_mute_icon);
        //网页版登录状态
        View webStatusView =  LayoutInflater.from(mContext).inflate(R.layout.view_web_status_sync_bar,
                null);
        mWebLoginStatusView = webStatusView.findViewById(R.id.llyt_web_status_view);
        mTvStatusTips = webStatusView.findViewById(R.id.tv_status_tips);
        if(mConvListView.getHeaderViewsCount() <= 0) {
            mConvListView.addHeaderView(headerView);
            mConvListView.addHeaderView(webStatusView);
        }
        mConvListView.setAdapter(mAdapter);
        mConvListView.setOnScrollListener(this);
        showWarningBar();
        showWebLoginStatus();
    }

    private void initConversations() {
        mAdapter.mValues.clear();
        mAdapter.mValues = ConversationManager.getInstance().getConvList();
        updateUnreadConvList();
        if (mAdapter.mValues.isEmpty()) {
            hideLoadingMore();
            mNoConvTips.setVisibility(View.VISIBLE);
            mNoConvTips.setText("暂无消息");
            LocalEventManager.getInstance().sendEvent(268435465);
        } else {
            mNoConvTips.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        showTitleBar(title, "", "", R.drawable.common_back, 0);
        if (mNavBar != null) {
            mNavBar.showLeftBtn(false);
        }
        mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (activity.isDestroyed()) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.finish();
            }
        });
    }

    @Override
    public void updateConvList(List<ConversationEntity> list) {
        mIsFilterMode = true;
        mAdapter.mValues = list;
        updateUnreadConvList();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.mValues.isEmpty()) {
            hideLoadingMore();
            mNoConvTips.setVisibility(View.VISIBLE);
            mNoConvTips.setText("暂无消息");
        } else {
            mNoConvTips.setVisibility(View.GONE);
            // 过滤后重新pull一次
            pullOldDetail(list);
        }
    }

    /**
     * 切换过滤，主动pull
     */
    private void pullOldDetail(List<ConversationEntity> convList) {
        try {
            if (!DataManager.getInstance().isNeedShowOldConvs()) {
                return;
            }
            if (convList == null || convList.isEmpty()) {
                return;
            }
            List<ConversationEntity> oldConvPull = new CopyOnWriteArrayList<>();
            for (ConversationEntity conv : convList) {
                if (conv != null && conv.getOldConvType() == 1 && !conv.getPullDetail()) {
                    oldConvPull.add(conv);
                }
            }
            PullOldConversationUtils.getInstance().pullOldConvDetails(oldConvPull, "ALL", 3);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    @Override
    public void recoverConvList() {
        mIsFilterMode = false;
        refreshUI();
    }

    public void updateUnreadConvList() {
        mUnreadList.clear();
        for (int i = 0; i < mAdapter.mValues.size(); i++) {
            if (mAdapter.mValues.get(i).getUnreadCount() > 0 && !mAdapter.mValues.get(i).getMute()) {
                mUnreadList.add(i);
            }
        }
    }

    public void convScroll() {
        mUnreadIndex = 0;
        if (mConvListView == null) {
            return;
        }
        while (mUnreadIndex != mUnreadList.size()) {
            int headerViewCount = mConvListView.getHeaderViewsCount();
            if (mConvListView.getFirstVisiblePosition() < (mUnreadList.get(mUnreadIndex) + headerViewCount)) {

                mConvListView.smoothScrollToPositionFromTop(mUnreadList.get(mUnreadIndex) + headerViewCount, -10, 100);

                return;

            }
            mUnreadIndex++;
        }
        mConvListView.smoothScrollToPositionFromTop(0, 0, 100);
        mUnreadIndex = 0;
    }

    @Override
    protected void executeBtnRightEvent() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onItemClick(int position, Object object) {
        Log.d(TAG, "onItemClick --> " + position);
        if (object== null || !(object instanceof ConversationEntity)) {
            return;
        }
        ConversationEntity conv = (ConversationEntity) object;
        if (conv.getOldConvType() == 0) {
            if (null != ImSdkManager.getInstance().getCustomConvListClickListner()) {
                ImSdkManager.getInstance().getCustomConvListClickListner().onNewConvClick(mActivity, conv, DataManager.getInstance().getGroup(conv.getConvId()));
            } else {
                DealerManager.getInstance().startChatActivity(mActivity, String.valueOf(conv.getConvId()), conv.getConvName(), "", true, "测试extra");
            }
        } else if (conv.getOldConvType() == 1) {
            if (null != ImSdkManager.getInstance().getCustomConvListClickListner()) {
                ConversationManager.getInstance().clearUnreadNum(conv);
                ImSdkManager.getInstance().getCustomConvListClickListner().onOldConvClick(mActivity, conv);
            }
        }
    }

    @Override
    public void onItemLongClick(final int position, Object object) {
        if (object == null) {
            return;
        }
        if (!(object instanceof ConversationEntity)) {
            return;
        }
        final ConversationEntity conversationEntity = (ConversationEntity) object;
        //新
        if (conversationEntity.getOldConvType() == 0) {
            String topOption = getString(conversationEntity.getTopConv() ? R.string.mark_conv_untop : R.string.mark_conv_top);

            GGDialog.showConvOptionsDialog(Objects.requireNonNull(getActivity()), conversationEntity.getConvName(), topOption, new Runnable() {
                @Override
                public void run() {
                    ConversationManager.getInstance().topConv(conversationEntity, getActivity());
                    updateUnreadConvList();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    ConversationManager.getInstance().deleteConversation(conversationEntity.getConvId());
                }
            });

        } else if (conversationEntity.getOldConvType() == 1) {
            String topOption = getString(conversationEntity.getTopConv() ? R.string.mark_conv_untop : R.string.mark_conv_top);
            String convName = conversationEntity.getConvName();
            OldChatLabelBean oldChatLabelBean = conversationEntity.getOldChatLabelBean();
            if (oldChatLabelBean != null && !TextUtils.isEmpty(oldChatLabelBean.getUser_name())) {
               convName = oldChatLabelBean.getUser_name();
            }
            GGDialog.showConvOptionsDialog(Objects.requireNonNull(getActivity()), convName, topOption, new Runnable() {
                @Override
                public void run() {
                    ConversationManager.getInstance().topConvOld(conversationEntity, getActivity());
                    updateUnreadConvList();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    ConversationManager.getInstance().deleteConversationOld(conversationEntity.getConvId());
                }
            });
        }
    }

    private void newFunctionRedDot() {

    }
}
