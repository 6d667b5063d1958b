package com.cylavik.nc.html.utils;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.nc.core.event.HasUnreadMsgEvent;
import com.cylavik.nc.core.network.guagua.ImRetrofitRepository;
import com.cylavik.nc.core.network.model.guagua.UnReadMessageModel;

import common.core.network.Model;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the consult service, while the chat page is not in front, whether the user has unread
 * messages: now or after one interval, then again every interval until stopped. The answer is kept
 * under "im_has_unread_msg" and posted as a HasUnreadMsgEvent. The web consult page polls with
 * its IM token (getInstance()), the native chat with its chat id (getInstance(type)).
 */
public class PollingRequestHelper extends ImRetrofitRepository {

    /** Time between two requests, in milliseconds. */
    public static final long POLLING_INTERVAL = 30 * 1000L;

    private static final Map<Integer, PollingRequestHelper> INSTANCES = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> params = new HashMap<>();
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            request();
            handler.postDelayed(this, POLLING_INTERVAL);
        }
    };

    private PollingRequestHelper() {
    }

    public static PollingRequestHelper getInstance() {
        return getInstance(0);
    }

    public static synchronized PollingRequestHelper getInstance(int imType) {
        PollingRequestHelper helper = INSTANCES.get(imType);
        if (helper == null) {
            helper = new PollingRequestHelper();
            INSTANCES.put(imType, helper);
        }
        return helper;
    }

    /** Polls with the IM token, the first request at once. */
    public void requestUnreadNow(String token) {
        start("token", token, 0);
    }

    /** Polls with the IM token, the first request after one interval. */
    public void requestUnreadDelayed(String token) {
        start("token", token, POLLING_INTERVAL);
    }

    /** Polls for the native chat, the first request at once. */
    public void startPolling(long chatId) {
        start("chatId", chatId, 0);
    }

    public void stopPolling() {
        handler.removeCallbacks(pollTask);
    }

    private void start(String key, Object value, long delay) {
        stopPolling();
        params.clear();
        params.put(key, value == null ? "" : value);
        handler.postDelayed(pollTask, delay);
    }

    private void request() {
        apiService.fetchUnreadNumber(new HashMap<>(params)).enqueue(new Callback<Model<UnReadMessageModel>>() {
            @Override
            public void onResponse(Call<Model<UnReadMessageModel>> call, Response<Model<UnReadMessageModel>> response) {
                Model<UnReadMessageModel> model = response.body();
                if (model == null || model.code != 0 || model.data == null) {
                    return;
                }
                boolean hasUnread = model.data.unreadMsgFlag == 1;
                SharePreferenceManager.getInstance().putBoolean2("im_has_unread_msg", hasUnread);
                EventBus.getDefault().post(new HasUnreadMsgEvent(hasUnread));
            }

            @Override
            public void onFailure(Call<Model<UnReadMessageModel>> call, Throwable t) {
                // The next round asks again.
            }
        });
    }
}
