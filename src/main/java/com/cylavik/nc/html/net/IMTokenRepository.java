package com.cylavik.nc.html.net;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.mall.MallRetrofitRepository;
import com.cylavik.nc.core.network.model.IMGetTokenModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.html.utils.PollingRequestHelper;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;
import common.core.utils.preference.SharePreferenceManager;
import retrofit2.Call;

/**
 * Process-wide singleton that fetches the IM token, stores it and starts unread polling, retrying
 * with backoff on failure.
 */
public class IMTokenRepository extends MallRetrofitRepository {

    private static volatile IMTokenRepository instance;
    private int retryCount;
    private Message retryMessage;
    //初始为两秒
    private int retryDelay = 1000 * 2;

    /**
     * Built with the no-argument constructor, so retries run on the looper of the thread that
     * first calls getInstance.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == msg) {
                return;
            }
            //最多等待10次  获取不到的话就超时了
            if (msg.what == 1) {
                // Retries always ask for an immediate unread request, whatever the first call
                // asked for.
                requestIMToken(false);
            }
        }
    };

    private IMTokenRepository() {
    }

    public static IMTokenRepository getInstance() {
        if (instance == null) {
            synchronized (IMTokenRepository.class) {
                if (instance == null) {
                    instance = new IMTokenRepository();
                }
            }
        }
        return instance;
    }

    @Nullable
    public LiveDataResult<IMGetTokenModel> requestIMToken(boolean isDelayed) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            // Returns null when logged out, so a retry fired after logout ends the retry chain.
            return null;
        }
        LiveDataResult<IMGetTokenModel> result = new LiveDataResult<>();
        result.liveData = new MutableLiveData<>();
        Call<Model<IMGetTokenModel>> call = kongApiService.getImToken(2);
        call.enqueue(new ApiCallback<IMGetTokenModel>(result.liveData) {
            @Override
            public void backHandle(Resource<IMGetTokenModel> resource) {

                if (resource != null
                        && resource.status == 0
                        && resource.data != null) {
                    // Success resets the backoff and drops any queued retry.
                    retryCount = 0;
                    retryDelay = 1000 * 2;
                    if (null != handler) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    String imGetAccessToken = resource.data.token;

                    SharePreferenceManager.getInstance().putString3("im_get_token", imGetAccessToken);
                    if (isDelayed) {
                        PollingRequestHelper.getInstance().requestUnreadDelayed(imGetAccessToken);
                    } else {
                        PollingRequestHelper.getInstance().requestUnreadNow(imGetAccessToken);
                    }
                } else {
                    scheduleRetry();
                }
            }
        });
        return result;
    }

    private void scheduleRetry() {
        if (null == handler) {
            return;
        }
        // A retry already queued absorbs further failures instead of stacking another.
        if (handler.hasMessages(1)) {
            return;
        }
        // retryCount resets only on success, so after ten failures nothing more is scheduled until
        // a later call succeeds.
        if (retryCount >= 10) {
            handler.removeCallbacksAndMessages(null);
            return;
        }
        retryCount++;
        retryMessage = Message.obtain();
        retryMessage.what = 1;
        handler.removeCallbacksAndMessages(null);
        // Delays run 2 s, 4 s, 8 s and so on, reaching 1024 s on the tenth retry.
        handler.sendMessageDelayed(retryMessage, retryDelay);
        //退避算法 每次翻倍
        if (retryDelay < 1_000_000) {
            retryDelay *= 2;
        }
    }
}
