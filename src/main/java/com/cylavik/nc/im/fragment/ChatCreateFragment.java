/*
 * Hosts the IM chat screen. For a logged-in user it asks the view model to create a chat, then
 * uses the returned model to set up the dealer SDK and get a group from ImSdkManager. It then
 * embeds a CustomChatFragment for that group id in its container. View model status codes drive
 * the loading view: 1 shows it and any other value hides it. Failures set 2, success sets 0, and
 * teardown or logout sets 3. While shown, the fragment stops IM polling and clears the unread
 * flag. When hidden or destroyed, it restarts polling with the stored chatId, and hiding also
 * removes the child chat. Keyboard height posts a TabBarEvent that hides or shows the tab bar.
 */
package com.cylavik.nc.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.fragment.ChatFragment;
import com.cylavik.im.image.listener.UploadParamsListener;
import com.cylavik.im.imsdk.callback.GZChatCallBack;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.IMainActivityService;
import com.cylavik.nc.core.event.HasUnreadMsgEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.html.utils.PollingRequestHelper;
import com.cylavik.nc.im.R;
import com.cylavik.nc.im.databinding.NcImFragmentChatCreateBinding;
import com.cylavik.nc.im.event.TabBarEvent;
import com.cylavik.nc.im.listener.DealerListener;
import com.cylavik.nc.im.model.CreateImModel;
import com.cylavik.nc.im.model.MessageExtraModel;
import com.cylavik.nc.im.track.IMClickStatisticTrack;
import com.cylavik.nc.im.track.IMTrackUtils;
import com.cylavik.nc.im.viewmodel.ChatCreateViewModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.event.LogoutEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @file ChatCreateFragment
 */
public class ChatCreateFragment extends RawFragment<ChatCreateViewModel>
        implements View.OnClickListener {
    public static final String BUSINESS_PANEL_ID = "3";
    /**
     * Selects the PollingRequestHelper instance that is stopped and restarted here.
     */
    public static final int IM_TYPE = 1;
    public static final int LABEL_VERSION = 1;
    private static final String TAG = "ChatCreateFragment";
    /**
     * This is static, so all instances share it; it is read and written through the static
     * accessors at the end of the class.
     */
    private static boolean mShowCommonSpeechCraft = true;
    private NcImFragmentChatCreateBinding mBinding;
    private ChatFragment chatFragment;
    /**
     * One bundle is reused: addChatFragment and onNewIntent both write into it, so keys from
     * earlier calls stay.
     */
    private Bundle mBundle = new Bundle();
    private Bundle arguments;
    private String mBusinessId;
    private String mSceneId;
    private String mTraceId;
    private String mMessageExtra;
    private String mPageSource;
    private boolean mIsChatCreated;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NcImFragmentChatCreateBinding.inflate(inflater, container, false);
        arguments = getArguments();
        if (arguments != null) {
            mPageSource = arguments.getString("pageSource");
            // The arguments are forwarded later as car_info, so removing back_button keeps that
            // key from reaching the embedded chat.
            arguments.remove("back_button");
        }
        mBinding.setClickListener(this);
        // Registered here and unregistered in onDestroyViewImpl, so the LogoutEvent subscriber
        // lives only as long as the view.
        EventBusUtils.register(this);
        mBinding.setViewModel(viewModel);
        mBinding.contentLayout.setVisibility(View.VISIBLE);
        // The keyboard listener is added only if isMainActivityTop is already true at this point.
        if (isMainActivityTop) {
            addKeyboardListener(mKeyboardListener);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        SystemBarUtils.setStatusBarMode(getActivity(), true, true);
        // Opening the chat stops background polling and clears the unread state, both as an event
        // and in preferences.
        PollingRequestHelper.getInstance(IM_TYPE).stopPolling();
        EventBus.getDefault().post(new HasUnreadMsgEvent(false));
        SharePreferenceManager.getInstance().putBoolean2("im_has_unread_msg", false);
        IMainActivityService mainActivityService = (IMainActivityService) ARouter.getInstance()
                .build("/service/MainActivity").navigation();
        // A null service yields false.
        isMainActivityTop = mainActivityService != null && mainActivityService.isFloatingShown();
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
        removeKeyboardListener(mKeyboardListener);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Polling resumes with the last chatId stored in preferences.
        reStartPolling();
    }

    private BaseActivity.KeyboardListener mKeyboardListener = new BaseActivity.KeyboardListener() {
        @Override
        public void onKeyboardListener(int keyHeight) {
            onKeyboard(keyHeight);
        }
    };

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        bindData();
        // Logged-out users get no chat request here, and the status is left as it is.
        if (UserHelper.getInstance().isLoggedIn()) {
            createChat();
        }
    }

    /**
     * 绑定数据
     */
    public void bindData() {
        viewModel.getCreateResult().observe(this, new Observer<Resource<CreateImModel>>() {
            @Override
            public void onChanged(Resource<CreateImModel> resource) {
                // A null result, a failed result or one without data all set status 2 (error).
                if (resource == null || !resource.isSuccessful() || resource.data == null) {
                    viewModel.setStatus(2);
                    return;
                }

                viewModel.setStatus(0);
                createGroup(resource.data);
            }
        });

        viewModel.status.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only status 1 shows the loading view; every other value hides it.
                if (((ObservableInt) observable).get() == 1) {
                    mBinding.loadingView.showLoading();
                } else {
                    mBinding.loadingView.hideLoading();
                }
            }
        });
        viewModel.getConnectState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                handleStatus(integer);
            }

            public void handleStatus(Integer integer) {
                // A connect state of -1 becomes status 2; other values are ignored.
                if (integer != null && integer == -1) {
                    viewModel.status.mStatus.set(2);
                }
            }
        });

    }


    @Override
    protected ChatCreateViewModel onCreateTopViewModel() {
        return new ChatCreateViewModel();
    }

    @Override
    public String getPageType() {
        return PageType.NEWIM.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.NEWIM.getPageKeyCode();
    }

    /**
     * 创建聊天
     */
    private void createChat() {
        // Status 1 is set first so that the loading view shows before the request starts.
        viewModel.setStatus(1);
        viewModel.initChat(mPageSource);
    }

    /**
     * 创建群组
     *
     * @param createImModel
     */
    public void createGroup(CreateImModel createImModel) {
        mBusinessId = createImModel.businessId;
        // mSceneId starts as the raw messageExtra text and is replaced by the parsed sceneId only
        // when parsing yields a non-null model.
        mSceneId = createImModel.messageExtra;
        mTraceId = createImModel.traceId;
        mMessageExtra = createImModel.messageExtra;
        MessageExtraModel messageExtraModel = GsonUtil.getInstance().fromJson(createImModel.messageExtra, MessageExtraModel.class);
        if (messageExtraModel != null) {
            mSceneId = messageExtraModel.sceneId;
        }
        //初始化数据
        DealerManager.getInstance().init(getContext());
        // 设置标签配置信息 data init
        String label = "3";
        DealerManager.getInstance().setLabelParams(label, LABEL_VERSION, "");
        // 设置im图片上传参数 UploadParamsV2 upload image
        DealerManager.getInstance().setUploadParamsListener(new UploadParamsListener() {
            @Override
            public UploadParamsV2.Builder getUploadParams() {
                UploadParamsV2.Builder build = new UploadParamsV2.Builder()
                        .bizId("8090")     // im 业务标识
                        .loginType(2)
                        .token(UserHelper.getInstance().getToken()) // 用户token
                ;

                return build;
            }
        });
        // The arguments are positional and must stay in the order the SDK method expects.
        ImSdkManager.getInstance().getChat(
                createImModel.businessScene, createImModel.businessType, createImModel.businessId, createImModel.groupName, UserHelper.getInstance().getUserId(),
                createImModel.createUserDomain, createImModel.groupOwner, createImModel.ownerDomain, createImModel.announcement, createImModel.businessMemberList,
                createImModel.businessDomainList, createImModel.isChangeGroupMembers, createImModel.updateMessageExtraType, createImModel.messageExtra, createImModel.traceId,
                createImModel.clientAppId, new GZChatCallBack() {
                    @Override
                    public void onSuccess(GroupEntity groupEntity) {
                        Log.e(TAG, "onSuccess: chatId===" + groupEntity.getGroupId());
                        // The group id is saved so that reStartPolling can read it later.
                        SharePreferenceManager.getInstance().putLong2("chatId", groupEntity.getGroupId());
                        addChatFragment(String.valueOf(groupEntity.getGroupId()));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Log.e(TAG, "onFail: msg == " + msg);
                        viewModel.setStatus(2);
                    }
                });
    }


    /**
     * 添加聊天界面
     *
     * @param chatId
     */
    private void addChatFragment(String chatId) {
        mBundle.putString("chat_id", chatId);
        mBundle.putString("chat_name", "自定义群组");
        mBundle.putString("panel_hint", "请输入");
        mBundle.putBoolean("show_panel", true);
        mBundle.putString("extra_data", mMessageExtra);
        mBundle.putString("business_id", mBusinessId);
        mBundle.putString("scene_id", mSceneId);
        mBundle.putString("trace_id", mTraceId);
        mBundle.putString("pageSource", mPageSource);
        // car_info is the fragment's own arguments bundle.
        mBundle.putBundle("car_info", arguments);
        chatFragment = CustomChatFragment.newInstance(mBundle);
        // If the fragment is no longer attached, the child is created and kept in chatFragment but
        // not added, and no dealer listener is set.
        if (!isAdded()) {
            return;
        }
        // commitAllowingStateLoss avoids an exception when the commit happens after state has been
        // saved.
        getChildFragmentManager().beginTransaction().add(R.id.ll_container, chatFragment).commitAllowingStateLoss();
        ImSdkManager.getInstance().setDealerListener(new DealerListener());
    }

    /**
     * 重启轮询
     */
    private void reStartPolling() {
        // -1 is used when no chat was ever stored.
        long chatId = SharePreferenceManager.getInstance().getLongOrDefault("chatId", -1L);
        PollingRequestHelper.getInstance(IM_TYPE).startPolling(chatId);
    }

    private boolean isMainActivityTop;

    @Override
    public void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // The hidden state is forwarded by hand to the child chat.
        if (chatFragment != null)
            chatFragment.onHiddenChanged(hidden);
        if (!hidden) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, true);
            PollingRequestHelper.getInstance(IM_TYPE).stopPolling();
            EventBus.getDefault().post(new HasUnreadMsgEvent(false));
            SharePreferenceManager.getInstance().putBoolean2("im_has_unread_msg", false);
        } else {
            // Hiding restarts polling, removes the child chat and unregisters the view model
            // listeners. Showing again does not recreate the chat here; addNewChatFragment does
            // that.
            reStartPolling();
            removeChatFragment();
            viewModel.unregisterListeners();
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // The refresh button retries the whole creation chain.
        if (v.getId() == R.id.tv_refresh) {
            createChat();
            return true;
        }
        return super.onClickImpl(v);
    }

    protected void onKeyboard(int keyHeight) {
        // A height above 20 counts as the keyboard being open: it hides the tab bar and records a
        // track event on each call. For example, 20 or 0 shows the tab bar.
        if (keyHeight > 20) {
            EventBus.getDefault().post(new TabBarEvent(false));
            new IMClickStatisticTrack(this)
                    .withMti(Mti.getInstance().buildMti(PageKey.NEWIM.getPageKeyCode(), "maodou_im_import", "-"))
                    .putJson(IMTrackUtils.buildTrackParams(arguments))
                    .putParams("pageSource", mPageSource)
                    .commit();
        } else {
            EventBus.getDefault().post(new TabBarEvent(true));
        }
    }

    public void onNewIntent(Intent intent) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            // car_info is refreshed from the current arguments before mBundle is merged into the
            // intent. The first child is assumed to be a CustomChatFragment.
            mBundle.putBundle("car_info", getArguments());
            intent.putExtras(mBundle);
            ((CustomChatFragment) fragments.get(0)).onNewIntent(intent);
        }
    }

    public void removeChatFragment() {
        if (chatFragment == null) {
            return;
        }
        getChildFragmentManager().beginTransaction().remove(chatFragment).commitAllowingStateLoss();
        // The content layout's views are cleared as well as the child removed. Status 3 then hides
        // the loading view.
        mBinding.contentLayout.removeAllViews();
        chatFragment = null;
        viewModel.setStatus(3);
    }

    public void addNewChatFragment() {
        // A chat is recreated only when no child exists.
        if (chatFragment == null) {
            createChat();
        }
    }

    @Subscribe
    public void onEvent(LogoutEvent logoutEvent) {
        // On logout, status 3 hides the loading view.
        viewModel.setStatus(3);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * Static accessors for the flag shared across instances.
     */
    public static boolean isShowCommonSpeechCraft() {
        return mShowCommonSpeechCraft;
    }

    public static void setShowCommonSpeechCraft(boolean showCommonSpeechCraft) {
        mShowCommonSpeechCraft = showCommonSpeechCraft;
    }
}
