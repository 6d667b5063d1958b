/*
 * Handles the IM chat SDK's click and message callbacks. Most callbacks only log or do nothing;
 * shortcut, rich-content, channel-card and unsupported-card clicks do the real work. Those clicks
 * end in one of a few outcomes: a text or distribute message sent through ImMsgManager, a URI
 * opened through DirectManager, an update check, or a QR-code or phone-number action that ends by
 * launching WeChat. Saving a QR image goes through a hand-built AspectJ join point and
 * SaveQrCodeImgClosure, so PermissionAspectj's storage check wraps the download. The static
 * join-point part and the cached annotation are shared by all instances.
 */
package com.cylavik.nc.im.listener;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.cylavik.android.update.UpdateInfo;
import com.cylavik.android.update.UpdateManager;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.nc.arouter.api.BaseRequest;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.clipboardcommand.ClipboardUtils;
import com.cylavik.nc.core.update.CustomUpgradeManager;
import com.cylavik.nc.core.util.WeChatUtils;
import com.cylavik.nc.downloader.FileDownloader;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.contract.OnDownloadListener;
import com.cylavik.nc.im.event.SaveQRCodeEvent;
import com.cylavik.nc.im.event.TransLaborEvent;
import com.cylavik.nc.im.model.ContentMsgActionModel;
import com.cylavik.nc.im.model.ImBusinessAction;
import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.permission.aspectj.PermissionAspectj;

import common.base.LogHelper;
import common.base.ThreadManager;
import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import common.utils.DirUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

public class DealerListener implements IDealerListener {

    @Override
    public void onShortcutClicked(Context context, LabelsEntity.Label label, GroupEntity groupEntity, String extParams) {
        GLog.e("DealerListener", "onShortcutClicked clicked");
        // A null label or an empty key leaves the click unhandled; only the key matched below does
        // anything.
        if (label == null || TextUtils.isEmpty(label.getLabelKey())) {
            return;
        }
        String key = label.getLabelKey();
        switch (key) {
            case "TRANSFER_TO_lABOR":
                // This raw map serialises to {"type":1,"data":" "} as the distribute payload. The
                // event is posted right after sendDistribute returns, not from its success
                // callback, so listeners get it even if the transfer later fails.
                Map param = new HashMap();
                param.put("type", 1);
                param.put("data", " ");
                transferToLabor(groupEntity, GsonUtil.getInstance().toJson(param));
                EventBus.getDefault().post(new TransLaborEvent());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onActionPanelClicked(Context context, String floor, LabelsEntity.Label label, GroupEntity groupEntity, String extParams) {
        GLog.e("DealerListener", "onActionPanelClicked clicked");
        // Always returns true after logging; no panel action is performed here.
        return true;
    }

    @Override
    public void on1V1Clicked(Context context, GroupEntity groupEntity, String extParams) {
        GLog.e("DealerListener", "on1V1Clicked clicked");
    }

    @Override
    public void onAppointmentLookCarClicked(Context context, GroupEntity groupEntity, String extParams) {
        GLog.e("DealerListener", "onAppointmentLookCarClicked clicked");
    }

    @Override
    public void onIntentionClicked(Context context, GroupEntity groupEntity, String extParams) {
        GLog.e("DealerListener", "onIntentionClicked clicked");
    }

    @Override
    public void onTitleBarRightClick(Context context, GroupEntity groupEntity, String extParams) {
        GLog.e("DealerListener", "onTitleBarRightClick clicked");
    }

    @Override
    public void onCardBtnClick(Context context, String s, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
        GLog.e("DealerListener", "onCardBtnClick clicked");
    }

    @Override
    public void onCardClick(Context context, String s, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
        GLog.e("DealerListener", "onCardClick clicked");
    }

    @Override
    public void onUserAvatarClick(Context context, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {

    }

    @Override
    public void onCardClickSendMsg(Context context, String s, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
        GLog.e("DealerListener", "onCardClickSendMsg clicked");
    }

    @Override
    public void onCardClickSendReq(Context context, String s, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
        GLog.e("DealerListener", "onCardClickSendReq clicked");
    }

    @Override
    public void onRecommendSwitchClick(Context context, String s, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {

    }


    @Override
    public void onAnswerCardClick(Context context, String s, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams, String answerText) {
        GLog.e("DealerListener", "onAnswerCardClick clicked");
    }

    @Override
    public void onGoodClick(Context context, ChatMsgEntity chatMsgEntity, String extParams) {

    }

    @Override
    public void onBadClick(Context context, ChatMsgEntity chatMsgEntity, String extParams) {

    }

    @Override
    public void onContrlMsgClick(Context context, String s, String s1, ChatMsgEntity chatMsgEntity, String extParams) {

    }

    @Override
    public void onShowChatPanel(Context context, GroupEntity groupEntity, String extParams) {

    }

    @Override
    public void onSwitchVoice() {

    }

    @Override
    public void onSwitchText() {

    }

    @Override
    public void onVoiceBtnClick() {

    }

    @Override
    public void onVoiceCancel() {

    }

    @Override
    public void onVoiceShort() {

    }

    @Override
    public void onVoiceSend() {

    }

    @Override
    public void onMsgSendSuccess(Context context, ChatMsgEntity chatMsgEntity, String extParams) {

    }

    @Override
    public void onMsgSendFail(Context context, ChatMsgEntity chatMsgEntity, int i, String s) {

    }

    @Override
    public void onRichContentMsgClick(Context context, int msgType, String contentParam, String text, GroupEntity mGroupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
        // msgType 1 opens contentParam as a URI, 2 dials it, and 3 treats text as a JSON map of
        // action strings keyed by contentParam; other types are ignored.
        switch (msgType) {
            case 1:
                if (TextUtil.isNotEmpty(contentParam)) {
                    DirectManager.getInstance().openUri(contentParam);
                }
                break;
            case 2:
                callPhone(contentParam);
                break;
            case 3:
                Map<String, String> map = null;
                try {
                    // A parse failure is logged and leaves map null, which ends the click just
                    // below.
                    map = JSON.parseObject(text, new TypeReference<Map<String, String>>() {
                    });
                } catch (Exception e) {
                    GLog.e("DealerListener", "exception parse json");
                    e.printStackTrace();
                }
                if (map == null) {
                    GLog.e("DealerListener", "map is null,return");
                    return;
                }
                GLog.e("DealerListener", "actionContent == " + map.get(contentParam));
                // Example: text
                // {"b1":"{\"type\":\"sendMessage\",\"payload\":{\"content\":\"hi\"}}"} with
                // contentParam "b1" picks the inner string, parses it, and sends "hi" to the
                // clicked message's conversation.
                ContentMsgActionModel actionModel = GsonUtil.getInstance().fromJson(map.get(contentParam), ContentMsgActionModel.class);
                if (actionModel == null || actionModel.type == null) {
                    return;
                }
                switch (actionModel.type) {
                    case "sendMessage":
                        if (actionModel.payload == null || actionModel.payload.content == null) {
                            return;
                        }
                        ImMsgManager.getInstance().sendTextMsg(actionModel.payload.content, chatMsgEntity.getConvId(), chatMsgEntity.getConvType(), null);
                        break;
                    case "sendDistribute":
                        if (actionModel.payload == null) {
                            return;
                        }
                        // Builds the same {type, data} payload shape as the shortcut transfer, but
                        // takes type and id from the action's payload.
                        Map param = new HashMap();
                        param.put("type", actionModel.payload.type);
                        param.put("data", actionModel.payload.id);
                        transferToLabor(mGroupEntity, GsonUtil.getInstance().toJson(param));
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onChannelCardClick(Context context, String callbackType, String actionData, String callbackText, GroupEntity mGroupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
        // Clicks with no source message, no callback type or no action data are dropped before any
        // parsing.
        if (chatMsgEntity == null) {
            GLog.e("DealerListener", "按钮消息体chatMsgEntity为空");
            return;
        }
        if (TextUtils.isEmpty(callbackType)) {
            return;
        }

        if (TextUtils.isEmpty(actionData)) {
            LogHelper.error("businessData 为空");
            return;
        }

        try {
            // template 17's card appends the picked options ("&model=A+B") after the action's JSON: they go to its link
            int end = Math.max(actionData.lastIndexOf('}') + 1, actionData.toUpperCase().lastIndexOf("%7D") + 3);
            String query = end > 2 ? actionData.substring(end) : "";
            String raw = actionData.substring(0, actionData.length() - query.length());
            // Plain JSON is used as is; anything else is URL-decoded first. Only raw is decoded,
            // so query keeps its '+' and escapes. A malformed escape throws
            // IllegalArgumentException, which is caught below as a RuntimeException.
            final String json = raw.trim().startsWith("{") ? raw : URLDecoder.decode(raw, "UTF-8");
            ImBusinessAction imBusinessAction = GsonUtil.getInstance().fromJson(json, ImBusinessAction.class);
            GLog.e("DealerListener", "imBusinessAction == " + imBusinessAction);

            if (TextUtils.isEmpty(callbackType)) {
                return;
            }

            // Only the types "4", "3" and "53" act; any other value falls through with nothing
            // done.
            switch (callbackType) {
                case "4":
                    if (imBusinessAction == null) {
                        return;
                    }

                    // Sends the action's text into the same conversation as the tapped card
                    // message.
                    ImMsgManager.getInstance().sendTextMsg(imBusinessAction.text, chatMsgEntity.getConvId(), chatMsgEntity.getConvType(), null);
                    break;
                case "3":
                    if (imBusinessAction == null || imBusinessAction.actionData == null) {
                        return;
                    }

                    String link = imBusinessAction.actionData.link;
                    DirectManager.getInstance().openUri(query.isEmpty() || link == null ? link
                            : link + (link.contains("?") ? query : "?" + query.substring(1)));
                    break;
                case "53":
                    if (imBusinessAction == null) {
                        return;
                    }
                    // The QR event is posted whatever actionType was handled, and before any
                    // download finishes.
                    handleBusinessAction(context, imBusinessAction);
                    EventBus.getDefault().post(new SaveQRCodeEvent());
                    break;
            }
        } catch (UnsupportedEncodingException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnSupportCardClick(Context context, GroupEntity mGroupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
        // Contexts that are not an Activity get no update check, since check takes an Activity.
        if (context instanceof Activity) {
            CustomUpgradeManager.createUpdateManager().check((Activity) context, new UpdateManager.Callback() {
                @Override
                public void onFailure(String checkUrl, int code, String error) {
                    // Only code -1 with a matching error text produces a toast; other failures and
                    // every success stay silent. The toasts go through runOnMainThread so they are
                    // shown on the main thread whatever thread the callback arrives on.
                    if (code == -1 && !TextUtils.isEmpty(error) && error.contains("low version")) {
                        ThreadManager.runOnMainThread(() -> showLatestVersionToast());
                    } else if (code == -1 && !TextUtils.isEmpty(error) && error.contains("not verify")) {
                        ThreadManager.runOnMainThread(() -> showNotFoundToast());
                    }
                }

                @Override
                public void onSuccess(String s, UpdateInfo updateInfo) {

                }

                private void showLatestVersionToast() {
                    ToastUtil.showShortToast("您当前的版本为最新版本，不需要升级");
                }

                private void showNotFoundToast() {
                    ToastUtil.showShortToast("未检测到升级信息，请升级至最新版本再尝试");
                }
            });
        }
    }

    /**
     * 保存微信二维码图片到本地后，返回微信
     *
     * @param context         context
     * @param imBusinessAction 业务动作
     */
    private void handleBusinessAction(Context context, ImBusinessAction imBusinessAction) {
        if (imBusinessAction == null) {
            return;
        }
        // actionType is matched ignoring case; an unknown type does nothing.
        if ("saveQRCode".equalsIgnoreCase(imBusinessAction.actionType)) { // 保存微信图片
            if (imBusinessAction.actionData != null && TextUtil.isNotEmpty(imBusinessAction.actionData.imgUrl)) {  // 获取图片url
                a(context, imBusinessAction.actionData.imgUrl);
            }
        } else if ("copyPhoneNumber".equalsIgnoreCase(imBusinessAction.actionType)) {   // 添加到剪切板，返回微信
            if (imBusinessAction.actionData != null && TextUtil.isNotEmpty(imBusinessAction.actionData.phoneNum)) {
                // The phone number replaces the clipboard content. WeChat is launched only when
                // the context is an Activity, but the copy happens either way.
                ClipData clip = ClipData.newPlainText("Label", imBusinessAction.actionData.phoneNum);
                ClipboardUtils.getInstance().setClipData(clip);
                if (context instanceof Activity) {
                    openWeChat(context);
                }
            }
        }
    }

    /**
     * 保存微信二维码图片到本地
     *
     * @param context context
     * @param imgUrl  图片url
     */
    @PermissionCheck(
            permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            },
            sourceType = 1, forceGrant = false)
    private void a(Context context, String imgUrl) {
        // 交给权限切面处理，获得存储权限后再执行下载
        try {
            // Wraps this call as a join point built from the static part shared through
            // initStaticParts.
            JoinPoint joinPoint = Factory.makeJP(saveQrCodeJoinPoint, this, this, context, imgUrl);
            PermissionAspectj permissionAspectj = PermissionAspectj.aspectOf();
            // The order {this, context, imgUrl, joinPoint} must match the indices
            // SaveQrCodeImgClosure.run reads. The download runs only if the aspect proceeds
            // through this closure.
            Object[] state = {this, context, imgUrl, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SaveQrCodeImgClosure(state).linkClosureAndJoinPoint(69648);
            // The PermissionCheck annotation is looked up by reflection on the first call and
            // cached in a static field for later calls.
            Annotation annotation = permissionCheckAnnotation;
            if (annotation == null) {
                annotation = DealerListener.class.getDeclaredMethod("a", Context.class, String.class)
                        .getAnnotation(PermissionCheck.class);
                permissionCheckAnnotation = annotation;
            }
            permissionAspectj.checkPermission(proceedingJoinPoint, (PermissionCheck) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included (such as NoSuchMethodException from the
            // lookup), is rethrown unchanged without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 下载微信二维码图片到本地
     *
     * @param context context
     * @param imgUrl  图片url
     */
    static final void downloadQrCodeImage(DealerListener dealerListener, Context context, String imgUrl, JoinPoint joinPoint) {
        // A null context or an empty URL means no download.
        if (context == null || !TextUtil.isNotEmpty(imgUrl)) {
            return;
        }
        File fileDirectory = DirUtils.getExternalFile("WeChatQrCode");
        DirUtils.ensureDirectory(fileDirectory);
        // The millisecond timestamp in the name separates successive saves in the same folder.
        File file = new File(fileDirectory, "wechat_" + System.currentTimeMillis() + ".JPEG");
        try {
            // 保存微信图片
            FileDownloader.create(context.getApplicationContext())
                    .addUrl(imgUrl).setDirectory(fileDirectory.getAbsolutePath())
                    .setFileName(file.getName())
                    .setListener(new OnDownloadListener() {
                        @Override
                        public void onFinish(List<DownloadFile> list) {
                            GLog.e("DealerListener", "onDownloadComplete 微信图片保存成功" + file.getPath());
                            ToastUtil.showShortToast("二维码保存成功");
                            // The media-scanner broadcast makes the saved image visible to gallery
                            // apps before WeChat is brought to the front.
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                            // 保存成功后，返回到微信
                            dealerListener.openWeChat(context);
                        }

                        @Override
                        public void onError(int i, String s) {
                            GLog.e("DealerListener", "download ad_img failed " + s);
                            // 微信二维码保存失败，删除下载的文件
                            if (file != null && file.exists()) {
                                file.delete();
                            }

                        }
                    }).start();

        } catch (Exception e) {
            // Exceptions while setting up the download are only logged; no toast is shown.
            GLog.e("DealerListener", e.getMessage());
        }
    }

    /**
     * 返回到微信
     */
    private void openWeChat(Context context) {
        WeChatUtils.launchWeChat(context);
    }


    /**
     * 打电话
     *
     * @param MsgContent 电话字符串
     */
    private void callPhone(String MsgContent) {
        if (TextUtils.isEmpty(MsgContent)) {
            return;
        }
        // The URI is the "callPhone" extra value followed by ?phone_number= and MsgContent; for
        // example, "123" gives a query of "?phone_number=123". The number is appended without
        // URL-encoding.
        String extraValue = BaseRequest.getExtraValue("callPhone");
        StringBuilder sb = new StringBuilder(extraValue);
        sb.append("?").append("phone_number").append("=").append(MsgContent);
        DirectManager.getInstance().openUri(sb.toString());
    }

    private void transferToLabor(GroupEntity mGroupEntity, String msgContent) {
        // The group id becomes a string by concatenation. The outcome is only logged; nothing is
        // shown to the user.
        ImMsgManager.getInstance().sendDistribute(mGroupEntity.getGroupId() + "", mGroupEntity.getType(), msgContent, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
                GLog.e("DealerListener", "转人工成功");
            }

            @Override
            public void sendMsgFail(int i, String s) {
                GLog.e("DealerListener", "转人工失败\t" + s);
            }
        });
    }

    /**
     * Both statics are assigned in textual order, so the static block must stay below these
     * declarations, or the = null initializer would reset the join-point part after it was built.
     */
    private static JoinPoint.StaticPart saveQrCodeJoinPoint = null; // joinPoint 方法签名
    private static Annotation permissionCheckAnnotation; // a(Context, String) 的 PermissionCheck 注解

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("DealerListener.java", DealerListener.class);
        // Built once when the class loads and reused by every call to a.
        saveQrCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "saveQrCodeImg", "com.cylavik.nc.im.listener.DealerListener", "android.content.Context:java.lang.String", "context:imgUrl", "", "void"), 358);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
     * return type lets callers write throw sneakyThrow(t) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
