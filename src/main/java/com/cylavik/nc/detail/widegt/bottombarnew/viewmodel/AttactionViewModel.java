/*
 * Drives the bottom-bar collect button through four steps: deciding which request a click needs,
 * gating it behind login, sending it through collectRepository, and redrawing the button from the
 * reply. Button state lives in the shared BottomBarViewHolder, so other code sees it too.
 * mAttentionBtnStatus holds collected or not, mAttentionClick blocks a second request while one is
 * in flight, and mAttentionLoginTag, mAttentionStatus and mAttentionPlatform carry an unfinished
 * click across a login. The three repository LiveData are observed in initWithoutBtnStatus, and
 * every reply goes through doAttentionCallback. helpDraw must run before updateUI can draw
 * anything.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.arouter.util.ib.util.IBOpenapiUtils;
import com.cylavik.nc.core.event.AttentionResultEvent;
import com.cylavik.nc.core.network.model.CollectModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.PushDialogUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.DetailActivity;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.AttectionClueSubmitTrack;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.event.LoginEvent;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 底部栏收藏按钮的ViewModel
 */
public class AttactionViewModel extends BottomBarButtonViewModel {

    private static final String TAG = "AttactionViewModel";

    private TextView textView;
    private SimpleDraweeView imageView;
    private static final String ATTENTION = "收藏";
    private static final String ATTENTION_CANCEL = "取消收藏";
    /**
     * HAS_ATTENTION and ATTENTION_CLICKED share the value 1, and NO_ATTENTION and
     * NO_ATTENTION_CLICKED share 0. That lets a click result and a server btn_status be compared
     * against each other directly.
     */
    private static final int HIGH_LIGHT = 1;
    // 根据bottombar返回的btn_status字段标识
    // 1表示 highlight 高亮 （btn）
    public static final int HAS_ATTENTION = 1;
    // 根据bottombar返回的btn_status字段标识
    // 0表示 未高亮 （btn）
    public static final int NO_ATTENTION = 0;
    // 1表示 点击了 收藏（点完后的状态）
    public static final int ATTENTION_CLICKED = 1;
    // 0表示 点击了 取消收藏（点完后的状态）
    public static final int NO_ATTENTION_CLICKED = 0;

    // 改变attention的状态
    public static final int CHANGE_ATTENTION_STATUS = 0;
    // 获取收藏的状态
    public static final int GET_ATTENTION_STATUS = 1;
    // 查询
    static final int QUERY = 2;
    // 添加
    static final int ADD = 0;
    // 取消
    static final int CANCEL = 1;

    /**
     * Results of getAttentionRequestType, consumed by the four-argument setAttention switch.
     */
    static final int FAV_TYPE_QUERY = 0;
    static final int FAV_TYPE_TOGGLE = 1;
    static final int FAV_TYPE_ADD_FORCE = 2;

    private static final String HAS_ATTENTION_TITLE_TAG = "has_attention_title";

    BottomBarViewHolder viewHolder;

    public AttactionViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
        // The holder is a shared instance, so its status and click gate are seen by every user of
        // BottomBarViewHolder.
        viewHolder = BottomBarViewHolder.getInstance();
    }

    @Override
    public void init() {
        if (mData != null) {
            // 初始化收藏状态
            viewHolder.mAttentionBtnStatus.set(mData.btn_status);
        }
        initWithoutBtnStatus();
    }

    public void initWithoutBtnStatus() {
        // Observers are tied to owner's lifecycle, and with no owner no reply is ever handled.
        if (owner != null) {
            // 初始化获取收藏状态
            collectRepository.getStatusData().observe(owner, collectResource -> doAttentionCallback(collectResource, QUERY));

            collectRepository.getCollectData().observe(owner, collectResource -> doAttentionCallback(collectResource, ADD));

            collectRepository.getUncollectData().observe(owner, collectResource -> doAttentionCallback(collectResource, CANCEL));
        }
    }

    /**
     * 收藏服务端 返回数据统一处理
     */
    private void doAttentionCallback(Resource<CollectModel> collectResource, int type) {
        // A reply counts as success only when it is non-null, successful and carries data.
        // Anything else takes the toast branch.
        boolean isLoadSuccess = collectResource != null && collectResource.isSuccessful()
                && collectResource.data != null;
        String msg = "";
        if (isLoadSuccess) {
            boolean isCollected = collectResource.data.isCollected;
            String message = collectResource.data.message;
            boolean isPushShow = false;
            // The reply's isCollected, not the request type, decides the new state. A QUERY reply
            // can therefore turn the button on or off.
            if (isCollected) {
                viewHolder.mAttentionBtnStatus.set(ATTENTION_CLICKED);
                mData.btn_status = ATTENTION_CLICKED;
                isPushShow = showPushDialog();
            } else {
                viewHolder.mAttentionBtnStatus.set(NO_ATTENTION_CLICKED);
                mData.btn_status = NO_ATTENTION_CLICKED;
            }
            if (type == ADD) {
                new AttectionClueSubmitTrack(trackFrom).commit();
            }
            updateUI(isCollected);
            // After an add, the in-app prompt is shown only when the push dialog did not appear.
            // Every other case, including query and cancel, toasts the server message instead.
            if (type == ADD && !isPushShow) {
                showPromptDialog();
            } else {
                attentionSuccess(message);
            }
            EventBus.getDefault().post(new AttentionResultEvent(isCollected, ""));
        } else {
            // 收藏接口失败Toast提示
            if (collectResource != null && collectResource.message != null) {
                msg = collectResource.message;
            }
            ToastUtil.showShortToast(msg);
        }
        // Reopens the click gate closed in setAttention, on success and failure alike, so the user
        // can click again.
        viewHolder.mAttentionClick.set(true);
    }

    // 站内弹层
    private void showPromptDialog() {
        // Skips the alert when there is no foreground activity or it is closing.
        Activity activity = BaseActivity.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String carId = "";
        if (bundle != null) {
            carId = bundle.getString("carId");
        }
        IBOpenapiUtils.showIBAlert(10, "", carId);
    }

    /**
     * Maps 7 to DETAIL, 9 to VR and 11 to GALLERY. Any other value, such as 3, falls back to
     * DEFAULT.
     */
    private String getPageKey(int pageType) {
        switch (pageType) {
            case 7:
                return PageKey.DETAIL.getPageKeyCode();
            case 9:
                return PageKey.VR.getPageKeyCode();
            case 11:
                return PageKey.GALLERY.getPageKeyCode();
            default:
                return PageKey.DEFAULT.getPageKeyCode();
        }
    }

    private MTIModel generateMtiModule() {
        MTIModel model = new MTIModel();
        model.setModule("shoucang_lower");
        model.setPosition("-");
        return model;
    }

    private void attentionSuccess(String message) {
        if (message == null) {
            message = "";
        }
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {

        final String state;
        // The label records the action this click performs: the cancel label when the item is
        // already collected, the add label otherwise.
        if (viewHolder.mAttentionBtnStatus.get() == ATTENTION_CLICKED) {
            state = ATTENTION_CANCEL;
        } else {
            state = ATTENTION;
        }
        clickInfo.params.put("state", state);
        // Status 0 with type 1 resolves to FAV_TYPE_TOGGLE in getAttentionRequestType.
        viewHolder.mAttentionStatus.set(0);

        setAttention(mData.platform, 1);
    }

    public void onClickInternal(String action) {
        viewHolder.mAttentionStatus.set(0);

        setAttention(action, 1);
    }

    @Override
    public void doNextAction(String action, Bundle params) {
        switch (action) {
            // 用户未登录, 触发登录行为后的收藏操作
            case "doAttaction":
                // After login, if the click was deferred by setAttention, the stored status 1 and
                // type 1 resolve to FAV_TYPE_ADD_FORCE. If it was not deferred, status 1 and type
                // 0 resolve to FAV_TYPE_QUERY, which refreshes the state.
                if (viewHolder.mAttentionLoginTag.get()) {
                    setAttention(viewHolder.mAttentionPlatform.get(), 1);
                } else {
                    viewHolder.mAttentionStatus.set(1);
                    setAttention(viewHolder.mAttentionPlatform.get(), 0);
                }
                break;

            case "attention_ui_change":
                // Copies the shared status into this instance's data so both agree before
                // redrawing.
                mData.btn_status = viewHolder.mAttentionBtnStatus.get();
                updateUI(mData.btn_status == HAS_ATTENTION);
                break;
        }
    }

    /**
     * 收藏行为：已登录时发起收藏请求，未登录时跳转登录
     */
    public void setAttention(String platForm, int type) {
        // While a request is in flight the gate is false, and clicks are dropped without a login
        // prompt.
        if (!viewHolder.mAttentionClick.get()) {
            return;
        }

        // 登录状态下进收藏方法
        if (UserHelper.getInstance().isLoggedIn()) {
            // 接口返回前不能再次点击收藏
            if (viewHolder.mAttentionClick.get()) {
                viewHolder.mAttentionClick.set(false);
                viewHolder.mAttentionLoginTag.set(false);
                // An empty platform falls back to the default attention platform.
                platForm = TextUtils.isEmpty(platForm) ? "newcar_app_attention" : platForm;
                int status = viewHolder.mAttentionStatus.get();
                String productSecretId = SharePreferenceManager.getInstance().getString("detail_product_secret_id");
                setAttention(productSecretId, platForm, status, type);
            }
        } else {
            // Remembers the click so doNextAction can replay it after login, with status 1 forcing
            // an add.
            viewHolder.mAttentionLoginTag.set(true);
            viewHolder.mAttentionStatus.set(1);
            viewHolder.mAttentionPlatform.set(platForm);
            String pageType = bundle != null ? bundle.getString("page_type") : "";
            ArouterUtil.openLoginWithEvent(true, new LoginEvent(pageType, ""));
        }
    }

    /**
     * 使用 status/type 两个参数判断 三种请求场景
     * 1、查询状态
     * 2、打开/关闭收藏状态
     * 3、强制收藏
     */
    public void setAttention(String productSecretId, String platForm, int status, int type) {
        int getStatusType = getAttentionRequestType(status, type);
        switch (getStatusType) {
            case FAV_TYPE_QUERY:
                queryAttention(productSecretId);

                break;
            case FAV_TYPE_TOGGLE:
                // A toggle removes the item when the shared status says it is collected, and adds
                // it otherwise.
                if (viewHolder.mAttentionBtnStatus.get() == HAS_ATTENTION) {
                    removeAttention(productSecretId);
                } else {
                    addAttention(productSecretId, platForm);
                }
                break;
            case FAV_TYPE_ADD_FORCE:
                addAttention(productSecretId, platForm);
                break;
            default:
                break;
        }
    }

    /**
     * 添加收藏
     */
    public void addAttention(String productSecretId, String platForm) {
        collectRepository.collect("", productSecretId, platForm, Utils.getLoginOrRecentPhone(), "");
    }

    /**
     * 取消收藏
     */
    public void removeAttention(String productSecretId) {
        collectRepository.uncollect("", productSecretId);
    }

    /**
     * 查询收藏
     */
    public void queryAttention(String productSecretId) {
        collectRepository.getStatus("", productSecretId);
    }

    /**
     * 供BottomBar内部调用的方法
     */
    public void updateUI(boolean hasAttention) {
        // Until helpDraw has stored the views this does nothing, though the shared status is then
        // also left untouched.
        if (imageView == null || textView == null || mData == null) {
            return;
        }

        final String innerTitle;
        final String innerColor;
        final String innerIconUrl;
        // 高亮-收藏
        if (hasAttention) {
            innerTitle = mData.highlight_text;
            innerColor = mData.highlight_color;
            innerIconUrl = mData.highlight_icon;
            // updateUI also writes the shared status, so drawing and state stay in step.
            viewHolder.mAttentionBtnStatus.set(HAS_ATTENTION);
        } else {// 取消收藏
            innerTitle = mData.title;
            innerColor = mData.title_color;
            innerIconUrl = mData.icon;
            viewHolder.mAttentionBtnStatus.set(NO_ATTENTION);
        }

        // 设置文字
        textView.setText(innerTitle);
        // 设置文字颜色
        BottomBarUtil.setTextViewColor(textView, innerColor);
        // 设置图标
        if (TextUtils.isEmpty(innerIconUrl)) {
            // With no icon URL, the built-in pressed or normal drawable stands in for the state.
            imageView.setImageResource(hasAttention ? R.drawable.nc_detail_attention_pressed : R.drawable.nc_detail_attention_normal);
        } else {
            Uri uri = Uri.parse(innerIconUrl);
            imageView.setImageURI(uri);
        }
    }

    @Override
    public boolean helpDraw(ViewGroup parent, TextView action, SimpleDraweeView icon) {
        // Returns true when drawing is skipped because data or views are missing, and false once
        // it has drawn.
        if (mData == null || icon == null || action == null) {
            return true;
        }

        textView = action;
        imageView = icon;

        // 默认状态 显示未收藏状态
        imageView.setImageResource(R.drawable.nc_detail_attention_normal);

        // 修改收藏状态
        if (HAS_ATTENTION == mData.btn_status) {
            imageView.setImageResource(R.drawable.nc_detail_attention_pressed);
            // 高亮时设置高亮的图标
            if (!TextUtils.isEmpty(mData.highlight_icon)) {
                Uri uri = Uri.parse(mData.highlight_icon);
                imageView.setImageURI(uri);
            }

            // 高亮时设置高亮的文字和颜色
            if (!TextUtils.isEmpty(mData.highlight_text) && !TextUtils.isEmpty(mData.highlight_color)) {
                textView.setText(mData.highlight_text);
                BottomBarUtil.setTextViewColor(textView, mData.highlight_color);
            }
        } else {
            // 修改收藏icon
            if (!TextUtils.isEmpty(mData.icon)) {
                Uri uri = Uri.parse(mData.icon);
                imageView.setImageURI(uri);
            }
            // 修改收藏标题
            textView.setText(mData.title);
        }

        return false;
    }

    /**
     * 收藏成功后显示推送弹窗
     */
    private boolean showPushDialog() {
        // Each check returns false in turn: push switch off, top activity not the detail page,
        // notifications already on, already shown today, or shouldShow refusing. Only a dialog
        // actually requested returns true.
        if (detailRepository.getPushSwitch() == 0) {
            return false;
        }
        BaseActivity activity = BaseActivity.getTopActivity();
        if (!(activity instanceof DetailActivity)) {
            return false;
        }
        if (Utils.isNotificationEnabled()) {
            // 已开启推送提醒
            return false;
        }
        if (PushDialogUtil.isShownToday()) {
            // 用户关闭推送功能
            return false;
        }
        if (!PushDialogUtil.shouldShow("type_collect_push")) {
            // 弹窗不可显示
            return false;
        }

        PushDialogUtil.showDialog(activity, ResourceUtil.getString(R.string.nc_detail_push_collect_msg),
                "type_collect_push",
                PageType.DETAIL, PageType.DETAIL.getPageType());
        return true;
    }

    public int getAttentionRequestType(int status, int type) {
        int getStatusType;
        // Status 1 with type 0 gives QUERY, 1 with 1 gives ADD_FORCE, and 0 with 1 gives TOGGLE.
        // Any other pair, such as 0 with 0, gives -1, which the switch ignores.
        if (status == 1) {
            if (type == 0) {
                getStatusType = FAV_TYPE_QUERY;
            } else if (type == 1) {
                getStatusType = FAV_TYPE_ADD_FORCE;
            } else {
                getStatusType = -1;
            }
        } else if (status == 0 && type == 1) {
            getStatusType = FAV_TYPE_TOGGLE;
        } else {
            getStatusType = -1;
        }
        return getStatusType;
    }
}
