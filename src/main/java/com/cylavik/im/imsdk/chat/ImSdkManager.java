package com.cylavik.im.imsdk.chat;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.imsdk.callback.IConvListClickListener;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.imsdk.parser.C2CPushParser;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.StyleData;
import com.google.gson.JsonObject;

/**
 * The IM SDK's settings that the app gives: whom the chat tells of taps and sends, the list's own
 * tap handling, the extra data sent along with messages, and what the chat may offer; and the
 * long link of the dealer chat (IMLibManager.init must have run).
 */
public class ImSdkManager {
    private static final ImSdkManager INSTANCE = new ImSdkManager();
    /** Used while the app has set no listener: the chat's events then go nowhere. */
    private static final IDealerListener NO_LISTENER = new IDealerListener() {
    };

    private IDealerListener dealerListener;
    private IConvListClickListener convListClickListener;
    private String msgExtra;
    private boolean canSendVoice = true;
    private boolean wxCardClickAll;

    public static ImSdkManager getInstance() {
        return INSTANCE;
    }

    public IDealerListener getDealerListener() {
        return dealerListener != null ? dealerListener : NO_LISTENER;
    }

    public void setDealerListener(IDealerListener dealerListener) {
        this.dealerListener = dealerListener;
    }

    public IConvListClickListener getCustomConvListClickListner() {
        return convListClickListener;
    }

    public void setCustomConvListClickListener(IConvListClickListener listener) {
        this.convListClickListener = listener;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public boolean isCanSendVoice() {
        return canSendVoice;
    }

    public void setCanSendVoice(boolean canSendVoice) {
        this.canSendVoice = canSendVoice;
    }

    /** Whether a tap anywhere on the WeChat card (not only its button) acts. */
    public boolean getWxCardClickAll() {
        return wxCardClickAll;
    }

    public void setWxCardClickAll(boolean wxCardClickAll) {
        this.wxCardClickAll = wxCardClickAll;
    }

    /** Starts the long link and listens for the chat's pushes. */
    public void initMars() {
        IMLibManager.getInstance().initMars(IMLibManager.getInstance().getApplication());
        MarsFacade.registerParser(new C2CPushParser());
        IMLibManager.getInstance().start();
        loadCardStyles();
    }

    /** Asks the server for the styles of the template cards, which their rows are drawn with. */
    public void loadCardStyles() {
        RemoteDataSourceManager.getInstance().getAllCardStyle(String.valueOf(IMLibManager.getInstance().getAppId()), "1", "1",
                new RemoteApiCallback<StyleData>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        com.tencent.mars.xlog.Log.i("ImSdkManager", "card styles: " + message);
                    }

                    @Override
                    public void onSuccess(StyleData data) {
                        if (data == null || data.getList() == null) {
                            return;
                        }
                        for (JsonObject style : data.getList()) {
                            if (style.has("styleId")) {
                                DataManager.getInstance().putCardStyle(style.get("styleId").getAsString(), style.toString());
                            }
                        }
                    }
                });
    }

    public void onStartMars() {
        IMLibManager.getInstance().marsStart();
    }

    public void onStopMars() {
        IMLibManager.getInstance().marsStop();
    }

    public void onDestroyMars() {
        IMLibManager.getInstance().shutdown();
    }
}
