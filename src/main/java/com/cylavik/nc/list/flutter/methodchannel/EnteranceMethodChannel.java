/*
 * Takes the entrance state that Flutter sends as a Map under "data" and turns it into an
 * EntranceModel by way of JSONObject and Gson. It saves that model through EntranceUtils and
 * replies to Flutter. When the model carries a subscribed flag, it also sends a click track and
 * posts an EntranceEvent to other pages. After an unsubscribe it schedules runDelayed, which leads
 * to openWeChatEntrance opening the WeChat follow guide link.
 */
package com.cylavik.nc.list.flutter.methodchannel;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.event.EntranceEvent;
import com.cylavik.nc.core.socialize.WeiXinShare;
import com.cylavik.nc.core.user.model.EntranceModel;
import com.cylavik.nc.core.util.EntranceUtils;
import com.cylavik.nc.flutter.channel.IChannelMethod;
import com.cylavik.nc.list.track.list.ShelfRemindButtonClickTrack;
import com.cylavik.nc.pop.R;

import common.core.base.Common;
import common.core.base.ThreadManager;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

/**
 * 上报关注，取消关注
 */
public class EnteranceMethodChannel implements IChannelMethod {

    /**
     * A reply is always sent on this channel's result; every failure, including data that is not a
     * Map, ends in the catch, is logged and is replied as an error.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        Object data = call.argument("data");
        try {
            JSONObject jsonObject = new JSONObject((Map) data);
            // Gson can yield null here, and then nothing is saved or posted, but success is still
            // replied.
            EntranceModel entranceModel = GsonUtil.getInstance().fromJson(jsonObject.toString(), EntranceModel.class);
            if (entranceModel != null) {
                // 保存最新状态
                EntranceUtils.saveEntrances(entranceModel);
                // 如果有新的关注状态回传，则上报通知其他页面
                if (entranceModel.getSubscribed() != null) {
                    // 上报关注取消关注事件
                    new ShelfRemindButtonClickTrack(entranceModel.getSubscribed() ? 0 : 1).send();
                    // The event carries the negated flag, so subscribed=true posts false, and
                    // subscribed=false sends track value 1, posts true and schedules the guide.
                    EventBus.getDefault().post(new EntranceEvent(!entranceModel.getSubscribed()));
                    // 刚取消关注，弹微信关注引导弹窗
                    if (!entranceModel.getSubscribed()) {
                        // The guide is only queued through ThreadManager with a delay of 1200, so
                        // handle replies without waiting for it.
                        ThreadManager.postDelayed(this::runDelayed, 1200);
                    }
                }
            }
            // Success is replied whether or not the model held a subscribed flag.
            result.success(null);
        } catch (Exception e) {
            GLog.v("EnteranceMethodChannel", e.getMessage());
            result.error("EnteranceMethodChannel", e.getMessage(), null);
        }
    }

    /**
     * 取消关注后延迟打开微信关注引导弹窗
     */
    private void runDelayed() {
        openWeChatEntrance();
    }

    /**
     * 打开微信关注弹窗
     */
    public void openWeChatEntrance() {
        // A user who already follows gets no guide at all.
        if (EntranceUtils.isAttention()) {
            return;
        }
        // Without WeChat installed only a toast is shown and no link is opened.
        if (WeiXinShare.getInstance(Common.getInstance().getContext()).isInstalled()) {
            // If there is no entrance bean for "1002", or its link is empty, nothing happens and
            // the user sees nothing.
            if (EntranceUtils.getEntranceBean("1002") != null) {
                String url = EntranceUtils.getEntranceBean("1002").getLink();
                if (!TextUtils.isEmpty(url)) {
                    DirectManager.getInstance().openUri(url);
                }
            }
        } else {
            ToastUtil.showShortToastRes(R.string.nc_core_wechat_not_install);
        }
    }
}
