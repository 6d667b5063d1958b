package com.cylavik.im.dealersdk.presenter;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.dealersdk.fragment.ConversationContract;
import com.cylavik.im.model.event.EventHandler;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.ui.base.base.SuperiorPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the conversation list up to date: it redraws when the conversations or their messages
 * change, shows the network warning when the state changes, and the web client's status.
 */
public class ConversationPresenter extends SuperiorPresenter<ConversationContract.View> {
    /** How long "loading more" may show before it is taken away. */
    private static final long LOADING_MORE_TIMEOUT = 10_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideLoadingMore = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                mView.hideLoadingMore();
            }
        }
    };
    private final EventHandler eventHandler = new EventHandler() {
        @Override
        protected Map<Integer, RunnableEvent> registerEvents() {
            Map<Integer, RunnableEvent> events = new HashMap<>();
            RunnableEvent refresh = new RunnableEvent() {
                @Override
                public void run(Object object) {
                    if (mView != null) {
                        mView.refreshUI();
                    }
                }
            };
            events.put(LocalEventManager.EVENT_CONV_LIST_CHANGED, refresh);
            events.put(LocalEventManager.EVENT_MSG_CHANGED, refresh);
            events.put(LocalEventManager.EVENT_NETWORK_STATE, new RunnableEvent() {
                @Override
                public void run(Object object) {
                    if (mView != null) {
                        mView.showWarningBar();
                    }
                }
            });
            events.put(LocalEventManager.EVENT_NO_CONVERSATION, new RunnableEvent() {
                @Override
                public void run(Object object) {
                    if (mView != null) {
                        mView.showNoConvTips();
                    }
                }
            });
            events.put(LocalEventManager.EVENT_WEB_LOGIN_STATUS, new RunnableEvent() {
                @Override
                public void run(Object object) {
                    if (mView != null && object instanceof Boolean) {
                        mView.updateStatusBar((Boolean) object);
                    }
                }
            });
            return events;
        }
    };

    public ConversationPresenter(ConversationContract.View view) {
        super(view);
    }

    @Override
    public void attachView(ConversationContract.View view) {
        super.attachView(view);
        LocalEventManager.getInstance().registerHandler(eventHandler);
    }

    @Override
    public void detachView() {
        LocalEventManager.getInstance().unregisterHandler(eventHandler);
        handler.removeCallbacks(hideLoadingMore);
        super.detachView();
    }

    /** Takes "loading more" away if nothing has come after a while. */
    public void stopLoadingMoreWhenTimeout() {
        handler.removeCallbacks(hideLoadingMore);
        handler.postDelayed(hideLoadingMore, LOADING_MORE_TIMEOUT);
    }
}
